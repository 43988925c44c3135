// Stand-in for media3's HorizontalTextInVerticalContextSpan (media3 is not served).
package subtitle;

public final class HorizontalInVerticalSpan {
}
