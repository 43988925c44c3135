// Stand-in for Okio's Options (its trie is internal to Okio).
package buffers;

public final class SelectOptions {
    public final int[] trie;

    public SelectOptions(int[] trie) {
        this.trie = trie;
    }
}
