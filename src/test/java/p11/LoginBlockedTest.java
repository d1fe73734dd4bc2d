package p11;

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

/** The login page with a line whose access the sign-in server has blocked (OAM-5): it offers the password reset page, which its button opens in the browser. */
@RunWith(RobolectricTestRunner.class)
public class LoginBlockedTest {

    private BackendServer server;

    @After
    public void stop() {
        System.clearProperty("backend.url");
        server.stop();
        SignInTest.newProcess();
        ProfileManager.INSTANCE.clear();
    }

    @Test
    public void aBlockedLinesSignInOffersThePasswordResetPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SignInTest.newProcess();
        server = BackendServer.start(0);
        System.setProperty("backend.url", server.getBaseUrl());
        server.data().customer("21998761234").addProperty("accessBlocked", true);
        Files.writeString(new File(app.getFilesDir(), "ValroBex_Security.json").toPath(),
                "{\"keys\": [{\"name\": \"meu-tim-master-01\", \"value\": \"a-test-device-key\"}]}");
        ((ValroBexApplication) app).loadCryptKeys();
        // the device's browser
        ComponentName browser = new ComponentName("com.android.browser", "com.android.browser.BrowserActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, web);

        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        StartApp.act(splash);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, StartApp.nextScreen(splash)).setup().get();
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

        AppDialog2 offer = (AppDialog2) login.getSupportFragmentManager().findFragmentByTag("dialogPush");
        offer.getDialog().findViewById(R.id.btn_confirm).performClick();
        Intent reset = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, reset.getAction());
        assertEquals("https://www.carrier.example/senha/esqueci", reset.getData().buildUpon().clearQuery().build().toString());
        assertEquals("21998761234", reset.getData().getQueryParameters("msisdn").get(0).replaceAll("[^0-9]", ""));
        assertFalse(ProfileManager.INSTANCE.hasValidCustomer());
    }
}
