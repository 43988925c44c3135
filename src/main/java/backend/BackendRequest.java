package backend;

import U3.m_2;

import java.util.ArrayList;
import java.util.Arrays;

public final class BackendRequest extends BackendRequestBase {
    public final ArrayList<m_2> events;
    public final byte[] extras;

    public BackendRequest(ArrayList<m_2> events, byte[] extras) {
        this.events = events;
        this.extras = extras;
    }

    @Override
    public final Iterable<m_2> getEvents() {
        return events;
    }

    @Override
    public final byte[] getExtras() {
        return extras;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof BackendRequestBase) {
            BackendRequestBase backendRequestBase = (BackendRequestBase) other;
            Iterable<m_2> iterableEvents = backendRequestBase.getEvents();
            boolean eventsEqual = events.equals(iterableEvents);
            if (eventsEqual) {
                // The concrete class's field is read directly; any other BackendRequestBase is
                // asked through getExtras.
                byte[] extrasOther = (other instanceof BackendRequest) ? ((BackendRequest) other).extras : backendRequestBase.getExtras();
                // Extras are compared by content, so two distinct arrays holding the same bytes
                // count as equal.
                boolean extrasEqual = Arrays.equals(extras, extrasOther);
                if (extrasEqual) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the events hash with the prime 1000003, then XORs in the content hash of extras,
        // so requests that are equal hash alike.
        int result = (events.hashCode() ^ 1000003) * 1000003;
        return result ^ Arrays.hashCode(extras);
    }

    @Override
    public final String toString() {
        return "BackendRequest{events=" + events + ", extras=" + Arrays.toString(extras) + "}";
    }

    // Not constructible without events and extras; always throws.
    public BackendRequest() {
        throw null;
    }
}
