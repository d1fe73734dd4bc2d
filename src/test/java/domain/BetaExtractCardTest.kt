package domain

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.start.SignedIn
import br.com.timbrasil.valrobex.R
import com.accenture.valrobex.UnitedArch.controllerlayer.viewholder.TimBetaExtractViewHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The home's beta-extract card (card 12): its holder loads the line's unlimited-services card (PlanService.getServiceCard,
 * the service being the line's blue-offer service) and shows itself for a segment and plan of the `beta-extract` module.
 */
@RunWith(RobolectricTestRunner::class)
class BetaExtractCardTest {

    private lateinit var signedIn: SignedIn

    @After
    fun stop() = signedIn.stop()

    @Test
    fun aPostpaidPlansCardShowsOnceItsServiceCardAnswers() {
        signedIn = SignedIn("61998887777", "2468")
        val list = signedIn.main.findViewById<RecyclerView>(R.id.recycleView)
        // laid out tall enough for every card (the host's screen has no size here); the card asks its server when bound
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100_000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 100_000)
        val card = (0 until list.adapter!!.itemCount).firstNotNullOf { list.findViewHolderForAdapterPosition(it) as? TimBetaExtractViewHolder }
        assertEquals(View.GONE, card.constraintBetaExtract.visibility)
        SignedIn.settle()
        assertEquals(View.VISIBLE, card.constraintBetaExtract.visibility)
    }
}
