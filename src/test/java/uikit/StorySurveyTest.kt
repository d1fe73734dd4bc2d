package uikit

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.start.SignedIn
import br.com.timbrasil.valrobex.R
import com.accenture.valrobex.UnitedArch.controllerlayer.fragment.StoriesDetailedFragment
import com.accenture.valrobex.UnitedArch.controllerlayer.viewholder.StoriesImageIconViewHolder
import com.accenture.valrobex.UnitedArch.controllerlayer.viewholder.StoriesViewHolder
import com.accenture.valrobex.activities.MainActivity
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A home story's survey slide (a slide with `isSurvey` and a `survey`): it shows its question and buttons, and an answer its thanks. */
@RunWith(RobolectricTestRunner::class)
class StorySurveyTest {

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
    fun aSurveySlideShowsItsQuestionAndAnAnswerItsThanks() {
        signedIn = SignedIn("11991113333", "1357")
        SignedIn.settle()
        // the CONV story now opens on a text survey, a slide without a background; the user opens the app again
        val story = signedIn.server.data().list("stories").map { it.asJsonObject }.first { it["id"].asString == "301" }
        val slides = JsonArray()
        slides.add(JsonParser.parseString("""{"name": "Pesquisa combo", "isVideo": false, "isSurvey": true, "survey": {"text": "Gostou do combo?",
            "buttonPositive": {"name": "sim", "text": "Sim"}, "buttonNegative": {"name": "nao", "text": "Nao"}}}"""))
        slides.addAll(story.getAsJsonArray("details"))
        story.add("details", slides)
        val main = Robolectric.buildActivity(MainActivity::class.java, signedIn.next).setup().get()
        SignedIn.settle()
        val home = main.homeFragment
        val card = laidOut(main.findViewById(R.id.recycleView))
            .findViewHolderForAdapterPosition(home.adapter.indexOfCardType(1)) as StoriesViewHolder
        (laidOut(card.recyclerStories).findViewHolderForAdapterPosition(0) as StoriesImageIconViewHolder).cardStories.performClick()
        // open at once, before the slide's time runs out
        main.supportFragmentManager.executePendingTransactions()
        val detail = main.supportFragmentManager.findFragmentByTag("StoriesDetailedFragment") as StoriesDetailedFragment
        assertEquals(View.VISIBLE, detail.incStoriesSurvey.visibility)
        assertEquals("Gostou do combo?", detail.txtStoriesSurveyText.text.toString())
        assertEquals(listOf("Sim", "Nao"), listOf(detail.txStoriesSurveyPositive.text.toString(), detail.txStoriesSurveyNegative.text.toString()))
        assertEquals(View.GONE, detail.txStoriesSurveyThankYou.visibility)

        detail.requireView().findViewById<View>(R.id.ll_stories_survey_negative).performClick()
        assertEquals(View.VISIBLE, detail.txStoriesSurveyThankYou.visibility)
        assertEquals(View.GONE, detail.grStoriesSurveyButtons.visibility)
    }
}
