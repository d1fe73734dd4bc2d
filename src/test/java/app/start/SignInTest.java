package app.start;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import com.valrobex.essential.cache.hawk.permissiontermsofuse.repository.PermissionTermsOfUseRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.Supplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start path as the app joins it, against the backend stand-in: the splash loads the configuration and opens
 * the login page; signing in opens the main screen with the customer's data; a wrong password shows the login error.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer server;

    @Before
    public void start() throws Exception {
        // As on a new process: no singleton keeps a previous test's database, configuration or server.
        OrmDao.sharedDb = null;
        DatabaseHelper.instance = null;
        ConfigManager.instance = null;
        ApiClient.httpClient = null;
        ReflectionHelpers.setStaticField(EnvironmentConfig.class, "tokenStore", null);
        server = BackendServer.start(0);
        System.setProperty("backend.url", server.getBaseUrl());
        // The device's security keys, which the app reads from its files at its start.
        Files.writeString(new File(app.getFilesDir(), "ValroBex_Security.json").toPath(),
                "{\"keys\": [{\"name\": \"meu-tim-master-01\", \"value\": \"a-test-device-key\"}]}");
        ((ValroBexApplication) app).loadCryptKeys();
    }

    @After
    public void stop() {
        System.clearProperty("backend.url");
        server.stop();
    }

    /** Runs the main looper until the app (whose calls answer on their own threads) gives a value. */
    private static <T> T await(Supplier<T> value) throws InterruptedException {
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

    /** A new user's splash: the first-access page, the permissions, then its loading; the intent it starts. */
    private Intent splash() throws InterruptedException {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        splash.findViewById(R.id.first_access_permission_button).performClick();
        ShadowActivity screen = shadowOf(splash);
        ShadowActivity.PermissionsRequest asked = await(screen::getLastRequestedPermission);
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        // The user comes back from the overlay settings that the splash opened next.
        ShadowActivity.IntentForResult overlay;
        do {
            overlay = screen.getNextStartedActivityForResult();
        } while (!Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(overlay.intent.getAction()));
        screen.receiveResult(overlay.intent, Activity.RESULT_OK, null);
        return nextScreen(splash);
    }

    /** The next screen of the app that the activity starts (skipping the system's). */
    private static Intent nextScreen(Activity activity) throws InterruptedException {
        return await(() -> {
            Intent started = shadowOf(activity).getNextStartedActivity();
            while (started != null && started.getComponent() == null) {
                started = shadowOf(activity).getNextStartedActivity();
            }
            return started;
        });
    }

    /** The login page that the splash opens, on a device whose mobile network is up, with the credentials typed. */
    private LoginActivity login(String msisdn, String password) throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, splash()).setup().get();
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
        return login;
    }

    @Test
    public void theSplashLoadsTheServersConfigurationThenOpensTheLoginPage() throws Exception {
        Intent next = splash();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(ConfigManager.getInstance(app).getValidConfig().getModuleByName("ura-number"));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        assertEquals(View.VISIBLE, login.findViewById(R.id.sign_in_button).getVisibility());
    }

    @Test
    public void signingInOpensTheMainScreenWithTheCustomersPlan() throws Exception {
        // A user who accepted the terms of use at an earlier sign-in.
        new PermissionTermsOfUseRepository().add(true);
        LoginActivity login = login("21998761234", "2580");
        Intent next = nextScreen(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        RecyclerView home = main.findViewById(R.id.recycleView);
        TextView plan = await(() -> {
            home.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            home.layout(0, 0, 1080, 4000);
            return home.findViewById(R.id.tv_greeting_plan_name);
        });
        assertEquals("Pre Semanal", plan.getText().toString());
        assertEquals("(21) 99876-1234", ((TextView) home.findViewById(R.id.tv_gsm_header_profile)).getText().toString());
    }

    @Test
    public void aWrongPasswordShowsTheLoginError() throws Exception {
        LoginActivity login = login("21998761234", "1111");
        TextView error = await(() -> {
            TextView message = login.findViewById(R.id.tvInputAlertMsg);
            return message != null && message.length() > 0 ? message : null;
        });
        assertEquals(app.getString(R.string.invalid_fields_notification), error.getText().toString());
        // and stays on the login page: it starts no screen of its own
        for (Intent started = shadowOf(login).getNextStartedActivity(); started != null; started = shadowOf(login).getNextStartedActivity()) {
            assertNull(started.getComponent());
        }
    }
}
