/*
 * Renders a fixed list of loyalty items in a RecyclerView. onCreateViewHolder inflates one row
 * layout per holder, and onBindViewHolder hands the item at each position to the holder's bind.
 * The holder looks up its views once, when it is created. On every bind it rewrites the title, the
 * period text and the penalty labels. It shows the penalty row only for penalty-billed items that
 * carry an amount.
 */
package app.ui.loyalty.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources2.LayoutRes
import app.resources2.StringResourceIds
import app.resources2.ViewIds
import app.currency.formatCurrencyBrl
import app.currency.parseLocalizedDouble
import app.core.main.ui.plan.loyalty.domain.model.LoyaltyItem
import com.lanlevio.module.shared.util.dateFormat

class LoyaltyAdapter(
    private val items: List<LoyaltyItem>
) : RecyclerView.Adapter<LoyaltyAdapter.LoyaltyItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoyaltyItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutRes.item_loyalty, parent, false)
        return LoyaltyItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: LoyaltyItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    class LoyaltyItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val rootView = view
        private val titleView = view.findViewById<TextView>(ViewIds.tvLoyaltyTitle)
        private val vigenceView = view.findViewById<TextView>(ViewIds.tvLoyaltyVigence)
        private val dateView = view.findViewById<TextView>(ViewIds.tvLoyaltyDate)
        private val penaltyLayout = view.findViewById<LinearLayout>(ViewIds.layout_penalty)
        private val penaltyDescriptionView = view.findViewById<TextView>(ViewIds.text_description_multa)
        private val penaltyTypeView = view.findViewById<TextView>(ViewIds.text_type_multa)
        private val penaltyValueView = view.findViewById<TextView>(ViewIds.text_multa)

        fun bind(loyaltyDomain: LoyaltyItem) {
            // Both dates are converted from a second-precision timestamp pattern to
            // day/month/year. A null date skips formatting and is passed as null to the period
            // string.
            val startDateFormatted = loyaltyDomain.startDate?.dateFormat("yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy")
            val endDateFormatted = loyaltyDomain.endDate?.dateFormat("yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy")

            titleView.text = loyaltyDomain.title
            vigenceView.text = rootView.context.getString(StringResourceIds.loyalty_name_type)
            dateView.text = rootView.context.getString(StringResourceIds.loyalty_item_date, startDateFormatted, endDateFormatted)
            penaltyDescriptionView.text = rootView.context.getString(StringResourceIds.penalty_name_type)
            penaltyValueView.text = rootView.context.getString(StringResourceIds.penalty_item_description)

            // The penalty row is shown only when the billing type is exactly "Multa" and the
            // penalty text is non-empty. That check is what keeps the !! below from failing.
            if (loyaltyDomain.billingType == "Multa" && !loyaltyDomain.penalty.isNullOrEmpty()) {
                penaltyLayout.visibility = View.VISIBLE
                penaltyTypeView.text = loyaltyDomain.penalty!!.parseLocalizedDouble().formatCurrencyBrl()
            } else {
                // Visibility is set in both branches because holders are recycled. A row that
                // showed a penalty must hide it when it is rebound to an item without one.
                penaltyLayout.visibility = View.GONE
            }
        }
    }
}
