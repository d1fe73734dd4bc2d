/*
 * Lists the members of one bucket. Row 0 is bound as the master, showing the bucket's remaining
 * value, and every later row is bound with a reference to the master row's binding, so adjusting a
 * dependent row moves value to or from the master row.
 */
package usage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.synorix.binding.ItemSynoRixCustomerBinding
import usage.callback.ConsumptionChangeListener
import usage.viewholder.MemberViewHolder
import com.valrobex.network.feature.manageusagelimit.model.Member

class MemberAdapter(
    private val list: List<Member>,
    private val remainingValue: Int,
    private val listener: ConsumptionChangeListener
) : RecyclerView.Adapter<MemberViewHolder>() {

    /**
     * Set only when position 0 binds. If a later row binds before that, the lateinit read throws.
     */
    private lateinit var masterViewBinding: ItemSynoRixCustomerBinding
    private lateinit var masterMember: Member

    override fun onBindViewHolder(holder: MemberViewHolder, position: Int) {
        // The first item is the master member; the others are adjusted against it.
        if (position == 0) {
            masterViewBinding = (holder).binding
            // The master row's Member is kept so dependent rows can write the updated master value
            // into it.
            masterMember = list[position]
            holder.bindMasterMember(list[position], remainingValue, position)
        } else {
            holder.bindMember(list[position], position, masterViewBinding, masterMember)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberViewHolder {
        val binding = ItemSynoRixCustomerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MemberViewHolder(binding, listener)
    }

    /**
     * Equal to list.size; an empty list gives 0.
     */
    override fun getItemCount(): Int = list.takeUnless { it.isEmpty() }?.size ?: 0
}
