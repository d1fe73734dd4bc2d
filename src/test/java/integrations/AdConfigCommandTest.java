package integrations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.setup2.ConfigLoader;
import app.util4.CommandConfigWriter;
import dorlaza.iu.com.amlibrary.config.AppStateManager;
import dorlaza.iu.com.amlibrary.diagnostics.Command;

/** A configuration command resets the ad SDK's settings to the shipped defaults, then applies its typed fields. */
@RunWith(RobolectricTestRunner.class)
public class AdConfigCommandTest {

    @Test
    public void aCommandAppliesItsSettingsOverTheDefaults() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences("IU_DORLAZA", Context.MODE_PRIVATE);
        prefs.edit().putString("PREF_STALE", "x").commit();
        Command command = new Command();
        command.setData("[{\"Type\":\"S\",\"Field\":\"PREF_ORGANIZATION\",\"Value\":\"acme\"},"
                + "{\"Type\":\"B\",\"Field\":\"PREF_SDK_BUILD\",\"Value\":\"T\"},"
                + "{\"Type\":\"I\",\"Field\":\"PREF_REGISTRATION_DELAY\",\"Value\":\"5\"}]");

        new CommandConfigWriter(app).applyCommandData(command);

        assertEquals("acme", ConfigLoader.getOrganization(app));
        assertTrue(ConfigLoader.isSdkBuild(app));
        assertEquals(5, prefs.getInt("PREF_REGISTRATION_DELAY", 0));
        assertEquals(900, prefs.getInt("PREF_TRIGGER_TIMER", 0));
        assertTrue(!prefs.contains("PREF_STALE"));
        assertEquals(AppStateManager.RegistrationState.CONFIG_LOADED.toString(), AppStateManager.getRegistrationStatus(app));
    }
}
