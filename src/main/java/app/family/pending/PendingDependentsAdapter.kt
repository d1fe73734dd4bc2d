/*
 * Feeds a list of pending group members to PendingDependentViewHolder, inflating each row from the
 * pending-item layout and giving every holder the shared context and fragment. Every bind passes
 * the same showActions flag, fixed at construction.
 */
package app.family.pending

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.resources2.LayoutRes
import app.profile.dashboard.FamilyDependentsFragment
import com.lanlevio.module.data.model.customer.CustomerGroupMember

class PendingDependentsAdapter(
    val context: Context,
    val familyFragment: FamilyDependentsFragment,
    var dependentsPending: List<CustomerGroupMember>,
    val showActions: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds only the most recently created holder. It is assigned in onCreateViewHolder, and
     * reading it before any holder exists throws.
     */
    lateinit var dependentPendingViewHolder: PendingDependentViewHolder

    override fun getItemCount(): Int = dependentsPending.size

    /**
     * Indexes by the holder's adapterPosition rather than by the position argument.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as PendingDependentViewHolder).bindMember(this.dependentsPending[viewHolder.adapterPosition], this.showActions)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val rootView = LayoutInflater.from(this.context).inflate(
            LayoutRes.item_dependent_pending,
            parent,
            false
        )
        dependentPendingViewHolder = PendingDependentViewHolder(
            rootView,
            this.context,
            this.familyFragment
        )
        return dependentPendingViewHolder
    }
}
