// Stand-in for a library request handler interface that AMapUtils2 implements (its library is not served).
package requests;

public interface RequestHandler {
    void release(Request request);

    void onEvent(Request event);
}
