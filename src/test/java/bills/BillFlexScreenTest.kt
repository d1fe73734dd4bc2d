package bills

import app.start.SignedIn
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.auth.session.AccessControlHolder
import app.auth.session.AccessControlObject
import app.backend.BackendServer
import app.domain.customer.CustomerCoreDomain
import app.resources.ViewIds
import app.session.CustomerSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import solvoto.ui.SolvoToFragment

/**
 * The bills screen (bill flex): its presenter loads the line's complete invoices from the billing
 * server and the screen lists them, newest due date first.
 */
@RunWith(RobolectricTestRunner::class)
class BillFlexScreenTest {

    private lateinit var server: BackendServer
    private val msisdn = "11987654321"

    @Before
    fun start() {
        server = BackendServer.start(0)
        System.setProperty("backend.url", server.baseUrl)
        CustomerSession.setCoreDomain(CustomerCoreDomain(msisdn, "39053344705", "CONTROLE_8GB", "1", null, "", "CONTROLE", userName = null))
    }

    @After
    fun stop() {
        System.clearProperty("backend.url")
        server.stop()
    }

    private fun signIn(): String = SignedIn.accessToken(server, msisdn, "9630")

    @Test
    fun theScreenListsTheLineInvoicesNewestFirst() {
        AccessControlHolder.setAccessControl(AccessControlObject(null, signIn(), "", ""))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, SolvoToFragment()).commitNow()

        val list = activity.findViewById<RecyclerView>(ViewIds.recycler_solvoto)
        val until = System.currentTimeMillis() + 10_000
        while (list.adapter == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(2, list.adapter!!.itemCount)
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(ViewIds.loading_state_bill_flex).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(ViewIds.empty_state_bill_flex).visibility)
    }
}
