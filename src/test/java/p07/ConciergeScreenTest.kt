package p07

import app.start.SignedIn
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.backend.BackendServer
import app.concierge.injection.ConciergeFragment
import app.domain.customer.CustomerCoreDomain
import app.session.CustomerSession
import br.com.timbrasil.valrobex.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import p06.Backend

/** Concierge (its presenter set by the app's component): the page of the customer's plan type, its header and its items; a plan without one shows the error. */
@RunWith(RobolectricTestRunner::class)
class ConciergeScreenTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = Backend.start()
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        SignedIn.startPicasso()
        Backend.signIn(server, "11987654321", "9630")
    }

    @After
    fun stop() = Backend.stop(server)

    private fun open(planType: String): View {
        CustomerSession.setCoreDomain(CustomerCoreDomain("11987654321", null, "CONTROLE_8GB", "", null, "", planType, userName = null))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = ConciergeFragment(true)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val root = fragment.requireView()
        Backend.waitFor {
            root.findViewById<View>(R.id.concierge_title_tv).visibility == View.VISIBLE ||
                root.findViewById<View>(R.id.concierge_error).visibility == View.VISIBLE
        }
        return root
    }

    @Test
    fun showsThePlanConciergePage() {
        val root = open("CONTROLE")
        assertEquals(View.GONE, root.findViewById<View>(R.id.concierge_error).visibility)
        assertEquals("Concierge Controle", root.findViewById<TextView>(R.id.concierge_title_tv).text.toString())
        assertEquals(2, root.findViewById<RecyclerView>(R.id.concierge_rv).adapter!!.itemCount)
    }

    @Test
    fun aPlanWithoutConciergeShowsTheError() {
        val root = open("PRE")
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.concierge_error).visibility)
        assertEquals(View.GONE, root.findViewById<View>(R.id.concierge_content_cl).visibility)
    }
}
