package recharge

import app.start.SignedIn
import android.os.Looper
import app.auth.session.AccessControlHolder
import app.auth.session.AccessControlObject
import app.backend.BackendServer
import app.di4.KoinInitializer
import app.domain.customer.CustomerCoreDomain
import com.valrobex.essential.cache.hawk.init.ModuleHawk
import app.session.CustomerSession
import com.google.gson.JsonParser
import com.valrobex.feature.manageusagelimit.view.ui.activities.SynoRixLimitActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The usage-limit screen opened for the signed-in family line lists its shared data bucket from the backend. */
@RunWith(RobolectricTestRunner::class)
class UsageLimitScreenTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
        System.setProperty("backend.url", server.baseUrl)
        AccessControlHolder.setAccessControl(AccessControlObject(null, signIn(), "", ""))
        CustomerSession.setCoreDomain(CustomerCoreDomain("11987654321", "39053344705", "CONTROLE_8GB", "CONSUMER", null, "", "CONTROLE", userName = null))
        // The Application's start: Hawk storage (read by the trackers) and Koin.
        ModuleHawk.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() {
        stopKoin()
        CustomerSession.clearDomain()
        System.clearProperty("backend.url")
        server.stop()
    }

    private fun signIn(): String = SignedIn.accessToken(server, "11987654321", "9630")

    @Test
    fun screenListsTheLinesSharedBucket() {
        val activity = Robolectric.buildActivity(SynoRixLimitActivity::class.java).setup().get()
        val list = activity.binding.includedContent.content
        val deadline = System.currentTimeMillis() + 10_000
        while (list.adapter == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(1, list.adapter!!.itemCount)
    }
}
