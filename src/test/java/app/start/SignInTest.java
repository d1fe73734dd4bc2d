package app.start;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.backend.BackendServer;
import app.balancehistory.ConfigManager;
import app.balancehistory.DeepLinkHandler;
import app.brq.BrqManager;
import app.deeplink.DeeplinkNavigator;
import app.util.AppUtils2;
import app.database.DatabaseHelper;
import com.lanlevio.module.data.source.local.db.DataBaseHelper;
import app.database.OrmDao;
import app.session.AppConfig2;
import app.session.CustomerSession;
import app.valrobex.network.ApiClient;
import app.valrobex.network.EnvironmentConfig;
import br.com.timbrasil.valrobex.R;
import com.accenture.valrobex.activities.LoginActivity;
import com.accenture.valrobex.activities.MainActivity;
import com.accenture.valrobex.activities.SplashScreenActivity;
import com.accenture.valrobex.application.TestValroBexApplication;
import com.accenture.valrobex.application.ValroBexApplication;
import com.valrobex.core.manager.ProfileManager;
import com.valrobex.feature.termsofuse.presentation.view.TermsOfUseActivity;
import com.valrobex.network.feature.toggle.ToggleManager;
import com.valrobex.tutorial.view.ui.OnboardActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static app.start.StartApp.await;
import static app.start.StartApp.nextScreen;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start path as the app joins it, against the backend stand-in: the splash loads the configuration and opens
 * the login page; a new user signs in, accepts the terms, passes the welcome pages and reaches the main screen with
 * the customer's data; a wrong password shows the login error.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer server;

    /** As on a new process (one JVM runs every test): no singleton keeps another test's database, configuration or server. */
    public static void newProcess() {
        TestValroBexApplication.awaitBackgroundWork();
        OrmDao.sharedDb = null;
        DatabaseHelper.instance = null;
        ReflectionHelpers.setStaticField(DataBaseHelper.class, "instance", null);
        ReflectionHelpers.setStaticField(app.config.ConfigManager.class, "instance", null);
        ConfigManager.instance = null;
        ApiClient.httpClient = null;
        ReflectionHelpers.setStaticField(EnvironmentConfig.class, "tokenStore", null);
        BrqManager.instance = null;
        ApiClient.isTokenReady = true;
        AppConfig2.INSTANCE.setLegacy(false);
        AppConfig2.INSTANCE.setSandbox(false);
        DeeplinkNavigator.INSTANCE.setDeeplinkPending(false);
        DeeplinkNavigator.INSTANCE.setPath(null);
        DeeplinkNavigator.INSTANCE.setQuery(null);
        DeepLinkHandler.Companion.setDeepLinkPending(false);
        AppUtils2.deeplinkPath = null;
        AppUtils2.pushNotificationItem = null;
        AppUtils2.framePainter = AppUtils2.loginRedirect = AppUtils2.deepLinkRequest = null;
        CustomerSession.INSTANCE.clearDomain();
        // the in-memory Flutter flags (false at a process start; a failed toggle fetch turns them all on)
        ToggleManager.setExtractDetailedFlutter(false);
        ToggleManager.setWaiverCancellationFlutter(false);
        ToggleManager.setChangePasswordFlutter(false);
        ToggleManager.setPaymentPixFlutter(false);
        ToggleManager.setVelraRaFlutter(false);
        ToggleManager.setProfileFlutter(false);
    }

    @Before
    public void start() throws Exception {
        newProcess();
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
        // and the process ends: its signed-in customer goes with it (its event subscribers go at onTerminate)
        newProcess();
        ProfileManager.INSTANCE.clear();
    }

    /** A new user's splash, through its first-access page, permissions and loading; the screen it opens. */
    private static Intent splash() throws InterruptedException {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        StartApp.act(splash);
        return nextScreen(splash);
    }

    /** The login page that the splash opens, with these credentials signed in. */
    private static LoginActivity login(String msisdn, String password) throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, splash()).setup().get();
        StartApp.signIn(login, msisdn, password);
        return login;
    }

    /** Opens the screen (of this class) and does there what a new user does. */
    private static Activity open(Intent intent, Class<? extends Activity> screen) throws InterruptedException {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        StartApp.act(activity);
        return activity;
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
    public void aNewUserSignsInThroughTheTermsAndWelcomePagesToTheMainScreenWithThePlanAndBalance() throws Exception {
        LoginActivity login = login("21998761234", "2580");
        Activity terms = open(nextScreen(login), TermsOfUseActivity.class);
        assertEquals(21998761234L, com.lanlevio.module.data.source.local.preferences.SharedPreferencesManager.getLong(app,
                com.lanlevio.module.data.source.local.preferences.SharedPreferencesEnum.KEY_LOGGED_MSISDN));
        Activity welcome = open(nextScreen(terms), OnboardActivity.class);
        Intent next = nextScreen(welcome);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        RecyclerView home = main.findViewById(R.id.recycleView);
        TextView plan = await(() -> home.findViewById(R.id.tv_greeting_plan_name));
        assertEquals("Pre Semanal", plan.getText().toString());
        assertEquals("(21) 99876-1234", ((TextView) home.findViewById(R.id.tv_gsm_header_profile)).getText().toString());
        // and the balance card, the line's balance from the server
        List<String> values = await(() -> {
            List<String> shown = SignedIn.balanceValues(main);
            return shown.isEmpty() ? null : shown;
        });
        assertTrue(values.toString(), values.contains("R$3,00"));
    }

    @Test
    public void aWrongPasswordShowsTheLoginError() throws Exception {
        LoginActivity login = login("21998761234", "1111");
        TextView error = await(() -> {
            TextView message = login.findViewById(R.id.tvInputAlertMsg);
            return message != null && message.length() > 0 ? message : null;
        });
        assertEquals(app.getString(R.string.invalid_fields_notification), error.getText().toString());
        // and stays on the login page: no screen of the app starts
        for (Intent started = shadowOf(login).getNextStartedActivity(); started != null; started = shadowOf(login).getNextStartedActivity()) {
            assertNull(app.getPackageManager().resolveActivity(started, 0));
        }
    }
}
