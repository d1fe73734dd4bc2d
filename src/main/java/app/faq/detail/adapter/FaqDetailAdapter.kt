package app.faq.detail.adapter

import androidx.core.text.HtmlCompat
import app.faq.R
import app.faq.binding.FaqDoubtItemBinding
import app.feedback.BindingListAdapter
import com.valrobex.network.feature.faq.detail.model.entity.FaqDetailEntityItem

/**
 * FaqDetailAdapter responsible for displaying layout for Digital Faq
 * details answers
 */
class FaqDetailAdapter(
    private val onClick: ((FaqDetailEntityItem) -> Unit)
) : BindingListAdapter<FaqDetailEntityItem, FaqDoubtItemBinding>() {

    override fun getLayoutId(): Int = R.layout.item_faq_detail

    override fun bindItem(binding: FaqDoubtItemBinding, position: Int) {
        val answer = getItem(position).field_digitalfaqdetail_answer
        val title = getItem(position).field_digitalfaqdetail_question
        binding.item = getItem(position)
        // Flag 0 is legacy HTML mode, so markup in the question and answer is rendered as styled
        // text.
        binding.titleText.text = HtmlCompat.fromHtml(title,0)
        binding.bodyText.text = HtmlCompat.fromHtml(answer,0)
        // The item is captured at bind time, so the callback gets the item this row displays.
        val boundItem = getItem(position)
        binding.detailItemCard.setOnClickListener { onClick.invoke(boundItem) }

    }
}
