/*
 * Shows each offer category as a row with its own horizontal product list, backed by a new
 * HubOfferProductAdapter on each bind. A product tap reports both the product and its category.
 * The "see more" text reports only the category title. The optional product limit, set through
 * updateProductLimit, cuts each product list and controls "see more". It only affects rows bound
 * after it is set.
 */
package app.hub.home.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import app.feedback.BindingListAdapter
import app.resources7.LayoutIds
import com.valrobex.network.feature.hub.home.model.domain.HubOfferCategory
import com.valrobex.network.feature.hub.home.model.domain.HubOfferProduct
import hub.binding.HubHomeCategoryBinding

internal class HubCategoryOfferAdapter(
    private val onClick: (HubOfferProduct, HubOfferCategory) -> Unit,
    private val onClickCategory: (String) -> Unit
) : BindingListAdapter<HubOfferCategory, HubHomeCategoryBinding>() {
    /**
     * Null means no limit is set.
     */
    private var productLimit: Int? = null

    override fun getLayoutId(): Int = LayoutIds.hub_category_offer_item

    override fun bindItem(binding: HubHomeCategoryBinding, position: Int) {
        val context = binding.root.context
        val category = getItem(position)
        // The lambda captures this row's category, so product taps are reported with the category
        // they belong to.
        val productAdapter = HubOfferProductAdapter { onClick(it, category) }
        binding.apply {
            offerCategory = category
            seeMoreVisible = shouldShowMore(productLimit, category)
            categoryList.apply {
                adapter = productAdapter
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            }

            seeMoreText.setOnClickListener {
                onClickCategory(category.title)
            }
        }

        productAdapter.submitProducts(productLimit, category.hubOfferProducts)
        binding.executePendingBindings()
    }

    fun updateProductLimit(productLimit: String?) {
        // Non-numeric text makes toInt throw NumberFormatException. Null clears the limit. Rows
        // already shown are not rebound.
        this.productLimit = productLimit?.toInt()
    }

    // Without a limit, "see more" shows when there are more than 4 products
    private fun shouldShowMore(limit: Int?, category: HubOfferCategory): Boolean =
        limit?.let { category.hubOfferProducts.size > it } ?: (category.hubOfferProducts.size > 4)

    private fun HubOfferProductAdapter.submitProducts(
        limit: Int?,
        products: List<HubOfferProduct>
    ) {
        // With limit 3 and 5 products, the first 3 are submitted and "see more" shows. With no
        // limit, all 5 are submitted and "see more" shows because 5 > 4.
        if (limit == null || products.size <= limit)
            submitList(products)
        else
            submitList(products.subList(0, limit))
    }

}
