package app.compat;

import android.webkit.WebViewRenderProcess;

import app.render.RenderProcess;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

import org.chromium.support_lib_boundary.WebViewRendererBoundaryInterface;

/**
 * Render process wrapper that terminates either the framework {@link WebViewRenderProcess}
 * or the {@link WebViewRendererBoundaryInterface}, depending on which gate is enabled.
 */
public final class RenderProcessHandle extends RenderProcess {

    // Wrapper per framework process; entries go away once the process is collected.
    public static final WeakHashMap<WebViewRenderProcess, RenderProcessHandle> instances = new WeakHashMap<>();

    public WeakReference<WebViewRenderProcess> processRef;
    public WebViewRendererBoundaryInterface boundary;

    @Override
    public final boolean terminate() {
        // The API-level check wins. When the weakly held process has been collected, this returns
        // false instead of throwing.
        if (Gates.rendererTerminate.isSupported()) {
            WebViewRenderProcess p = processRef.get();
            return p != null && p.terminate();
        }
        // The boundary path is taken only when the API check fails and the key is allowlisted.
        if (Gates.rendererTerminate.isAllowlisted()) return boundary.terminate();
        throw Gates.unsupported();
    }
}
