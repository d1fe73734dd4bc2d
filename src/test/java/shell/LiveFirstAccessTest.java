package shell;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.backend.BackendServer;
import app.resources2.ViewIds;
import app.start.SignInTest;
import app.start.SignedIn;
import app.start.StartApp;
import br.com.timbrasil.valrobex.R;
import com.accenture.valrobex.activities.LoginActivity;
import com.accenture.valrobex.activities.SplashScreenActivity;
import com.accenture.valrobex.application.ValroBexApplication;
import com.valrobex.core.manager.ProfileManager;
import com.valrobex.feature.termsofuse.presentation.view.TermsOfUseActivity;
import com.valrobex.feature.tutorial.presentation.view.activity.TutorialLiveActivity;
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
import static org.junit.Assert.assertTrue;

/** A home-internet (live) holder's first sign-in by document: the terms of use, the live tutorial (TutorialNavigator), then the choice of the holder's products. */
@RunWith(RobolectricTestRunner.class)
public class LiveFirstAccessTest {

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
    public void theFirstDocumentSignInAcceptsTheTermsAndPassesTheLiveTutorialToTheProductChoice() throws Exception {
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
        System.setProperty("start.login", "12345678909:1357");
        StartApp.act(login);
        Intent terms = StartApp.nextScreen(login);
        assertEquals(TermsOfUseActivity.class.getName(), terms.getComponent().getClassName());
        assertEquals("tutoriallive", terms.getStringExtra("GO"));

        TermsOfUseActivity accept = Robolectric.buildActivity(TermsOfUseActivity.class, terms).setup().get();
        StartApp.await(() -> accept.findViewById(R.id.terms_of_use_button_continue).isShown() ? accept : null);
        StartApp.act(accept);
        Intent tutorial = StartApp.nextScreen(accept);
        assertEquals(TutorialLiveActivity.class.getName(), tutorial.getComponent().getClassName());

        // skipping the tutorial goes on to the choice of the holder's products
        TutorialLiveActivity pages = Robolectric.buildActivity(TutorialLiveActivity.class, tutorial).setup().get();
        pages.findViewById(ViewIds.btActivityTutorialSkip).performClick();
        Intent next = StartApp.nextScreen(pages);
        assertEquals(ConvergencyActivity.class.getName(), next.getComponent().getClassName());
        ConvergencyActivity choice = Robolectric.buildActivity(ConvergencyActivity.class, next).setup().get();
        SignedIn.settle();
        RecyclerView products = choice.findViewById(R.id.lv_fragment_convergencia_products);
        assertTrue(products.getAdapter().getItemCount() > 1);
    }
}
