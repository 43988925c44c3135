/*
 * Each handler starts from a fresh map holding apiId, adds the event's own fields, and forwards
 * the map under its type name. A failure is logged first and goes out as onError.
 */
package callbacks;

import com.obnovio.map.SseEventForwarder;

import java.util.HashMap;

/** Turns the stream's events into the events sent to Dart, each tagged with the upload's apiId. */
public final class SseCallback {
    private final String apiId;
    private final SseEventForwarder forwarder;

    public SseCallback(String apiId, SseEventForwarder forwarder) {
        this.apiId = apiId;
        this.forwarder = forwarder;
    }

    private HashMap info() {
        // A new map is built per call, so fields of one event never carry into the next.
        HashMap info = new HashMap<>();
        info.put("apiId", apiId);
        return info;
    }

    public void onOpen() {
        forwarder.send("onOpen", info());
    }

    /**
     * The event's type travels as "event", because the forwarder uses "type" for the handler name.
     */
    public void onEvent(String id, String type, String data) {
        HashMap info = info();
        info.put("id", id);
        info.put("event", type);
        info.put("data", data);
        forwarder.send("onEvent", info);
    }

    public void onClosed() {
        forwarder.send("onClosed", info());
    }

    public void onFailure(String msg) {
        SseLog.error(msg);
        HashMap info = info();
        info.put("msg", msg);
        forwarder.send("onError", info);
    }
}
