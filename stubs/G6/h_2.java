// Stand-in for a webview_flutter_android pigeon-newInstance reply holder (the plugin's code is not
// served), named only by its obfuscated name: the callback (c) that the outcome goes to.
package G6;

public class h_2 {
    public final Object c;

    public h_2(Object c) {
        this.c = c;
    }
}
