/*
 * Checks that PlatformCompat.createLocalizedResources returns Uyghur resources when its flag is
 * true and Chinese ones when it is false. It also checks that building them leaves the application
 * context's own locale unchanged.
 */
package app.compat3;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class PlatformCompatTest {
    /** Uyghur or Chinese resources, while the context's own resources keep their locale. */
    @Test
    public void localizedResourcesFollowTheLanguageAndLeaveTheContextAlone() {
        Context context = RuntimeEnvironment.getApplication();
        // The locale is captured before either call, so the last assertion shows that both calls
        // left the context alone.
        Locale before = context.getResources().getConfiguration().getLocales().get(0);
        assertEquals("ug", PlatformCompat.createLocalizedResources(context, true).getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("zh", PlatformCompat.createLocalizedResources(context, false).getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(before, context.getResources().getConfiguration().getLocales().get(0));
    }
}
