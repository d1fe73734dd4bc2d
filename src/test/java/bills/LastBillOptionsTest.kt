package bills

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.start.SignedIn
import br.com.timbrasil.valrobex.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId

/** The accounts tab's last bill: its option rows, and its "see account" row, which opens the invoice's PDF. */
@RunWith(RobolectricTestRunner::class)
class LastBillOptionsTest {

    private lateinit var signedIn: SignedIn

    @Before
    fun signIn() {
        signedIn = SignedIn("11987654321", "9630")
    }

    @After
    fun stop() {
        signedIn.stop()
    }

    private fun <T> await(value: () -> T?): T {
        val until = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            value()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("not shown")
    }

    /** The accounts tab, scrolled to the last bill's card until the option row is shown. */
    private fun option(id: Int): View {
        val main = signedIn.main
        main.bottomNavigationView.selectedItemId = R.id.nav_contas
        val list = { main.findViewById<RecyclerView>(R.id.recycleView_my_account) }
        return await {
            list()?.let {
                it.scrollToPosition(1)
                it.measure(View.MeasureSpec.makeMeasureSpec(it.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(it.height, View.MeasureSpec.EXACTLY))
                it.layout(it.left, it.top, it.right, it.bottom)
            }
            list()?.findViewById<View>(id)?.takeIf { it.isShown }
        }
    }

    private fun label(row: View) = row.findViewById<TextView>(R.id.tvOptionTitle).text.toString()

    @Test
    fun theBillsOptionRowsSayWhatTheyDo() {
        val card = option(R.id.clPix).parent as View
        assertEquals("Pix", label(card.findViewById(R.id.clPix)))
        assertEquals("Código de barras", label(card.findViewById(R.id.clBarCode)))
        assertEquals("Ver conta", label(card.findViewById(R.id.clSeeAccount)))
    }

    @Test
    fun aRowReusedForThePaidBillLosesTheOpenBillsPaymentRows() {
        val card = option(R.id.clPix).parent as View
        val bills = generateSequence(card) { it.parent as? View }.first { it.id == R.id.rv_last_bills_my_tim } as RecyclerView
        val open = bills.getChildViewHolder(generateSequence(card) { it.parent as? View }.first { it.parent === bills })
        val paid = (0 until bills.adapter!!.itemCount).single { it != open.adapterPosition }
        // the list binds the open bill's row again to the paid bill, as it does with a row it reuses
        @Suppress("UNCHECKED_CAST")
        (bills.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(open, paid)
        assertEquals(View.GONE, card.findViewById<View>(R.id.clPix).visibility)
        assertEquals(View.GONE, card.findViewById<View>(R.id.clBarCode).visibility)
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.clSeeAccount).visibility)
    }

    @Test
    fun anAgreementFiveDaysPastDueIsShownRed() {
        // the open bill became an agreement that fell due five days ago (more than the four days of grace)
        signedIn.server.data().customer("11987654321").getAsJsonArray("invoices")[1].asJsonObject.apply {
            addProperty("status", "Em acordo")
            addProperty("dueDate", LocalDate.now(ZoneId.of("America/Sao_Paulo")).minusDays(5).toString())
        }
        val bills = generateSequence(option(R.id.clSeeAccount)) { it.parent as? View }.first { it.id == R.id.rv_last_bills_my_tim } as RecyclerView
        val status = (0 until bills.childCount).map { bills.getChildAt(it).findViewById<TextView>(R.id.tStatus) }.single { it.text.toString() != "Pago" }
        assertEquals("Em acordo", status.text.toString())
        assertEquals(signedIn.main.getColor(R.color.colorDarkRed), status.currentTextColor)
    }

    @Test
    fun seeAccountOpensTheOpenInvoicesPdf() {
        option(R.id.clSeeAccount).performClick()
        val view = await { shadowOf(signedIn.main).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } }
        assertEquals("application/pdf", view.type)
        val pdf = File(signedIn.main.getExternalFilesDir(null), "invoice.pdf").readText(Charsets.ISO_8859_1)
        // a page whose text lines show the open invoice of the data set (November's)
        assertTrue(pdf, pdf.startsWith("%PDF") && pdf.contains("/Type /Page /") && listOf("Fatura FAT-202611 de 2026-11", "Vencimento 2026-12-20",
            "Valor R$ 54.90", "Código de barras 84670000000549000000202611113987654321").all { pdf.contains("($it) '") })
    }
}
