/*
 * Shows a fixed list of terms-of-use entries in a RecyclerView, one inflated binding per holder,
 * with each title set as plain text and each body rendered from HTML.
 */
package app.termsofuse.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import app.termsofuse.binding.ItemTermsOfUseBinding
import com.valrobex.network.feature.termsofuse.model.entity.TermsOfUseResponse

/**
 * The adapter keeps the list it was given at construction and has no method to change it.
 */
class TermsOfUseAdapter(private val items: List<TermsOfUseResponse>) :
	RecyclerView.Adapter<TermsOfUseAdapter.TermsOfUseViewHolder>() {

	override fun onBindViewHolder(viewHolder: TermsOfUseViewHolder, position: Int) {
		viewHolder.bind(items[position])
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TermsOfUseViewHolder {
		val from = LayoutInflater.from(parent.context)
		// attachToParent is false because RecyclerView attaches the row itself, while the parent
		// still supplies layout params.
		val inflate = ItemTermsOfUseBinding.inflate(from, parent, false)
		return TermsOfUseViewHolder(inflate)
	}

	override fun getItemCount(): Int {
		return items.size
	}

	class TermsOfUseViewHolder(val binding: ItemTermsOfUseBinding) :
		RecyclerView.ViewHolder(binding.root) {

		/**
		 * Views are looked up once per holder and reused on every later bind.
		 */
		private val title: TextView = binding.title
		private val body: TextView = binding.body

		fun bind(termsOfUseResponse: TermsOfUseResponse) {
			title.text = termsOfUseResponse.title
            body.text = HtmlCompat.fromHtml(termsOfUseResponse.body, 63)
		}
	}
}
