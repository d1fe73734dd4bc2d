package p11;

import android.app.Application;
import android.content.Intent;

import app.backend.BackendServer;
import app.start.SignInTest;
import app.start.StartApp;
import br.com.timbrasil.valrobex.R;
import com.accenture.valrobex.activities.LoginActivity;
import com.accenture.valrobex.activities.SplashScreenActivity;
import com.accenture.valrobex.application.ValroBexApplication;
import com.valrobex.core.manager.ProfileManager;
import com.valrobex.feature.termsofuse.presentation.view.TermsOfUseActivity;
import com.valrobex.presentation.login.view.activity.ConvergencyActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;

/** A mobile line's holder signing in by document for the first time: the terms of use (GO convergency), then the product choice. */
@RunWith(RobolectricTestRunner.class)
public class DocumentFirstAccessTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer server;

    @After
    public void stop() {
        System.clearProperty("start.login");
        System.clearProperty("backend.url");
        server.stop();
        SignInTest.newProcess();
        ProfileManager.INSTANCE.clear();
    }

    @Test
    public void theFirstDocumentSignInOfAMobileHolderAcceptsTheTermsThenOpensTheProductChoice() throws Exception {
        SignInTest.newProcess();
        ProfileManager.INSTANCE.clear();
        server = BackendServer.start(0);
        System.setProperty("backend.url", server.getBaseUrl());
        Files.writeString(new File(app.getFilesDir(), "ValroBex_Security.json").toPath(),
                "{\"keys\": [{\"name\": \"meu-tim-master-01\", \"value\": \"a-test-device-key\"}]}");
        ((ValroBexApplication) app).loadCryptKeys();

        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        StartApp.act(splash);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, StartApp.nextScreen(splash)).setup().get();
        login.findViewById(R.id.bt_fragment_login_default_tim_live).performClick();
        System.setProperty("start.login", "11144477735:2580");
        StartApp.act(login);
        Intent terms = StartApp.nextScreen(login);
        assertEquals(TermsOfUseActivity.class.getName(), terms.getComponent().getClassName());
        assertEquals("convergency", terms.getStringExtra("GO"));

        TermsOfUseActivity accept = Robolectric.buildActivity(TermsOfUseActivity.class, terms).setup().get();
        StartApp.await(() -> accept.findViewById(R.id.terms_of_use_button_continue).isShown() ? accept : null);
        StartApp.act(accept);
        assertEquals(ConvergencyActivity.class.getName(), StartApp.nextScreen(accept).getComponent().getClassName());
    }
}
