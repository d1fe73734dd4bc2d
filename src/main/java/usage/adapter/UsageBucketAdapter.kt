/*
 * Shows one row per consumption bucket. Each row builds its own nested member list, and the same
 * listener is passed to every member row.
 */
package usage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.synorix.binding.ItemSynoRixLimitConfigBinding
import usage.callback.ConsumptionChangeListener
import usage.viewholder.UsageBucketViewHolder
import com.valrobex.network.feature.manageusagelimit.model.UsageConsumptionBucketList

class UsageBucketAdapter(
    private val list: UsageConsumptionBucketList,
    private val listener: ConsumptionChangeListener
) : RecyclerView.Adapter<UsageBucketViewHolder>() {

    override fun onBindViewHolder(holder: UsageBucketViewHolder, position: Int) {
        // Each bind hands the whole bucket to the holder, which rebuilds the nested adapter.
        holder.bind(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UsageBucketViewHolder {
        val binding = ItemSynoRixLimitConfigBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UsageBucketViewHolder(binding, listener)
    }

    override fun getItemCount() = list.takeUnless { it.isEmpty() }?.size ?: 0
}
