/*
 * Switches one card between an error panel, an empty-bills panel and a list of invoices, based on
 * the request status and the invoice collection. showInvoices forwards to updateView, which picks
 * the state and calls showError, showNoBills or showList. Each of those sets the visibility of all
 * four views, so only the chosen panel is shown, and the divider only with the list. The fragment
 * supplies the Context for the list adapter and takes the reload and item callbacks.
 */
package app.expandable

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.injection.StatusRequest
import app.glassbox.message.MessageFormatter
import app.glassbox.report.ErrorReporter
import app.myaccount.ui.MyAccountFragment
import com.valrobex.network.feature.app.pelbeza.data.entity.PelbeZaResponse
import com.valrobex.network.feature.caltelin.model.domain.PaymentItemsItemDomain
import com.lanlevio.module.shared.util.CollectionsUtil

class MyAccountsViewHolder(view: View, private var fragment: MyAccountFragment) : RecyclerView.ViewHolder(view) {

    /**
     * Each view is found with findViewById on first access and then cached for the life of this
     * holder.
     */
    private val mainRecycler by lazy { view.findViewById<RecyclerView>(R.id.main_recycler) }
    private val noBillsLayout by lazy { view.findViewById<RelativeLayout>(R.id.no_bills_layout) }
    private val errorLayout by lazy { view.findViewById<ConstraintLayout>(R.id.bills_error) }
    private val refreshImage by lazy { view.findViewById<ImageView>(R.id.refresh_card_image_family) }
    private val lastLine by lazy { view.findViewById<View>(R.id.last_line) }

    fun showInvoices(
        statusRequestInvoice: StatusRequest,
        lastInvoices: MutableCollection<PaymentItemsItemDomain>,
        response: PelbeZaResponse?
    ) {
        updateView(statusRequestInvoice, lastInvoices, response)
    }

    private fun updateView(
        statusRequestInvoice: StatusRequest?,
        collection: MutableCollection<PaymentItemsItemDomain>,
        response: PelbeZaResponse?
    ) {
        // Error wins over data: a non-empty collection still shows the error panel when the status
        // is ERROR. If mainRecycler is null, an ERROR status falls through to the empty or list
        // branch.
        if (statusRequestInvoice == StatusRequest.ERROR && mainRecycler != null) {
            showError()
            // The click listener is attached again on every error bind, and it asks the fragment
            // to load the invoices again.
            refreshImage?.setOnClickListener {
                fragment.reloadInvoices()
            }
            // Logs a custom error event whose message is built from the card title and the
            // empty-state string resource.
            ErrorReporter.reportCustomEvent(
                "errorMessage",
                MessageFormatter.formatCardMinhasContasError(
                    "Minhas Contas", fragment.requireContext().getString(R.string.my_accounts_empty_state)
                ),
                "xFalhaAoCarregarContas"
            )
        } else if (CollectionsUtil.isEmpty(collection) || statusRequestInvoice == StatusRequest.EMPTY) {
            // Reached when the collection is empty or the status is EMPTY. A null status with
            // items still goes to the list branch.
            showNoBills()
        } else {
            showList()

            // The adapter indexes items by position, so the collection is copied into an ArrayList
            // in iteration order. Later changes to the caller's collection do not reach the
            // adapter.
            val billsExpandableList = ArrayList<PaymentItemsItemDomain>(collection)
            val adapter =
                PaymentItemsAdapter(fragment.requireContext(), billsExpandableList, response, fragment)
            // A new layout manager and adapter replace any earlier ones on every call.
            mainRecycler?.layoutManager =
                LinearLayoutManager(fragment.requireContext())
            mainRecycler?.adapter = adapter
        }
    }

    /**
     * This is the only public state switch, so callers outside this class can force the empty
     * panel directly.
     */
    fun showNoBills() {
        errorLayout.visibility = View.GONE
        noBillsLayout.visibility = View.VISIBLE
        mainRecycler?.visibility = View.GONE
        lastLine.visibility = View.GONE
    }

    private fun showError() {
        errorLayout.visibility = View.VISIBLE
        noBillsLayout.visibility = View.GONE
        mainRecycler?.visibility = View.GONE
        lastLine.visibility = View.GONE
    }

    private fun showList() {
        errorLayout.visibility = View.GONE
        mainRecycler?.visibility = View.VISIBLE
        lastLine.visibility = View.VISIBLE
        noBillsLayout.visibility = View.GONE
    }

}
