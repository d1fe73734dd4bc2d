/*
 * Binds one loyalty row: formats its price as Brazilian currency, or its difference from a
 * reference price when one is given, and always shows the description.
 */
package app.downgrade.ui.list

import android.view.View
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.recyclerview.widget.RecyclerView
import app.text.formatBrazilCurrency
import app.text.parseDecimal
import com.valrobex.network.feature.downgrade.data.model.entity.Loyalty
import downgrade.binding.ItemDowngradeLoyaltiesBinding

class LoyaltyViewHolder(private val binding: ItemDowngradeLoyaltiesBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val context = binding.root.context

    val radioButton: AppCompatRadioButton = binding.radioButton

    fun bind(item: Loyalty, lastItem: String?) {
        if (item.price.isNullOrEmpty().not()) {
            // With a reference the shown amount is the reference minus the row's own price, so a
            // reference of 80 and an own price of 100 give -20.
            if (lastItem != null) {
                val oldPrice = parseDecimal(item.price!!)
                val newPrice = parseDecimal(lastItem)
                binding.price.text =
                    formatBrazilCurrency(total = newPrice - oldPrice, applyScale = true)
            } else {
                val totalPrice = parseDecimal(item.price!!)
                binding.price.text = formatBrazilCurrency(total = totalPrice, applyScale = true)
            }
        } else {
            // A null or empty price shows a zero amount and ignores the reference.
            binding.price.text = formatBrazilCurrency(total = 0.0, applyScale = true)
        }

        binding.description.text = item.description
        binding.description.visibility = View.VISIBLE
    }
}
