/*
 * Binds each hub offer product into the hero layout row.
 */
package g.t.h.benefits.adapter

import app.feedback.BindingListAdapter
import app.mobile.feature.hub.R
import hub.binding.BenefitFamilyItemBinding as ItemChooseVasHeroBinding
import com.valrobex.network.feature.hub.home.model.domain.HubOfferProduct

class HeroVasAdapter() :
    BindingListAdapter<HubOfferProduct, ItemChooseVasHeroBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.item_choose_vas_hero
    }

    override fun bindItem(binding: ItemChooseVasHeroBinding, position: Int) {
        binding.setOfferProduct(getItem(position))
        // Applies the offer at once instead of on the next frame, so the row shows the new offer
        // before it is laid out and drawn.
        binding.executePendingBindings()
    }
}
