// Stand-in for androidx.webkit's WebViewRenderProcess (app.render.RenderProcess); androidx.webkit is not served.
package app.render;

public abstract class RenderProcess {
    public abstract boolean terminate();
}
