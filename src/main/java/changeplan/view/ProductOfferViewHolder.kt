/*
 * Fills one change-plan offer row. It applies the selected or unselected look, writes the amount,
 * the dependents text, the total price and the per-line price, wires the want button, and shows or
 * hides the dependents views. The adapter calls bind on every rebind, so each call resets the
 * colors, visibilities and click listener of the recycled views. The dependents text depends on
 * the ProfileManagerFamily flags and on dependentsNumber.
 */
package changeplan.view

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lanlevio.module.data.model.changeplan.ProductOfferQualificationItem
import com.lanlevio.module.shared.base.BaseRecyclerAdapter
import com.lanlevio.module.shared.profile.ProfileManagerFamily

import app.analytics.ga.AnalyticsManager
import app.changeplan.injection.PriceFormatter
import app.resources2.ColorResources
import app.resources2.DrawableIds
import app.resources2.StringResourceIds
import app.resources2.ViewIds

class ProductOfferViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val rootView: View = view

    /**
     * Views are looked up once per holder. container and wantButton are kept only as View, since
     * only their background, visibility and clicks are used.
     */
    private val container: View = rootView.findViewById<ConstraintLayout>(ViewIds.container)
    private val amountText = rootView.findViewById<TextView>(ViewIds.tv_product_amount)
    private val forYouText = rootView.findViewById<TextView>(ViewIds.tv_for_you)
    private val plusText = rootView.findViewById<TextView>(ViewIds.tv_plus)
    private val separator = rootView.findViewById<View>(ViewIds.separator2)
    private val quantityText = rootView.findViewById<TextView>(ViewIds.tv_line_quantity)
    private val priceText = rootView.findViewById<TextView>(ViewIds.tv_product_price)
    private val linePriceText = rootView.findViewById<TextView>(ViewIds.tv_product_line_price)
    private val wantButton: View = rootView.findViewById<TextView>(ViewIds.want_this)

    fun bind(
        offerQualificationItem: ProductOfferQualificationItem,
        isSelected: Boolean,
        onItemClickListener: BaseRecyclerAdapter.OnItemClickListener
    ) {
        // Styling runs first and sets the colors and the want button's visibility. The texts and
        // the dependents views are set after it.
        applyStyle(isSelected)

        val internet = offerQualificationItem.product.filterData()
        // Blank when filterData returns null or its value is null.
        amountText.text = internet?.value ?: ""
        // The SMB and Family checks are separate ifs, so when both flags are set the Family text
        // wins. When neither is set, quantityText keeps the text it already had. A count of
        // exactly 1 picks the _um resource and any other count picks the other one, with the count
        // as the format argument.
        if (ProfileManagerFamily.isSMB) {
            if (offerQualificationItem.product.dependentsNumber == 1) {
                quantityText.text = rootView.context.getString(StringResourceIds.msg_aviability_smb_um, offerQualificationItem.product.dependentsNumber)
            } else {
                quantityText.text = rootView.context.getString(StringResourceIds.msg_aviability_smb, offerQualificationItem.product.dependentsNumber)
            }
        }
        if(ProfileManagerFamily.isFamily){
            if (offerQualificationItem.product.dependentsNumber == 1) {
                quantityText.text = rootView.context.getString(StringResourceIds.msg_aviability_um, offerQualificationItem.product.dependentsNumber)
            } else {
                quantityText.text = rootView.context.getString(StringResourceIds.msg_aviability, offerQualificationItem.product.dependentsNumber)
            }
        }
        // recurringPrice must be non-null, or the !! throws NullPointerException. For example, a
        // price of 120 with 2 dependents shows 120 in total and 120 / 3 = 40 per line. With 0
        // dependents the divisor is 1.
        priceText.text = rootView.context.getString(
            StringResourceIds.plan_price,
            PriceFormatter.format(offerQualificationItem.product.recurringPrice!!)
        )
        // Price per line: the total split among the holder and the dependents
        linePriceText.text = rootView.context.getString(
            StringResourceIds.plan_line_price,
            PriceFormatter.format(offerQualificationItem.product.recurringPrice!! / ( (offerQualificationItem.product.dependentsNumber)  + 1))
        )

        // The listener reads adapterPosition at click time, not the position at bind time, and
        // maps NO_POSITION (-1) to 0. The analytics event is sent after the listener returns. Each
        // bind replaces the previous listener.
        wantButton.setOnClickListener {
            onItemClickListener.onItemClick(this, if (adapterPosition == -1) 0 else adapterPosition)
            AnalyticsManager.getInstance(rootView.context)
                .sendLabeledEvent("AppValroBex-{SEGMENT}-Meu-Perfil-Plano", "", "")
        }

        // With no dependents, the per-line price becomes INVISIBLE and keeps its space. The
        // quantity and plus views collapse, and the separator shows in their place.
        if (offerQualificationItem.product.dependentsNumber == 0) {
            quantityText.visibility = View.GONE
            plusText.visibility = View.GONE
            linePriceText.visibility = View.INVISIBLE
            separator.visibility = View.VISIBLE
        } else {
            quantityText.visibility = View.VISIBLE
            plusText.visibility = View.VISIBLE
            linePriceText.visibility = View.VISIBLE
            separator.visibility = View.GONE
        }
    }

    /**
     * Both branches set the same views, so a recycled row never keeps the colors or button state
     * of its previous selection. Only the selected row shows an enabled want button.
     */
    private fun applyStyle(isSelected: Boolean) {
        if (isSelected) {
            container.setBackgroundResource(DrawableIds.bg_top_rounded_corners_timblack)
            amountText.setTextColor(
                ContextCompat.getColor(
                    rootView.context,
                    ColorResources.colorWhite
                )
            )
            forYouText.setTextColor(
                ContextCompat.getColor(
                    rootView.context,
                    ColorResources.colorWhite
                )
            )
            plusText.setTextColor(
                ContextCompat.getColor(
                    rootView.context,
                    ColorResources.colorWhite
                )
            )
            quantityText.setTextColor(
                ContextCompat.getColor(
                    rootView.context,
                    ColorResources.colorWhite
                )
            )

            // On the selected background the price texts use grey shades instead of white.
            priceText.setTextColor(
                ContextCompat.getColor(
                    rootView.context,
                    ColorResources.colorGreyDDD
                )
            )
            linePriceText.setTextColor(
                ContextCompat.getColor(
                    rootView.context,
                    ColorResources.colorGrey999
                )
            )

            wantButton.visibility = View.VISIBLE
            wantButton.isEnabled = true

        } else {
            container.setBackgroundResource(DrawableIds.bg_top_rounded_corners_porcelain)
            amountText.setTextColor(
                ContextCompat.getColor(
                    rootView.context,
                    ColorResources.colorTimBlack
                )
            )
            forYouText.setTextColor(
                ContextCompat.getColor(
                    rootView.context,
                    ColorResources.colorTimBlack
                )
            )
            plusText.setTextColor(
                ContextCompat.getColor(
                    rootView.context,
                    ColorResources.colorTimBlack
                )
            )
            quantityText.setTextColor(
                ContextCompat.getColor(
                    rootView.context,
                    ColorResources.colorTimBlack
                )
            )
            priceText.setTextColor(
                ContextCompat.getColor(
                    rootView.context,
                    ColorResources.colorTimBlack
                )
            )
            linePriceText.setTextColor(
                ContextCompat.getColor(
                    rootView.context,
                    ColorResources.colorTimBlack
                )
            )

            wantButton.visibility = View.INVISIBLE
            wantButton.isEnabled = false

        }
    }
}
