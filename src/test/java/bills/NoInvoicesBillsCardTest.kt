package bills

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.start.SignedIn
import br.com.timbrasil.valrobex.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The accounts tab's bills card of a line that has no invoices. */
@RunWith(RobolectricTestRunner::class)
class NoInvoicesBillsCardTest {

    private lateinit var signedIn: SignedIn

    @After
    fun stop() {
        signedIn.stop()
    }

    @Test
    fun theBillsCardLeavesItsLoadingForTheEmptyState() {
        // a family master without invoices: the card's request logs the last invoice's status of such profiles
        signedIn = SignedIn("51997651111", "4321")
        signedIn.main.bottomNavigationView.selectedItemId = R.id.nav_contas
        SignedIn.settle()
        val list = signedIn.main.findViewById<RecyclerView>(R.id.recycleView_my_account)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 5000)
        val card = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals(View.GONE, card.findViewById<View>(R.id.in_last_bills_loading_my_tim).visibility)
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.in_last_bills_empty_state_my_tim).visibility)
    }
}
