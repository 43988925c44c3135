// Stand-in for webview_flutter_android's generated pigeon proxy-API registrar (the plugin's code is not
// served): the messenger, the codec and the instance manager that its APIs share.
package app.pigeon;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.StandardMessageCodec;

public abstract class PigeonRegistrar {
    public final BinaryMessenger binaryMessenger;
    public final PigeonInstanceManager instanceManager = new PigeonInstanceManager();

    protected PigeonRegistrar(BinaryMessenger binaryMessenger) {
        this.binaryMessenger = binaryMessenger;
    }

    /** Values travel in process as objects, so the standard codec serves every channel. */
    public MessageCodec<Object> getCodec() {
        return StandardMessageCodec.INSTANCE;
    }
}
