// Stand-in for a CameraX camera filter holder (CameraX), which no registry serves: called members only.
package app.platform;

public class FilterHost {
    public Object resolver;
}
