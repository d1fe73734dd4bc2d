/*
 * Shows payment history as one row per section, each row holding a date and its own nested list of
 * payments. Binding a section gives the nested RecyclerView a new animator, layout manager and
 * BalanceItemAdapter built from that section's payments. As a result, the inner list is rebuilt
 * every time a recycled row is rebound. A null section list reports zero rows.
 */
package app.balancehistory.basket

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.balancehistory.model.PaymentHistorySection
import br.com.timbrasil.valrobex.R

class BalanceSectionAdapter(
    private val context: Context,
    private val sections: List<PaymentHistorySection>?
) :
    RecyclerView.Adapter<BalanceSectionAdapter.BalanceSectionViewHolder>() {
    override fun getItemCount(): Int {
        return sections?.size ?: 0
    }

    class BalanceSectionViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val basketList: RecyclerView = itemView.findViewById(R.id.rv_basket_item)
        val valueText: TextView = itemView.findViewById(R.id.tv_balance_value_section)
        val dateText: TextView = itemView.findViewById(R.id.tv_balance_date)
    }

    override fun onBindViewHolder(holder: BalanceSectionViewHolder, position: Int) {
        // With a null element, the date is cleared and the nested list gets an adapter with zero
        // items, since both reads use safe calls.
        val section = sections?.get(position)

        with(holder) {
            dateText.text = section?.date
            // Any fling still running on the recycled inner list is stopped before its adapter is
            // replaced below.
            basketList.stopScroll()
            // Nested scrolling is turned off so the inner list does not take part in the outer
            // list's scrolling.
            basketList.isNestedScrollingEnabled = false
            basketList.itemAnimator = DefaultItemAnimator()
            basketList.layoutManager = LinearLayoutManager(context)
            basketList.adapter = BalanceItemAdapter(context, section?.payments)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BalanceSectionViewHolder =
        BalanceSectionViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.section_balance_history_basket, parent, false)
        )
}
