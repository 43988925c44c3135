/*
 * One static call that makes an image decoder allocate bitmaps in software memory.
 */
package app.compat;

public final class ImageDecoderHelper {
    public static void setDecoderAllocator(android.graphics.ImageDecoder decoder) {
        decoder.setAllocator(android.graphics.ImageDecoder.ALLOCATOR_SOFTWARE);
    }
}
