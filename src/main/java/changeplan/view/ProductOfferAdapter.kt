/*
 * Lists product offer items as ProductOfferViewHolder rows and keeps one selected position, which
 * decides which row gets the selected style. The position starts at 0, so the first row starts
 * selected. Each bind passes the row its selection flag and the click listener.
 */
package changeplan.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanlevio.module.data.model.changeplan.ProductOfferQualificationItem
import com.lanlevio.module.shared.base.BaseRecyclerAdapter

import app.resources2.LayoutRes

class ProductOfferAdapter : BaseRecyclerAdapter<ProductOfferQualificationItem>() {

    /**
     * Must be assigned before the first bind; otherwise onBindViewHolder throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onItemClickListener:OnItemClickListener

    var selectedPosition = 0
        set(value) {
            // Every row is rebound, so the old and the new selected rows both restyle.
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return recyclerList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as ProductOfferViewHolder).bind(item, selectedPosition == position,onItemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val rootView = LayoutInflater.from(parent.context)
            .inflate(LayoutRes.item_change_plan_offer, parent, false)
        return ProductOfferViewHolder(rootView)
    }
}
