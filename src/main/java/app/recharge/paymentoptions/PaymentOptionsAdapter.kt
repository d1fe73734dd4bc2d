/*
 * Lists recharge payment options as expandable card widgets and reports a tapped option's fields
 * and position to the listener. Calling enableChildHighlight sets a flag and rebinds every row, so
 * each row bound while the flag is set is tinted with highlight colours. Binding the last position
 * clears the flag again, which makes the highlight a single pass. getItemCount and
 * onBindViewHolder read options directly.
 */
package app.recharge.paymentoptions

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.payment.remoteconfig.RechargeOptionsLoader
import br.com.timbrasil.valrobex.R
import com.valrobex.presentation.recharge.view.widget.CardExpandableWidget

class PaymentOptionsAdapter constructor(
    private val context: Context,
    var options: List<RechargeOptionsLoader.PaymentDetails>,
    private val listener: PaymentOptionListener
) :
    RecyclerView.Adapter<PaymentOptionsAdapter.PaymentOptionViewHolder>() {
    private var highlightChildren: Boolean = false

    interface PaymentOptionListener {
        fun onOptionSelected(name: String?, description: String?, prefix: String?, suffix: String?, number: String?, position: Int, closeImage: String?, openImage: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentOptionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.card_expandable_widget_item,
            parent,
            false
        )
        return PaymentOptionViewHolder(view)
    }

    override fun getItemCount(): Int {
        return options.size
    }

    class PaymentOptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val widget: CardExpandableWidget = itemView.findViewById(R.id.ccv_card_expandable_children)
    }

    fun enableChildHighlight() {
        highlightChildren = true
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(cardChildrenWidgetViewHolder: PaymentOptionViewHolder, position: Int) {
        // A null title shows an empty name.
        cardChildrenWidgetViewHolder.widget.setName(options[position].getTitle() ?: "")
        cardChildrenWidgetViewHolder.widget.setOnClickListener {
            // Arguments are matched by position. getUrl goes to description, getTag to number, and
            // getDescription to closeImage, while openImage is always an empty string. The
            // position is the one captured when this row was bound.
            listener.onOptionSelected(
                    options[position].getTitle(),
                    options[position].getUrl(),
                    options[position].getPrefix(),
                    options[position].getSuffix(),
                    options[position].getTag(),
                    position,
                    options[position].getDescription(),
                    ""
            )
        }

        if (highlightChildren) {
            cardChildrenWidgetViewHolder.widget.tintViews(
                R.color.card_expandable_children,
                R.color.card_expandable_common_highlight
            )

            // The reset happens only when index options.size - 1 is bound. For example, with 5
            // options, binding position 4 clears the flag, and any bind after that skips
            // tintViews.
            if (position == options.size - 1) {
                highlightChildren = false
            }
        }
    }
}
