// Stand-in for media3's VoiceSpan (media3 is not served).
package subtitle;

public final class SpeakerSpan {
    public static final String FIELD_NAME = "name";

    public final String name;

    public SpeakerSpan(String name) {
        this.name = name;
    }
}
