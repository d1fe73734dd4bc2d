/*
 * Binds one consumption bucket card. The header changes between bonus and plan wording, and a
 * nested list of members is built with a new MemberAdapter on every bind. The bucket's remaining
 * value goes to that adapter as the master row's starting value.
 */
package usage.viewholder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mobile.feature.synorix.R
import app.synorix.binding.ItemSynoRixLimitConfigBinding
import usage.callback.ConsumptionChangeListener
import usage.adapter.MemberAdapter
import com.valrobex.network.feature.manageusagelimit.model.UsageConsumptionBucket
import java.util.Locale

class UsageBucketViewHolder(
    val binding: ItemSynoRixLimitConfigBinding,
    val listener: ConsumptionChangeListener
) : RecyclerView.ViewHolder(binding.root) {
    val context = binding.root.context
    /**
     * The layout's default texts are captured once at construction. A recycled view that last
     * showed plan text can then be restored for a bonus bucket.
     */
    private val defaultLimitInfoTitle: CharSequence = binding.header.limitInfoTitle.text
    private val defaultLimitInfoValueTitle: CharSequence = binding.header.limitInfoValueTitle.text

    fun bind(item: UsageConsumptionBucket) = with(binding) {
        with(header) {
            when (item.isBonus()) {
                true -> {
                    planDescLayout.visibility = View.VISIBLE
                    headerTitle.text = context.getString(R.string.internet_bonus_item_title)
                        .uppercase(Locale.ROOT)
                    // The offer name is set only for bonus buckets; for plans the layout holding
                    // it is hidden.
                    planDescDescription.text = item.offerName
                    limitInfoTitle.text = defaultLimitInfoTitle
                    limitInfoValueTitle.text = defaultLimitInfoValueTitle
                }

                false -> {
                    planDescLayout.visibility = View.GONE
                    headerTitle.text = context.getString(R.string.internet_plan_item_title)
                        .uppercase(Locale.ROOT)
                    limitInfoTitle.text = context.getString(R.string.limit_info_title_plan)
                    limitInfoValueTitle.text = context.getString(R.string.limit_info_value_title_plan)
                }
            }

            // Set in both branches, from the bucket's own formatted limit.
            limitInfoValue.text = item.getBucketLimit()
        }

        customers.apply {
            // A new layout manager and adapter are created each time, so member rows never carry
            // over from the bucket the view showed before.
            layoutManager = LinearLayoutManager(this.context)
            setHasFixedSize(false)
            adapter = MemberAdapter(
                item.memberList,
                item.getBucketRemainingValue(),
                listener
            )
        }
    }
}
