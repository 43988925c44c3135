package app.preview;

import camera.ImageReaderBase;

import concurrent.AsyncResult;

import futures.SurfaceProviders;

import android.util.Size;
import android.view.Surface;

public final class SurfaceProviderImpl extends ImageReaderBase {
    public SurfaceProviderImpl(int i, Size size) {
        super(i, size);
    }

    @Override
    public AsyncResult<Surface> provideSurface() {
        // Always returns the shared EMPTY result, and no surface is created.
        return SurfaceProviders.ImmediateResult.EMPTY;
    }
}
