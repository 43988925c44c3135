// Stand-in for androidx.browser's CustomTabsClient.getPackageName (not served here), named only by its
// obfuscated name: a package that offers Custom Tabs, or null.
package r;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

public final class i_2 {
    private i_2() {
    }

    public static String a(Context context, List<?> packages, boolean ignoreDefault) {
        Intent service = new Intent("android.support.customtabs.action.CustomTabsService");
        for (ResolveInfo info : context.getPackageManager().queryIntentServices(service, 0)) {
            String name = info.serviceInfo.packageName;
            if (packages == null || packages.isEmpty() || packages.contains(name)) {
                return name;
            }
        }
        return null;
    }
}
