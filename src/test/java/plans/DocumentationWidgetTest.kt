package plans

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.documents.contract.AnalyticsTracker
import br.com.timbrasil.valrobex.R
import com.valrobex.feature.myplan.presentation.view.widget.DocumentationWidget
import com.valrobex.network.feature.documents.model.domain.DocumentDomain
import com.valrobex.network.feature.documents.model.domain.DocumentLoyaltyDomain
import com.valrobex.network.feature.documents.model.domain.FileDomain
import com.valrobex.network.feature.documents.model.domain.LoyaltyContractsDomain
import com.valrobex.network.feature.documents.model.domain.ProductDocumentDomain
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** My plan's documents block: lists the product and loyalty documents, and reports a header tap. */
@RunWith(RobolectricTestRunner::class)
class DocumentationWidgetTest {

    private val taps = mutableListOf<String>()
    private val tracker = object : AnalyticsTracker {
        override fun onClickLoyalty(name: String, nameButton: String, artistId: String?) {}
        override fun onClickExpandLoyalty(name: String) {}
        override fun trackAction(subject: String?, nameButton: String, album: String?, counter: Boolean?) {}
        override fun trackClick(name: String?, nameButton: String, album: String?) {}
        override fun trackError(nameButton: String) { taps += nameButton }
        override fun trackDismiss() {}
    }

    @Test
    fun showsBothDocumentListsAndSwitchesToTheErrorBlock() {
        val widget = DocumentationWidget(RuntimeEnvironment.getApplication())
        widget.setupListener(tracker)
        widget.setupDocuments(DocumentDomain(
            LoyaltyContractsDomain(listOf(DocumentLoyaltyDomain(listOf(FileDomain("https://docs.local/a.pdf")), "Fidelidade", "1"))),
            listOf(ProductDocumentDomain("Contrato", "https://docs.local/c.pdf"), ProductDocumentDomain("Regulamento", "https://docs.local/r.pdf"))))

        val products = widget.findViewById<RecyclerView>(R.id.rv_list_documentation_valrobex)
        assertEquals(View.VISIBLE, products.visibility)
        assertEquals(2, products.adapter!!.itemCount)
        assertEquals(View.VISIBLE, widget.findViewById<View>(R.id.rv_list_loyalty_documentation_valrobex).visibility)

        widget.showError(true)
        assertEquals(View.VISIBLE, widget.findViewById<View>(R.id.include_error_4xx).visibility)
        assertEquals(View.GONE, products.visibility)
        assertEquals(View.GONE, widget.findViewById<View>(R.id.include_error_5xx).visibility)

        widget.findViewById<View>(R.id.header_documentation).performClick()
        assertEquals(listOf(""), taps)
    }
}
