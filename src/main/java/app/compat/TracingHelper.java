/*
 * Static calls that create a WebView tracing config builder and set an image decoder to hardware
 * allocation and the low-memory size policy.
 */
package app.compat;

import android.graphics.ImageDecoder;
import android.webkit.TracingConfig;

public final class TracingHelper {

    public static TracingConfig.Builder createTracingConfigBuilder() {
        return new TracingConfig.Builder();
    }

    public static void setHardwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
    }

    public static void setMemoryPolicy(ImageDecoder decoder) {
        // Low-memory policy lets the decoder choose a smaller pixel format.
        decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }
}
