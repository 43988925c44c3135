// Stand-in for media3's RubySpan (media3 is not served).
package subtitle;

public final class RubyTextSpan {
    public static final String FIELD_TEXT = "rubyText";
    public static final String FIELD_POSITION = "rubyPosition";

    public final String text;
    public final int position;

    public RubyTextSpan(String text, int position) {
        this.text = text;
        this.position = position;
    }
}
