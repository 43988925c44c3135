package platform;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.activity.result.ActivityResultLauncher;

import com.obnovio.map.MainActivity;

import io.flutter.plugin.common.MethodChannel;

/** State of the image picker channel: the launchers MainActivity registers and the pick in progress. */
public final class ImagePickerHandler {
    public final Context context;
    public boolean launchersInitialized;
    public ActivityResultLauncher<Intent> imageLauncher;
    public ActivityResultLauncher<Intent> multiImageLauncher;
    public ActivityResultLauncher<Intent> videoLauncher;
    /** The reply of the pick in progress; null when none is. */
    public MethodChannel.Result pendingResult;
    public int maxCount = 9;

    public ImagePickerHandler(MainActivity activity) {
        this.context = activity;
    }

    /** The display name a content provider gives, else the last path segment. */
    public String getFileName(Uri uri) {
        if ("content".equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    String name = cursor.getString(0);
                    if (name != null) {
                        return name;
                    }
                }
            } catch (Exception ignored) {
            }
        }
        return uri.getLastPathSegment();
    }

    /** Hands the pick's answer to its reply once, and frees the picker for the next pick. */
    public void finish(Object value) {
        MethodChannel.Result result = pendingResult;
        pendingResult = null;
        if (result != null) {
            result.success(value);
        }
    }
}
