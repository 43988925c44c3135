package pickresult;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import platform.ImagePickerHandler;

/** Answers pickImage (and pickVideo) with the picked uri, or null when the pick was cancelled. */
public class ImagePickCallback implements ActivityResultCallback<ActivityResult> {
    public final ImagePickerHandler handler;

    public ImagePickCallback(ImagePickerHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        boolean picked = result.getResultCode() == Activity.RESULT_OK && result.getData() != null && result.getData().getData() != null;
        handler.finish(picked ? result.getData().getData().toString() : null);
    }
}
