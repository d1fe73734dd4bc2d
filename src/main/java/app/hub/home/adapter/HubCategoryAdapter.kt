/*
 * Binds each HubOfferCategory to a category row, setting its title and icon URL. A tap on the row
 * layout passes that category to onClick.
 */
package app.hub.home.adapter

import app.feedback.BindingListAdapter
import app.resources7.LayoutIds
import com.valrobex.network.feature.hub.home.model.domain.HubOfferCategory
import hub.binding.HubCategoryItemBinding

internal class HubCategoryAdapter(
    private val onClick: (HubOfferCategory) -> Unit
) : BindingListAdapter<HubOfferCategory, HubCategoryItemBinding>() {

    override fun getLayoutId(): Int = LayoutIds.hub_category_item

    override fun bindItem(binding: HubCategoryItemBinding, position: Int) {
        getItem(position).let { item ->
            binding.category = item.title
            binding.iconUrl = item.iconUrl

            binding.categoryLayout.setOnClickListener {
                onClick(item)
            }

            // Applies the new values at once, so a recycled row does not briefly show the previous
            // item.
            binding.executePendingBindings()
        }
    }
}
