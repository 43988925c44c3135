// Stand-in for a webview_flutter_android pigeon reply holder (the plugin's code is not served), named only
// by its obfuscated name: the callback (c) that the outcome goes to.
package G6;

public class e_2 {
    public final Object c;

    public e_2(Object c) {
        this.c = c;
    }
}
