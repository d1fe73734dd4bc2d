/*
 * Shows a profile card listing the customer's subscribed (hired) services, switching among
 * default, loading and list states and opening a screen when a service is tapped. Construction
 * immediately asks BenefitsHiredPresenterImpl, which receives this holder, for configuration
 * parameters, and tapping the error layout repeats that request. The public state methods each
 * change only some of the layouts, so the visible result depends on the order in which they are
 * called. Tapped services go through one routing rule to either the hub main screen or the service
 * detail screen, and only the detail route sends analytics.
 */
package app.hub.benefits.cards

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import g.t.h.benefits.adapter.BenefitsAdapter
import app.profile.analytics.AddonsAnalytics
import app.profile.analytics.BenefitsAnalytics
import com.valrobex.feature.profile.presentation.presenter.BenefitsHiredPresenterImpl as BenefitsHiredPresenter
import app.resources7.FontResourceIds
import app.resources7.StringResources
import app.resources7.ViewIds
import app.session.CustomerSession
import com.valrobex.HubMainActivity
import com.valrobex.feature.hub.hiredservicedetail.presentation.view.ui.activity.HubJalbeRioDetailWhiteActivity
import com.valrobex.network.feature.hub.home.model.domain.HubOfferProduct
import com.valrobex.network.feature.hub.home.model.domain.SubscribedProductDomain
import com.valrobex.network.feature.hub.home.model.entity.ConfigParameter
import hub.home.offer.OfferStatus

/**
 * Taps on the default layout call onCardClick; when it is null, those taps do nothing.
 */
class HiredBenefitsViewHolder(
    itemView: View,
    private val onCardClick: (() -> Unit)?
) : RecyclerView.ViewHolder(itemView) {
    private val benefitsList: RecyclerView = itemView.findViewById(ViewIds.rv_included_benefits_family)
    private val titleView: TextView = itemView.findViewById(ViewIds.tv_included_benefits_card_title)
    private val context = itemView.context
    private val defaultLayout: FrameLayout = itemView.findViewById(ViewIds.include_viewholder_service_default)
    /**
     * Created on first use, which happens in init, so every new holder instance starts its own
     * configuration request.
     */
    private val presenter by lazy { BenefitsHiredPresenter(context, this) }

    private val hiredAdapter by lazy {
        // Pending-cancel trials of non-prepaid customers go to the hub, and everything else goes
        // to detail. With no core domain, isPrepago falls back to true, so the negated check is
        // false and detail opens even for a pending-cancel trial.
        BenefitsAdapter(context, "hired") { service ->
            // Trials pending cancellation of non-prepaid customers reopen the offer in the hub
            if (service.freeTrial?.freeTrialStatus == OfferStatus.PENDING_CANCELED.code && !(CustomerSession.getCoreDomain()?.isPrepago ?: true)) {
                openHubMain(service)
            } else {
                openServiceDetail(service)
            }
        }
    }

    /**
     * Both analytics objects are null when the context is null, and every tracking call below then
     * quietly does nothing.
     */
    private val analytics by lazy {
        context?.let { AddonsAnalytics(it) }
    }

    private val tracker by lazy {
        context?.let { BenefitsAnalytics(it) }
    }

    private val loadingLayout: ConstraintLayout = itemView.findViewById(ViewIds.include_benefits_family_loading_layout)
    private val errorLayout: RelativeLayout = itemView.findViewById(ViewIds.include_benefits_family_error_layout)

    init {
        // Runs before the title is styled, so the request is sent as soon as the holder is
        // constructed, not when it is bound.
        presenter.getConfigParameters()
        titleView.typeface = ResourcesCompat.getFont(context, FontResourceIds.opensans_bold)
        titleView.text = context.getString(StringResources.card_profile_hired_benefits_title)
        errorLayout.setOnClickListener {
            presenter.getConfigParameters()
        }
        defaultLayout.setOnClickListener {
            onCardClick?.invoke()
        }
    }

    private fun findInAppPurchaseParameter(parameters: List<ConfigParameter>?): ConfigParameter? {
        // Returns the first parameter whose key matches. A null list or no match gives null, and
        // the caller then leaves the extra out.
        return parameters?.find { it.key == "android-inapppurchase" }
    }

    private fun openServiceDetail(selectedService: SubscribedProductDomain) {
        // The started activity reads the service from SERVICE_SIGNED_ARG. NOT_COMING_FROM_STORE is
        // always true from this card.
        val intent = Intent(context, HubJalbeRioDetailWhiteActivity::class.java)
        intent.putExtra("SERVICE_SIGNED_ARG", selectedService)
        intent.putExtra("NOT_COMING_FROM_STORE", true)
        context.startActivity(intent)
        // Both tracking calls run after startActivity and are skipped when the product name is
        // null.
        trackManageClick(selectedService)
        trackServiceSelected(selectedService)
    }

    private fun openHubMain(service: SubscribedProductDomain) {
        // Only the service id is real in the offer passed to the hub; every other field is null or
        // an empty string. No analytics are sent on this route.
        context?.let { context ->
            Intent(context, HubMainActivity::class.java).let { intent ->
                intent.putExtra(
                    "HUB_OFFER_ARG",
                    HubOfferProduct(service.id, null, null, null, null, null, null, "", null, null, "")
                )
                findInAppPurchaseParameter(service.configParameter)?.let { parameter ->
                    intent.putExtra("HUB_IN_APP_PURCHASE_ARG", parameter)
                }
                context.startActivity(intent)
            }
        }
    }

    /**
     * Only makes the default layout visible. The loading, error and list layouts keep whatever
     * visibility they already had.
     */
    fun showDefaultState() {
        titleView.text = context.getString(StringResources.card_profile_hired_benefits_title)
        defaultLayout.visibility = View.VISIBLE
        titleView.text = context.getString(StringResources.card_profile_hired_benefits_title)
    }

    /**
     * Leaves the default layout and the list as they are, so they can stay visible underneath the
     * loading layout.
     */
    fun showLoadingState() {
        errorLayout.visibility = View.GONE
        loadingLayout.visibility = View.VISIBLE
    }

    /**
     * Hides every state layout before showing the list. A fresh layout manager is set on each
     * call, but the same lazy adapter is reused, so submitList replaces the earlier items.
     */
    fun bindServices(services: List<SubscribedProductDomain>) {
        titleView.text = context.getString(StringResources.card_profile_hired_benefits_title)
        errorLayout.visibility = View.GONE
        loadingLayout.visibility = View.GONE
        defaultLayout.visibility = View.GONE
        benefitsList.visibility = View.VISIBLE
        benefitsList.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
        benefitsList.adapter = hiredAdapter
        hiredAdapter.submitList(services)
    }

    private fun trackServiceSelected(product: SubscribedProductDomain) {
        product.name?.let {
            tracker?.trackAddonManage(it)
        }
    }

    /**
     * The same name and "manage" label go to two different analytics objects, and each call is
     * skipped on a null name.
     */
    private fun trackManageClick(product: SubscribedProductDomain) {
        product.name?.let {
            analytics?.trackAddonsContracted(it, context.getString(StringResources.manage))
        }

        product.name?.let {
            tracker?.trackAddonsContracted(it, context.getString(StringResources.manage))
        }
    }

    /**
     * Falls back to the default card rather than the error layout. Because the error layout is
     * never shown here, its retry tap is reached only if it is already visible.
     */
    fun onError() {
        loadingLayout.visibility = View.GONE
        defaultLayout.visibility = View.VISIBLE
        titleView.text = context.getString(StringResources.card_profile_hired_benefits_title)
    }
}
