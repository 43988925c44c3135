// Stand-in for path_provider's plugin API (the plugin's code is not served): the context whose folders it
// names.
package app.webview.pigeon;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the app's external files folders of one kind on every storage volume, skipping volumes
 * that give null; a null or unlisted kind asks for the root folder.
 */
public class PathProviderApi {
    public final Context context;

    public PathProviderApi(Context context) {
        this.context = context;
    }

    /** The app's external folders of one kind, on every storage volume. */
    public List<String> getExternalStoragePaths(A6.a_2.d_2 directory) {
        String type;
        switch (directory == null ? A6.a_2.d_2.ROOT : directory) {
            case MUSIC: type = Environment.DIRECTORY_MUSIC; break;
            case PODCASTS: type = Environment.DIRECTORY_PODCASTS; break;
            case RINGTONES: type = Environment.DIRECTORY_RINGTONES; break;
            case ALARMS: type = Environment.DIRECTORY_ALARMS; break;
            case NOTIFICATIONS: type = Environment.DIRECTORY_NOTIFICATIONS; break;
            case PICTURES: type = Environment.DIRECTORY_PICTURES; break;
            case MOVIES: type = Environment.DIRECTORY_MOVIES; break;
            case DOWNLOADS: type = Environment.DIRECTORY_DOWNLOADS; break;
            case DCIM: type = Environment.DIRECTORY_DCIM; break;
            case DOCUMENTS: type = Environment.DIRECTORY_DOCUMENTS; break;
            default: type = null;
        }
        List<String> paths = new ArrayList<>();
        for (File dir : context.getExternalFilesDirs(type)) {
            if (dir != null) {
                paths.add(dir.getAbsolutePath());
            }
        }
        return paths;
    }
}
