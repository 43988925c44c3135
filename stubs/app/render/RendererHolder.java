// Stand-in for a renderer holder (media3, which no registry serves): rendering is not rebuilt.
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
