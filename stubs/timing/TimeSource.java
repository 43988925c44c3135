// Stand-in for media3's clock interface (media3 is not served): time since boot.
package timing;

public interface TimeSource {
    long elapsedTime();
}
