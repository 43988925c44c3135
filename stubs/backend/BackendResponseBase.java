// Stand-in for Google datatransport's BackendResponse base and its Status (datatransport is not served).
package backend;

public abstract class BackendResponseBase {
    public enum Status { OK, TRANSIENT_ERROR, FATAL_ERROR, INVALID_PAYLOAD }

    public abstract Status getStatus();

    public abstract long getNextRequestWaitMillis();
}
