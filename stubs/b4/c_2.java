// Stand-in for a Google datatransport step run under its guard (not served), named only by its obfuscated name.
package b4;

public interface c_2 {
    Object c();
}
