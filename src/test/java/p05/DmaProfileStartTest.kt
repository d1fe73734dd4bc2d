package p05

import android.app.Activity
import com.lanlevio.module.data.source.local.preferences.WebViewDmaPreferences
import org.fenberex.norririx.activities.LoadProfileActivity
import org.fenberex.norririx.activities.ViewProfileActivity
import org.fenberex.norririx.app.InjectingRef
import org.fenberex.norririx.app.NorriRixComponent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A signed-out user without a verified number is sent to NorriRix's SMS-verification profile, which its loading screen opens. */
@RunWith(RobolectricTestRunner::class)
class DmaProfileStartTest {

    class PasswordScreen : Activity() {
        @Subscribe
        fun onEvent(event: ViewProfileActivity.ProfileEvents) {
        }
    }

    private var screen: PasswordScreen? = null

    @After
    fun stop() {
        screen?.let { if (EventBus.getDefault().isRegistered(it)) EventBus.getDefault().unregister(it) }
    }

    @Test
    fun signedOutUserGetsTheVerificationProfile() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).checkActivities(true)
        val norriRix = InjectingRef.defineApplication(app, NorriRixComponent::class.java)
        screen = Robolectric.buildActivity(PasswordScreen::class.java).setup().get()

        WebViewDmaPreferences.getWebViewDmaRepositoryCache(screen!!, 0, "0")
        WebViewDmaPreferences.shouldOpenWebViewDma(screen!!)

        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(LoadProfileActivity::class.java.name, intent.component?.className)
        assertEquals("TIM SMS Verification", intent.getStringExtra("profile"))
        Robolectric.buildActivity(LoadProfileActivity::class.java, intent.putExtra("source", "dma")).setup()
        assertEquals("dma", norriRix.preferences.getString("lpa_opened_source", null))
    }
}
