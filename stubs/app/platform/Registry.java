// Stand-in for an unknown library's default registry (app.platform.Registry) that a merged lambda reads.
package app.platform;

public final class Registry {
    public static final Registry DEFAULT = new Registry();
}
