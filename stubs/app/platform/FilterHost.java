// Stand-in for a CameraX camera filter holder (CameraX, which no registry serves).
package app.platform;

public class FilterHost {
    public Object resolver;
}
