/*
 * Shows a fixed list of sub-items in a RecyclerView, creating one holder type and passing the
 * shared navigator into each holder for link handling.
 */
package app.sidemenu.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.sidemenu.navigation.SideMenuNavigator
import app.sidemenu.viewholder.SubItemViewHolder
import com.valrobex.network.feature.sidemenu.model.entity.SubItem

internal class SubItemAdapter(
    private val items: List<SubItem>,
    private val listener: SideMenuNavigator
) : RecyclerView.Adapter<SubItemViewHolder>() {

    /**
     * Positions map straight onto the list, which is never modified after construction.
     */
    override fun onBindViewHolder(holder: SubItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Only one row type exists, so viewType goes unused.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubItemViewHolder {
        val binding = SubItemViewHolder.create(parent)
        return SubItemViewHolder(binding, listener)
    }

}
