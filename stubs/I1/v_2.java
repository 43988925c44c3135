// Stand-in for media3's FLAC stream metadata (media3 is not served), named only by its obfuscated name:
// sample rate (e) and total samples (j).
package I1;

public class v_2 {
    public int e;
    public long j;
}
