/*
 * Lists a bucket's options, one row per option. Each row shows the option's name and passes the
 * tapped option to the callback. onBindViewHolder hands the option and callback to
 * OptionViewHolder.bind, which sets the name and replaces the container's click listener. The list
 * and the callback are fixed when the adapter is built.
 */
package app.invoicepayment.ui.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.barcode.binding.PixOptionItemBinding
import com.valrobex.network.feature.app.invoicepayment.entity.Option

class OptionAdapter(
    private val optionsList: List<Option>,
    private val onClickOption: (option: Option) -> Unit,
) : RecyclerView.Adapter<OptionAdapter.OptionViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        // Inflated without attaching, as RecyclerView expects, because it adds the row to the
        // parent itself.
        val binding =
            PixOptionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OptionViewHolder(binding)
    }

    override fun getItemCount(): Int = optionsList.size

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        holder.bind(optionsList[position], onClickOption)
    }

    class OptionViewHolder(val binding: PixOptionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val containerView: ConstraintLayout = binding.containerOption
        private val nameView: AppCompatTextView = binding.tvOptionName

        fun bind(option: Option, onClickOption: (option: Option) -> Unit) {
            bindName(option)
            setupClick(onClickOption, option)
        }

        private fun bindName(option: Option) {
            // A null name is shown as an empty string, which also clears the name a recycled row
            // showed before.
            nameView.text = option.name.orEmpty()
        }

        private fun setupClick(onClickOption: (option: Option) -> Unit, option: Option) {
            // The listener is set again on every bind and replaces the old one, so a tap reports
            // the option bound now and not one from an earlier position.
            containerView.setOnClickListener {
                onOptionClick(onClickOption, option, it)
            }
        }

        private fun onOptionClick(onClickOption: (option: Option) -> Unit, option: Option, view: View?) {
            onClickOption(option)
        }
    }
}
