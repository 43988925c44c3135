// Stand-in for androidx.webkit's WebViewGlueCommunicator (app.feature.FeatureSource): the features the
// installed WebView's support library glue offers. No such glue here, so it offers none.
package app.feature;

public final class FeatureSource {
    public interface Factory {
        String[] getSupportedFeatures();
    }

    public static final Factory factory = () -> new String[0];
}
