// Stand-in for the Flutter embedding's pending key-event reply: the handler it answers.
package app.webview.pigeon;

public final class KeyEventResponse {
    public final Object callback;

    public KeyEventResponse(Object callback) {
        this.callback = callback;
    }
}
