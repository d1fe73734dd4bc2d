package domain;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.lanlevio.module.data.model.authentication.login.Token;
import com.lanlevio.module.data.source.remote.URLs;
import com.lanlevio.module.data.source.remote.authentication.token.TimAuthenticator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import app.backend.BackendServer;

/** The sign-in client of the build type: the app's own token, and the refresh rule for a token the server no longer knows. */
@RunWith(RobolectricTestRunner.class)
public class OamTokenTest {

    private BackendServer server;
    private final AtomicReference<Token> answer = new AtomicReference<>();
    private boolean answered;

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

    private TimAuthenticator authenticator() {
        Context context = RuntimeEnvironment.getApplication();
        return URLs.INSTANCE.getAuthenticatorInstance(context, token -> {
            answer.set(token);
            answered = true;
        });
    }

    private Token await() throws InterruptedException {
        for (int i = 0; i < 500 && !answered; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no answer from the sign-in server", answered);
        return answer.get();
    }

    @Test
    public void clientCredentialsGiveAValidAppToken() throws Exception {
        authenticator().generateClientCredentials();
        Token token = await();
        assertNotNull(token);
        assertTrue(token.isValid());
    }

    @Test
    public void refreshWithAnUnknownRefreshTokenGivesNoValidToken() throws Exception {
        Token old = new Token("a", null, "3600", "not-issued", "autoatendimento", "Bearer", new java.util.Date());
        authenticator().refresh(old);
        Token token = await();
        // the answer was read from the server (a new token), and it holds no valid access token
        assertNotSame(old, token);
        assertFalse(token != null && token.isValid());
    }
}
