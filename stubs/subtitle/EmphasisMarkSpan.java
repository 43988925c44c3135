// Stand-in for media3's TextEmphasisSpan (media3 is not served).
package subtitle;

public final class EmphasisMarkSpan {
    public static final String FIELD_MARK_SHAPE = "markShape";
    public static final String FIELD_MARK_FILL = "markFill";
    public static final String FIELD_POSITION = "emphasisPosition";

    public final int markShape;
    public final int markFill;
    public final int position;

    public EmphasisMarkSpan(int markShape, int markFill, int position) {
        this.markShape = markShape;
        this.markFill = markFill;
        this.position = position;
    }
}
