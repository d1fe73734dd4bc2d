package integrations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.app.PendingIntent;
import android.os.Looper;
import android.telephony.euicc.DownloadableSubscription;
import android.telephony.euicc.EuiccManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEuiccManager;

import java.util.List;

import br.com.lanlevio.sdk.timesimsdk.esim.manager.TimEsimSdkManager;
import esim.subscription.model.SubscriptionData;

/** The eSIM sign-up downloads the subscription and hands the finished operation's code on to the app. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = EsimSignUpTest.DownloadingEuiccManager.class)
public class EsimSignUpTest {
    /** The device's eUICC: records the subscription that the app asks to download. */
    @Implements(EuiccManager.class)
    public static class DownloadingEuiccManager extends ShadowEuiccManager {
        static DownloadableSubscription requested;

        @Implementation
        protected void downloadSubscription(DownloadableSubscription subscription, boolean switchAfterDownload,
                PendingIntent callbackIntent) {
            requested = subscription;
        }
    }

    @Test
    public void downloadResultIsForwardedToTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TimEsimSdkManager manager = new TimEsimSdkManager(app, activity);
        shadowOf(manager.getEuiccManager()).setIsEnabled(true);
        assertTrue(manager.isEsimSupported());

        manager.downloadSubscription(new SubscriptionData("LPA:1$smdp.example$CODE", true));
        assertEquals("LPA:1$smdp.example$CODE", DownloadingEuiccManager.requested.getEncodedActivationCode());
        app.sendBroadcast(new Intent("br.com.lanlevio.sample.esim.sdk.download_subscription")
                .putExtra(EuiccManager.EXTRA_EMBEDDED_SUBSCRIPTION_OPERATION_CODE, 3));
        shadowOf(Looper.getMainLooper()).idle();

        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        Intent forwarded = sent.get(sent.size() - 1);
        assertEquals("br.com.lanlevio.sample.esim.sdk.BROADCAST", forwarded.getAction());
        assertEquals(3, forwarded.getIntExtra(
                "br.com.lanlevio.sample.esim.sdk.EXTRA_EMBEDDED_SUBSCRIPTION_OPERATION_CODE", 0));
    }
}
