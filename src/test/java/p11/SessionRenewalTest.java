package p11;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.balancehistory.AccessControl;
import app.start.SignedIn;
import br.com.timbrasil.valrobex.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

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
}
