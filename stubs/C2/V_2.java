// Stand-in for androidx.webkit's WebViewFeature (not served here), named only by its obfuscated name: no
// WebView provider runs here, so the feature is reported unsupported.
package C2;

public final class V_2 {
    public static final class Feature {
        public boolean d() {
            return false;
        }
    }

    public static final Feature K = new Feature();

    private V_2() {
    }

    public static UnsupportedOperationException a() {
        return new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
    }
}
