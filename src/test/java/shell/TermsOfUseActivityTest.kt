package shell

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.backend.BackendServer
import app.nav.termsofuse.TermsOfUseNavigator
import com.valrobex.essential.cache.hawk.init.ModuleHawk
import com.valrobex.essential.cache.hawk.permissiontermsofuse.repository.PermissionTermsOfUseRepository
import com.valrobex.feature.termsofuse.presentation.view.TermsOfUseActivity
import br.com.timbrasil.valrobex.R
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

/** Terms of use: the screen the navigator opens shows the terms from the configuration server; accepting stores it. */
@RunWith(RobolectricTestRunner::class)
class TermsOfUseActivityTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
        System.setProperty("backend.url", server.baseUrl)
        ModuleHawk.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() {
        stopKoin()
        System.clearProperty("backend.url")
        server.stop()
    }

    /** Opens the screen with the intent that TermsOfUseNavigator starts, and waits for the terms. */
    private fun open(go: (android.content.Context) -> Unit): TermsOfUseActivity {
        val caller = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        go(caller)
        val intent: Intent = shadowOf(caller).nextStartedActivity
        val activity = Robolectric.buildActivity(TermsOfUseActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.terms_of_use_content_recyclerview)
        val deadline = System.currentTimeMillis() + 10_000
        while ((list.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        return activity
    }

    @Test
    fun fromTheMenuShowsTheServersTermsWithoutTheAcceptControls() {
        val activity = open { TermsOfUseNavigator.openMenu(it) }
        val list = activity.findViewById<RecyclerView>(R.id.terms_of_use_content_recyclerview)
        assertEquals(2, list.adapter!!.itemCount)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("1. Uso do aplicativo", first.findViewById<TextView>(R.id.terms_of_use_title).text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.terms_of_use_button_continue).visibility)
    }

    @Test
    fun acceptingNeedsTheCheckboxAndStoresTheAcceptance() {
        val activity = open { TermsOfUseNavigator.openTutorial(it, 11987654321L) }
        val button = activity.findViewById<View>(R.id.terms_of_use_button_continue)
        assertFalse(button.isEnabled)
        activity.findViewById<View>(R.id.terms_of_use_checkbox).performClick()
        assertTrue(button.isEnabled)
        button.performClick()
        assertTrue(PermissionTermsOfUseRepository().get() == true)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals("com.valrobex.tutorial.view.ui.OnboardActivity", next.component!!.className)
        assertEquals("11987654321", next.getStringExtra("msisdn"))
        assertTrue(activity.isFinishing)
    }
}
