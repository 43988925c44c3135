/*
 * Binds the Dart-side WebChromeClient calls to a native holder. setUp creates one
 * BasicMessageChannel per method name on the given messenger, then either installs a handler that
 * carries the holder or removes the handler. Subclasses pass the registrar through the
 * constructor, and setUp reads its codec from there, so the holder must be constructed before
 * setUp is called.
 */
package app.pigeon;

import app.amap.flutter.PigeonCallbackHandler;
import app.webview.pigeon.PluginCallbackHandler;
import app.webview.pigeon.WebviewPigeonDispatcher;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.StandardMessageCodec;
import kotlin.jvm.internal.Intrinsics;
import webview.pigeon.ApiCallbackDispatcher;

public abstract class PigeonSetupBase {

    /**
     * Shared static instance; setUp itself is static, so callers can also reach it through the
     * class.
     */
    public static final SetUpHelper helper = new SetUpHelper();
    public final PigeonRegistrar pigeonRegistrar;

    public PigeonSetupBase(PigeonRegistrar pigeonRegistrar) {
    	// A null registrar throws here, so pigeonRegistrar is non-null in every constructed
    	// holder.
    	Intrinsics.checkNotNullParameter(pigeonRegistrar, "pigeonRegistrar");
    	this.pigeonRegistrar = pigeonRegistrar;
    }
    public static final class SetUpHelper {
        /** Registers the `WebChromeClient` message handlers on the `binaryMessenger`; a null holder clears them. */
        public static void setUp(BinaryMessenger binaryMessenger, PigeonSetupBase pigeonHolder){
            PigeonRegistrar pigeonRegistrar;
            MessageCodec messageCodec;
            // The codec comes from the holder's registrar when there is one. Clearing with a null
            // holder still builds every channel, using the standard codec. A registrar of
            // any type other than WebViewPigeonRegistrar fails this cast with ClassCastException.
            if (pigeonHolder != null && (pigeonRegistrar = (WebViewPigeonRegistrar) pigeonHolder.pigeonRegistrar) != null) {
                messageCodec = pigeonRegistrar.getCodec();
            } else {
                messageCodec = StandardMessageCodec.INSTANCE;
            }

            // A channel object is created on every call. Setting a handler for a channel name on a
            // messenger replaces any earlier one, so calling setUp again with another holder
            // rebinds all six methods.
            BasicMessageChannel basicMessageChannel = new BasicMessageChannel<>(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebChromeClient.pigeon_defaultConstructor", messageCodec, null);
            if (pigeonHolder != null) {
                // Each handler class receives its own number as given here, and all six share the
                // same holder.
                basicMessageChannel.setMessageHandler(new PigeonCallbackHandler(13, pigeonHolder));
            } else {
                basicMessageChannel.setMessageHandler(null);
            }
            BasicMessageChannel basicMessageChannel2 = new BasicMessageChannel<>(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebChromeClient.setSynchronousReturnValueForOnShowFileChooser", messageCodec, null);
            if (pigeonHolder != null) {
                basicMessageChannel2.setMessageHandler(new A6.f_2(12, pigeonHolder));
            } else {
                basicMessageChannel2.setMessageHandler(null);
            }
            BasicMessageChannel basicMessageChannel3 = new BasicMessageChannel<>(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebChromeClient.setSynchronousReturnValueForOnConsoleMessage", messageCodec, null);
            if (pigeonHolder != null) {
            	basicMessageChannel3.setMessageHandler(new WebviewPigeonDispatcher(14, pigeonHolder));
            } else {
            	basicMessageChannel3.setMessageHandler(null);
            }


            BasicMessageChannel basicMessageChannel4 = new BasicMessageChannel<>(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebChromeClient.setSynchronousReturnValueForOnJsAlert", messageCodec, null);
            if (pigeonHolder != null) {
                basicMessageChannel4.setMessageHandler(new PluginCallbackHandler(13, pigeonHolder));
            } else {
                basicMessageChannel4.setMessageHandler(null);
            }

            BasicMessageChannel basicMessageChannel5 = new BasicMessageChannel<>(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebChromeClient.setSynchronousReturnValueForOnJsConfirm", messageCodec, null);
            if (pigeonHolder != null) {
            	basicMessageChannel5.setMessageHandler(new ApiCallbackDispatcher(11, pigeonHolder));
            } else {
            	basicMessageChannel5.setMessageHandler(null);
            }


            // The last channel uses one expression for both cases and follows the same
            // holder-or-null rule as the five above.
            new BasicMessageChannel<>(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebChromeClient.setSynchronousReturnValueForOnJsPrompt", messageCodec, null).setMessageHandler(pigeonHolder != null ? new A6.b_2(13, pigeonHolder) : null);
        }
    }
}
