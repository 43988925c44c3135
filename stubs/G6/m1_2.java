// Stand-in for a webview_flutter_android Pigeon API class (obfuscated G6.m1_2): the shared value its replies read.
package G6;

public final class m1_2 {
    public static final class a_2 {
        public static final Object c = new Object();
    }
}
