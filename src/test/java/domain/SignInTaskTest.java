package domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.auth.Analytics;
import app.auth.env.ProductionAuthManager;
import app.auth.token.AccessToken2;
import app.backend.BackendServer;

/** Sign-in with line and password through the OAM flow that ProductionAuthManager runs in its LoginTask. */
@RunWith(RobolectricTestRunner.class)
public class SignInTaskTest {

    private BackendServer server;
    private final List<AccessToken2> answers = new ArrayList<>();
    private final List<String> events = new ArrayList<>();

    @Before
    public void start() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("backend.url", server.getBaseUrl());
    }

    @After
    public void stop() {
        System.clearProperty("backend.url");
        server.stop();
    }

    private AccessToken2 signIn(String login, String password) throws InterruptedException {
        answers.clear();
        Analytics analytics = new Analytics() {
            public void trackStart() { }
            public void trackEvent(String technicalError, Long msisdn) { events.add(technicalError); }
            public void trackEnd() { }
        };
        new ProductionAuthManager(RuntimeEnvironment.getApplication(), answers::add, analytics)
                .authenticate(login, password, "MSISDN", false, "device");
        for (int i = 0; i < 1000 && answers.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, answers.size());
        return answers.get(0);
    }

    @Test
    public void rightPasswordGivesTokensAndWrongOneAnError() throws Exception {
        AccessToken2 token = signIn("11987654321", "9630");
        assertNotNull(token.getAccessToken());
        assertFalse(token.getAccessToken().isEmpty());
        assertNotNull(token.getRefreshToken());

        AccessToken2 refused = signIn("11987654321", "wrong");
        assertNotNull(refused.getAuthorizationCode());
        assertFalse(refused.getAuthorizationCode().isEmpty());
    }
}
