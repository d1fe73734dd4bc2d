package shell;

import android.content.Intent;
import android.os.Looper;

import app.domain.customer.CustomerCoreDomain;
import data.prefs.LoginPreferences;
import app.session.CustomerSession;
import app.start.SignedIn;
import app.start.StartApp;
import com.accenture.valrobex.activities.MainActivity;
import com.accenture.valrobex.activities.SplashScreenActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A line kept connected starts the app again: the splash signs it in without the form and keeps its session. */
@RunWith(RobolectricTestRunner.class)
public class KeptConnectedSessionTest {

    private SignedIn signedIn;

    @After
    public void stop() {
        signedIn.stop();
    }

    @Test
    public void theSessionKeepsTheSignInsProfile() throws Exception {
        signedIn = new SignedIn("11987654321", "9630");
        CustomerCoreDomain signedInProfile = CustomerSession.INSTANCE.getCoreDomain();
        LoginPreferences.saveStayConnected(signedIn.main, true);
        // the app starts again from its launcher, with no session in memory
        CustomerSession.INSTANCE.clearDomain();
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        StartApp.grantPermissions(splash);
        Intent next = StartApp.nextScreen(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        CustomerCoreDomain session = CustomerSession.INSTANCE.getCoreDomain();
        assertEquals("39053344705", session.getDocument());
        assertEquals("Ana Souza", session.getUserName());
        assertEquals("39053344705", CustomerSession.getUserId());
        // the plan, its sub-type, the customer id and the license in their own places, as the sign-in's profile holds them
        assertEquals(List.of(signedInProfile.getPlanId(), signedInProfile.getPlanSubType(), signedInProfile.getId(), signedInProfile.getLicenseDescription()),
                List.of(session.getPlanId(), session.getPlanSubType(), session.getId(), CustomerSession.INSTANCE.getCustomerType()));
        assertEquals(11987654321L, CustomerSession.INSTANCE.getCustomerId());
    }
}
