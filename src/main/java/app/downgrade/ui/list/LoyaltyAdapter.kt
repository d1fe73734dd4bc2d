/*
 * Shows loyalty choices as radio rows and reports the position the user checks. Each row except
 * the last shows its price relative to the last item's price, while the last row shows its own
 * price; the selection starts at position 0, so the first row is checked at first.
 */
package app.downgrade.ui.list

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.valrobex.network.feature.downgrade.data.model.entity.Loyalty
import downgrade.binding.ItemDowngradeLoyaltiesBinding

/**
 * This class is responsible for the loyalties list on the Change Plan feature.
 */
internal class LoyaltyAdapter(
    private val loyalties: List<Loyalty>,
    private val onClick: (Int) -> Unit
) : RecyclerView.Adapter<LoyaltyViewHolder>() {
    private var selectedPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoyaltyViewHolder {
        val binding = ItemDowngradeLoyaltiesBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return LoyaltyViewHolder(binding)
    }

    private fun onLoyaltyChecked(
        holder: LoyaltyViewHolder,
        button: CompoundButton,
        isChecked: Boolean
    ) {
        if (isChecked) {
            selectedPosition = holder.adapterPosition
            onClick(selectedPosition)
        }
    }

    override fun onBindViewHolder(holder: LoyaltyViewHolder, position: Int) {

        // With three items, positions 0 and 1 get the last item's price and position 2 gets null;
        // a lone item also gets null. Rows are matched by equality, so an earlier loyalty equal to
        // the last one also gets null.
        if (itemCount > 1 && (loyalties.last() != loyalties[position])) {
            holder.bind(loyalties[position], loyalties.last().price)
        } else {
            holder.bind(loyalties[position], null)
        }

        holder.radioButton.isChecked = position == selectedPosition

        holder.radioButton.setOnCheckedChangeListener { button, isChecked ->
            onLoyaltyChecked(holder, button, isChecked)
        }
    }

    override fun getItemCount(): Int = loyalties.size
}
