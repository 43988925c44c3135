// Stand-in for the Flutter embedding's pending key-event reply: the handler it answers.
package app.webview.pigeon;

import io.flutter.embedding.engine.systemchannels.KeyEventChannel;

public final class KeyEventResponse {
    public final KeyEventChannel.EventResponseHandler callback;

    public KeyEventResponse(KeyEventChannel.EventResponseHandler callback) {
        this.callback = callback;
    }
}
