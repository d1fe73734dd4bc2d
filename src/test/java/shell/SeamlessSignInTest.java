package shell;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.backend.BackendServer;
import app.start.SignInTest;
import app.start.SignedIn;
import app.start.StartApp;
import br.com.timbrasil.valrobex.R;
import com.accenture.valrobex.activities.LoginActivity;
import com.accenture.valrobex.activities.MainActivity;
import com.accenture.valrobex.activities.SplashScreenActivity;
import com.accenture.valrobex.application.ValroBexApplication;
import com.valrobex.core.manager.ProfileManager;
import com.valrobex.essential.cache.hawk.permissiontermsofuse.repository.PermissionTermsOfUseRepository;
import com.valrobex.feature.termsofuse.presentation.view.TermsOfUseActivity;
import com.valrobex.tutorial.view.ui.OnboardActivity;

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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Seamless sign-in: on a line's mobile network the splash offers that line (the network names it), and continue signs it in without a password (the main screen shows its customer); without accepted terms, after their acceptance (SeamlessTermsAcceptanceEvent). */
@RunWith(RobolectricTestRunner.class)
public class SeamlessSignInTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer server;

    @After
    public void stop() {
        System.clearProperty("backend.url");
        server.stop();
        SignInTest.newProcess();
        ProfileManager.INSTANCE.clear();
    }

    /** A new start on the line's mobile network, with the terms accepted or not: the page where the splash offers the line. */
    private Fragment offered(boolean termsAccepted) throws Exception {
        SignInTest.newProcess();
        ProfileManager.INSTANCE.clear();
        server = BackendServer.start(0);
        System.setProperty("backend.url", server.getBaseUrl());
        server.data().onMobileNetwork("21998761234");
        Files.writeString(new File(app.getFilesDir(), "ValroBex_Security.json").toPath(),
                "{\"keys\": [{\"name\": \"meu-tim-master-01\", \"value\": \"a-test-device-key\"}]}");
        ((ValroBexApplication) app).loadCryptKeys();
        new PermissionTermsOfUseRepository().add(termsAccepted);

        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View accept = splash.findViewById(R.id.first_access_permission_button);
        if (accept != null && accept.isShown()) {
            accept.performClick();
            StartApp.grantPermissions(splash);
        }
        Fragment seamless = StartApp.await(() -> splash.getSupportFragmentManager().findFragmentByTag("AuthenticationSeamlessFragment"));
        assertNotNull(seamless);
        assertTrue(((TextView) seamless.requireView().findViewById(R.id.tv_fragment_autenticacao_seamless_msisdn_message)).getText().toString().contains("21998761234"));
        // the fragment hears that the mobile network is up
        ConnectivityManager network = (ConnectivityManager) splash.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities mobile = ShadowNetworkCapabilities.newInstance();
        shadowOf(mobile).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        shadowOf(mobile).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(network).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(network.getActiveNetwork(), mobile);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return seamless;
    }

    private SplashScreenActivity continueOnTheNetwork(boolean termsAccepted) throws Exception {
        Fragment seamless = offered(termsAccepted);
        seamless.requireView().findViewById(R.id.bt_continue_login_seamless).performClick();
        return (SplashScreenActivity) seamless.requireActivity();
    }

    /** Signed in: the line's first start goes on through the onboarding to the main screen, which shows the line's customer. */
    private static void assertSignedIn(SplashScreenActivity splash) throws Exception {
        Intent next = StartApp.nextScreen(splash);
        assertEquals(OnboardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("21998761234", next.getStringExtra("msisdn"));
        OnboardActivity welcome = Robolectric.buildActivity(OnboardActivity.class, next).setup().get();
        StartApp.act(welcome);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, StartApp.nextScreen(welcome)).setup().get();
        TextView plan = StartApp.await(() -> main.findViewById(R.id.tv_greeting_plan_name));
        assertEquals("Pre Semanal", plan.getText().toString());
        assertEquals("(21) 99876-1234", ((TextView) main.findViewById(R.id.tv_gsm_header_profile)).getText().toString());
    }

    @Test
    public void theSplashOffersTheNetworksLineAndContinueSignsItIn() throws Exception {
        assertSignedIn(continueOnTheNetwork(true));
    }

    @Test
    public void withoutTheTermsContinueAsksForThemAndAcceptingSignsIn() throws Exception {
        SplashScreenActivity splash = continueOnTheNetwork(false);
        Intent terms = StartApp.nextScreen(splash);
        assertEquals(TermsOfUseActivity.class.getName(), terms.getComponent().getClassName());
        TermsOfUseActivity screen = Robolectric.buildActivity(TermsOfUseActivity.class, terms).setup().get();
        RecyclerView list = screen.findViewById(R.id.terms_of_use_content_recyclerview);
        StartApp.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 ? list : null);
        screen.findViewById(R.id.terms_of_use_checkbox).performClick();
        screen.findViewById(R.id.terms_of_use_button_continue).performClick();
        // the acceptance reaches the offer's page, which signs the line in
        SignedIn.settle();
        assertSignedIn(splash);
    }

    @Test
    public void anotherLineGoesOnToTheLoginPage() throws Exception {
        Fragment seamless = offered(true);
        SplashScreenActivity splash = (SplashScreenActivity) seamless.requireActivity();
        seamless.requireView().findViewById(R.id.bt_continue_login_msisdn).performClick();
        assertEquals(LoginActivity.class.getName(), StartApp.nextScreen(splash).getComponent().getClassName());
    }
}
