// Stand-in for media3's ExoTimeoutException (media3 is not served).
package timing;

public final class TimeoutFailure extends RuntimeException {
    public TimeoutFailure(String message) {
        super(message);
    }
}
