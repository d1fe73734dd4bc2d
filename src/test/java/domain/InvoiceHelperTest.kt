package domain

import com.lanlevio.module.data.model.invoice.helper.InvoiceHelper
import com.valrobex.network.feature.caltelin.model.domain.PaymentItemsItemDomain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The invoice card's rules: which states offer Pix and the bar code, and the reference month shown beside the due date. */
@RunWith(RobolectricTestRunner::class)
class InvoiceHelperTest {

    private fun helper(dueDate: String?) = InvoiceHelper.getInstance(
        PaymentItemsItemDomain(dueDate = dueDate, status = "Em aberto", barCode = "123"), RuntimeEnvironment.getApplication())

    @Test
    fun openStatesOfferPixAndPaidOnesDoNot() {
        val helper = helper("2024-03-10")
        val late = helper.lastAccountStateFromStatus("Em atraso")
        assertTrue(late.hasPix && late.hasBarcode && late.priorityPosition)
        assertFalse(helper.lastAccountStateFromStatus("Pago").hasPix)
        // accents are dropped before the state is matched
        assertFalse(helper.lastAccountStateFromStatus("Pagamento em análise").hasBarcode)
        assertFalse(helper.lastAccountStateFromStatus(null).hasPix)
        assertTrue(helper.shouldShowPix("a vencer", "https://pix"))
        assertFalse(helper.shouldShowPix("a vencer", " "))
    }

    @Test
    fun dueDateNamesTheMonthBeforeIt() {
        val text = helper("2024-03-10").dueDateFormatted
        assertTrue(text, text.startsWith("FEV") && text.endsWith(" (10/03/2024)"))
        assertEquals("", helper(null).dueDateFormatted)
        assertEquals("", helper("not a date").dueDateFormatted)
    }
}
