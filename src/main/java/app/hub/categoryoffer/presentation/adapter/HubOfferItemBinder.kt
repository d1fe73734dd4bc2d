/*
 * Binds each HubOfferProduct into a hub_offer_item_filtered row through data binding. Clicks on
 * the row's filteredRecyclerView are passed to the onClick callback given to the constructor.
 */
package app.hub.categoryoffer.presentation.adapter

import app.feedback.BindingListAdapter
import app.hub.R
import hub.binding.FilteredOfferItemBinding
import com.valrobex.network.feature.hub.home.model.domain.HubOfferProduct

class HubOfferItemBinder(private val onClick: (HubOfferProduct) -> Unit) : BindingListAdapter<HubOfferProduct, FilteredOfferItemBinding>() {

    override fun bindItem(binding: FilteredOfferItemBinding, position: Int) {
        getItem(position).also {
            with(binding) {
                setOffer(it)
                setImageUrl(it.icon)
                filteredRecyclerView.setOnClickListener { _ -> onClick(it) }
                // Applies the bindings at once, so a recycled row shows this item's data rather
                // than its previous one.
                executePendingBindings()
            }
        }
    }

    override fun getLayoutId() = R.layout.hub_offer_item_filtered

}
