// Stand-in for media3's DecoderReuseEvaluation (media3 is not served).
package decoder;

public final class DecoderEvaluation {
}
