// Stand-in for a media3 sample holder (media3 is not served), named only by its obfuscated name: its
// flags (a), time (b), data (c) and the time it is compared with (d).
package f2;

public class c_2 {
    public int a;
    public long b;
    public byte[] c;
    public long d;
}
