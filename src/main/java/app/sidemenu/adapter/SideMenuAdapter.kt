/*
 * Feeds a fixed list of side-menu items into a RecyclerView, one view holder per item, handing
 * every holder the same navigator so row taps can open links.
 */
package app.sidemenu.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.sidemenu.navigation.SideMenuNavigator
import app.sidemenu.viewholder.SideMenuItemViewHolder
import com.valrobex.network.feature.sidemenu.model.entity.SideMenuItem

class SideMenuAdapter(
    private val items: List<SideMenuItem>,
    private val listener: SideMenuNavigator
) : RecyclerView.Adapter<SideMenuItemViewHolder>() {

    /**
     * The holder renders the item at this position; the list never changes, so positions stay
     * valid.
     */
    override fun onBindViewHolder(holder: SideMenuItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * viewType is ignored because every row uses the same holder type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SideMenuItemViewHolder {
        val binding = SideMenuItemViewHolder.create(parent)
        return SideMenuItemViewHolder(binding, listener)
    }

}
