package domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.lanlevio.module.data.model.authentication.login.AccessToken;
import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.auth.token2.AuthTokenManager;
import app.backend.BackendServer;
import app.brq.BrqManager;

/** Session tokens through BrqManager and its AuthTokenManager: the app token from the sign-in server, and the stored login token. */
@RunWith(RobolectricTestRunner.class)
public class BrqSessionTest {

    private BackendServer server;
    private final List<Object> answers = new ArrayList<>();

    @Before
    public void start() throws Exception {
        app.start.SignInTest.newProcess(); // no token stored by an earlier test
        server = BackendServer.start(0);
        System.setProperty("backend.url", server.getBaseUrl());
    }

    @After
    public void stop() {
        System.clearProperty("backend.url");
        server.stop();
    }

    private Object await(int count) throws InterruptedException {
        for (int i = 0; i < 500 && answers.size() < count; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("answers", count, answers.size());
        return answers.get(count - 1);
    }

    @Test
    public void appTokenComesFromTheServerOnceThenFromTheStore() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        BrqManager brq = new BrqManager(context);

        brq.fetchStatus(answers::add);
        Object first = await(1);
        assertTrue(first instanceof AccessToken);
        String issued = ((AccessToken) first).getAccessToken();
        assertTrue(issued != null && !issued.isEmpty());

        server.stop();
        brq.fetchStatus(answers::add);
        Object second = await(2);
        assertEquals(issued, ((AccessToken) second).getAccessToken());
    }

    @Test
    public void loginTokenIsStoredUnderItsMsisdnNeverInPlainText() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        BrqManager brq = new BrqManager(context, answers::add);
        AccessToken token = new AccessToken();
        token.setAccessToken("access-1");
        token.setRefreshToken("refresh-1");
        brq.saveToken(token, 11987654321L);

        List<AccessToken> rows = new AccessTokenRepository(context).queryForEq("msisdn", 11987654321L);
        assertEquals(1, rows.size());
        assertNotEquals("access-1", rows.get(0).getAccessToken());
        assertNotEquals("refresh-1", rows.get(0).getRefreshToken());

        // no stored token for another line: an empty token, and a refresh request answers false at once
        assertEquals("", new AuthTokenManager(context).findAccessToken(21998761234L).getAccessToken());
        brq.requestCode(21998761234L);
        assertSame(Boolean.FALSE, await(1));
    }
}
