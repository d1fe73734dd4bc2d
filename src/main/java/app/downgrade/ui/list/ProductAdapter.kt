/*
 * Feeds an optional list of downgrade products into rows, each built with the product click
 * callback; a null list yields zero rows.
 */
package app.downgrade.ui.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valrobex.network.feature.downgrade.data.model.entity.DowngradeProduct
import downgrade.binding.AdapterDowngradeProductsBinding

/**
 * This class is responsible for the products list on the Change Plan feature.
 */
internal class ProductAdapter(
    private val products: ArrayList<DowngradeProduct>?, private val onClick: (DowngradeProduct?) -> Unit
) : RecyclerView.Adapter<ProductViewHolder>() {
    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        // A null list reports no items, so this bind is not reached for it.
        holder.bindProduct(products?.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val binding = AdapterDowngradeProductsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ProductViewHolder(binding, onClick)
    }

    override fun getItemCount(): Int = products?.size ?: 0
}
