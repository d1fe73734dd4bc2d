/*
 * Fills one product row with name, price, first benefit and a hire button; a tap logs the shown
 * title through a lazily created tracker, then passes the product to the click callback.
 */
package app.downgrade.ui.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.text.formatBrazilCurrency
import com.valrobex.network.feature.downgrade.data.model.entity.Benefit
import com.valrobex.network.feature.downgrade.data.model.entity.DowngradeProduct
import downgrade.analytics.ChangePlanTracker
import downgrade.binding.AdapterDowngradeProductsBinding

/**
 * This class is responsible for the hold of each item of the product list on the Change Plan feature.
 */
internal class ProductViewHolder(
    private val binding: AdapterDowngradeProductsBinding,
    private val onClick: (DowngradeProduct?) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bindProduct(product: DowngradeProduct?) {
        bindPrice(product)
        bindBenefits(product?.internet)
        // onButtonClick reads the title back from the view, so it logs whatever title this bind
        // set.
        binding.hireButton.setOnClickListener { onButtonClick(product, it) }
        binding.title.text = product?.productName
    }

    /**
     * Created on the first tap from the row's context and reused for later taps on this holder.
     */
    private val helper by lazy {
        ChangePlanTracker(binding.root.context)
    }

    private fun onButtonClick(product: DowngradeProduct?, view: View) {
        helper.trackContractOption(binding.title.text.toString())
        onClick(product)
    }

    private fun bindBenefits(benefits: List<Benefit>?) {
        if (!benefits.isNullOrEmpty()) {
            benefits.first().let {
                // Only the first benefit shows, as key and value joined by a space; a null part
                // becomes empty, so a null key with value "X" shows " X".
                val key = it.key ?: ""
                val value = it.value ?: ""
                binding.internet.text = "$key $value"
                binding.internet.visibility = View.VISIBLE
            }
        } else {
            binding.internet.text = ""
            binding.internet.visibility = View.GONE
        }
    }

    private fun bindPrice(product: DowngradeProduct?) {
        // A null product leaves price and description as they were.
        product?.let {
            if (product.hasLoyalties()) {
                // A null biggest discount sets the price text to null; first() throws if
                // loyaltiesWithBiggestDiscount is empty.
                binding.price.text =
                    product.biggestDiscount?.let { formatBrazilCurrency(total = it, applyScale = true) }
                binding.description.text = product.loyaltiesWithBiggestDiscount.first().description ?: ""
                binding.description.visibility = View.VISIBLE
            } else {
                binding.description.text = ""
                binding.description.visibility = View.GONE
                if (product.price.isNullOrEmpty().not()) {
                    binding.price.text =
                        product.price?.let { formatBrazilCurrency(total = it.toDouble(), applyScale = true) }
                } else {
                    val totalPrice = "0.0".toDouble()
                    binding.price.text = formatBrazilCurrency(total = totalPrice, applyScale = true)
                }
            }
        }
    }
}
