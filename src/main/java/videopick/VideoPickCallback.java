package videopick;

import pickresult.ImagePickCallback;

import platform.ImagePickerHandler;

/** Answers pickVideo as ImagePickCallback answers pickImage: the picked uri, or null. */
public final class VideoPickCallback extends ImagePickCallback {
    public VideoPickCallback(ImagePickerHandler handler) {
        super(handler);
    }
}
