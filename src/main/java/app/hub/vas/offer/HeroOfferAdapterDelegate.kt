/*
 * Shows offer products in a list without any selection state, passing the tapped product and view
 * straight to the onClick callback.
 */
package app.hub.vas.offer

import android.view.View
import app.feedback.BindingListAdapter
import app.resources7.LayoutIds
import com.valrobex.network.feature.hub.home.model.domain.HubOfferProduct
import hub.binding.HubVasHeroItemBaseBinding

class HeroOfferAdapterDelegate(
    private val onClick: (product: HubOfferProduct, view: View) -> Unit
) : BindingListAdapter<HubOfferProduct, HubVasHeroItemBaseBinding>() {

    override fun getLayoutId(): Int = LayoutIds.hub_vas_hero_item

    private fun onOfferClicked(product: HubOfferProduct, view: View) {
        onClick.invoke(product, view)
    }

    override fun bindItem(binding: HubVasHeroItemBaseBinding, position: Int) {
        getItem(position).let { product ->
            binding.item = product
            // The listener is set again on every bind, so a recycled row reports the product it
            // currently shows, not the one it was first bound to.
            binding.constraintLayout.setOnClickListener { view ->
                onOfferClicked(product, view)
            }
            binding.executePendingBindings()
        }
    }
}
