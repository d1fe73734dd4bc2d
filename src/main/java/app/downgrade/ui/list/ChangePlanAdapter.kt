/*
 * Lists change-plan options as clickable rows labelled with the option name, passing the tapped
 * option to the callback given at construction. As a ListAdapter it diffs each submitted list
 * against the previous one with a single ChangePlanDiffCallback held in the companion, so rows
 * change without a full refresh.
 */
package app.downgrade.ui.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.text.setSafeClickListener
import com.valrobex.network.feature.downgrade.data.model.entity.ChangePlanOption
import downgrade.binding.AdapterDowngradeOptionBinding

/**
 * This class is responsible for the options list on the Change Plan feature.
 */
internal class ChangePlanAdapter(private val onClick: (ChangePlanOption) -> Unit) :
    ListAdapter<ChangePlanOption, ChangePlanAdapter.ChangePlanViewHolder>(diffCallback) {

    override fun onBindViewHolder(holder: ChangePlanViewHolder, position: Int) {
        val downgradeOption = getItem(position)
        holder.bind(downgradeOption)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChangePlanViewHolder {
        val binding = AdapterDowngradeOptionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ChangePlanViewHolder(binding, onClick)
    }

    /**
     * This class is responsible for validating the differences on each list item. If
     * there are any, the item must be replaced by another one.
     */
    private class ChangePlanDiffCallback : DiffUtil.ItemCallback<ChangePlanOption>() {
        override fun areItemsTheSame(
            oldItem: ChangePlanOption, newItem: ChangePlanOption
        ): Boolean {
            // Identity is equality of the whole option, so an option that is no longer equal to
            // its old version is treated as removed and a new one inserted.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: ChangePlanOption, newItem: ChangePlanOption
        ): Boolean {
            // Called only for items already found the same, so this compares the name that the row
            // shows as its label.
            return oldItem.name == newItem.name
        }
    }

    class ChangePlanViewHolder(
        private val binding: AdapterDowngradeOptionBinding,
        private val onClick: (ChangePlanOption) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ChangePlanOption) {
            // The listener is set on every bind so a recycled holder reports the option it
            // currently shows.
            binding.downgradeOption.setSafeClickListener {
                onClick(item)
            }

            binding.itemText.text = item.name
        }
    }

    companion object {
        private val diffCallback = ChangePlanDiffCallback()
    }
}
