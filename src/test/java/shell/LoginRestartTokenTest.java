package shell;

import android.app.Application;

import app.backend.BackendServer;
import app.start.SignInTest;
import app.start.SignedIn;
import app.start.StartApp;
import com.accenture.valrobex.activities.LoginActivity;
import com.accenture.valrobex.activities.SplashScreenActivity;
import com.accenture.valrobex.application.ValroBexApplication;
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesEnum;
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesManager;
import com.valrobex.core.manager.ProfileManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Back on the login page (its restart), the app asks for its service token again and keeps it where the FAQ reads it. */
@RunWith(RobolectricTestRunner.class)
public class LoginRestartTokenTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer server;

    @After
    public void stop() {
        System.clearProperty("backend.url");
        server.stop();
        SignInTest.newProcess();
        ProfileManager.INSTANCE.clear();
    }

    @Test
    public void returningToTheLoginPageKeepsTheServiceToken() throws Exception {
        SignInTest.newProcess();
        server = BackendServer.start(0);
        System.setProperty("backend.url", server.getBaseUrl());
        Files.writeString(new File(app.getFilesDir(), "ValroBex_Security.json").toPath(),
                "{\"keys\": [{\"name\": \"meu-tim-master-01\", \"value\": \"a-test-device-key\"}]}");
        ((ValroBexApplication) app).loadCryptKeys();
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        StartApp.act(splash);
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class, StartApp.nextScreen(splash)).setup();
        assertEquals("", SharedPreferencesManager.getString(app, SharedPreferencesEnum.KEY_SERVICE_ACCESS_TOKEN));

        login.pause().stop().restart().start().resume();
        SignedIn.settle();
        assertTrue(SharedPreferencesManager.getString(app, SharedPreferencesEnum.KEY_SERVICE_ACCESS_TOKEN).length() > 0);
    }
}
