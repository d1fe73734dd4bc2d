/*
 * Binds one benefit to a confirmation row: a non-blank key fills the title, a non-blank value
 * fills the text, and a key exactly equal to "Protocolo" reveals a copy control that puts the
 * value on the clipboard and shows a toast.
 */
package app.downgrade.ui.list

import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.text.copyToClipboard
import app.text.setSafeClickListener
import com.valrobex.network.feature.downgrade.data.model.entity.Benefit
import downgrade.binding.ProductConfirmationItemBinding

class BenefitViewHolder(private val binding: ProductConfirmationItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val context = binding.root.context

    fun bind(item: Benefit) {

        // A blank or null key leaves the title as it was, since this block only sets the text and
        // never hides it.
        if (item.key.isNullOrBlank().not()) {
            binding.confirmationTitle.text = item.key
            binding.confirmationTitle.visibility = View.VISIBLE
        }

        if (item.value.isNullOrBlank().not()) {
            binding.confirmationText.text = item.value
            binding.confirmationText.visibility = View.VISIBLE
        }

        if (item.key == "Protocolo") {
            binding.copyText.apply {
                visibility = View.VISIBLE
                binding.copyText.setSafeClickListener {
                    // A null value copies nothing, yet the toast still shows.
                    item.value?.let { text -> copyToClipboard(context, text) }
                    Toast.makeText(
                        context,
                        "Texto Copiado",
                        Toast.LENGTH_LONG
                    )
                        .show()
                }
            }
        } else {
            // Rows with other keys hide the control and drop its click listener, because a
            // recycled holder may have shown it before.
            binding.copyText.visibility = View.GONE
            binding.copyText.setOnClickListener(null)
        }
    }
}
