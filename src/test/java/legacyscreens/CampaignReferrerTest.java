package legacyscreens;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.accenture.meutim.tasks.CustomCampaignTrackingReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The store's install referrer broadcast reaches the manifest's campaign receiver, which hands the campaign to analytics. */
@RunWith(RobolectricTestRunner.class)
public class CampaignReferrerTest {

    @Test
    public void theInstallReferrerReachesAnalytics() {
        Application app = RuntimeEnvironment.getApplication();
        Intent referrer = new Intent("com.android.vending.INSTALL_REFERRER").setPackage(app.getPackageName())
                .putExtra("referrer", "utm_source=loja&utm_campaign=verao");
        assertEquals(CustomCampaignTrackingReceiver.class.getName(),
                app.getPackageManager().queryBroadcastReceivers(referrer, 0).get(0).activityInfo.name);
        app.sendBroadcast(referrer);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("GoogleAnalytics").stream()
                .anyMatch(log -> log.msg.contains("utm_source=loja&utm_campaign=verao")));
    }
}
