package app.pigeon;

/**
 * Base for API classes that need the registrar; the registrar is fixed at construction and never
 * reassigned.
 */
public abstract class PigeonSetupBase {

    public static final SetUpHelper helper = new SetUpHelper();
    public final PigeonRegistrar pigeonRegistrar;

    public PigeonSetupBase(PigeonRegistrar pigeonRegistrar) {
    	X6.j_2.f(pigeonRegistrar, "pigeonRegistrar");
    	this.pigeonRegistrar = pigeonRegistrar;
    }
    public static final class SetUpHelper {
        /** Registers the `WebChromeClient` message handlers on the `binaryMessenger`; a null holder clears them. */
        public static void setUp(r6.c_2 binaryMessenger, PigeonHolder pigeonHolder){
            PigeonRegistrar pigeonRegistrar;
            r6.i_2 messageCodec;
            // The codec comes from the holder's registrar when there is one. Clearing with a null
            // holder still builds every channel, using a plain MethodArgs codec. A registrar of
            // any type other than WebViewPigeonRegistrar fails this cast with ClassCastException.
            if (pigeonHolder != null && (pigeonRegistrar = (WebViewPigeonRegistrar) pigeonHolder.registrar) != null) {
                messageCodec = pigeonRegistrar.getCodec();
            } else {
                messageCodec = new MethodArgs();
            }

            // Each channel is matched by its full name string, so a change of one character leaves
            // that message without a handler.
            r6.b_2 basicMessageChannel = new r6.b_2<>(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebChromeClient.pigeon_defaultConstructor", messageCodec, null);
            if (pigeonHolder != null) {
                basicMessageChannel.b(new A1.S_2(13, pigeonHolder));
            } else {
                basicMessageChannel.b(null);
            }
            r6.b_2 basicMessageChannel2 = new r6.b_2<>(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebChromeClient.setSynchronousReturnValueForOnShowFileChooser", messageCodec, null);
            if (pigeonHolder != null) {
                basicMessageChannel2.b(new A6.f_2(12, pigeonHolder));
            } else {
                basicMessageChannel2.b(null);
            }
            r6.b_2 basicMessageChannel3 = new r6.b_2<>(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebChromeClient.setSynchronousReturnValueForOnConsoleMessage", messageCodec, null);
            if (pigeonHolder != null) {
            	basicMessageChannel3.b(new A6.g_2(14, pigeonHolder));
            } else {
            	basicMessageChannel3.b(null);
            }


            r6.b_2 basicMessageChannel4 = new r6.b_2<>(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebChromeClient.setSynchronousReturnValueForOnJsAlert", messageCodec, null);
            if (pigeonHolder != null) {
                basicMessageChannel4.b(new B6.c_2(13, pigeonHolder));
            } else {
                basicMessageChannel4.b(null);
            }

            r6.b_2 basicMessageChannel5 = new r6.b_2<>(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebChromeClient.setSynchronousReturnValueForOnJsConfirm", messageCodec, null);
            if (pigeonHolder != null) {
            	basicMessageChannel5.b(new B6.d_2(11, pigeonHolder));
            } else {
            	basicMessageChannel5.b(null);
            }


            // This last channel follows the same pattern as the five above, written inline. A null
            // holder clears its handler too.
            new r6.b_2<>(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebChromeClient.setSynchronousReturnValueForOnJsPrompt", messageCodec, null).b(pigeonHolder != null ? new A6.b_2(13, pigeonHolder) : null);
        }
    }
}
