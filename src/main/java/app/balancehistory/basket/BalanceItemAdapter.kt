/*
 * Binds a possibly-null list of payment items into RecyclerView rows, each showing a date, a
 * description, a formatted amount and a credit-card icon. onCreateViewHolder inflates the row
 * layout. The view holder looks up its four views once. onBindViewHolder fills them from the item
 * at the given position. A null list reports zero items, so no row is bound against it.
 */
package app.balancehistory.basket

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.balancehistory.model.PaymentItem
import br.com.timbrasil.valrobex.R

class BalanceItemAdapter(
    private val context: Context,
    private val items: List<PaymentItem>?
) :
    RecyclerView.Adapter<BalanceItemAdapter.BalanceItemViewHolder>() {
    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    class BalanceItemViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val dateText: TextView = itemView.findViewById(R.id.tv_balance_date)
        val infoText: TextView = itemView.findViewById(R.id.tv_balance_info)
        val valueText: TextView = itemView.findViewById(R.id.tv_balance_value)
        val iconView: ImageView = itemView.findViewById(R.id.iv_balance_info)

        /**
         * The icon is set once when the holder is created, because onBindViewHolder never changes
         * it and every row shows the same image.
         */
        init {
            iconView.setImageResource(R.drawable.ic_icon_credit_card)
        }
    }

    override fun onBindViewHolder(holder: BalanceItemViewHolder, position: Int) {
        val item = items?.get(position)

        // If the element at this position is null, the recycled row keeps the texts from its
        // previous bind.
        item?.let { theItem ->
            holder.dateText.text = theItem.hiringDate
            //isso na verdade e descricao
            holder.infoText.text = theItem.commercialDescription
            holder.valueText.text = theItem.formattedAmount
            // The colour is applied on each bind, so a recycled row always ends with this colour
            // whatever it showed before.
            holder.valueText.setTextColor(
                ContextCompat.getColor(context, R.color.colorDarkGreyBlue)
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BalanceItemViewHolder =
        BalanceItemViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_balance_history_basket, parent, false)
        )
}
