package integrations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.action.ActionRegistry;
import app.action.OpenWebAction;
import app.ads.action.AdActionHandler;
import dorlaza.iu.com.amlibrary.client.IUApp;
import dorlaza.iu.com.amlibrary.data.Ad;
import dorlaza.iu.com.amlibrary.data.AdAnalytics;

/** An ad's action goes to the handler that the SDK's init registers for its type, which runs it and marks its analytics. */
@RunWith(RobolectricTestRunner.class)
public class AdActionTest {

    @Test
    public void aWebAdOpensItsPageAndAnInvalidOneFails() {
        Application app = RuntimeEnvironment.getApplication();
        IUApp.init(app, null);
        AdActionHandler handler = ActionRegistry.find(Ad.AdActionType.DISPLAY, "https://example.org/offer");
        assertTrue(handler instanceof OpenWebAction);
        assertNull(ActionRegistry.find(Ad.AdActionType.INSTALL_SERVER, null));

        Ad ad = new Ad();
        ad.setActionData("https://example.org/offer");
        AdAnalytics analytics = new AdAnalytics();
        assertEquals(AdActionHandler.ActionResult.SUCCESS, handler.performAction(app, ad, analytics));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://example.org/offer", started.getDataString());
        assertTrue(analytics.isActionComplete());

        ad.setActionData("not a url");
        AdAnalytics failed = new AdAnalytics();
        assertEquals(AdActionHandler.ActionResult.FAILED, handler.performAction(app, ad, failed));
        assertFalse(failed.isActionComplete());
        assertTrue(failed.isAdErrorOccurred());
    }
}
