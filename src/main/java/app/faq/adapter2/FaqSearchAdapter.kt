/*
 * Binds FAQ detail entities into search result rows built from the item_faq_search layout. Each
 * row renders its answer's HTML as the description and shows the topic name given at construction.
 * Tapping a row's card passes that row's entity to the listener.
 */
package app.faq.adapter2

import androidx.core.text.HtmlCompat
import app.feedback.BindingListAdapter
import app.faq.R
import app.faq.binding.FaqSearchItemBinding
import com.valrobex.network.feature.faq.detail.model.entity.FaqDetailEntityItem

class FaqSearchAdapter(
        private val listener: FaqItemListener,
        private val topicName: String
) : BindingListAdapter<FaqDetailEntityItem, FaqSearchItemBinding>() {

    override fun getLayoutId(): Int = R.layout.item_faq_search

    override fun bindItem(binding: FaqSearchItemBinding, position: Int) {
        val result = getItem(position).field_digitalfaqdetail_answer
        binding.item = getItem(position)
        binding.topic = topicName
        // Legacy mode separates block-level HTML elements with blank lines.
        binding.itemDescription.text = HtmlCompat.fromHtml(result, HtmlCompat.FROM_HTML_MODE_LEGACY)
        // The lambda calls getItem(position) again only when the card is tapped.
        binding.searchCard.setOnClickListener { listener.onItemSelected(getItem(position)) }
    }
}
