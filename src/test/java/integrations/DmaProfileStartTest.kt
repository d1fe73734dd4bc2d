package integrations

import android.app.Activity
import com.lanlevio.module.data.source.local.preferences.WebViewDmaPreferences
import com.valrobex.essential.security.core.consts.KEY_MEU_TIM_MASTER_01
import com.valrobex.essential.security.core.model.CryptKey
import com.valrobex.essential.security.core.model.CryptObject
import com.valrobex.essential.security.data.manager.encrypter.CryptManager
import org.fenberex.norririx.activities.LoadProfileActivity
import org.fenberex.norririx.activities.ViewProfileActivity
import org.fenberex.norririx.app.InjectingRef
import org.fenberex.norririx.app.NorriRixComponent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.joda.time.DateTimeUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
        DateTimeUtils.setCurrentMillisSystem()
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

    @Test
    fun afterThreeShowingsTheProfileShowsAgainOnce120DaysHavePassed() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).checkActivities(true)
        InjectingRef.defineApplication(app, NorriRixComponent::class.java)
        // the device's key file, which the app loads at start, holds the key that its stored strings are sealed with
        CryptManager.setCryptObject(CryptObject(listOf(CryptKey(KEY_MEU_TIM_MASTER_01, "integrations-test-master-key"))))
        screen = Robolectric.buildActivity(PasswordScreen::class.java).setup().get()
        val open = {
            WebViewDmaPreferences.getWebViewDmaRepositoryCache(screen!!, 0, "0")
            WebViewDmaPreferences.shouldOpenWebViewDma(screen!!)
            shadowOf(screen).nextStartedActivity
        }

        repeat(3) { assertNotNull(open()) }
        assertNull(open())

        DateTimeUtils.setCurrentMillisOffset(121L * 24 * 60 * 60 * 1000)
        assertEquals(LoadProfileActivity::class.java.name, open()?.component?.className)
    }
}
