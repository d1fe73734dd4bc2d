/*
 * A RecyclerView adapter shows package offers as a single-choice list whose selection is held in
 * selectedPosition. A tap on a row's layout or on its radio button calls selectItem. selectItem
 * records the position, tells the listener, and rebinds every row, so that on the next bind only
 * the selected row is checked and highlighted. Each holder looks up its views once and, on bind,
 * fills in the package's GB text and its price as HTML from a string resource.
 */
package app.packages.inject

import android.annotation.SuppressLint
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lanlevio.module.data.model.changeplan.ProductOfferQualificationItem
import com.lanlevio.module.shared.base.BaseRecyclerAdapter

import app.resources2.ColorResources
import app.resources2.LayoutRes
import app.resources2.StringResourceIds
import app.resources2.ViewIds

/**
 * Adapter for Package Options
 */
class PackageOptionsAdapter : BaseRecyclerAdapter<ProductOfferQualificationItem>() {

    /**
     * The listener must be set before any row is tapped. Rebinding the whole range also clears the
     * check and the highlight on the row that was selected before.
     */
    private fun selectItem(position: Int, viewHolder: RecyclerView.ViewHolder) {
        selectedPosition = position
        listener!!.onItemClick(viewHolder, position)
        notifyItemRangeChanged(0, recyclerList.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackageOptionViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(LayoutRes.item_package_options, parent, false)

        return PackageOptionViewHolder(view, listener)
    }

    override fun getItemCount(): Int {
        return recyclerList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val optionHolder = holder as PackageOptionViewHolder
        optionHolder.bind(recyclerList[position])

        // The position is captured at bind time. This holds because selectItem rebinds every row
        // after each selection.
        optionHolder.optionLayout.setOnClickListener {
            selectItem(position, holder)
        }

        optionHolder.chooseRadio.setOnClickListener {
            selectItem(position, holder)
        }

        // The checked state is taken from selectedPosition and not kept by the RadioButton,
        // because recycled views would otherwise show a stale check.
        optionHolder.chooseRadio.isChecked = position == selectedPosition

        // The selected row gets the tooltip background and a light grey divider. Every other row
        // is set back to transparent with a silver divider, because a recycled view may still
        // carry the highlight.
        if (selectedPosition == position) {
            optionHolder.optionLayout.setBackgroundColor(
                ContextCompat.getColor(
                    optionHolder.itemView.context,
                    ColorResources.tooltip_container
                )
            )

            optionHolder.divider.setBackgroundColor(
                ContextCompat.getColor(
                    optionHolder.itemView.context,
                    ColorResources.colorGreyLight
                )
            )
        } else {
            optionHolder.optionLayout.setBackgroundColor(
                ContextCompat.getColor(
                    optionHolder.itemView.context,
                    ColorResources.transparent
                )
            )

            optionHolder.divider.setBackgroundColor(
                ContextCompat.getColor(
                    optionHolder.itemView.context,
                    ColorResources.colorSilverThree
                )
            )
        }
    }

    /**
     * Holder from Package option
     */
    class PackageOptionViewHolder(
        v: View,
        private val listener: OnItemClickListener?
    ) : RecyclerView.ViewHolder(v) {

        val gbText: TextView = itemView.findViewById(ViewIds.tv_package_gb)
        val priceText: TextView = itemView.findViewById(ViewIds.tv_per_package_price)
        val optionLayout: ConstraintLayout = itemView.findViewById(ViewIds.cl_package_option_bg)
        val divider: View = itemView.findViewById(ViewIds.view_package)
        val chooseRadio: RadioButton = itemView.findViewById(ViewIds.rb_choose_package)

        @SuppressLint("DefaultLocale")
        fun bind(packageItem: ProductOfferQualificationItem) {
            // filterData may return null or a null value, and then the GB label is cleared so that
            // no text is left over from a recycled row.
            val packageFilterData = packageItem.product.filterData()

            if (packageFilterData?.value != null) {
                gbText.text = packageFilterData.value
            } else {
                gbText.text = ""
            }

            // recurringPrice must be non-null. It is truncated by toInt, so 29.9 shows as 29,
            // placed into the string resource, and parsed as HTML.
            priceText.text = android.text.Html.fromHtml(
                itemView.resources.getString(
                    StringResourceIds.per_package_price,
                    packageItem.product.recurringPrice!!.toInt().toString()
                )
            )
        }
    }

    /**
     * -1 matches no position, so no row is checked or highlighted until the first tap.
     */
    private var selectedPosition = -1

}
