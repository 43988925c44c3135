// Stand-in for media3's custom-span bundle keys (media3 is not served).
package subtitle;

public final class CustomSpanKeys {
    public static final String FIELD_START_INDEX = "start";
    public static final String FIELD_END_INDEX = "end";
    public static final String FIELD_FLAGS = "flags";
    public static final String FIELD_TYPE = "type";
    public static final String FIELD_PARAMS = "params";

    private CustomSpanKeys() {
    }
}
