// Stand-in for the Flutter embedding's ActivityPluginBinding (only the listener type is used).
package io.flutter.embedding.engine.plugins.activity;

import android.os.Bundle;

public interface ActivityPluginBinding {
    interface OnSaveInstanceStateListener {
        void onSaveInstanceState(Bundle bundle);

        void onRestoreInstanceState(Bundle bundle);
    }
}
