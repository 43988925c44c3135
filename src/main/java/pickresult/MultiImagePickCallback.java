/*
 * Collects the picked uris from the result intent. It reads the clip data when present, else the
 * single data uri, and passes the list to the handler, which answers the pending call.
 */
package pickresult;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.ArrayList;

import platform.ImagePickerHandler;

/** Answers pickMultipleImages with the picked uris, at most maxCount; empty when cancelled. */
public final class MultiImagePickCallback implements ActivityResultCallback<ActivityResult> {
    public final ImagePickerHandler handler;

    public MultiImagePickCallback(ImagePickerHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        ArrayList<String> uris = new ArrayList<>();
        Intent data = result.getData();
        // A cancelled pick or a missing intent leaves the list empty, and it is still sent.
        if (result.getResultCode() == Activity.RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                // The loop stops at maxCount. With 12 picked items and maxCount 9, only the first
                // 9 are sent.
                for (int i = 0; i < clip.getItemCount() && uris.size() < handler.maxCount; i++) {
                    uris.add(clip.getItemAt(i).getUri().toString());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData().toString());
            }
        }
        // This is reached on every outcome, so any pending reply gets an answer.
        handler.finish(uris);
    }
}
