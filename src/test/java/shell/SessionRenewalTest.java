package shell;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import app.balance.AccessTokenRepository2;
import app.balancehistory.AccessControl;
import app.start.SignedIn;
import br.com.timbrasil.valrobex.R;

import com.accenture.meutim.model.sessioncontrol.AccessToken;
import com.accenture.valrobex.activities.SplashScreenActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The login form's sign-in keeps the line and its session where the later jobs read them: a call that the server refuses
 * (its session ended) has the session checked and renewed with the line's refresh token, and the line's jobs go on.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionRenewalTest {

    private SignedIn signedIn;

    @After
    public void stop() {
        signedIn.stop();
    }

    private String storedToken() {
        return AccessControl.createWithoutCallback(signedIn.main).loadCurrentToken().getAccessToken();
    }

    @Test
    public void aSessionThatTheServerEndedIsRenewedAtTheNextRefusedCall() throws Exception {
        signedIn = new SignedIn("11987654321", "9630");
        SignedIn.settle();
        String ended = storedToken();
        // the token server ends the session
        FormBody delete = new FormBody.Builder().add("grant_type", "oracle-idm:/oauth/grant-type/resource-access-accessToken/jwt")
                .add("oracle_token_action", "delete").add("assertion", ended).build();
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(signedIn.server.getBaseUrl() + "oauth2/rest/token").post(delete).build()).execute()) {
            assertEquals(200, r.code());
        }

        // the accounts tab's calls are refused
        signedIn.main.getBottomNavigationView().setSelectedItemId(R.id.nav_contas);
        SignedIn.settle();
        String renewed = storedToken();
        assertNotEquals(ended, renewed);
        assertNotNull(signedIn.server.data().session(renewed));

        // back on the tab, the line's account card shows
        signedIn.main.getBottomNavigationView().setSelectedItemId(R.id.nav_home);
        SignedIn.settle();
        signedIn.main.getBottomNavigationView().setSelectedItemId(R.id.nav_contas);
        SignedIn.settle();
        RecyclerView list = signedIn.main.findViewById(R.id.recycleView_my_account);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        assertNotNull(list.findViewHolderForAdapterPosition(0));
    }

    /** The home pauses and resumes (as when the app goes to the background and comes back); gives the screens it then starts. */
    private List<String> homeResumed() {
        ShadowActivity main = shadowOf(signedIn.main);
        main.clearNextStartedActivities();
        FragmentManager fragments = signedIn.main.getSupportFragmentManager();
        fragments.beginTransaction().setMaxLifecycle(signedIn.main.getHomeFragment(), Lifecycle.State.STARTED).commitNow();
        fragments.beginTransaction().setMaxLifecycle(signedIn.main.getHomeFragment(), Lifecycle.State.RESUMED).commitNow();
        SignedIn.settle();
        List<String> started = new ArrayList<>();
        for (Intent next = main.getNextStartedActivity(); next != null; next = main.getNextStartedActivity()) {
            started.add(next.getComponent() != null ? next.getComponent().getClassName() : String.valueOf(next.getAction()));
        }
        return started;
    }

    @Test
    public void backOnTheHomeOnlyASessionThatHasRunOutGoesToTheSplash() throws Exception {
        signedIn = new SignedIn("11987654321", "9630");
        SignedIn.settle();
        assertFalse(homeResumed().contains(SplashScreenActivity.class.getName()));

        // the stored session ran out two hours ago (validThru: its end, as the sign-in keeps it)
        AccessTokenRepository2 tokens = new AccessTokenRepository2(signedIn.main);
        AccessToken stored = tokens.findByMsisdn(11987654321L);
        stored.setValidThru(new Date(System.currentTimeMillis() - 2 * 60 * 60 * 1000L));
        tokens.accessTokenDao.update(stored);
        assertTrue(homeResumed().contains(SplashScreenActivity.class.getName()));
    }
}
