package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrefsHelperTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private void login(long msisdn) {
        context.getSharedPreferences("properties", Context.MODE_PRIVATE).edit()
                .putLong("LM", msisdn).commit();
    }

    @Test
    public void valuesWrittenUnderOneFormAreReadUnderTheOtherAndFollowTheUser() {
        login(11999990000L);
        PrefsHelper.putLong(context, "KEY_QUANTITY_PRESENTATION_COMMUNICATION", 2);
        PrefsHelper.putPrefixedBoolean(context, "EC", true);
        assertEquals(2, PrefsHelper.getLong2(context, "KEY_QUANTITY_PRESENTATION_COMMUNICATION"));
        assertTrue(PrefsHelper.getPrefixedBoolean(context, "EC"));
        assertTrue(context.getSharedPreferences("properties", Context.MODE_PRIVATE)
                .getBoolean("11999990000EC", false));

        login(21988887777L);
        assertEquals(0, PrefsHelper.getLong(context, "KEY_QUANTITY_PRESENTATION_COMMUNICATION"));
        assertFalse(PrefsHelper.getPrefixedBoolean(context, "EC"));
    }

    @Test
    public void theWelcomeKeyNamesTheLineAndPlan() {
        String key = PrefsHelper.welcomeKey("11999990000", "P1", "G1");
        PrefsHelper.putBoolean2(context, key, true);
        assertTrue(PrefsHelper.getBoolean(context, PrefsHelper.welcomeKey("11999990000", "P1", "G1")));
        assertFalse(PrefsHelper.getBoolean(context, PrefsHelper.welcomeKey("11999990000", "P2", "G1")));
    }

    @Test
    public void aStringMapRoundTripsInTheSharedFormat() {
        Map<String, String> quantities = new HashMap<>();
        quantities.put("story-1", "2");
        PrefsHelper.putStringMap(context, "KEY_STORIES_QUANTITY_PRESENTATION", quantities);

        SharedPreferences preferences = context.getSharedPreferences("properties", Context.MODE_PRIVATE);
        assertTrue(preferences.getStringSet("KEY_STORIES_QUANTITY_PRESENTATION", null).contains("story-1"));
        assertEquals(quantities, PrefsHelper.getStringMap(context, "KEY_STORIES_QUANTITY_PRESENTATION"));
    }
}
