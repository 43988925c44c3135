// Stand-in for media3's Clock (media3 is not served).
package util;

public interface Clock {
}
