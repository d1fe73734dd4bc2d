package uikit;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.widget.TextView;

import app.backend.BackendServer;
import app.dialog.AlertInvalidateDataDialogFragment;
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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The login page: the third wrong password opens the invalid-data alert; its "resend password" starts the count again. */
@RunWith(RobolectricTestRunner.class)
public class InvalidLoginAlertTest {

    private BackendServer server;

    @After
    public void stop() {
        System.clearProperty("backend.url");
        server.stop();
        SignInTest.newProcess();
        ProfileManager.INSTANCE.clear();
    }

    private static void signIn(LoginActivity login, String password) {
        ((TextView) login.findViewById(R.id.login)).setText("21998761234");
        ((TextView) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.sign_in_button).performClick();
        SignedIn.settle();
    }

    private static AlertInvalidateDataDialogFragment alert(LoginActivity login) {
        return (AlertInvalidateDataDialogFragment) login.getSupportFragmentManager().findFragmentByTag("loginFragment");
    }

    @Test
    public void theThirdWrongPasswordOpensTheAlertWhoseResendStartsTheCountAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SignInTest.newProcess();
        server = BackendServer.start(0);
        System.setProperty("backend.url", server.getBaseUrl());
        Files.writeString(new File(app.getFilesDir(), "ValroBex_Security.json").toPath(),
                "{\"keys\": [{\"name\": \"meu-tim-master-01\", \"value\": \"a-test-device-key\"}]}");
        ((ValroBexApplication) app).loadCryptKeys();
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        StartApp.act(splash);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, StartApp.nextScreen(splash)).setup().get();
        // the device's mobile network, as the login page hears of it
        ConnectivityManager network = (ConnectivityManager) login.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities mobile = ShadowNetworkCapabilities.newInstance();
        shadowOf(mobile).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        shadowOf(mobile).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(network).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(network.getActiveNetwork(), mobile);
        }
        shadowOf(Looper.getMainLooper()).idle();

        signIn(login, "1111");
        signIn(login, "2222");
        assertNull(alert(login));
        signIn(login, "3333");
        assertNotNull(alert(login));

        alert(login).requireView().findViewById(R.id.btn_resend_password).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(alert(login));
        signIn(login, "4444");
        assertNull(alert(login));
        assertEquals(app.getString(R.string.invalid_fields_notification),
                ((TextView) login.findViewById(R.id.tvInputAlertMsg)).getText().toString());
    }
}
