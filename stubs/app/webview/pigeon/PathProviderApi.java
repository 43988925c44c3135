// Stand-in for path_provider's plugin API (the plugin's code is not served): the context whose folders it
// names.
package app.webview.pigeon;

import android.content.Context;

public class PathProviderApi {
    public final Context context;

    public PathProviderApi(Context context) {
        this.context = context;
    }
}
