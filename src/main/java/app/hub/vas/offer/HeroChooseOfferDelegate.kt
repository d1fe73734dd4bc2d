/*
 * Shows offer products in a list where one can be chosen, highlighting the chosen row and
 * forwarding each tap to the onClick callback. bindItem and onOfferChosen share three fields: the
 * chosen product, plus the layout and check icon of the row currently drawn as chosen. A tap first
 * restores the old row's look, then records and highlights the new one. Each bind re-derives the
 * look from the stored product, so a recycled row never keeps a highlight meant for another
 * product.
 */
package app.hub.vas.offer

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.feedback.BindingListAdapter
import app.resources7.DrawableIds
import app.resources7.LayoutIds
import com.valrobex.network.feature.hub.home.model.domain.HubOfferProduct
import hub.binding.HubVasHeroCheckItemBaseBinding

class HeroChooseOfferDelegate(
    private val onClick: (product: HubOfferProduct, view: View) -> Unit
) : BindingListAdapter<HubOfferProduct, HubVasHeroCheckItemBaseBinding>() {

    override fun getLayoutId(): Int = LayoutIds.hub_vas_hero_to_choose_item

    /**
     * Points at whichever row view last showed the chosen product; since views are recycled,
     * bindItem refreshes these references when the chosen product is bound again.
     */
    private var selectedLayout: ConstraintLayout? = null
    private var selectedIcon: ImageView? = null
    private var selectedProduct: HubOfferProduct? = null

    private fun onOfferChosen(binding: HubVasHeroCheckItemBaseBinding, context: Context, product: HubOfferProduct, view: View) {
        // Resetting the previous row before storing the new one leaves only the tapped row
        // highlighted; on the first tap both fields are null and nothing is reset.
        selectedLayout?.background = ContextCompat.getDrawable(context, DrawableIds.vashero_item_to_choose_unselected)
        selectedIcon?.visibility = View.GONE

        selectedLayout = binding.constraintLayout
        selectedIcon = binding.checkSelectedImageView
        selectedProduct = product

        binding.constraintLayout.background = ContextCompat.getDrawable(context, DrawableIds.ic_payment_item_selected)
        binding.checkSelectedImageView.visibility = View.VISIBLE

        // The callback runs after the visual update and receives the tapped view, not the row
        // layout stored above.
        onClick.invoke(product, view)
    }

    override fun bindItem(binding: HubVasHeroCheckItemBaseBinding, position: Int) {
        val context = binding.root.context
        getItem(position).let { product ->
            binding.item = product
            // Selection is compared with equals, so a product equal to the stored one shows as
            // chosen even when it is a new instance from a refreshed list.
            val chosen = product == selectedProduct
            binding.constraintLayout.background = ContextCompat.getDrawable(context, if (chosen) DrawableIds.ic_payment_item_selected else DrawableIds.vashero_item_to_choose_unselected)
            binding.checkSelectedImageView.visibility = if (chosen) View.VISIBLE else View.GONE
            if (chosen) {
                // When the chosen product is rebound into a different recycled view, the
                // references move with it, so the next tap resets the view that actually shows it.
                selectedLayout = binding.constraintLayout
                selectedIcon = binding.checkSelectedImageView
            }
            binding.constraintLayout.setOnClickListener { view ->
                onOfferChosen(binding, context, product, view)
            }
            // executePendingBindings applies the item binding immediately instead of on the next
            // frame, so the row is complete when the list lays it out.
            binding.executePendingBindings()
        }
    }
}
