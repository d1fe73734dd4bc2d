/*
 * Shows the home screen's invoice card in one of four states (loading, content, empty or error) by
 * toggling the visibility of four child views. The constructor looks the views up in findViews,
 * then runs bindItems, which picks a state from the enabled flag and the items collection. For
 * content, only the first item is bound: bindInvoice fills the icon, status, due date and value in
 * the CalteLinEnum color, and bindStimulus adds the action options. A click on the error card goes
 * back to loading and asks the home fragment to refresh.
 */
package app.home.invoice

import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import app.ui.helpers.CrashReporter
import app.mobile.main.R
import app.home.HomeFragment2
import com.valrobex.essential.ui.customview.feature.lastaccounts.expandable.ExpandableLastAccountView
import com.valrobex.network.feature.app.pelbeza.data.entity.PelbeZaResponse
import com.valrobex.network.feature.caltelin.model.domain.PaymentItemsItemDomain
import com.valrobex.network.feature.caltelin.model.enumerator.CalteLinEnum
import com.accenture.valrobex.activities.MainActivity
import java.util.Locale
import androidx.core.content.ContextCompat

class InvoiceCardViewHolder(
        private val cardView: View?, 
        private val homeFragment: HomeFragment2, 
        private val items: Collection<PaymentItemsItemDomain?>?, 
        private val stimulus: PelbeZaResponse?, 
        private val enabled: Boolean
) : LastAccountCardViewHolder(cardView, homeFragment, items, enabled) {

    /**
     * The four views below are assigned only in findViews, and every show method reads all of
     * them.
     */
    private lateinit var viewItem: ExpandableLastAccountView
    private lateinit var loadingView: ProgressBar
    private lateinit var rlEmptyCard: RelativeLayout
    private lateinit var rlErrorCard: RelativeLayout

    init {
        findViews()
        bindItems(items, stimulus)
    }

    private fun showContent() {
        viewItem.visibility = View.VISIBLE
        loadingView.visibility = View.GONE
        rlEmptyCard.visibility = View.GONE
        rlErrorCard.visibility = View.GONE
    }

    private fun showEmpty() {
        viewItem.visibility = View.GONE
        loadingView.visibility = View.GONE
        rlEmptyCard.visibility = View.VISIBLE
        rlErrorCard.visibility = View.GONE
    }

    private fun showError() {
        viewItem.visibility = View.GONE
        loadingView.visibility = View.GONE
        rlEmptyCard.visibility = View.GONE
        rlErrorCard.visibility = View.VISIBLE
        rlErrorCard.setOnClickListener(this::onRetryClick)
    }

    /**
     * Unlike the other states, loading makes the empty and error cards INVISIBLE rather than GONE,
     * so they keep their layout space while the progress bar shows.
     */
    private fun showLoading() {
        viewItem.visibility = View.GONE
        loadingView.visibility = View.VISIBLE
        rlEmptyCard.visibility = View.INVISIBLE
        rlErrorCard.visibility = View.INVISIBLE
    }

    private fun onRetryClick(view: View) {
        showLoading()
        homeFragment.refreshHome()
    }

    private fun bindStimulus(expandableView: ExpandableLastAccountView, stimulus: PelbeZaResponse?) {
        // Options are added in a fixed order: Pix, PelbeZa, bar code, see account, see more.
        // PelbeZa also needs a visible bar code and a non-null stimulus.
        if (isPixAvailable(item.status, item.urlPix)) {
            expandableView.showPix { openPix(item) }
        }
        if (barCodeVisibility(item) == View.VISIBLE && stimulus != null) {
            expandableView.showPelbeZa(
                    stimulus.name,
                    stimulus.text,
                    { copyPixAndOpenSite(stimulus) }
            )
        }
        if (barCodeVisibility(item) == View.VISIBLE) {
            expandableView.showBarCode { shareBarCode() }
        }
        // Lowercasing with Locale.ROOT means a status such as CANCELADO/EXPIRADO also hides the
        // see-account option. A null status compares as unequal, so the option stays.
        if (item.status?.toLowerCase(Locale.ROOT) != "cancelado/expirado") {
            expandableView.showSeeAccount(this::seeAccount)
        }
        expandableView.showSeeMore { (homeFragment.requireContext() as MainActivity).showMyAccounts() }
    }

    private fun bindInvoice(expandableView: ExpandableLastAccountView, calteLinEnum: CalteLinEnum) {
        val color = calteLinEnum.statusColor
        expandableView.setCardIcon(
                ContextCompat.getDrawable(
                        homeFragment.requireContext(),
                        calteLinEnum.icon
                ),
                color
        )
        expandableView.setStatusText(calteLinEnum.statusText, color)
        // A null due date sets empty info text. Otherwise the formatted date is shown.
        if (item.dueDate != null) {
            expandableView.setInfoText(date, null)
        } else {
            expandableView.setInfoText("", null)
        }

        expandableView.setValueText(invoiceValue, color)
        expandableView.resetOptionMargins()
    }

    private fun findViews() {
        if (cardView != null) {
            viewItem = cardView.findViewById(R.id.exp_view_item)
            loadingView = cardView.findViewById(R.id.loading_view)
            rlEmptyCard = cardView.findViewById(R.id.rl_empty_card)
            rlErrorCard = cardView.findViewById(R.id.rl_error_card)
        }
    }

    /**
     * Starts in the loading state, and a disabled card goes straight to error. A non-null empty
     * collection and a null collection both end on the empty card: the let block returns Unit, so
     * the elvis branch runs only when items is null. For items [null], the !! throws, and the
     * catch shows the error card and records the exception. Any exception thrown while binding
     * after showContent also switches the card to error.
     */
    private fun bindItems(items: Collection<PaymentItemsItemDomain?>?, stimulus: PelbeZaResponse?) {
        showLoading()
        if (!enabled) {
            showError()
            return
        }
        if (items != null && items.isEmpty()) {
            showEmpty()
        } else {
            try {
                items?.let {
                    showContent()
                    item = it.iterator().next()!!
                    bindInvoice(viewItem, CalteLinEnum.getType(item))
                    bindStimulus(viewItem, stimulus)
                } ?: showEmpty() // no collection at all: show the empty card
            } catch (exception: Exception) {
                showError()
                CrashReporter.recordException(exception)
            }
        }
    }

    private fun isPixAvailable(status: String?, urlPix: String?): Boolean {
        return canPayWithPix(status, urlPix)
    }

}
