package p11;

import android.content.Intent;

import app.balancehistory.DeepLinkHandler;
import app.start.SignedIn;
import com.valrobex.feature.hub.hubvasherochooseflow.HubVasHeroChooseFlowNavActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The hub's VAS link (/menu/hub/vas) opens the VAS hero's choice of services through DeeplinkRouter. */
@RunWith(RobolectricTestRunner.class)
public class HubVasLinkTest {

    private SignedIn signedIn;

    @After
    public void stop() {
        signedIn.stop();
    }

    @Test
    public void theVasLinkOpensTheServicesChoice() throws Exception {
        signedIn = new SignedIn("21998761234", "2580");
        SignedIn.settle();
        new DeepLinkHandler(signedIn.main, "/menu/hub/vas", "").handlePendingDeepLink();
        Intent next = shadowOf(signedIn.main).getNextStartedActivity();
        assertEquals(HubVasHeroChooseFlowNavActivity.class.getName(), next.getComponent().getClassName());
    }
}
