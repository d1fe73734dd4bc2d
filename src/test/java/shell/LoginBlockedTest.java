package shell;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.widget.TextView;

import app.backend.BackendServer;
import app.dialog.AppDialog2;
import app.start.SignInTest;
import app.start.SignedIn;
import app.start.StartApp;
import br.com.timbrasil.valrobex.R;
import com.accenture.valrobex.activities.LoginActivity;
import com.accenture.valrobex.activities.SplashScreenActivity;
import com.accenture.valrobex.application.ValroBexApplication;
import com.valrobex.core.manager.ProfileManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The login page with a line whose access the sign-in server has blocked (OAM-5): it offers the password reset page, which its button opens in the browser (without a browser, it says so). */
@RunWith(RobolectricTestRunner.class)
public class LoginBlockedTest {

    private BackendServer server;
    private LoginActivity login;

    @After
    public void stop() {
        System.clearProperty("backend.url");
        server.stop();
        SignInTest.newProcess();
        ProfileManager.INSTANCE.clear();
    }

    /** The blocked line's sign-in on the login page, on a device with or without a browser: the page's offer. */
    private AppDialog2 blockedSignIn(boolean browser) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SignInTest.newProcess();
        ProfileManager.INSTANCE.clear();
        server = BackendServer.start(0);
        System.setProperty("backend.url", server.getBaseUrl());
        server.data().customer("21998761234").addProperty("accessBlocked", true);
        Files.writeString(new File(app.getFilesDir(), "ValroBex_Security.json").toPath(),
                "{\"keys\": [{\"name\": \"meu-tim-master-01\", \"value\": \"a-test-device-key\"}]}");
        ((ValroBexApplication) app).loadCryptKeys();
        if (browser) {
            ComponentName activity = new ComponentName("com.android.browser", "com.android.browser.BrowserActivity");
            shadowOf(app.getPackageManager()).addActivityIfNotPresent(activity);
            IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
            web.addCategory(Intent.CATEGORY_DEFAULT);
            web.addDataScheme("https");
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(activity, web);
        }

        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        StartApp.act(splash);
        login = Robolectric.buildActivity(LoginActivity.class, StartApp.nextScreen(splash)).setup().get();
        ConnectivityManager network = (ConnectivityManager) login.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities mobile = ShadowNetworkCapabilities.newInstance();
        shadowOf(mobile).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        shadowOf(mobile).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(network).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(network.getActiveNetwork(), mobile);
        }
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) login.findViewById(R.id.login)).setText("21998761234");
        ((TextView) login.findViewById(R.id.password)).setText("2580");
        login.findViewById(R.id.sign_in_button).performClick();
        SignedIn.settle();
        assertFalse(ProfileManager.INSTANCE.hasValidCustomer());
        return (AppDialog2) login.getSupportFragmentManager().findFragmentByTag("dialogPush");
    }

    @Test
    public void aBlockedLinesSignInOffersThePasswordResetPage() throws Exception {
        blockedSignIn(true).getDialog().findViewById(R.id.btn_confirm).performClick();
        Intent reset = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, reset.getAction());
        assertEquals("https://www.carrier.example/senha/esqueci", reset.getData().buildUpon().clearQuery().build().toString());
        assertEquals("21998761234", reset.getData().getQueryParameters("msisdn").get(0).replaceAll("[^0-9]", ""));
    }

    @Test
    public void withoutABrowserTheLoginPageSaysThePageCannotOpen() throws Exception {
        AppDialog2 offer = blockedSignIn(false);
        assertEquals(login.getString(R.string.popup_blocked_password_text_failed_intent),
                ((TextView) offer.getDialog().findViewById(R.id.message)).getText().toString());
    }
}
