// Stand-in for media3's ID3 decoder frame predicate (media3 is not served).
package metadata;

public final class TagDecoder {
    private TagDecoder() {
    }

    public interface FramePredicate {
        boolean matchesSequence(int majorVersion, int id0, int id1, int id2, int id3);
    }
}
