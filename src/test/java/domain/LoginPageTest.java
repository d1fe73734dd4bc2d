package domain;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import app.backend.BackendServer;
import app.identity.UserType;
import app.start.SignInTest;
import app.start.StartApp;
import br.com.timbrasil.valrobex.R;
import com.accenture.meutim.fragments.LoginFragment;
import com.accenture.valrobex.activities.LoginActivity;
import com.accenture.valrobex.activities.SplashScreenActivity;
import com.accenture.valrobex.application.ValroBexApplication;
import com.valrobex.core.custom.view.TextViewAlertLogin;
import com.valrobex.core.manager.ProfileManager;
import com.valrobex.presentation.login.view.fragment.PasswordExpiredDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The login page's links, on a device with a browser: forgot password opens the carrier's reset page for the
 * typed line; a line whose password has expired gets the expired-password dialog, whose update button opens the
 * carrier's expired-password page for the typed line; the form's errors show under its fields; a corporate line
 * gets the corporate error, whose tap opens the corporate page;
 * the document (CPF) login's footer link opens the registration page; on Wi-Fi the Wi-Fi card shows, and once
 * the Wi-Fi is off its button starts the app again from the splash.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginPageTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer server;
    private LoginActivity login;
    private ActivityController<LoginActivity> loginScreen;

    @Before
    public void start() throws Exception {
        SignInTest.newProcess();
        server = BackendServer.start(0);
        System.setProperty("backend.url", server.getBaseUrl());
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
        loginScreen = Robolectric.buildActivity(LoginActivity.class, StartApp.nextScreen(splash)).setup();
        login = loginScreen.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void stop() {
        System.clearProperty("backend.url");
        server.stop();
        SignInTest.newProcess();
        ProfileManager.INSTANCE.clear();
    }

    /** The device's mobile network up, as the login page hears of it. */
    private void mobileNetwork() {
        ConnectivityManager network = (ConnectivityManager) login.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities mobile = ShadowNetworkCapabilities.newInstance();
        shadowOf(mobile).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        shadowOf(mobile).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(network).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(network.getActiveNetwork(), mobile);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The page that the login opens in the browser after its notice (three seconds). */
    private String browserPage() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent opened = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        return opened.getDataString();
    }

    @Test
    public void forgotPasswordOpensTheResetPageForTheTypedLine() {
        ((TextView) login.findViewById(R.id.login)).setText("11987654321");
        login.findViewById(R.id.forgot_password_label).performClick();
        String page = browserPage();
        assertTrue(page, page.startsWith("https://www.carrier.example/senha/esqueci?canal=app&msisdn="));
        assertTrue(page, page.contains("987654321"));
    }

    @Test
    public void anExpiredPasswordOpensTheExpiredPasswordPage() throws Exception {
        mobileNetwork();
        ((TextView) login.findViewById(R.id.login)).setText("31991234567");
        ((TextView) login.findViewById(R.id.password)).setText("1357");
        login.findViewById(R.id.sign_in_button).performClick();
        PasswordExpiredDialog dialog = StartApp.await(() ->
                (PasswordExpiredDialog) login.getFragmentManager().findFragmentByTag("PASSWORD_EXPIRED_DIALOG"));
        dialog.getDialog().findViewById(R.id.bt_dialog_password_expired_update).performClick();
        assertEquals("https://www.carrier.example/senha/expirada?canal=app&msisdn=31991234567&cadastro=false", browserPage());
    }

    @Test
    public void theExpiredPasswordDialogStillClosesOnItsButtonAfterTheScreenTurns() throws Exception {
        mobileNetwork();
        ((TextView) login.findViewById(R.id.login)).setText("31991234567");
        ((TextView) login.findViewById(R.id.password)).setText("1357");
        login.findViewById(R.id.sign_in_button).performClick();
        StartApp.await(() -> login.getFragmentManager().findFragmentByTag("PASSWORD_EXPIRED_DIALOG"));
        // the turned screen's dialog is one that the system made again, without the login's setters
        login = loginScreen.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        PasswordExpiredDialog dialog = (PasswordExpiredDialog) login.getFragmentManager().findFragmentByTag("PASSWORD_EXPIRED_DIALOG");
        dialog.getDialog().findViewById(R.id.bt_dialog_password_expired_update).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(login.getFragmentManager().findFragmentByTag("PASSWORD_EXPIRED_DIALOG"));
    }

    /** The error under a field, as the page shows it. */
    private String shownError(int id) {
        TextView error = ((TextViewAlertLogin) login.findViewById(id)).getTextView();
        return error.isShown() ? error.getText().toString() : null;
    }

    @Test
    public void theFormsErrorsShowUnderItsFields() {
        // a tap on the empty form
        login.findViewById(R.id.in_fragment_login_form).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertEquals(login.getString(R.string.login_all_invalid_fields), shownError(R.id.text_message_error_password));
        // a short number and password, then from one field to the other
        ((TextView) login.findViewById(R.id.login)).setText("2199");
        ((TextView) login.findViewById(R.id.password)).setText("12");
        login.findViewById(R.id.login).requestFocus();
        login.findViewById(R.id.password).requestFocus();
        assertEquals(login.getString(R.string.login_invalid_msisdn_field), shownError(R.id.text_message_error_login));
        assertEquals(login.getString(R.string.login_invalid_password_field), shownError(R.id.text_message_error_password));
    }

    @Test
    public void inTheDocumentLoginTheFootersRegisterLinkOpensTheRegistrationPage() {
        login = Robolectric.buildActivity(LoginActivity.class,
                new Intent(app, LoginActivity.class).putExtra("loginType", UserType.CPFCNPJ)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, login.findViewById(R.id.in_fragment_login_live_footer).getVisibility());
        ((TextView) login.findViewById(R.id.login)).setText("52998224725");
        login.findViewById(R.id.form_login_live_footer_not_registered_yet).performClick();
        assertEquals("https://www.carrier.example/cadastro?canal=app&msisdn=52998224725&cadastro=true", browserPage());
    }

    @Test
    public void aCorporateLineGetsTheCorporateErrorWhoseTapOpensTheCorporatePage() throws Exception {
        mobileNetwork();
        ((TextView) login.findViewById(R.id.login)).setText("41996543210");
        ((TextView) login.findViewById(R.id.password)).setText("2468");
        login.findViewById(R.id.sign_in_button).performClick();
        String corporate = login.getString(R.string.login_coorporate_profile_error);
        TextView error = StartApp.await(() -> {
            TextView message = login.findViewById(R.id.tvInputAlertMsg);
            return message != null && corporate.contentEquals(message.getText()) ? message : null;
        });
        assertEquals(corporate, error.getText().toString());
        LoginFragment page = (LoginFragment) login.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LoginFragment).findFirst().get();
        page.snackbarView.getMainView().performClick();
        Intent opened = shadowOf(login).getNextStartedActivity();
        assertEquals(login.getString(R.string.login_error_corporate_redirect), opened.getDataString());
    }

    @Test
    public void onWiFiTheCardAsksToLeaveItAndOnceOffItStartsAgainFromTheSplash() {
        ConnectivityManager network = (ConnectivityManager) login.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(network).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(network.getActiveNetwork(), wifi);
        }
        shadowOf(Looper.getMainLooper()).idle();
        View card = login.findViewById(R.id.card_wifi);
        assertEquals(View.VISIBLE, card.getVisibility());

        // still on Wi-Fi: the card only shakes
        login.findViewById(R.id.alredy_disconected).performClick();
        assertNull(shadowOf(login).getNextStartedActivity());
        // Wi-Fi off: the app starts again from the splash (which signs in over the mobile network)
        shadowOf(network).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        login.findViewById(R.id.alredy_disconected).performClick();
        assertEquals(SplashScreenActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }
}
