/*
 * Binds a list of PaymentDetails to rows of CardExpandableWidget, each showing the option's title
 * and reporting clicks to the supplied listener. Clicks go through onOptionClick, which forwards
 * the option's fields only when all five are non-null. startHighlight sets a flag and rebinds
 * every row, so rows bound while the flag is set get the highlight border colors. The flag is
 * cleared when the last position is bound.
 */
package com.lanlevio.module.paynowpaymentoption.presentation.view.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.payment.remoteconfig.RechargeOptionsLoader.PaymentDetails
import app.resources2.ColorResources
import app.resources2.LayoutRes
import app.resources2.ViewIds

class CardExpandableWidgetAdapter(
        private val context: Context,
        val paymentOptions: List<PaymentDetails>,
        private val listener: onOptionClickListener
) :
        RecyclerView.Adapter<CardExpandableWidgetAdapter.CardExpandableWidgetViewHolder>() {

    // Set by startHighlight(); cleared once the last item has been bound with the highlight colors
    private var highlightPending: Boolean = false

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): CardExpandableWidgetAdapter.CardExpandableWidgetViewHolder {
        val v =
                LayoutInflater.from(viewGroup.context).inflate(LayoutRes.card_expandable_digital_widget_item, viewGroup, false)
        return CardExpandableWidgetViewHolder(v)
    }

    /**
     * Looks up the option at the given position and ignores the click if any of title, url,
     * prefix, suffix or tag is null. Otherwise the five values reach the listener as option name,
     * template URL, operator name, payment system name and payment method name, with an empty
     * otherMethod.
     */
    fun onOptionClick(position: Int, view: View) {
        val title = paymentOptions[position].getTitle() ?: return
        val url = paymentOptions[position].getUrl() ?: return
        val prefix = paymentOptions[position].getPrefix() ?: return
        val suffix = paymentOptions[position].getSuffix() ?: return
        val tag = paymentOptions[position].getTag() ?: return
        listener.onOptionClick(title, url, prefix, suffix, tag, position, "")
    }

    override fun onBindViewHolder(cardChildrenWidgetViewHolder: CardExpandableWidgetAdapter.CardExpandableWidgetViewHolder, position: Int) {
        val widget = cardChildrenWidgetViewHolder.widget
        val title = paymentOptions[position].getTitle()
        if (title != null) {
            widget.setName(title)
        }
        // The lambda captures the position at bind time, so a click reads that index of
        // paymentOptions.
        widget.setOnClickListener { view -> this.onOptionClick(position, view) }

        if (highlightPending) {
            widget.applyBorderColors(ColorResources.card_expandable_children, ColorResources.card_expandable_common_highlight)
            // Clearing happens only when the last index is bound. For example, with three options
            // the flag stays set until position 2 is bound.
            if (position == paymentOptions.size - 1) {
                highlightPending = false
            }
        }
    }

    override fun getItemCount(): Int {
        return paymentOptions.size
    }

    fun startHighlight() {
        highlightPending = true
        notifyDataSetChanged()
    }

    class CardExpandableWidgetViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val widget: CardExpandableWidget = itemView.findViewById(ViewIds.ccv_card_expandable_children)
    }

    interface onOptionClickListener {
        fun onOptionClick(optionName: String?, templateUrl: String?,
                          operatorName: String?, paymentSystemName: String?,
                          paymentMethodName: String?, position: Int, otherMethod: String)
    }
}
