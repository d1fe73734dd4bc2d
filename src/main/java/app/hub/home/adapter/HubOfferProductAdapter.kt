/*
 * Binds each HubOfferProduct to an offer item, resetting its price prefix through
 * resetAndGetPrefix and loading its icon URL. A tap on offerRecyclerView passes the product to
 * onClick.
 */
package app.hub.home.adapter

import app.feedback.BindingListAdapter
import app.offer.pricing.resetAndGetPrefix
import app.resources7.LayoutIds
import com.valrobex.network.feature.hub.home.model.domain.HubOfferProduct
import hub.binding.HubHomeItemBinding

internal class HubOfferProductAdapter(
    private val onClick: (HubOfferProduct) -> Unit
) : BindingListAdapter<HubOfferProduct, HubHomeItemBinding>() {

    override fun getLayoutId(): Int = LayoutIds.hub_offer_item

    override fun bindItem(binding: HubHomeItemBinding, position: Int) {
        binding.apply {
            offer = getItem(position)
            offer?.price?.prefix = offer.resetAndGetPrefix()
            setImageUrl(offer?.icon)
            offerRecyclerView.setOnClickListener {
                // The item is fetched when the tap happens, using the position captured when the
                // row was bound.
                onClick(getItem(position))
            }

            executePendingBindings()
        }
    }

    companion object {
    }
}
