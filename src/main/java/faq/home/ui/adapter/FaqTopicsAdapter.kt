/*
 * Binds each TopicsItemEntity to a FAQ topic item layout and passes taps on its card to the
 * onClick callback given to the constructor.
 */
package faq.home.ui.adapter

import app.feedback.BindingListAdapter
import app.faq.FaqLayoutIds
import app.faq.binding.FaqTopicItemBinding
import com.valrobex.network.feature.faq.home.model.entity.TopicsItemEntity

class FaqTopicsAdapter(private val onClick: (TopicsItemEntity) -> Unit) : BindingListAdapter<TopicsItemEntity, FaqTopicItemBinding>() {
    override fun getLayoutId() = FaqLayoutIds.item_faq_home
    override fun bindItem(binding: FaqTopicItemBinding, position: Int) {
        if (itemCount > 0) {
            binding.topic = getItem(position)
            // The listener calls getItem with the position captured when the item was bound, not
            // with the position at tap time.
            binding.topicCard.setOnClickListener {
                onClick(getItem(position))
            }
        }
    }
}
