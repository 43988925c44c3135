/*
 * Supplies an ImageReaderBase whose provideSurface completes at once with a null Surface. The
 * constructor passes both arguments straight to the base class.
 */
package app.preview;

import camera.ImageReaderBase;

import com.google.common.util.concurrent.ListenableFuture;

import com.google.common.util.concurrent.Futures;

import android.util.Size;
import android.view.Surface;

public final class SurfaceProviderImpl extends ImageReaderBase {
    public SurfaceProviderImpl(int i, Size size) {
        super(i, size);
    }

    @Override
    public ListenableFuture<Surface> provideSurface() {
        return Futures.immediateFuture(null);
    }
}
