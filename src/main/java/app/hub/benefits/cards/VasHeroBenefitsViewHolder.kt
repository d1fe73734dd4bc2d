/*
 * Shows the premium benefits card in one of two modes: a horizontal list of hero offers the
 * customer can choose from, or a vertical list of subscribed services that can be exchanged.
 * Construction asks BenefitsPresenterImpl, which receives this holder, for subscribed "Hero"
 * offers, and tapping the error layout repeats that request. bindVasHeroes and
 * bindExchangeServices share one RecyclerView and replace its layout manager and adapter on each
 * call. Choosing a hero and starting an exchange each open their own flow activity and then send
 * analytics.
 */
package app.hub.benefits.cards

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import g.t.h.benefits.adapter.HeroVasAdapter
import g.t.h.benefits.adapter.PremiumBenefitsAdapter
import app.profile.analytics.AddonsAnalytics
import app.profile.analytics.BenefitsAnalytics
import com.valrobex.feature.profile.presentation.presenter.BenefitsPresenterImpl as BenefitsPresenter
import app.resources7.FontResourceIds
import app.resources7.StringResources
import app.resources7.ViewIds
import app.ui.helpers.ViewUtils
import com.valrobex.feature.hub.hubvasherochooseflow.HubVasHeroChooseFlowNavActivity
import com.valrobex.feature.hub.hubvasheroexchangeflow.HubVasHeroExchangeFlowNavActivity
import com.valrobex.network.feature.hub.home.model.domain.HubOfferProduct
import com.valrobex.network.feature.hub.home.model.domain.SubscribedProductDomain

/**
 * onCardClick is not tied to a tap; it runs only after hideBenefitsCard collapses the card.
 */
class VasHeroBenefitsViewHolder(
    itemView: View,
    private val onCardClick: (() -> Unit)?
    ) : RecyclerView.ViewHolder(itemView) {
    private val tooltipIcon: ImageView = itemView.findViewById(ViewIds.iv_tooltip)
    private val warningText: TextView = itemView.findViewById(ViewIds.tv_warning_vas_hero)
    private val chooseText: TextView = itemView.findViewById(ViewIds.tv_choose_vas_hero)
    private val context = itemView.context
    private val presenter by lazy { BenefitsPresenter(context, this) }
    /**
     * Has no click handler, so tapping a hero item does nothing. Choosing starts from the "choose"
     * text.
     */
    private val vasHeroAdapter: HeroVasAdapter by lazy { HeroVasAdapter() }

    private val exchangeAdapter by lazy {
        // Tapping an exchangeable service starts the exchange flow with that service.
        PremiumBenefitsAdapter(context, "exchange") {
            startExchangeFlow(it)
        }
    }
    private val analytics by lazy {
        context?.let { AddonsAnalytics(it) }
    }
    private val tracker by lazy {
        context?.let { BenefitsAnalytics(it) }
    }
    private val benefitsList: RecyclerView = itemView.findViewById(ViewIds.rv_included_benefits_family)
    private val titleView: TextView = itemView.findViewById(ViewIds.tv_included_benefits_card_title)
    private val benefitsLayout: ConstraintLayout = itemView.findViewById(ViewIds.card_plan_detail_benefits_family)
    private val loadingLayout: ConstraintLayout = itemView.findViewById(ViewIds.include_benefits_family_loading_layout)
    private val errorLayout: RelativeLayout = itemView.findViewById(ViewIds.include_benefits_family_error_layout)

    init {
        // Sent at construction, so each new holder instance issues its own request.
        presenter.getSubscribedOffers("Hero")
        titleView.typeface = ResourcesCompat.getFont(context, FontResourceIds.opensans_bold)
        titleView.text = context.getString(StringResources.card_profile_premium_benefits_title)
        errorLayout.setOnClickListener {
            presenter.getSubscribedOffers("Hero")
        }
    }

    /**
     * Opens the choose flow with no extras, then sends one event to each analytics object.
     */
    private fun startChooseFlow() {
        val intent = Intent(context, HubVasHeroChooseFlowNavActivity::class.java)
        context.startActivity(intent)
        trackChooseVasHero()
        trackChooseVasHeroTapped()
    }

    private fun startExchangeFlow(service: SubscribedProductDomain) {
        val intent = Intent(context, HubVasHeroExchangeFlowNavActivity::class.java)
        intent.putExtra("SERVICE_SIGNED_ARG", service)
        context.startActivity(intent)

        // The service is tracked only when it has a name, after the activity has been started.
        service.name?.let { serviceType ->
            trackExchangeStarted(serviceType)
        }
    }

    /**
     * Sends no event itself; it only asks the presenter for offers of type "VAS_HERO".
     */
    fun trackVasHeroView() {
        presenter.getOffers("VAS_HERO")
    }

    /**
     * Hides the whole card, not only the list, and then notifies the owner.
     */
    fun hideBenefitsCard() {
        benefitsLayout.visibility = View.GONE
        onCardClick?.invoke()
    }

    fun showLoadingState() {
        errorLayout.visibility = View.GONE
        loadingLayout.visibility = View.VISIBLE
    }

    /**
     * Warning, choose text and tooltip become visible only here, and bindExchangeServices does not
     * hide them again. The listeners are set again on every bind, each replacing the previous one.
     */
    fun bindVasHeroes(products: List<HubOfferProduct>) {
        showBenefitsList()
        benefitsList.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        benefitsList.adapter = vasHeroAdapter
        warningText.visibility = View.VISIBLE
        chooseText.visibility = View.VISIBLE
        tooltipIcon.visibility = View.VISIBLE
        tooltipIcon.setOnClickListener {
            // The message is read on each tap, not stored when the list is bound.
            val tooltipMessage = context.getString(StringResources.warning_vas_hero)
            ViewUtils.showTooltip(tooltipIcon, tooltipMessage)
        }
        chooseText.setOnClickListener {
            startChooseFlow()
        }
        vasHeroAdapter.submitList(products)
    }

    fun bindExchangeServices(services: List<SubscribedProductDomain>) {
        // Uses a vertical layout, unlike the horizontal hero list.
        showBenefitsList()
        benefitsList.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
        benefitsList.adapter = exchangeAdapter
        exchangeAdapter.submitList(services)
    }

    private fun trackExchangeStarted(service: String) {
        // The benefits tracker gets the name together with the "manage" label, while the addons
        // tracker gets only the name.
        tracker?.trackFreeAddonWithType(service, context.getString(StringResources.manage))
        analytics?.trackAddonManage(service)
    }

    private fun trackChooseVasHero() {
        analytics?.trackProfileEvent(context.getString(StringResources.choose_vas_hero))
    }

    private fun trackChooseVasHeroTapped() {
        tracker?.trackFreeAddon(context.getString(StringResources.choose_vas_hero))
    }

    /**
     * Clears the loading and error layouts before showing the list. The whole card's visibility is
     * left unchanged.
     */
    fun showBenefitsList() {
        errorLayout.visibility = View.GONE
        loadingLayout.visibility = View.GONE
        benefitsList.visibility = View.VISIBLE
    }

    /**
     * Shows the retry layout. The list is not hidden, so earlier items can remain visible behind
     * it.
     */
    fun onError() {
        errorLayout.visibility = View.VISIBLE
        loadingLayout.visibility = View.GONE
    }
}
