/*
 * Shows balance history results in a RecyclerView, one card per result, inflated from the recharge
 * consult layout. The base adapter's recyclerList sets the item count, and each position's result
 * is handed to its view holder. The holder finds its date, last-days message and value views once,
 * when it is created, so binding does no view lookups.
 */
package app.balance.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources2.LayoutRes
import app.resources2.ViewIds
import com.lanlevio.module.data.model.balancehistorybasket.BalanceHistoryBasketResult
import com.lanlevio.module.shared.base.BaseRecyclerAdapter

class BalanceHistoryAdapter : BaseRecyclerAdapter<BalanceHistoryBasketResult>() {

    override fun getItemCount(): Int = recyclerList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BalanceHistoryViewHolder).bind(recyclerList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Passing the parent with attachToRoot false gives the card the parent's layout params
        // without adding it to the parent. RecyclerView attaches the card itself.
        val view = LayoutInflater.from(parent.context).inflate(LayoutRes.card_consult_recharge, parent, false)
        return BalanceHistoryViewHolder(view)
    }

    class BalanceHistoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal val dateView: TextView = view.findViewById(ViewIds.tv_consult_recharge_date)
        internal val lastDaysMessageView: TextView = view.findViewById(ViewIds.tv_consult_recharge_last_days_msg)
        internal val valueView: TextView = view.findViewById(ViewIds.tv_consult_recharge_value)

        fun bind(balanceHistoryBasketResult: BalanceHistoryBasketResult) {
            // The traffic is picked from the bound result by this holder's adapter position, and
            // only its credit is shown; when the result has no traffic there, the value is cleared.
            val traffic = balanceHistoryBasketResult.traffics.getOrNull(adapterPosition)
            valueView.text = traffic?.credit ?: ""
        }
    }

}
