package domain;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.lanlevio.module.data.source.local.preferences.SharedPreferencesEnum;
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The user's preferences are kept under the logged line's prefix, so each line reads only its own. */
@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {

    @Test
    public void valuesPersistPerLoggedLine() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferencesManager.setLong(context, SharedPreferencesEnum.KEY_LOGGED_MSISDN, 11999990000L);
        SharedPreferencesManager.setLong(context, SharedPreferencesEnum.RECONNECTS_IN_CONFIDENCE, 3L);

        assertEquals(11999990000L, SharedPreferencesManager.getLoggedMsisdn(context));
        assertEquals(3L, SharedPreferencesManager.getReconnectsInConfidence(context));

        // another line logs in: it does not see the first line's value, and the first line keeps it
        SharedPreferencesManager.setLong(context, SharedPreferencesEnum.KEY_LOGGED_MSISDN, 21988887777L);
        assertEquals(0L, SharedPreferencesManager.getReconnectsInConfidence(context));
        SharedPreferencesManager.setLong(context, SharedPreferencesEnum.KEY_LOGGED_MSISDN, 11999990000L);
        assertEquals(3L, SharedPreferencesManager.getReconnectsInConfidence(context));
    }
}
