/*
 * Runs one live weather query through WeatherSearchImpl against the real map SDK with no network.
 * It checks that the failed live lookup still answers with status "0". It also checks that the
 * answer carries its forecast lookup's reply, nested under forecast_data.
 */
package app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.amap.api.services.core.ServiceSettings;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class WeatherSearcherTest {
    /** A live lookup runs through the real Amap SDK (no network here) and then its forecast lookup. */
    @Test
    public void liveLookupFailsOverToOneMapWithTheForecastNested() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        ServiceSettings.updatePrivacyShow(context, true, true);
        ServiceSettings.updatePrivacyAgree(context, true);
        WeatherSearcher searcher = new WeatherSearchImpl();
        searcher.context = context;
        AtomicReference<HashMap> reply = new AtomicReference<>();
        searcher.queryWeather("北京", false, reply::set);
        // Polls for the asynchronous reply for at most about 15 seconds (300 rounds of 50 ms),
        // running posted main-looper tasks each round. If the reply is still null after that,
        // assertNotNull fails.
        for (int i = 0; i < 300 && reply.get() == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        HashMap live = reply.get();
        assertNotNull(live);
        assertEquals("0", live.get("status"));
        assertEquals("onWeatherLiveSearched", live.get("type"));
        // The forecast reply sits inside the live reply, so the single callback answers both
        // lookups.
        assertEquals("0", ((HashMap) live.get("forecast_data")).get("status"));
    }
}
