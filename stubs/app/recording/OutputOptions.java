// Stand-in for CameraX's video OutputOptions (CameraX), which no registry serves: called members only.
package app.recording;

public class OutputOptions {
}
