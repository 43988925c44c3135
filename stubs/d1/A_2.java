// Stand-in for media3's TrackGroup (media3 is not served), named only by its obfuscated name: its track count (a).
package d1;

public class A_2 {
    public final int a;

    public A_2(int a) {
        this.a = a;
    }
}
