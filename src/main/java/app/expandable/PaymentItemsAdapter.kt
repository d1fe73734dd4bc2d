/*
 * Turns a list of payment items into expandable cards, one per item, each inflated from
 * account_bills_expandable. onBindViewHolder hands the item, the shared PelbeZaResponse and the
 * row position to ItemViewHolder.bindItem. bindItem derives a CalteLinEnum from the item, fills
 * the header from it, and then shows action buttons according to InvoiceHelper checks on the
 * item's status. Each button calls back into PaymentItemsListener with the item.
 */
package app.expandable

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.invoice.payment.PaymentItemsListener
import app.ui.helpers.CurrencyUtils
import app.ui.helpers.DateUtils
import com.valrobex.essential.ui.customview.feature.lastaccounts.expandable.ExpandableLastAccountView
import com.valrobex.network.feature.app.pelbeza.data.entity.PelbeZaResponse
import com.valrobex.network.feature.caltelin.model.domain.PaymentItemsItemDomain
import com.valrobex.network.feature.caltelin.model.enumerator.CalteLinEnum
import com.lanlevio.module.data.model.invoice.helper.InvoiceHelper

class PaymentItemsAdapter(
    private val context: Context,
    private val bills: ArrayList<PaymentItemsItemDomain>,
    private val stimulus: PelbeZaResponse?,
    private val listener: PaymentItemsListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * All rows use one layout and one holder type, so viewType is ignored.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val rootView =
            LayoutInflater.from(context).inflate(R.layout.account_bills_expandable, parent, false)
        return ItemViewHolder(rootView, context, listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only returns ItemViewHolder.
        val itemViewHolder = holder as ItemViewHolder
        val item = bills[position]
        item?.let { itemViewHolder.bindItem(it, stimulus, position) }
    }

    override fun getItemCount(): Int {
        return bills.size
    }

    class ItemViewHolder(
        itemView: View,
        private val context: Context,
        private val listener: PaymentItemsListener
    ) : RecyclerView.ViewHolder(itemView) {
        /**
         * item and calteLin are lateinit and set at the top of bindItem. bindAccountHeader and
         * bindActions read them, so they must run after those assignments.
         */
        private var stimulus: PelbeZaResponse? = null
        lateinit var item: PaymentItemsItemDomain
        lateinit var calteLin: CalteLinEnum

        fun bindItem(
            itemDomain: PaymentItemsItemDomain,
            stimulus: PelbeZaResponse?,
            position: Int
        ) {
            this.item = itemDomain
            this.stimulus = stimulus
            val itemView = itemView.findViewById<ExpandableLastAccountView>(R.id.exp_view_item)
            // The enum derived from the item supplies the header's icon, status text and colour,
            // and that colour is shared by the icon, status and amount.
            calteLin = CalteLinEnum.getType(itemDomain)
            itemView.setBackgroundOptions(R.color.backGroundGray)
            bindAccountHeader(itemView)
            bindActions(itemView, stimulus, position)
        }

        private fun bindAccountHeader(itemView: ExpandableLastAccountView) {
            val textColor = calteLin.statusColor
            itemView.setCardIcon(
                ContextCompat.getDrawable(
                    context,
                    calteLin.icon
                ), textColor
            )
            itemView.setStatusText(calteLin.statusText, textColor)
            // With no due date the info text is set to an empty string, so a recycled card does
            // not keep the previous row's date.
            item.dueDate?.let {
                val date = context.getString(
                    R.string.invoice_date,
                    DateUtils.formatMonth(it, false),
                    DateUtils.convertYmdToDmy(it)
                )
                itemView.setInfoText(date, null)
            } ?: itemView.setInfoText("", null)
            // Dots in the amount become commas before formatting, so "123.45" is passed as
            // "123,45". A null chargeAmount passes null to formatCurrency.
            itemView.setValueText(
                CurrencyUtils.formatCurrency(
                    item.chargeAmount?.replace(
                        ".",
                        ","
                    )
                ), textColor
            )
        }

        private fun bindActions(
            itemView: ExpandableLastAccountView,
            stimulus: PelbeZaResponse?,
            position: Int
        ) {
            // Options are hidden first, and then only the ones matching this item are shown again.
            itemView.hideOptions()
            // True only for the row at position 0, and passed to the toggle callback.
            val lastItem = position == 0
            val helper = InvoiceHelper.getInstance(item, context)

            // Pix is offered only for type "01" when the helper allows it for this status and
            // urlPix.
            if (item.type == "01" && helper.shouldShowPix(item.status, item.urlPix)) {
                itemView.showPix {
                    listener.onPaymentItemClick(item)
                }
            }

            // Needs both a barcode state and a non-null response. Both name and text come from the
            // response captured for this bind.
            if (helper.lastAccountStateFromStatus(item.status).hasBarcode && stimulus != null) {
                itemView.showPelbeZa(stimulus.name, stimulus.text) {
                    listener.onPelbeZaLoaded(item, stimulus)
                }
            }

            // The barcode button depends only on the status, so it shows even when there is no
            // PelbeZa response.
            if (helper.lastAccountStateFromStatus(item.status).hasBarcode) {
                itemView.showBarCode {
                    listener.onPaymentItemDetail(item)
                }
            }

            // The see-account action reports the item together with whether it sits at position 0.
            if (helper.hasSeeAccount(item.status)) {
                itemView.showSeeAccount {
                    listener.onPaymentItemToggled(item, lastItem)
                }
            }
        }
    }
}
