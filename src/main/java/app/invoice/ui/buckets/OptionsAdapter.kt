/*
 * Lists the options of one bucket, where each row shows an option's name and reports clicks. A
 * click passes the clicked option together with the bucket title given to the adapter.
 * onBindViewHolder looks up the option for a position and hands it to OptionViewHolder.bind. bind
 * then sets the name and replaces the click listener.
 */
package app.invoice.ui.buckets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.barcode.binding.BarcodeOptionItemBinding
import com.valrobex.network.feature.app.invoicepayment.entity.Option

class OptionsAdapter(
    private val bucketTitle: String,
    private val optionsList: List<Option>,
    private val onClickOption: (title: String, option: Option) -> Unit
) : RecyclerView.Adapter<OptionsAdapter.OptionViewHolder>() {

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        val option = optionsList[position]
        // Every row receives the same bucketTitle, so clicks from this list always report the
        // bucket the adapter was built for.
        holder.bind(bucketTitle, option, onClickOption)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val binding = BarcodeOptionItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return OptionViewHolder(binding = binding)
    }

    override fun getItemCount(): Int = optionsList.size

    /**
     * Keeps direct references to the container and name view taken from the binding, which bind
     * updates each time the holder is reused.
     */
    class OptionViewHolder(val binding: BarcodeOptionItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val containerOption: ConstraintLayout = binding.containerOption
        val optionName: AppCompatTextView = binding.tvOptionName

        fun bind(
            bucketTitle: String,
            option: Option,
            onClickOption: (title: String, option: Option) -> Unit
        ) {
            bindName(option)
            bindClick(bucketTitle, onClickOption, option)
        }

        private fun bindName(option: Option) {
            // A null name is shown as empty text. Because the text is always set, a recycled row
            // never keeps a previous option's name.
            optionName.text = option.name ?: ""
        }

        private fun bindClick(
            bucketTitle: String,
            onClickOption: (title: String, option: Option) -> Unit,
            option: Option
        ) {
            // The listener is set again on every bind. A recycled holder therefore reports the
            // option it currently shows, not one it displayed earlier.
            containerOption.setOnClickListener { onClickOption(bucketTitle, option) }
        }
    }
}
