/*
 * Produces a render-process wrapper that holds only the boundary interface, for the path in the
 * wrapper's terminate that runs when the gate is allowlisted rather than supported.
 */
package app.compat;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.WebViewRendererBoundaryInterface;

/** Creates a {@link RenderProcessHandle} backed by the given boundary interface. */
public final class RenderProcessFactory implements Callable {

    public final WebViewRendererBoundaryInterface boundary;

    public RenderProcessFactory(WebViewRendererBoundaryInterface b) { this.boundary = b; }

    @Override
    public final Object call() {
        // processRef stays null here, since no framework process object exists for this wrapper.
        RenderProcessHandle h = new RenderProcessHandle();
        h.boundary = boundary;
        return h;
    }
}
