package app.buffer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilsTest {
    /** The detector settings go into the service intent under the keys the service reads; an unset one keeps what the intent held. */
    @Test
    public void putDetectorExtrasWritesOnlyTheSetValues() {
        Intent intent = new Intent().putExtra("cooldown_ms", 700L);
        CommonUtils.putDetectorExtras(intent, 0.8f, 3, 250L, null, 400L, true);
        assertEquals(0.8f, intent.getFloatExtra("threshold", 0f), 0f);
        assertEquals(3, intent.getIntExtra("consecutive", 0));
        assertEquals(250L, intent.getLongExtra("infer_interval_ms", 0L));
        assertEquals(700L, intent.getLongExtra("cooldown_ms", 0L));
        assertEquals(400L, intent.getLongExtra("min_high_prob_ms", 0L));
        assertTrue(intent.getBooleanExtra("energy_transient_reject", false));
    }
}
