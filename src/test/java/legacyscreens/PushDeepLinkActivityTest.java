package legacyscreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.deeplink.DeeplinkNavigator;
import app.util.AppUtils2;

import com.accenture.valrobex.activities.DeepLinkActivity;
import com.accenture.valrobex.activities.SplashScreenActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A tapped push opens the manifest's DeepLinkActivity: it keeps the push and its link for the app and starts it. */
@RunWith(RobolectricTestRunner.class)
public class PushDeepLinkActivityTest {

    @After
    public void tearDown() {
        AppUtils2.pushNotificationItem = null;
        DeeplinkNavigator.INSTANCE.setPath(null);
        DeeplinkNavigator.INSTANCE.setDeeplinkPending(false);
    }

    @Test
    public void aTappedPushIsKeptAndTheAppStarts() {
        // as on a new process: no screen of the app runs
        AppUtils2.framePainter = AppUtils2.loginRedirect = AppUtils2.deepLinkRequest = null;
        Intent push = new Intent(RuntimeEnvironment.getApplication(), DeepLinkActivity.class)
                .putExtra("is_push", "true").putExtra("title", "Bônus de internet")
                .putExtra("uri", "/menu/minha-conta").putExtra("type", "STORIES");
        DeepLinkActivity activity = Robolectric.buildActivity(DeepLinkActivity.class, push).setup().get();

        assertEquals("Bônus de internet", AppUtils2.pushNotificationItem.getTitle());
        assertEquals("/menu/minha-conta", DeeplinkNavigator.INSTANCE.getPath());
        assertTrue(DeeplinkNavigator.INSTANCE.isDeeplinkPending());
        assertEquals(SplashScreenActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aProtocolPushWithoutItsNumberGoesOnToTheOpenDeepLinkScreen() {
        // the deep-link module's screen is open
        AppUtils2.framePainter = AppUtils2.loginRedirect = null;
        AppUtils2.deepLinkRequest = new Object();
        try {
            Intent push = new Intent(RuntimeEnvironment.getApplication(), DeepLinkActivity.class)
                    .putExtra("is_push", "true").putExtra("title", "Seu protocolo").putExtra("type", "PROTOCOL");
            DeepLinkActivity activity = Robolectric.buildActivity(DeepLinkActivity.class, push).setup().get();

            assertEquals(com.lanlevio.module.deeplink.DeepLinkActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        } finally {
            AppUtils2.deepLinkRequest = null;
        }
    }
}
