/*
 * Shows a fixed list of benefits in a RecyclerView, inflating one confirmation item binding per
 * row and handing each benefit to its holder.
 */
package app.downgrade.ui.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valrobex.network.feature.downgrade.data.model.entity.Benefit
import downgrade.binding.ProductConfirmationItemBinding

class BenefitAdapter(private val benefits: List<Benefit>) : RecyclerView.Adapter<BenefitViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitViewHolder {
        val binding = ProductConfirmationItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return BenefitViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BenefitViewHolder, position: Int) {
        holder.bind(benefits[position])
    }

    /**
     * The count follows the list given at construction; the adapter has no way to replace it, so a
     * new list needs a new adapter.
     */
    override fun getItemCount(): Int = benefits.size
}
