/*
 * Shows a list of cancellation-type Inputs in a RecyclerView and reports taps to the caller. Each
 * view holder gets its own inflated CancelTypeItemBinding and the shared click callback. Binding
 * fills in the label and text and sets the click listener for the item at that position.
 */
package cancel.type.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cancellation.databinding.CancelTypeItemBinding
import com.valrobex.network.feature.cancellation.data.model.cancellationtemplate.Inputs

class CancelTypeAdapter(private val cancelTypeList: List<Inputs>, private val itemClick: (Inputs) -> Unit) :
    RecyclerView.Adapter<CancelTypeAdapter.ViewHolder>() {

    override fun getItemCount(): Int = cancelTypeList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CancelTypeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, itemClick)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(cancelTypeList[position])
    }

    class ViewHolder(private val binding: CancelTypeItemBinding,private val itemClick: (Inputs) -> Unit) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: Inputs) {
            binding.titleList.text = data.label
            binding.textList.text = data.text
            // The listener is set again on every bind, so a recycled holder passes its current
            // item to the callback and not an item it showed before.
            binding.cancelTypeContainer.setOnClickListener {
                itemClick(data)
            }
        }
    }

}
