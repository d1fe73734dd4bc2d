package shell;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.backend.BackendServer;
import app.mapper.CustomerDomainMapper;
import app.start.SignInTest;
import app.start.StartApp;
import br.com.timbrasil.valrobex.R;
import com.accenture.valrobex.activities.LoginActivity;
import com.accenture.valrobex.activities.MainActivity;
import com.accenture.valrobex.activities.SplashScreenActivity;
import com.accenture.valrobex.application.ValroBexApplication;
import com.lanlevio.module.shared.profile.ProfileManagerFamily;
import com.valrobex.core.manager.ProfileManager;
import com.valrobex.feature.termsofuse.presentation.view.TermsOfUseActivity;
import com.valrobex.presentation.login.view.activity.ConvergencyActivity;
import com.valrobex.tutorial.view.ui.OnboardActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import androidx.fragment.app.DialogFragment;

import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** A new user's sign-ins (terms not yet accepted) that lead elsewhere than the usual terms and welcome pages. */
@RunWith(RobolectricTestRunner.class)
public class FirstAccessRoutesTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer server;

    @After
    public void stop() {
        System.clearProperty("start.login");
        System.clearProperty("backend.url");
        server.stop();
        SignInTest.newProcess();
        ProfileManager.INSTANCE.clear();
        // the family line's profile is process-wide: the next test starts as no family line
        ProfileManagerFamily.setCustomerDomain(CustomerDomainMapper.createCustomerFamily());
    }

    @Before
    public void start() throws Exception {
        SignInTest.newProcess();
        ProfileManager.INSTANCE.clear();
        server = BackendServer.start(0);
        System.setProperty("backend.url", server.getBaseUrl());
        Files.writeString(new File(app.getFilesDir(), "ValroBex_Security.json").toPath(),
                "{\"keys\": [{\"name\": \"meu-tim-master-01\", \"value\": \"a-test-device-key\"}]}");
        ((ValroBexApplication) app).loadCryptKeys();
    }

    /** A new user's splash and login page, signed in with these credentials (by document when asked). */
    private LoginActivity signIn(String credentials, boolean byDocument) throws Exception {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        StartApp.act(splash);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, StartApp.nextScreen(splash)).setup().get();
        if (byDocument) {
            login.findViewById(R.id.bt_fragment_login_default_tim_live).performClick();
        }
        System.setProperty("start.login", credentials);
        StartApp.act(login);
        return login;
    }

    /** Opens the screen of the intent and does there what a new user does. */
    private static Activity open(Intent intent, Class<? extends Activity> screen) throws Exception {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        if (activity instanceof TermsOfUseActivity) {
            StartApp.await(() -> activity.findViewById(R.id.terms_of_use_button_continue).isShown() ? activity : null);
        }
        StartApp.act(activity);
        return activity;
    }

    @Test
    public void aMobileHoldersFirstDocumentSignInAcceptsTheTermsThenOpensTheProductChoice() throws Exception {
        Intent terms = StartApp.nextScreen(signIn("11144477735:2580", true));
        assertEquals("convergency", terms.getStringExtra("GO"));
        assertEquals(ConvergencyActivity.class.getName(), StartApp.nextScreen(open(terms, TermsOfUseActivity.class)).getComponent().getClassName());
    }

    @Test
    public void aFamilyDependentsFirstSignInGoesThroughTheFamilyTermsAndWelcomeToTheDigitalMainScreen() throws Exception {
        LoginActivity login = signIn("51997652222:8765", false);
        // the login opens the family's terms (checkMemberStatus), perhaps after other screens
        Intent terms = StartApp.nextScreen(login);
        while (!TermsOfUseActivity.class.getName().equals(terms.getComponent().getClassName())) {
            terms = StartApp.nextScreen(login);
        }
        assertEquals("tutorialfamily", terms.getStringExtra("GO"));
        Activity welcome = open(StartApp.nextScreen(open(terms, TermsOfUseActivity.class)), OnboardActivity.class);
        Intent main = StartApp.nextScreen(welcome);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(main.getBooleanExtra("COMES_FROM_AUTHENTICATION", false));
        assertNotNull(main.getSerializableExtra("KEY_INFO_DIGITAL"));
    }

    @Test
    public void aBlockedHomeInternetHoldersFirstSignInShowsTheBlockedPopupWhoseCallDialsSupportThenTheTerms() throws Exception {
        server.data().customer("1130001000").addProperty("status", "BLOCKED");
        LoginActivity login = signIn("12345678909:1357", true);
        DialogFragment popup = StartApp.await(() -> (DialogFragment) login.getSupportFragmentManager().findFragmentByTag("customer+Bloqueado+Popup"));
        popup.getDialog().findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> started = new ArrayList<>();
        for (Intent next = shadowOf(login).getNextStartedActivity(); next != null; next = shadowOf(login).getNextStartedActivity()) {
            started.add(next.getAction() + " " + next.getDataString() + " " + next.getStringExtra("GO"));
        }
        assertTrue(started.toString(), started.contains(Intent.ACTION_DIAL + " tel:10000 null"));
        assertTrue(started.toString(), started.contains("null null tutoriallive"));
    }

    @Test
    public void aFixedLinesPlanIsRefusedAndTheAppStartsAgainFromTheSplash() throws Exception {
        for (com.google.gson.JsonElement plan : server.data().list("plans")) {
            if ("PRE_SEMANAL".equals(plan.getAsJsonObject().get("id").getAsString())) {
                plan.getAsJsonObject().addProperty("name", "Fixo Casa");
            }
        }
        LoginActivity login = signIn("21998761234:2580", false);
        assertEquals(SplashScreenActivity.class.getName(), StartApp.nextScreen(login).getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertEquals("", ProfileManager.INSTANCE.getDisplayName());
    }

    @Test
    public void aFamilyDependentWhoseUnlockIsPendingGetsThePendingMessage() throws Exception {
        server.data().customer("51997652222").addProperty("memberStatus", "Pendente Desbloqueio");
        LoginActivity login = signIn("51997652222:8765", false);
        String pending = app.getString(R.string.request_pending_message);
        assertNotNull(StartApp.await(() -> {
            android.widget.TextView message = login.findViewById(R.id.tvInputAlertMsg);
            return message != null && pending.contentEquals(message.getText()) ? message : null;
        }));
    }

    @Test
    public void aFamilyDependentWhoseUnlockIsPendingDoesNotGetTheDigitalMainScreen() throws Exception {
        server.data().customer("51997652222").addProperty("memberStatus", "Pendente Desbloqueio");
        LoginActivity login = signIn("51997652222:8765", false);
        String pending = app.getString(R.string.request_pending_message);
        StartApp.await(() -> {
            android.widget.TextView message = login.findViewById(R.id.tvInputAlertMsg);
            return message != null && pending.contentEquals(message.getText()) ? message : null;
        });
        for (Intent next = shadowOf(login).getNextStartedActivity(); next != null; next = shadowOf(login).getNextStartedActivity()) {
            assertTrue(next.toString(), next.getComponent() == null || !MainActivity.class.getName().equals(next.getComponent().getClassName()));
        }
    }
}
