/*
 * Shows payment items in a RecyclerView, one expandable card per item. onCreateViewHolder inflates
 * the card layout and gives every holder the adapter's context and listener, and onBindViewHolder
 * hands the item at that position to BillViewHolder.bind. bind first resolves the item's
 * CalteLinEnum type, then fills icon, status, date and amount from it, then picks which action
 * buttons to show. Each button tap goes back to the listener with the item or some of its fields.
 */
package feature.caltelin.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.caltelin.view.CalteLinListener
import app.home.bottomnav.BottomMenuHelper
import app.invoice.status.CalteLinHelper
import app.permission2.CurrencyFormat
import app.permission2.DateUtils
import br.com.timbrasil.valrobex.R
import com.valrobex.essential.ui.customview.feature.lastaccounts.expandable.ExpandableLastAccountView
import com.valrobex.network.feature.caltelin.model.domain.PaymentItemsItemDomain
import com.valrobex.network.feature.caltelin.model.enumerator.CalteLinEnum

class CalteLinAdapter(
    private val context: Context,
    private val bills: List<PaymentItemsItemDomain>,
    private val listener: CalteLinListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return bills.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates BillViewHolder and the
        // adapter uses a single view type.
        val movieViewHolder: BillViewHolder = holder as BillViewHolder
        movieViewHolder.bind(bills[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.expandable_solvoto, parent, false
        )
        return BillViewHolder(itemView, context, listener)
    }

    class BillViewHolder(itemView: View,
                         private val context: Context,
                         private val listener: CalteLinListener) : RecyclerView.ViewHolder(itemView) {

        /**
         * Set in bind before bindAmounts reads it, so reading it before the first bind would throw
         * UninitializedPropertyAccessException.
         */
        private lateinit var calteLin: CalteLinEnum
        private lateinit var item: PaymentItemsItemDomain

        fun bind(itemDomain: PaymentItemsItemDomain) {

            this.item = itemDomain
            val itemView = itemView.findViewById<ExpandableLastAccountView>(R.id.exp_view_item)
            // Must come before bindAmounts, which reads statusColor, icon and statusText from this
            // value.
            calteLin = CalteLinEnum.getType(itemDomain)
            itemView.setBackgroundOptions(R.color.backGroundGray)

            bindAmounts(itemView)

            bindActions(itemView)
        }

        private fun bindAmounts(itemView: ExpandableLastAccountView) {

            val color = calteLin.statusColor

            itemView.setCardIcon(ContextCompat.getDrawable(context, calteLin.icon), color)
            itemView.setStatusText(calteLin.statusText, color)
            // With a due date, the info text is the invoice_date string built from DateUtils'
            // month label and converted date; with a null date it is set to an empty string, so a
            // recycled card does not keep the previous item's date.
            item.dueDate?.let {
                val date = context.getString(R.string.invoice_date,
                    DateUtils.getMonthLabel(it, false), DateUtils.convertDateToBrDate(it))
                if (itemView.setInfoText(date, null) == null) {
                    itemView.setInfoText("", null)
                }
            } ?: itemView.setInfoText("", null)

            // The dot is turned into a comma before formatting, so "49.90" is passed on as
            // "49,90"; a null amount passes null to formatCurrencyString.
            itemView.setValueText(CurrencyFormat.formatCurrencyString(item.chargeAmount?.replace(".", ",")), color)
        }

        private fun bindActions(itemView: ExpandableLastAccountView) {
            // Clears the options first so a recycled card drops buttons shown for its previous
            // item before this item's buttons are added.
            itemView.hideOptions()
            if (CalteLinHelper.canPayWithPix(item.status, item.urlPix))
                itemView.showPix { listener.onPixRequested(item) }

            if (CalteLinHelper.findStatus(item.status).hasBarcode) {
                itemView.showBarCode { listener.onDetailsRequested(item) }
            }

            // Only one of these two is shown: eligible customers get the billet button using
            // linkBB, and other customers get the account button only when the status is not
            // cancelled.
            if (BottomMenuHelper.isCustomerEligible())
                itemView.showSeeBillet { listener.onBarcodeRequested(item.linkBB) }
            else if (CalteLinHelper.isNotCancelled(item.status))
                itemView.showSeeAccount { listener.onPaymentRequested(item.id, item.status) }
        }
    }
}
