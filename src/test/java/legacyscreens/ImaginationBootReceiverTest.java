package legacyscreens;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.valrobex.essential.cache.hawk.imagination.repository.ImaginationCacheRepository;
import com.valrobex.essential.cache.hawk.init.ModuleHawk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.fcm.FcmHandler2;

/** After the phone boots, the manifest's boot receiver brings the SDK service flag in line with the cached switch. */
@RunWith(RobolectricTestRunner.class)
public class ImaginationBootReceiverTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ModuleHawk.INSTANCE.init(app);
    }

    private void boot() {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bootMarksTheServiceRunningWhenTheSdkIsOn() {
        ImaginationCacheRepository.add(true);
        FcmHandler2.serviceRunning = false;
        boot();
        assertTrue(FcmHandler2.serviceRunning);
    }

    @Test
    public void bootStopsTheServiceWhenTheSdkWasSwitchedOff() {
        ImaginationCacheRepository.add(false);
        FcmHandler2.serviceRunning = true;
        boot();
        assertFalse(FcmHandler2.serviceRunning);
    }
}
