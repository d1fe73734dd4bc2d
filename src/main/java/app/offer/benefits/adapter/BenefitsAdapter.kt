/*
 * Shows a list of Benefits in a RecyclerView, with one row per item showing its description and
 * short description. ListAdapter diffs each submitted list against the previous one using
 * diffCallback, so only changed rows are rebound.
 */
package app.offer.benefits.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.R
import com.valrobex.network.feature.offer.model.entity.benefits.data.model.Benefits

class BenefitsAdapter : ListAdapter<Benefits, BenefitsAdapter.BenefitViewHolder>(diffCallback) {

    companion object {
        val diffCallback: DiffUtil.ItemCallback<Benefits> = object : DiffUtil.ItemCallback<Benefits>() {
            // Rows count as the same item when their ids match, so a benefit whose text changes
            // keeps its row and is only rebound.
            override fun areItemsTheSame(oldItem: Benefits, newItem: Benefits): Boolean =
                oldItem.id == newItem.id

            // Uses equals, so any differing field, not only the two displayed texts, triggers a
            // rebind.
            override fun areContentsTheSame(oldItem: Benefits, newItem: Benefits): Boolean =
                oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: BenefitViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.component_benefit_body, null)
        return BenefitViewHolder(view)
    }

    class BenefitViewHolder(itemBinding: View) : RecyclerView.ViewHolder(itemBinding) {

        private val nameText: TextView = itemBinding.findViewById(R.id.component_benefit_body_item_name)
        private val statusText: TextView = itemBinding.findViewById(R.id.component_benefit_body_item_status)

        /**
         * Only description and shortDescription are displayed; shortDescription goes into the
         * status view.
         */
        fun bind(benefits: Benefits) {
            nameText.text = benefits.description
            statusText.text = benefits.shortDescription
        }
    }
}
