/*
 * Renders PlanComponentObject rows for PlanComponent in a RecyclerView. Whether a click listener
 * exists when holders are created picks the clickable or the plain row layout, and each holder
 * gets a copy of parentPosition, isMaster and textIsBold. Binding first runs prepareLayout, which
 * sets icon, status image and tooltip visibility from the object's flags. It then fills the name
 * and status and picks the font. If a listener is given, it switches the row to master mode, which
 * is clickable and shows the status text, or to non-master mode, which shows a selected or
 * unselected status image.
 */
package com.lanlevio.module.shared.util.uicomponent.customproduct

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanlevio.module.shared.base.BaseRecyclerAdapter
import com.lanlevio.module.shared.util.UIUtil
import com.lanlevio.module.shared.util.network.GlideApp

import app.resources2.ViewIds
import app.resources2.LayoutRes

class PlanComponentAdapter(
    private var parentPosition: Int,
    private var isMaster: Boolean,
    var textIsBold: Boolean = false
) : BaseRecyclerAdapter<PlanComponent.PlanComponentObject>() {
    /**
     * recyclerList comes from BaseRecyclerAdapter and is filled through addToList.
     */
    override fun getItemCount(): Int {
        return recyclerList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PlanViewHolder).bind(getItem(position), listener)
    }

    /**
     * The layout is fixed per holder; holders made before a listener was set keep the plain
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (listener != null) PlanViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(LayoutRes.component_plan_item_clickable, parent, false),
            parentPosition,
            isMaster,
            textIsBold
        ) else PlanViewHolder(
            LayoutInflater.from(parent.context).inflate(LayoutRes.component_plan_item, parent, false),
            parentPosition,
            isMaster,
            textIsBold
        )
    }

    /**
     * The views are looked up once per holder; imgStatus is nullable, and prepareLayout skips it
     * when the lookup finds nothing.
     */
    class PlanViewHolder(
        var view: View,
        var parentPosition: Int,
        var isMaster: Boolean,
        var textIsBold: Boolean = false
    ) : RecyclerView.ViewHolder(view) {
        var imgIcon: ImageView = itemView.findViewById(ViewIds.img_icon)
        var imgTooltip: ImageView = itemView.findViewById(ViewIds.img_tooltip)
        var itemName: TextView = itemView.findViewById(ViewIds.component_plan_body_item_name)
        var itemStatus: TextView = itemView.findViewById(ViewIds.component_plan_body_item_status)
        var imgStatus: ImageView? = itemView.findViewById(ViewIds.component_plan_body_item_img_status)

        fun bind(
            planComponentObject: PlanComponent.PlanComponentObject,
            onClick: BaseRecyclerAdapter.OnItemClickListener?
        ) {
            prepareLayout(planComponentObject)
            itemName.text = planComponentObject.getItemName()
            itemStatus.text = planComponentObject.getItemStatus()
            // The font is loaded from assets again on every bind.
            val typeface = if (textIsBold) Typeface.createFromAsset(
                view.context.assets,
                "fonts/OpenSans-Bold.ttf"
            ) else Typeface.createFromAsset(view.context.assets, "fonts/OpenSans-Regular.ttf")
            itemName.typeface = typeface
            // Without a listener, rows keep the visibility set in prepareLayout and get no click
            // handler.
            if (onClick != null) {
                if (isMaster) {
                    view.setOnClickListener {
                        // One tap reports the position twice, first with parentPosition and then
                        // without it.
                        onClick.onItemClick(this@PlanViewHolder, adapterPosition, parentPosition)
                        onClick.onItemClick(this@PlanViewHolder, adapterPosition)
                    }
                    itemStatus.visibility = View.VISIBLE
                    // INVISIBLE keeps the image's space, so master rows keep the same alignment as
                    // non-master rows.
                    imgStatus!!.visibility = View.INVISIBLE
                } else {
                    itemStatus.visibility = View.INVISIBLE
                    if (planComponentObject.hasStatusImage()) imgStatus!!.visibility = View.VISIBLE
                    // The image is selected for the status "Ativo" or a single space; for example
                    // the INACTIVE status leaves it unselected.
                    imgStatus!!.isSelected =
                        planComponentObject.getItemStatus() == "Ativo" || planComponentObject.getItemStatus() == " "
                }
            }
        }

        private fun loadImage(urlImage: String?, imageView: ImageView) {
            GlideApp.with(imageView.context).load(urlImage).into(imageView)
        }

        fun prepareLayout(planComponentObject: PlanComponent.PlanComponentObject) {
            // The icon URL is loaded only when hasIcon is true; otherwise the icon is GONE.
            if (planComponentObject.hasIcon()!!) {
                imgIcon.visibility = View.VISIBLE
                loadImage(planComponentObject.getUrlIcon(), imgIcon)
            } else imgIcon.visibility = View.GONE

            // Resets the status image on every bind, so a recycled holder does not keep the
            // previous row's state.
            if (imgStatus != null) if (planComponentObject.hasStatusImage()) imgStatus!!.visibility = View.VISIBLE else imgStatus!!.visibility =
                View.GONE

            // The tooltip text is read when tapped, so getTextTooltip must be non-null whenever
            // hasTooltip returns true.
            if (planComponentObject.hasTooltip()!!) {
                imgTooltip.visibility = View.VISIBLE
                imgTooltip.setOnClickListener {
                    UIUtil.showTooltip(
                        imgTooltip,
                        planComponentObject.getTextTooltip()!!
                    )
                }
            } else imgTooltip.visibility = View.GONE
        }
    }
}
