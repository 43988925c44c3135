// Stand-in for an encoder event of CameraX's video encoder (CameraX, which no registry serves).
package app.codec;

public class CodecEvent {
}
