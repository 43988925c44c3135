/*
 * Connects a Flutter engine to native navigation views. On attach, it opens one method channel,
 * makes this plugin the channel's handler, and registers a NaviViewFactory under a view type so
 * Flutter can create the views. Incoming calls go to the factory's latest view (its session). If
 * there is no factory or no session yet, they fail with PLATFORM_VIEW_DISPOSED. The activity and
 * saved state given at construction are only passed on to the factory.
 */
package navigation;

import android.os.Bundle;

import com.obnovio.map.MainActivity;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StandardMessageCodec;

public class NaviPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {
    public final Bundle savedState;
    public final MainActivity activity;
    public MethodChannel channel;
    public NaviViewFactory viewFactory;

    public NaviPlugin(MainActivity activity, Bundle bundle) {
        this.activity = activity;
        this.savedState = bundle;
    }

    @Override // io.flutter.embedding.engine.plugins.FlutterPlugin
    public final void onAttachedToEngine(FlutterPluginBinding flutterPluginBinding) {
        this.channel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(), "plugins.flutter.io/map_navigation_channel");
        this.channel.setMethodCallHandler(this);
        // The factory shares this channel, and each view it creates sets itself as the channel's
        // handler. After the first view exists, calls reach that view directly and bypass
        // onMethodCall.
        NaviViewFactory naviViewFactory = new NaviViewFactory(StandardMessageCodec.INSTANCE, this.channel, this.activity, this.savedState);
        this.viewFactory = naviViewFactory;
        System.out.println("JavaInitLog-->-------->onAttachedToEngine->格式化");
        flutterPluginBinding.getPlatformViewRegistry().registerViewFactory("plugins.flutter.io/android_view", naviViewFactory);
    }

    @Override // io.flutter.embedding.engine.plugins.FlutterPlugin
    public final void onDetachedFromEngine(FlutterPluginBinding flutterPluginBinding) {
        // Only the handler is cleared; the view factory stays registered and the fields keep their
        // values.
        this.channel.setMethodCallHandler(null);
    }

    @Override // io.flutter.plugin.common.MethodChannel.MethodCallHandler
    public final void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
        AmapNaviPlatformView currentPlatformView;
        // session is assigned only at the end of a successful create, so calls that arrive before
        // any view exists take this error branch.
        if (this.viewFactory == null || (currentPlatformView = this.viewFactory.session) == null) {
            result.error("PLATFORM_VIEW_DISPOSED", "Platform view has been disposed", null);
            return;
        }
        currentPlatformView.onMethodCall(methodCall, result);
    }
}
