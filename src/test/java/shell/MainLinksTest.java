package shell;

import android.content.Intent;

import app.balancehistory.DeepLinkHandler;
import app.start.SignedIn;
import com.accenture.valrobex.activities.MainActivity;
import com.valrobex.feature.hub.hubvasherochooseflow.HubVasHeroChooseFlowNavActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Links the signed-in main screen handles: the hub's VAS link (/menu/hub/vas, through DeeplinkRouter) opens the VAS hero's choice of services; the home link opens the main screen again (MainNavigator). */
@RunWith(RobolectricTestRunner.class)
public class MainLinksTest {

    private SignedIn signedIn;

    @After
    public void stop() {
        signedIn.stop();
    }

    /** The screen that the link's handling starts from the signed-in main screen. */
    private Intent follow(String link) throws Exception {
        signedIn = new SignedIn("21998761234", "2580");
        SignedIn.settle();
        new DeepLinkHandler(signedIn.main, link, "").handlePendingDeepLink();
        return shadowOf(signedIn.main).getNextStartedActivity();
    }

    @Test
    public void theVasLinkOpensTheServicesChoice() throws Exception {
        assertEquals(HubVasHeroChooseFlowNavActivity.class.getName(), follow("/menu/hub/vas").getComponent().getClassName());
    }

    @Test
    public void theHomeLinkOpensTheMainScreen() throws Exception {
        assertEquals(MainActivity.class.getName(), follow("/home").getComponent().getClassName());
    }
}
