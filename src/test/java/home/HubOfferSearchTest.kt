package home

import android.content.Intent
import android.os.Looper
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.auth.session.AccessControlHolder
import app.auth.session.AccessControlObject
import app.backend.BackendServer
import app.session.CustomerSession
import app.start.SignedIn
import com.valrobex.essential.cache.hawk.init.ModuleHawk
import com.valrobex.feature.hub.hubfilteroffer.presentation.HubFilterOfferActivity
import hub.home.fragment.HubHomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The hub's search: the hub home's search button opens it, and a searched name narrows the line's offers to the matching ones. */
@RunWith(RobolectricTestRunner::class)
class HubOfferSearchTest {

    private val server = BackendServer.start(0)

    @After
    fun stop() {
        stopKoin()
        System.clearProperty("backend.url")
        server.stop()
    }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun aSearchedNameLeavesTheMatchingOffers() {
        System.setProperty("backend.url", server.baseUrl)
        AccessControlHolder.setAccessControl(AccessControlObject(null, SignedIn.accessToken(server, "11987654321", "9630"), "", ""))
        CustomerSession.setCoreDomain(app.domain.customer.CustomerCoreDomain("11987654321", "39053344705", "CONTROLE_8GB", "CONSUMER",
            null, "", "CONTROLE", userName = null, idProfileCore = "CONSUMER", planCodeCore = "CONTROLE_8GB"))
        ModuleHawk.init(RuntimeEnvironment.getApplication())
        val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        home.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, HubHomeFragment()).commitNow()
        val categories = { home.findViewById<RecyclerView>(app.resources7.ViewIds.hub_home_recycler_view) }
        idleUntil { (categories()?.childCount ?: 0) > 0 }
        home.findViewById<android.view.View>(app.resources7.ViewIds.home_search_image_view).performClick()
        val opened: Intent = shadowOf(home).nextStartedActivity
        assertEquals(HubFilterOfferActivity::class.java.name, opened.component!!.className)

        val search = Robolectric.buildActivity(HubFilterOfferActivity::class.java, opened).setup().get()
        val list = search.findViewById<RecyclerView>(app.resources7.ViewIds.hub_filter_offer_recycler_view)
        idleUntil { list.childCount > 0 }
        assertEquals(2, list.adapter!!.itemCount)
        val field = search.findViewById<android.widget.EditText>(app.resources7.ViewIds.hub_filter_offer_edit_text)
        field.setText("2gb")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idleUntil { list.adapter!!.itemCount == 1 }
        assertEquals(1, list.adapter!!.itemCount)
    }
}
