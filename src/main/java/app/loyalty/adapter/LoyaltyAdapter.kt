/*
 * RecyclerView adapter that draws one loyalty_item row per DiscountItem from a list that may be
 * null. A null list counts as zero rows. onBindViewHolder fills the title and date, hides the
 * separator under the last row, and shows a penalty block only for profiles with the company flag
 * or special-customer status. Penalty amounts go through formatCurrencyWithSymbol, which reformats
 * the output of formatCurrency.
 */
package app.loyalty.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.modules.feature.loyalty.info.model.DiscountItem
import br.com.timbrasil.valrobex.R
import com.valrobex.core.manager.ProfileManager
import app.resources.ViewIds
import app.format.parseCurrency
import app.currency.CurrencyConfig
import app.currency.brazilLocale
import java.text.NumberFormat

class LoyaltyAdapter(private val loyalties: List<DiscountItem>?) :
    RecyclerView.Adapter<LoyaltyAdapter.LoyaltyViewHolder>() {

    /**
     * Builds a new currency NumberFormat on every call, using the locale from
     * CurrencyConfig.Default.brazilLocale().
     */
    fun formatCurrency(amount: Double): String {
        val format = NumberFormat.getCurrencyInstance(CurrencyConfig.Default.brazilLocale())
        return format.format(amount)
    }

    fun formatCurrencyWithSymbol(amount: Double): String {
        // Puts a space after the currency symbol. For example, "R$10,00" becomes "R$ 10,00". If
        // the formatted text has no "R$", it is returned unchanged.
        val formam = formatCurrency(amount).replace("R$", "R$ ")
        return formam
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoyaltyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.loyalty_item, parent, false)
        return LoyaltyViewHolder(view)
    }

    override fun onBindViewHolder(holder: LoyaltyViewHolder, position: Int) {
        // item is null only when the list is null. getItemCount then returns 0, so no bind
        // happens.
        val item = loyalties?.get(position)

        // Penalty visibility is set only for profiles where hasCompanyFlag or isSpecialCustomer is
        // true. For other profiles this block leaves it as it is.
        if ((ProfileManager.hasCompanyFlag() || ProfileManager.isSpecialCustomer()) && (ProfileManager.hasCompanyFlag() || ProfileManager.isSpecialCustomer())) {
            // Needs the exact type "Multa" and a non-empty value. The value string is parsed with
            // parseCurrency to a Double and then formatted again.
            if (item != null && item.type == "Multa" && !item.value.isNullOrEmpty()) {
                holder.itemView.findViewById<LinearLayout>(ViewIds.layout_penalty).visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(ViewIds.text_type_multa).text = formatCurrencyWithSymbol(item.value.parseCurrency())
                holder.itemView.findViewById<TextView>(ViewIds.text_description_multa)?.text = holder.itemView.context.getString(R.string.penalty_name_type)
                holder.itemView.findViewById<TextView>(ViewIds.text_multa)?.text = holder.itemView.context.getString(R.string.penalty_item_description)
            } else {
                // Hides the block, so a recycled row does not keep a penalty from an earlier item.
                holder.itemView.findViewById<LinearLayout>(ViewIds.layout_penalty).visibility = View.GONE
            }
        }

        loyalties?.let {
            // With three items, only position 2 hides the separator; positions 0 and 1 show it.
            if (position == it.size - 1) {
                holder.itemView.findViewById<View>(ViewIds.viewEndSeparatorLoyalty).visibility = View.GONE
            } else {
                holder.itemView.findViewById<View>(ViewIds.viewEndSeparatorLoyalty).visibility = View.VISIBLE
            }
        }
        // Safe calls skip views the layout lacks; a null item sets null text.
        holder.itemView.findViewById<TextView>(ViewIds.tvLoyaltyTitle)?.text = item?.title
        // date and validity fill the two format arguments of loyalty_item_date.
        holder.itemView.findViewById<TextView>(ViewIds.tvLoyaltyDate)?.text =
            holder.itemView.context.getString(R.string.loyalty_item_date, item?.date, item?.validity)
    }

    override fun getItemCount(): Int = loyalties?.size ?: 0

    /**
     * The !! throws NullPointerException if a null view is passed.
     */
    class LoyaltyViewHolder(view: View?) : RecyclerView.ViewHolder(view!!)
}
