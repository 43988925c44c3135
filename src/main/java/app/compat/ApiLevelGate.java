package app.compat;

import android.os.Build;

import app.feature.FeatureSource;

import java.util.Arrays;
import java.util.HashSet;

// A feature gate that is enabled by the device's API level or by the feature list
// reported at runtime. Every created gate is added to the registry.
public abstract class ApiLevelGate implements FeatureGate {
    public final String key;

    /**
     * Registering here puts every gate into the static registry, which keeps it reachable for the
     * life of the class.
     */
    public ApiLevelGate(String featureName, String key) {
        this.featureName = featureName;
        this.key = key;
        registry.add(this);
    }

    @Override
    public final String getFeatureName() {
        return featureName;
    }

    public final String featureName;

    @Override
    public final boolean isEnabled() {
        // A gate whose API check fails is still enabled when its key appears in the runtime
        // feature list.
        return isSupported() || isAllowlisted();
    }

    /**
     * True when the runtime feature list contains this gate's key. On eng and userdebug
     * builds the key with a {@code ":dev"} suffix is accepted as well.
     */
    public boolean isAllowlisted() {
        // Key match is exact. For key "foo", an entry "foo" counts on every build, and "foo:dev"
        // counts only on eng and userdebug builds.
        if (Allowlist.entries.contains(key)) return true;
        return ("eng".equals(Build.TYPE) || "userdebug".equals(Build.TYPE))
                && Allowlist.entries.contains(key + ":dev");
    }

    /** Whether this gate should be enabled on the current device. */
    public abstract boolean isSupported();

    /**
     * A plain HashSet with no locking. Gates created on several threads at once can corrupt it.
     */
    public static final HashSet<ApiLevelGate> registry = new HashSet<>();

    /** Feature names reported at runtime, loaded on first use. */
    public static final class Allowlist {
        /**
         * Nested holder class, so the feature list is fetched once, on first access to entries,
         * and never refreshed. If that fetch throws, the class fails to initialize and every later
         * access fails too.
         */
        public static final HashSet<String> entries = new HashSet<>(Arrays.asList(
                FeatureSource.factory.getSupportedFeatures()));
    }

    /** Supported on every API level. */
    public static final class AllowGate extends ApiLevelGate {
        public AllowGate(String name, String key) { super(name, key); }
        @Override public final boolean isSupported() { return true; }
    }

    /** Never supported by API level; enabled only through the runtime feature list. */
    public static class NeverGate extends ApiLevelGate {
        public NeverGate(String name, String key) { super(name, key); }
        /**
         * Final, so subclasses of NeverGate can only change how the gate is built, never its API
         * result.
         */
        @Override public final boolean isSupported() { return false; }
    }

    /** Supported on every API level. */
    static public final class PassGate extends ApiLevelGate {
        public PassGate(String name, String key) { super(name, key); }
        @Override public final boolean isSupported() {return true;}
    }
    /** API 26+ (Android O). */
    static public final class Api26Gate extends ApiLevelGate {
        public Api26Gate(String name, String key) { super(name, key); }
        /**
         * Inclusive check. On API 28, the 26, 27 and 28 gates pass and the 29 gate does not.
         */
        @Override public final boolean isSupported() {return (Build.VERSION.SDK_INT>=26);}
    }

    /** API 27+ (Android O MR1). */
    static public final class Api27Gate extends ApiLevelGate {
        public Api27Gate(String name, String key) { super(name, key); }
        @Override public final boolean isSupported() {return (Build.VERSION.SDK_INT>=27);}
    }

    /** API 28+ (Android P). */
    static public final class Api28Gate extends ApiLevelGate {
        public Api28Gate(String name, String key) { super(name, key); }
        @Override public final boolean isSupported() {return (Build.VERSION.SDK_INT>=28);}
    }

    /** API 29+ (Android Q). */
    static public final class Api29Gate extends ApiLevelGate {
        public Api29Gate(String name, String key) { super(name, key); }
        @Override public final boolean isSupported() {return (Build.VERSION.SDK_INT>=29);}
    }

    /** API 33+ (Android T). */
    static public class Api33Gate extends ApiLevelGate {
        public Api33Gate(String name, String key) { super(name, key); }
        @Override public final boolean isSupported() {return (Build.VERSION.SDK_INT>=33);}
    }
}
