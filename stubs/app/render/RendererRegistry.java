// Stand-in for a registry of renderers (media3, which no registry serves).
package app.render;

import java.util.AbstractMap;

public class RendererRegistry {
    public AbstractMap<Object, RendererHolder> renderers;
}
