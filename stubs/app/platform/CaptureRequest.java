// Stand-in for CameraX's capture configuration (CameraX is not served by any registry): the request
// that a capture session submits to the camera device.
package app.platform;

public class CaptureRequest {
}
