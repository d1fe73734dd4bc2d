package app.start;

import android.app.Application;
import android.os.Looper;

import app.backend.BackendServer;
import com.accenture.valrobex.activities.LoginActivity;
import com.accenture.valrobex.activities.MainActivity;
import com.accenture.valrobex.activities.SplashScreenActivity;
import com.accenture.valrobex.application.ValroBexApplication;
import com.valrobex.core.manager.ProfileManager;
import com.valrobex.essential.cache.hawk.permissiontermsofuse.repository.PermissionTermsOfUseRepository;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import static org.robolectric.Shadows.shadowOf;

/** The start path of app.start.SignInTest, as a user who accepted the terms: splash, login, sign-in, main screen. */
public final class SignedIn {

    final Application app = RuntimeEnvironment.getApplication();
    public final BackendServer server;
    public final MainActivity main;

    public SignedIn(String msisdn, String password) throws Exception {
        SignInTest.newProcess();
        ProfileManager.INSTANCE.clear();
        server = BackendServer.start(0);
        System.setProperty("backend.url", server.getBaseUrl());
        Files.writeString(new File(app.getFilesDir(), "ValroBex_Security.json").toPath(),
                "{\"keys\": [{\"name\": \"meu-tim-master-01\", \"value\": \"a-test-device-key\"}]}");
        ((ValroBexApplication) app).loadCryptKeys();
        new PermissionTermsOfUseRepository().add(true);

        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        StartApp.passSplash(splash);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, StartApp.nextScreen(splash)).setup().get();
        StartApp.signIn(login, msisdn, password);
        main = Robolectric.buildActivity(MainActivity.class, StartApp.nextScreen(login)).setup().get();
    }

    public void stop() {
        System.clearProperty("backend.url");
        server.stop();
        SignInTest.newProcess();
    }
}
