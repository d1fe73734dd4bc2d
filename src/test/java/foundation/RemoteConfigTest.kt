package foundation

import android.os.Looper
import app.auth.pinning.CertificatePinning
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import remoteconfig.access.RemoteConfigHelper
import remoteconfig.settings.FetchCallback
import remoteconfig.settings.RemoteConfigSettingsProvider

/** The remote config fetch ends in the callback the splash waits on; unset flags read off and no pin is applied. */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigTest {
    @Test
    fun fetchCompletesAndUnsetValuesFallBack() {
        var completed = 0
        RemoteConfigHelper.fetchAndActivate(object : FetchCallback {
            override fun onComplete() { completed++ }
        })
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, completed)
        assertFalse(RemoteConfigHelper.getBoolean("LoginBannerCampaignEnable"))
        assertEquals("", RemoteConfigHelper.getString("pmidHash"))
        assertTrue(CertificatePinning.buildCertificatePinner().pins.isEmpty())
        assertEquals(43200L, RemoteConfigSettingsProvider.getFetchInterval())
    }

    @Test
    fun onlyShaPinsAreAccepted() {
        assertTrue(CertificatePinning.isValidPin("sha256/AAAA"))
        assertFalse(CertificatePinning.isValidPin("md5/AAAA"))
        assertFalse(CertificatePinning.isValidPin(" "))
    }
}
