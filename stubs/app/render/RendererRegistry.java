// Stand-in for a registry of renderers (media3), which no registry serves: called members only.
package app.render;

import java.util.AbstractMap;

public class RendererRegistry {
    public AbstractMap<Object, RendererHolder> renderers;
}
