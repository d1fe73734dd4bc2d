package home

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.resources.ViewIds
import app.start.SignedIn
import app.stories.detail.StoryDetailFragment
import app.zalvilio.view.DevelopmentFragment
import br.com.timbrasil.valrobex.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.valrobex.presentation.login.view.activity.ConvergencyActivity
import com.valrobex.presentation.zalvilio.view.activity.MainComboActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.util.ReflectionHelpers
import com.accenture.valrobex.application.TestValroBexApplication
import java.time.Duration
import com.squareup.picasso.Picasso
import com.squareup.picasso.PicassoProvider

/** The combo home (a holder's combo chosen after the document sign-in): its stories open their detail, whose slide plays once its image is in (then the story closes), its other tabs the screen in development. */
@RunWith(RobolectricTestRunner::class)
class ComboStoriesTest {

    private lateinit var signedIn: SignedIn

    @After
    fun stop() {
        signedIn.stop()
        ReflectionHelpers.setStaticField(Picasso::class.java, "singleton", null)
    }

    private fun laidOut(list: RecyclerView): RecyclerView {
        list.measure(0, 0)
        list.layout(0, 0, 1000, 3000)
        return list
    }

    @Test
    fun theComboHomesStoryOpensItsDetailAndAnotherTabTheScreenInDevelopment() {
        // Picasso's provider, as the device starts it, gives Picasso its context
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        signedIn = SignedIn("12345678909", "1357", true)
        val choice = Robolectric.buildActivity(ConvergencyActivity::class.java, signedIn.next).setup().get()
        SignedIn.settle()
        laidOut(choice.findViewById(R.id.lv_fragment_convergencia_products)).findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<View>(R.id.cv_fragment_convergency_product_combo).performClick()
        val combo = Robolectric.buildActivity(MainComboActivity::class.java, shadowOf(choice).nextStartedActivity).setup().get()
        SignedIn.settle()

        val stories = laidOut(combo.findViewById(ViewIds.recycler_stories))
        assertEquals(1, stories.adapter!!.itemCount)
        stories.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(ViewIds.card_stories).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val detail = combo.supportFragmentManager.findFragmentById(R.id.fragments) as StoryDetailFragment
        // its one slide plays once its background image (from the servers, on Picasso's threads) is in; played out, the story closes
        for (step in 0 until 50) {
            if (!detail.isAdded) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            TestValroBexApplication.awaitBackgroundWork()
        }
        assertFalse(detail.isAdded)

        combo.findViewById<BottomNavigationView>(ViewIds.bottomNavigationMenu).selectedItemId = R.id.nav_contas
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(combo.supportFragmentManager.findFragmentById(R.id.fragment_container) is DevelopmentFragment)
    }

    @Test
    fun aStorySeenAsOftenAsItIsShownLeavesTheComboHome() {
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        signedIn = SignedIn("12345678909", "1357", true)
        // the combo's story is shown once and not kept after
        signedIn.server.data().list("stories").map { it.asJsonObject }.single { it.get("id").asString == "301" }.apply {
            addProperty("keepShow", false)
            addProperty("quantityPresentation", 1)
        }
        val choice = Robolectric.buildActivity(ConvergencyActivity::class.java, signedIn.next).setup().get()
        SignedIn.settle()
        laidOut(choice.findViewById(R.id.lv_fragment_convergencia_products)).findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<View>(R.id.cv_fragment_convergency_product_combo).performClick()
        val combo = Robolectric.buildActivity(MainComboActivity::class.java, shadowOf(choice).nextStartedActivity).setup().get()
        SignedIn.settle()

        val stories = laidOut(combo.findViewById(ViewIds.recycler_stories))
        assertEquals(1, stories.adapter!!.itemCount)
        stories.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(ViewIds.card_stories).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val detail = combo.supportFragmentManager.findFragmentById(R.id.fragments) as StoryDetailFragment
        // frames follow the clock as on a device, so a story removed again and again is redrawn frame by frame, not endlessly
        ShadowChoreographer.setPaused(true)
        for (step in 0 until 500) {
            if (!detail.isAdded && stories.adapter!!.itemCount == 0) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            TestValroBexApplication.awaitBackgroundWork()
        }
        assertFalse(detail.isAdded)
        assertEquals(0, stories.adapter!!.itemCount)
    }
}
