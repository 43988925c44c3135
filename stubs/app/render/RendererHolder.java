// Stand-in for a renderer holder (rendering is not rebuilt) (media3), which no registry serves: called members only.
package app.render;

public class RendererHolder {
    public boolean released;
    public boolean disposed;

    public void release() {
        released = true;
    }

    public void dispose() {
        disposed = true;
        release();
    }
}
