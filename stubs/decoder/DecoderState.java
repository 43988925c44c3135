// Stand-in for a media3 decoder state type (media3 is not served).
package decoder;

public final class DecoderState {
}
