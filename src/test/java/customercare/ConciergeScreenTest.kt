package customercare

import app.start.SignedIn
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.RecyclerView
import app.concierge.injection.ConciergeFragment
import br.com.timbrasil.valrobex.R
import com.google.gson.JsonElement
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import recharge.Backend

/** Concierge (the side menu's row, the server configuration's "menu-concierge" module): the page of the line's plan type, its header and its items (prepaid lines get theirs too). */
@RunWith(RobolectricTestRunner::class)
class ConciergeScreenTest {

    private lateinit var signedIn: SignedIn

    @After
    fun stop() = signedIn.stop()

    private fun open(msisdn: String, password: String, before: () -> Unit = {}): View {
        signedIn = SignedIn(msisdn, password)
        SignedIn.startPicasso()
        SignedIn.settle()
        before()
        val row = signedIn.main.findViewById<View>(R.id.menu_concierge_include)
        assertEquals(View.VISIBLE, row.visibility)
        row.performClick()
        SignedIn.settle()
        val root = (signedIn.main.supportFragmentManager.findFragmentByTag("ConciergeFragment") as ConciergeFragment).requireView()
        Backend.waitFor {
            root.findViewById<View>(R.id.concierge_title_tv).visibility == View.VISIBLE ||
                root.findViewById<View>(R.id.concierge_error).visibility == View.VISIBLE
        }
        return root
    }

    @Test
    fun theMenuRowShowsThePlanTypesConciergePage() {
        val root = open("11987654321", "9630")
        assertEquals(View.GONE, root.findViewById<View>(R.id.concierge_error).visibility)
        assertEquals("Concierge Controle", root.findViewById<TextView>(R.id.concierge_title_tv).text.toString())
        assertEquals(2, root.findViewById<RecyclerView>(R.id.concierge_rv).adapter!!.itemCount)
    }

    /** Draws the main screen for a while, as the device does, so that the side menu's slide runs to its end. */
    private fun drawFrames() {
        val decor = signedIn.main.window.decorView
        val canvas = Canvas(Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888))
        repeat(30) {
            decor.draw(canvas)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    /** The row is tapped in the side menu, which closes and stays closed over the page; Back shows the home under its tab. */
    @Test
    fun theMenuRowLeavesTheSideMenuClosedAndBackShowsTheHomeTab() {
        open("11991113333", "1357") {
            signedIn.main.bottomNavigationView.selectedItemId = R.id.nav_menu_lateral
            drawFrames()
            assertTrue(signedIn.main.drawerLayout.isDrawerOpen(GravityCompat.END))
        }
        val main = signedIn.main
        drawFrames()
        assertFalse(main.drawerLayout.isDrawerVisible(GravityCompat.END))
        main.onBackPressed()
        SignedIn.settle()
        drawFrames()
        assertFalse(main.drawerLayout.isDrawerVisible(GravityCompat.END))
        assertEquals(R.id.nav_home, main.bottomNavigationView.selectedItemId)
    }

    @Test
    fun aPrepaidLineGetsItsPlanTypesConciergePage() {
        val root = open("21998761234", "2580")
        assertEquals(View.GONE, root.findViewById<View>(R.id.concierge_error).visibility)
        assertEquals("Concierge Pre", root.findViewById<TextView>(R.id.concierge_title_tv).text.toString())
    }

    @Test
    fun aComboLineGetsItsPlanTypesConciergePage() {
        val root = open("11991113333", "1357")
        assertEquals(View.GONE, root.findViewById<View>(R.id.concierge_error).visibility)
        assertEquals("Concierge Combo", root.findViewById<TextView>(R.id.concierge_title_tv).text.toString())
    }

    @Test
    fun aFailedLoadShowsTheErrorViewAndATapOnItLoadsAgain() {
        lateinit var combo: JsonElement
        val pages = { signedIn.server.data().list("concierge") }
        val root = open("11991113333", "1357") {
            combo = pages().first { it.asJsonObject["planId"].asString == "CONV" }
            pages().remove(combo)
        }
        SignedIn.settle()
        val error = root.findViewById<View>(R.id.concierge_error)
        assertTrue(error.isShown && error.height > 0)
        pages().add(combo)
        error.performClick()
        Backend.waitFor { root.findViewById<View>(R.id.concierge_title_tv).visibility == View.VISIBLE }
        assertEquals(View.GONE, error.visibility)
        assertEquals("Concierge Combo", root.findViewById<TextView>(R.id.concierge_title_tv).text.toString())
    }

    @Test
    fun theCallItemsButtonDialsItsNumber() {
        val rv = open("11987654321", "9630").findViewById<RecyclerView>(R.id.concierge_rv)
        rv.getChildAt(0).findViewById<View>(R.id.item_concierge_header_cl).performClick()
        SignedIn.settle()
        rv.getChildAt(0).findViewById<View>(R.id.item_concierge_content_action_tv).performClick()
        val dial = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:*8486", dial.data.toString())
    }
}
