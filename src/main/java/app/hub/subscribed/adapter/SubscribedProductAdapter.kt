/*
 * Binds each subscribed product to a signature row. A tap on its offerManagerText passes that
 * product to onClick, and the item is applied to the views before the row is shown.
 */
package app.hub.subscribed.adapter

import app.feedback.BindingListAdapter
import app.resources7.LayoutIds
import com.valrobex.network.feature.hub.home.model.domain.SubscribedProductDomain
import hub.binding.HubSignatureItemBinding

internal class SubscribedProductAdapter(
    private val onClick: (SubscribedProductDomain) -> Unit
) : BindingListAdapter<SubscribedProductDomain, HubSignatureItemBinding>() {

    override fun getLayoutId(): Int = LayoutIds.signature_item

    override fun bindItem(binding: HubSignatureItemBinding, position: Int) {
        getItem(position).let { subscribedProducts ->
            binding.item = subscribedProducts
            binding.offerManagerText.setOnClickListener {
                onClick(subscribedProducts)
            }

            binding.executePendingBindings()
        }
    }
}
