/*
 * Fingerprints the app's own signing certificate: it reads the package info with its signatures
 * and hashes the first certificate with SHA-256. Any failure, from the package lookup to the
 * digest, returns null. That is the same answer as a package with no signature, so callers cannot
 * tell the two apart.
 */
package util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

/** The SHA-256 fingerprint of the app's signing certificate. */
public final class SignatureUtil {
    private SignatureUtil() {
    }

    /** Upper-case hex pairs joined by ':', or null when the package carries no signature. */
    public static String getSignature(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) {
                return null;
            }
            // Only the first certificate is hashed. Its 32-byte digest gives 32 hex pairs and 31
            // colons.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(signatures[0].toByteArray());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                if (sb.length() > 0) {
                    sb.append(':');
                }
                // %02X on a Byte prints negative values as their unsigned form, so bytes 0x0A and
                // -1 become "0A" and "FF", and the joined result is "0A:FF".
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
