// Stand-in for androidx.webkit's ConditionallySupportedFeature (app.compat.FeatureGate); androidx.webkit is not served.
package app.compat;

public interface FeatureGate {
    String getFeatureName();

    boolean isEnabled();
}
