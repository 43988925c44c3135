// Stand-in for CameraX's video OutputOptions (CameraX, which no registry serves).
package app.recording;

public class OutputOptions {
}
