// Stand-in for a media3 class that the copies name only by its obfuscated name (media3 is not served).
package f2;

public class c_2 {
    public Object c;
}
