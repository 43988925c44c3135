package backend;

import webview.pigeon2.ChannelCallbacks;

/**
 * Value holder for a status and the wait before the next request. It equals any
 * BackendResponseBase with the same two values.
 */
public final class BackendResponse extends BackendResponseBase {
    public final Status status;
    public final long nextRequestWaitMillis;

    @Override
    public final long getNextRequestWaitMillis() {
        return nextRequestWaitMillis;
    }

    @Override
    public final Status getStatus() {
        return status;
    }

    public BackendResponse(Status status, long nextRequestWaitMillis) {
        this.status = status;
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof BackendResponseBase) {
                BackendResponseBase backendResponseBase = (BackendResponseBase) o;
                Status status = backendResponseBase.getStatus();
                // This is true only when the statuses are equal. A null status here throws, both
                // in this method and in hashCode.
                boolean statusEqual = this.status.equals(status);
                if (statusEqual) {
                    long nextRequestWaitMillisOther = backendResponseBase.getNextRequestWaitMillis();
                    if (nextRequestWaitMillis == nextRequestWaitMillisOther) {
                        return true;
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int k = status.hashCode();
        k = (k ^ 1000003) * 1000003;
        long l = nextRequestWaitMillis;
        // Folds the 64-bit wait into 32 bits, as Long.hashCode does. For example, (1L << 32) | 5
        // gives 1 ^ 5 = 4.
        return k ^ (int) (l >>> 32 ^ l);
    }

    @Override
    public final String toString() {
        StringBuilder stringbuilder = (new StringBuilder("BackendResponse{status=")).append(status).append(", ");
        StringBuilder stringbuilder1 = stringbuilder.append("nextRequestWaitMillis=");
        long millis = nextRequestWaitMillis;
        return ChannelCallbacks.appendLongAndString(stringbuilder1, millis, "}");
    }


}
