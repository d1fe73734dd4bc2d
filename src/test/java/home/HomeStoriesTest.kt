package home

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.start.SignedIn
import br.com.timbrasil.valrobex.R
import com.accenture.valrobex.UnitedArch.controllerlayer.fragment.StoriesDetailedFragment
import com.accenture.valrobex.UnitedArch.controllerlayer.viewholder.StoriesImageIconViewHolder
import com.accenture.valrobex.UnitedArch.controllerlayer.viewholder.StoriesViewHolder
import com.accenture.valrobex.application.TestValroBexApplication
import com.accenture.valrobex.fragments.OfferFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The main home's stories card (the bundled `stories` module, CONV): a story opens its detail, whose slide starts with its background image and whose button follows its link. */
@RunWith(RobolectricTestRunner::class)
class HomeStoriesTest {

    private lateinit var signedIn: SignedIn

    @After
    fun stop() {
        signedIn.stop()
    }

    private fun laidOut(list: RecyclerView): RecyclerView {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 8000)
        return list
    }

    @Test
    fun aStoryOpensItsDetailWhoseSlideStartsAndWhoseButtonOpensTheOffers() {
        signedIn = SignedIn("11991113333", "1357")
        SignedIn.settle()
        val home = signedIn.main.homeFragment
        val card = laidOut(signedIn.main.findViewById(R.id.recycleView))
            .findViewHolderForAdapterPosition(home.adapter.indexOfCardType(1)) as StoriesViewHolder
        val stories = laidOut(card.recyclerStories)
        assertEquals(1, stories.adapter!!.itemCount)
        (stories.findViewHolderForAdapterPosition(0) as StoriesImageIconViewHolder).cardStories.performClick()
        // open at once, before its slide's time runs out
        shadowOf(Looper.getMainLooper()).idle()
        val detail = signedIn.main.supportFragmentManager.findFragmentByTag("StoriesDetailedFragment") as StoriesDetailedFragment
        assertEquals("Combo em dia", detail.currentStory.name)
        // its slide starts once its background image (from the servers, on Picasso's threads) is in
        for (step in 0 until 50) {
            if (detail.imageStoriesSuccess.visibility == View.VISIBLE) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            TestValroBexApplication.awaitBackgroundWork()
        }
        assertEquals(View.VISIBLE, detail.imageStoriesSuccess.visibility)
        assertNotNull(detail.imageStoriesSuccess.drawable)
        assertEquals(View.GONE, detail.loadingProgress.visibility)
        assertEquals(View.VISIBLE, detail.button.visibility)
        assertEquals("Ver ofertas", detail.button.text.toString())
        assertTrue(detail.storiesProgressView.bars[0].animation.hasStarted())

        detail.button.performClick()
        SignedIn.settle()
        assertTrue(signedIn.main.supportFragmentManager.findFragmentByTag("Offer") is OfferFragment)
        assertFalse(detail.isAdded)
    }
}
