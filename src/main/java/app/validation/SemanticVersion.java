/*
 * A major.minor.patch version with an optional pre-release label, parsed from text by the nested
 * parser and ordered by one BigInteger packed from the three numbers. Comparison, equality and
 * hashing all ignore the label, so 1.2.3-beta and 1.2.3 compare as equal and hash alike. The
 * packed number is computed lazily on the first comparison and then reused.
 */
package app.validation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import app.amap.flutter.WebViewChannelHandler;
import app.platform.PlatformDispatcher;

import java.math.BigInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SemanticVersion implements Comparable {
    public final int major;
    public final int minor;
    public final int patch;
    public final String preRelease;
    /**
     * Initialized on the first getValue, so building a version never computes the packed number.
     */
    public final Lazy bigInteger = LazyKt.lazy(new BigIntegerInitializer());
    /**
     * The value 0.1.0 with no label.
     */
    public static final SemanticVersion DEFAULT = new SemanticVersion(0, 1, 0, "");


    public SemanticVersion(int major, int minor, int patch, String preRelease) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.preRelease = preRelease;
    }

    // Packs major, minor and patch into one number so versions order numerically
    private final class BigIntegerInitializer extends Lambda implements Function0 {
        BigIntegerInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Each part gets 32 bits, so 1.2.3 becomes 1·2^64 + 2·2^32 + 3. For non-negative
            // parts, a higher major therefore outranks any minor or patch.
            return BigInteger.valueOf(major).shiftLeft(32).or(BigInteger.valueOf(minor)).shiftLeft(32)
                    .or(BigInteger.valueOf(patch));
        }
    }

    @Override
    public final int compareTo(Object other) {
        SemanticVersion semanticVersion = (SemanticVersion) other;
        Intrinsics.checkNotNullParameter(semanticVersion, "other");
        Object value = this.bigInteger.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-bigInteger>(...)");
        BigInteger bigInteger = (BigInteger) value;
        Object value2 = semanticVersion.bigInteger.getValue();
        Intrinsics.checkNotNullExpressionValue(value2, "<get-bigInteger>(...)");
        return bigInteger.compareTo((BigInteger) value2);
    }

    public final boolean equals(Object other) {
        if (!(other instanceof SemanticVersion)) {
            return false;
        }
        SemanticVersion semanticVersion = (SemanticVersion) other;
        // Matches compareTo, which also looks only at the three numbers.
        return this.major == semanticVersion.major && this.minor == semanticVersion.minor && this.patch == semanticVersion.patch;
    }

    public final int hashCode() {
        // Folds the three numbers with multiplier 31 from seed 17 (17·31 = 527).
        return ((((this.major + 527) * 31) + this.minor) * 31) + this.patch;
    }

    public final String toString() {
        String str;
        // A blank label adds no suffix; otherwise a suffix built from the label follows the patch
        // number.
        if (!StringsKt.isBlank(this.preRelease)) {
            str = PlatformDispatcher.concat("-", this.preRelease);
        } else {
            str = "";
        }
        StringBuilder sb = new StringBuilder();
        sb.append(this.major);
        sb.append('.');
        sb.append(this.minor);
        sb.append('.');
        return WebViewChannelHandler.appendInt(sb, this.patch, str);
    }

    static {
        new SemanticVersion(0, 0, 0, "");
        new SemanticVersion(1, 0, 0, "");
    }

    public static final class VersionParser {
        public static SemanticVersion parse(String text) {
            SemanticVersion semanticVersion = null;
            if (text != null && !StringsKt.isBlank(text)) {
                // All three numeric parts are required, so 1.2 yields null, while 1.2.3-rc.1 gives
                // 1, 2, 3 and the label rc.1. matches() must cover the whole text, so surrounding
                // spaces also fail.
                Matcher matcher = Pattern.compile("(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?").matcher(text);
                if (matcher.matches()) {
                    String group = matcher.group(1);
                    if (group != null) {
                        // A digit run too large for an int makes parseInt throw
                        // NumberFormatException rather than return null.
                        int major = Integer.parseInt(group);
                        String group2 = matcher.group(2);
                        if (group2 != null) {
                            int minor = Integer.parseInt(group2);
                            String group3 = matcher.group(3);
                            if (group3 != null) {
                                int patch = Integer.parseInt(group3);
                                String group4 = matcher.group(4);
                                if (group4 == null) {
                                    group4 = "";
                                }
                                Intrinsics.checkNotNullExpressionValue(group4, "description");
                                return new SemanticVersion(major, minor, patch, group4);
                            }
                        }
                    }
                }
            }
            // Null, blank and non-matching text all end here with null.
            return semanticVersion;
        }
    }
}
