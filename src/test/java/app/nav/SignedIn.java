package app.nav;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import app.backend.BackendServer;
import app.balancehistory.ConfigManager;
import app.database.DatabaseHelper;
import app.database.OrmDao;
import app.valrobex.network.ApiClient;
import app.valrobex.network.EnvironmentConfig;
import br.com.timbrasil.valrobex.R;
import com.accenture.valrobex.activities.LoginActivity;
import com.accenture.valrobex.activities.MainActivity;
import com.accenture.valrobex.activities.SplashScreenActivity;
import com.accenture.valrobex.application.ValroBexApplication;
import com.valrobex.core.manager.ProfileManager;
import com.valrobex.essential.cache.hawk.permissiontermsofuse.repository.PermissionTermsOfUseRepository;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.Supplier;

import static org.robolectric.Shadows.shadowOf;

/** The start path of app.start.SignInTest, as a user who accepted the terms: splash, login, sign-in, main screen. */
final class SignedIn {

    final Application app = RuntimeEnvironment.getApplication();
    final BackendServer server;
    final MainActivity main;

    SignedIn(String msisdn, String password) throws Exception {
        OrmDao.sharedDb = null;
        DatabaseHelper.instance = null;
        ConfigManager.instance = null;
        ProfileManager.INSTANCE.clear();
        ApiClient.httpClient = null;
        ReflectionHelpers.setStaticField(EnvironmentConfig.class, "tokenStore", null);
        server = BackendServer.start(0);
        System.setProperty("backend.url", server.getBaseUrl());
        Files.writeString(new File(app.getFilesDir(), "ValroBex_Security.json").toPath(),
                "{\"keys\": [{\"name\": \"meu-tim-master-01\", \"value\": \"a-test-device-key\"}]}");
        ((ValroBexApplication) app).loadCryptKeys();
        new PermissionTermsOfUseRepository().add(true);

        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        splash.findViewById(R.id.first_access_permission_button).performClick();
        ShadowActivity screen = shadowOf(splash);
        ShadowActivity.PermissionsRequest asked = await(screen::getLastRequestedPermission);
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        ShadowActivity.IntentForResult overlay;
        do {
            overlay = screen.getNextStartedActivityForResult();
        } while (!Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(overlay.intent.getAction()));
        screen.receiveResult(overlay.intent, Activity.RESULT_OK, null);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, nextScreen(splash)).setup().get();
        ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities mobile = ShadowNetworkCapabilities.newInstance();
        shadowOf(mobile).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        shadowOf(mobile).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(network).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(network.getActiveNetwork(), mobile);
        }
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) login.findViewById(R.id.login)).setText(msisdn);
        ((TextView) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.sign_in_button).performClick();
        main = Robolectric.buildActivity(MainActivity.class, nextScreen(login)).setup().get();
    }

    void stop() {
        System.clearProperty("backend.url");
        server.stop();
    }

    /** Runs the main looper until the app (whose calls answer on their own threads) gives a value. */
    static <T> T await(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            T found = value.get();
            if (found != null) {
                return found;
            }
            Thread.sleep(20);
        }
        return null;
    }

    /** The next screen of the app that the activity starts (skipping the system's). */
    static Intent nextScreen(Activity activity) throws InterruptedException {
        return await(() -> {
            Intent started = shadowOf(activity).getNextStartedActivity();
            while (started != null && started.getComponent() == null) {
                started = shadowOf(activity).getNextStartedActivity();
            }
            return started;
        });
    }
}
