/*
 * Recycler adapter that shows each product's description. Depending on a master flag, it also
 * shows either an active/inactive status text with click handling or a selectable status icon.
 * Items come from the base adapter's recyclerList. Each view holder captures the flag and the
 * listener when it is created.
 */
package com.lanlevio.module.shared.util.uicomponent.customproduct

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanlevio.module.data.model.product.BaseProduct
import com.lanlevio.module.shared.base.BaseRecyclerAdapter

import app.resources2.LayoutRes
import app.resources2.StringResourceIds
import app.resources2.ViewIds

class CustomProductAdapter : BaseRecyclerAdapter<BaseProduct>() {

    /**
     * This is read only in onCreateViewHolder, so it must be set before holders are built. Holders
     * that already exist keep the value they were given.
     */
    var isMaster: Boolean = false

    override fun getItemCount(): Int = recyclerList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as ViewHolder).bind(recyclerList[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(LayoutRes.item_product_list, parent, false)
        return ViewHolder(view, listener, isMaster)
    }

    class ViewHolder(
        val view: View,
        val listener: OnItemClickListener?,
        val isMaster: Boolean
    ) : RecyclerView.ViewHolder(view) {
        var productName: TextView =
            view.findViewById(ViewIds.item_product_list_name)
        var productStatus: TextView =
            view.findViewById(ViewIds.item_product_list_status)
        var memberStatus: ImageView =
            view.findViewById(ViewIds.item_product_list_member_status)

        fun bind(baseProduct: BaseProduct) {

            productName.text = baseProduct.description

            if (isMaster) {

                productStatus.text =
                    view.context.getString(if (baseProduct.active) StringResourceIds.product_active else StringResourceIds.product_inactive)

                // adapterPosition is read at click time, so the listener gets the holder's current
                // position even if items moved after binding.
                view.setOnClickListener {
                    listener?.onItemClick(this, adapterPosition)
                }

                memberStatus.visibility = View.GONE
            } else {

                // isSelected carries the product's active flag into the icon's drawable state. The
                // status text is hidden in this mode.
                memberStatus.visibility = View.VISIBLE
                memberStatus.isSelected = baseProduct.active
                productStatus.visibility = View.GONE

            }

        }
    }


}
