// Stand-in for the Flutter embedding's FlutterFragmentActivity. It creates the engine from the
// fragment that createFlutterFragment() builds (with its shell args) and, as the real fragment
// does when it attaches, calls configureFlutterEngine() once the activity's own onCreate has run.
package io.flutter.embedding.android;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.amap.api.maps.MapsInitializer;
import com.amap.api.navi.NaviSetting;
import com.amap.api.services.core.ServiceSettings;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterShellArgs;

import java.util.List;

/**
 * Unlike Flutter's FlutterFragmentActivity, this one shows no fragment or view: it builds the
 * fragment only to read its shell args, starts the engine in onPostCreate, and also accepts Amap's
 * privacy terms in onCreate, which Flutter's class does not.
 */
public class FlutterFragmentActivity extends FragmentActivity {
    private FlutterFragment flutterFragment;
    private FlutterEngine flutterEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Dart side records the user's consent to Amap's privacy terms through its Amap plugin.
        ServiceSettings.updatePrivacyShow(this, true, true);
        ServiceSettings.updatePrivacyAgree(this, true);
        NaviSetting.updatePrivacyShow(this, true, true);
        NaviSetting.updatePrivacyAgree(this, true);
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);
        flutterFragment = createFlutterFragment();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (flutterEngine == null) {
            FlutterShellArgs shellArgs = flutterFragment.shellArgs;
            flutterEngine = new FlutterEngine(this, shellArgs == null ? new String[0] : shellArgs.toArray());
            configureFlutterEngine(flutterEngine);
        }
    }

    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }

    /**
     * Empty here, whereas Flutter's default registers the generated plugins.
     */
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
    }

    protected FlutterFragment createFlutterFragment() {
        return FlutterFragment.withNewEngine()
                .dartEntrypoint(getDartEntrypointFunctionName())
                .initialRoute(getInitialRoute())
                .appBundlePath(getAppBundlePath())
                .flutterShellArgs(FlutterShellArgs.fromIntent(getIntent()))
                .handleDeeplinking(shouldHandleDeeplinking())
                .build();
    }

    public String getDartEntrypointFunctionName() {
        return "main";
    }

    public String getDartEntrypointLibraryUri() {
        return null;
    }

    protected String getInitialRoute() {
        return "/";
    }

    protected String getAppBundlePath() {
        return null;
    }

    protected boolean shouldHandleDeeplinking() {
        return false;
    }

    protected FlutterActivityLaunchConfigs.BackgroundMode getBackgroundMode() {
        return FlutterActivityLaunchConfigs.BackgroundMode.opaque;
    }

    protected RenderMode getRenderMode() {
        return getBackgroundMode() == FlutterActivityLaunchConfigs.BackgroundMode.opaque ? RenderMode.surface : RenderMode.texture;
    }

    @SuppressWarnings("unchecked")
    protected List<String> getDartEntrypointArgs() {
        return (List<String>) getIntent().getSerializableExtra("dart_entrypoint_args");
    }
}
