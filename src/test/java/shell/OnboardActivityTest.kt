package shell

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.backend.BackendServer
import app.di4.KoinInitializer
import app.domain.customer.CustomerCoreDomain
import app.resources8.ViewIds
import app.session.CustomerSession
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesEnum
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesManager
import com.valrobex.essential.cache.hawk.init.ModuleHawk
import com.valrobex.tutorial.util.OnboardingFlipper
import com.valrobex.tutorial.view.ui.OnboardActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The onboarding screen that the login opens: the welcome pages of the line, paged with next and start. */
@RunWith(RobolectricTestRunner::class)
class OnboardActivityTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
        System.setProperty("backend.url", server.baseUrl)
        // The Application's start: Hawk storage (read by the trackers) and Koin.
        ModuleHawk.init(RuntimeEnvironment.getApplication())
        CustomerSession.setCoreDomain(
            CustomerCoreDomain(
                msisdn = "11987654321", document = null, planId = "P1", segmentId = "S1",
                planSubSegmentId = null, planSubType = "", planType = "CON", userName = null,
                idProfileCore = "CONTROLE_8GB", offerCodeCore = "CONSUMER",
            )
        )
    }

    @After
    fun stop() {
        stopKoin()
        CustomerSession.clearDomain()
        System.clearProperty("backend.url")
        server.stop()
    }

    private fun open(until: (OnboardActivity) -> Boolean): OnboardActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), OnboardActivity::class.java)
            .putExtra("msisdn", "11987654321")
        val activity = Robolectric.buildActivity(OnboardActivity::class.java, intent).setup().get()
        val deadline = System.currentTimeMillis() + 10_000
        while (!until(activity) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return activity
    }

    @Test
    fun showsThePagesOfTheLineAndStartsOnTheLastOne() {
        val activity = open { it.findViewById<OnboardingFlipper>(ViewIds.onboardflipper).childCount > 0 }
        val flipper = activity.findViewById<OnboardingFlipper>(ViewIds.onboardflipper)
        assertEquals(2, flipper.childCount)
        assertEquals("Bem-vindo", flipper.getChildAt(0).findViewById<TextView>(ViewIds.welcome_title).text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(ViewIds.progress).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(ViewIds.bt_start).visibility)

        activity.findViewById<View>(ViewIds.iv_next).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, flipper.displayedChild)
        assertEquals(View.VISIBLE, activity.findViewById<View>(ViewIds.bt_start).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(ViewIds.iv_next).visibility)
        assertFalse(SharedPreferencesManager.getBoolean(activity, SharedPreferencesEnum.KEY_ONBOARDING_VIEWED))
    }

    @Test
    fun noServerSkipsOnboardingAndMarksItSeen() {
        server.stop()
        val activity = open { SharedPreferencesManager.getBoolean(it, SharedPreferencesEnum.KEY_ONBOARDING_VIEWED) }
        assertTrue(SharedPreferencesManager.getBoolean(activity, SharedPreferencesEnum.KEY_ONBOARDING_VIEWED))
    }
}
