/*
 * Drives one My Plan list row: it fills three service cards from presenter callbacks and shows a
 * merged list of promotional and plan benefits. On construction it binds views, creates the
 * presenter and requests promotions for the user's phone. The promotion callback then triggers the
 * plan-benefit request for identifier, and that result picks the view flipper page. If a plan
 * benefit is marked registered, its status is fetched before the combined list, promotions first,
 * goes to a new adapter. The benefits and promotionBenefits fields are shared state that these
 * callbacks fill.
 */
package com.valrobex.feature.myplan.presentation.view.viewholder

import android.view.View
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.timbrasil.valrobex.R

import butterknife.ButterKnife
import butterknife.OnClick

import com.valrobex.core.manager.ProfileManager
import com.valrobex.network.feature.offer.model.entity.benefits.data.model.Benefits
import com.valrobex.network.feature.offer.model.entity.benefits.data.model.BenefitsStatusRequest
import com.valrobex.network.feature.offer.model.entity.benefits.data.model.BenefitsStatusResponse
import com.valrobex.presentation.unlimitedservices.view.widget.CardBenefitTableWidget
import com.valrobex.presentation.unlimitedservices.view.widget.CardVoiceWidget

import app.account.adapter.BaseViewHolder
import app.offers.ErrorDisplay
import app.offers.OffersView
import app.offers.di.BenefitsModules
import welratix.WelraTixUseCase
import brivono.BrivoNoUseCase
import myplan.benefits.status.BenefitsStatusUseCase
import app.presenter2.BucketPresenter
import app.myplan.profile.BenefitsAdapter
import g.t.i.unlimited.model.ServiceCard
import app.session.CustomerSession

import org.koin.java.KoinJavaComponent.inject

import timber.log.Timber

class MyPlanPreTopViewHolder(itemView: View,
                             private val identifier: String?,
                             private val callWebViewFragment: ErrorDisplay) : BaseViewHolder(itemView), OffersView {
    /**
     * Assigned only in createPromotionalAdapter, which showPromotionalBenefits calls before
     * setupRecyclerView reads it.
     */
    private lateinit var promotionalAdapter: BenefitsAdapter
    /**
     * Set by createPresenter during init; setupIfLoggedIn and onClickError depend on it being
     * assigned first.
     */
    lateinit var presenter: BucketPresenter

    /**
     * Koin's inject is lazy, so these services are resolved on first use, which is in
     * subscribePromotions after loadModules has run.
     */
    private val listDetailsService: WelraTixUseCase by inject(WelraTixUseCase::class.java)
    private val statusService: BenefitsStatusUseCase by inject(BenefitsStatusUseCase::class.java)
    private val promotionService: BrivoNoUseCase by inject(BrivoNoUseCase::class.java)
    /**
     * Plan benefits from the last getListDetails result, replaced on each result; status responses
     * are attached to its items in place.
     */
    private var benefits: MutableList<Benefits> = mutableListOf()
    /**
     * Stays empty until the promotion callback delivers a non-null list; a null delivery keeps the
     * previous contents.
     */
    private var promotionBenefits: MutableList<Benefits> = mutableListOf()

    /**
     * Order matters: createPresenter must run before setupIfLoggedIn uses the lateinit presenter.
     */
    init {
        ButterKnife.bind(this, itemView)
        createPresenter()
        setupIfLoggedIn()
        BenefitsModules.loadModules()
        subscribePromotions()
        setupRetryButton()
    }

    /**
     * Fills and reveals the benefit table card; every field is passed as a nullable value straight
     * from serviceCard.
     */
    override fun showOffers(serviceCard: ServiceCard?) {
        itemView.findViewById<CardBenefitTableWidget>(R.id.card_item_benefit_pre_top).visibility = View.VISIBLE
        itemView.findViewById<CardBenefitTableWidget>(R.id.card_item_benefit_pre_top).setTitle(serviceCard?.label)
        itemView.findViewById<CardBenefitTableWidget>(R.id.card_item_benefit_pre_top).setMountList(serviceCard?.variableBenefits)
        itemView.findViewById<CardBenefitTableWidget>(R.id.card_item_benefit_pre_top).setMessage(serviceCard?.secondaryText)

        // The header is set only for a non-null, non-empty typeBenefits; otherwise the card keeps
        // its current header.
        if (serviceCard?.typeBenefits?.isNotEmpty() == true) itemView.findViewById<CardBenefitTableWidget>(R.id.card_item_benefit_pre_top).setHeaderTable(serviceCard.typeBenefits!!)
    }

    /**
     * Fills and reveals the voice-minutes card from the same ServiceCard fields used by showError.
     */
    override fun hideOffers(serviceCard: ServiceCard?) {
        itemView.findViewById<CardVoiceWidget>(R.id.card_item_voice_minutes_pre_top).visibility = View.VISIBLE
        itemView.findViewById<CardVoiceWidget>(R.id.card_item_voice_minutes_pre_top).setTitle(serviceCard?.label)
        itemView.findViewById<CardVoiceWidget>(R.id.card_item_voice_minutes_pre_top).setDescription(serviceCard?.secondaryText)
        itemView.findViewById<CardVoiceWidget>(R.id.card_item_voice_minutes_pre_top).setMessage(serviceCard?.primaryText)
        itemView.findViewById<CardVoiceWidget>(R.id.card_item_voice_minutes_pre_top).setImage(serviceCard?.iconUrl)
    }

    /**
     * Same mapping as hideOffers, but targets the SMS voice card.
     */
    override fun showError(serviceCard: ServiceCard?) {
        itemView.findViewById<CardVoiceWidget>(R.id.card_item_voice_sms_pre_top).visibility = View.VISIBLE
        itemView.findViewById<CardVoiceWidget>(R.id.card_item_voice_sms_pre_top).setTitle(serviceCard?.label)
        itemView.findViewById<CardVoiceWidget>(R.id.card_item_voice_sms_pre_top).setDescription(serviceCard?.secondaryText)
        itemView.findViewById<CardVoiceWidget>(R.id.card_item_voice_sms_pre_top).setMessage(serviceCard?.primaryText)
        itemView.findViewById<CardVoiceWidget>(R.id.card_item_voice_sms_pre_top).setImage(serviceCard?.iconUrl)
    }

    /**
     * The retry text only repeats the plan-benefit request; buckets are not reloaded here, unlike
     * onClickError.
     */
    private fun setupRetryButton() {
        itemView.findViewById<TextView>(R.id.tv_try_again).setOnClickListener {
            loadListDetails()
        }
    }

    override fun createPresenter(): BucketPresenter {
        presenter = BucketPresenter(this, itemView.context)
        return presenter
    }

    /**
     * Tapping the error section shows the loading view and reloads both buckets and plan benefits.
     */
    @OnClick(R.id.include_error_section_my_plan)
    fun onClickError() {
        itemView.findViewById<View>(R.id.include_loading_section_my_plan).visibility = View.VISIBLE
        presenter.loadBuckets()
        loadListDetails()
    }

    /**
     * Buckets load at construction only when the profile is suspended; otherwise the table and SMS
     * card group stays as inflated.
     */
    private fun setupIfLoggedIn() {
        if (ProfileManager.isSuspended) {
            presenter.loadBuckets()
            itemView.findViewById<ConstraintLayout>(R.id.table_and_sms_cards_group).visibility = View.VISIBLE
        }
    }

    override fun setLoading(isLoading: Boolean) {
        if (isLoading) itemView.findViewById<View>(R.id.include_loading_section_my_plan).visibility = View.VISIBLE
        else itemView.findViewById<View>(R.id.include_loading_section_my_plan).visibility = View.GONE
    }

    override fun refresh() {
        itemView.findViewById<View>(R.id.include_error_section_my_plan).visibility = View.VISIBLE
    }

    /**
     * A null identifier skips the request, so the flipper and benefit list are never updated.
     */
    private fun loadListDetails() {
        identifier?.let { listDetailsService.getWelraTix(identifier, ::getListDetails) }
    }

    /**
     * state.first selects the flipper page, for example 0 shows the first child; a null list
     * leaves the promotional card visible without submitting any items.
     */
    private fun getListDetails(state: Pair<Int, List<Benefits>?>) {
        hideFlipperOnState3(state)
        itemView.findViewById<ViewFlipper>(R.id.view_flipper).displayedChild = state.first

        state.second?.let {
            benefits = it.toMutableList()
            requestStatusForRegistered()
        } ?: run {
            itemView.findViewById<View>(R.id.card_promotional_benefits).visibility = View.VISIBLE
        }
    }

    /**
     * Only the first benefit marked registered is checked; if it has no id, or none is registered,
     * the merged list is shown with no status lookup.
     */
    private fun requestStatusForRegistered() {
        val registered = findRegisteredBenefit(benefits)
        val tableId = registered?.id
        if (tableId != null) requestBenefitStatus(tableId)
        else showPromotionalBenefits(mergeLists(promotionBenefits, benefits))
    }

    private fun requestBenefitStatus(tableId: String) {
        statusService.getStatusRequest(BenefitsStatusRequest(getUserIdentifier(), tableId), ::statusPrimeVideo)
    }

    private fun statusPrimeVideo(response: BenefitsStatusResponse?) {
        handleStatusResponse(response)
    }

    /**
     * A null response drops the registered benefit. For example, 2 promotions and 3 plan benefits
     * with one registered show 4 items instead of 5.
     */
    private fun handleStatusResponse(response: BenefitsStatusResponse?) {
        if (response != null) {
            applyStatusToBenefits(response)
            showPromotionalBenefits(mergeLists(promotionBenefits, benefits))
        } else {
            showPromotionalBenefits(mergeLists(promotionBenefits, removeRegisteredBenefit(benefits)))
        }
    }

    /**
     * Every benefit marked registered receives the response, not only the one whose id was
     * queried.
     */
    private fun applyStatusToBenefits(response: BenefitsStatusResponse) {
        benefits.forEach {
            if (it.registration == REGISTERED) it.statusResponse = response
        }
    }

    private fun subscribePromotions() {
        promotionService.getBrivoNo(getUserIdentifier(), ::promotionList)
    }

    /**
     * Plan benefits load after promotions arrive, even when none do, so promotionBenefits is
     * filled before the merge.
     */
    private fun promotionList(promotions: List<Benefits>?) {
        promotions?.let { promotionBenefits = it.toMutableList() }
        loadListDetails()
        Timber.tag("PROMOTION_LIST").i(promotions.toString())
    }

    /**
     * Keeps first's items ahead of second's, so promotions appear above plan benefits.
     */
    private fun <T> mergeLists(first: List<T>, second: List<T>) = first + second

    /**
     * An empty or null list does nothing, so the card keeps its earlier visibility and contents.
     */
    private fun showPromotionalBenefits(benefits: List<Benefits>?) {
        benefits?.let {
            if (it.isNotEmpty()) {
                itemView.findViewById<View>(R.id.card_promotional_benefits).visibility = View.VISIBLE
                createPromotionalAdapter()
                setupRecyclerView()
                promotionalAdapter.submitList(it)
            }
        }
    }

    /**
     * The divider is added only when none exists, so repeated calls do not stack decorations.
     */
    private fun setupRecyclerView() {
        with(itemView.findViewById<RecyclerView>(R.id.benefis_recycler_view)) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = promotionalAdapter
            if (itemDecorationCount == 0) addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.VERTICAL))
        }
    }

    /**
     * A new adapter is built on each display, replacing the previous one set on the RecyclerView.
     */
    private fun createPromotionalAdapter() {
        promotionalAdapter = BenefitsAdapter(callWebViewFragment)
    }

    /**
     * The session phone identifies the user for both the promotion and status requests.
     */
    private fun getUserIdentifier() = CustomerSession.phone

    /**
     * State 3 hides the whole flipper; displayedChild is still set to 3 afterward.
     */
    private fun hideFlipperOnState3(state: Pair<Int, List<Benefits>?>) {
        if (state.first == 3) itemView.findViewById<ViewFlipper>(R.id.view_flipper).visibility = View.GONE
    }

    /**
     * Works on a copy, so the benefits field keeps the registered item; with none registered the
     * copy is returned unchanged.
     */
    private fun removeRegisteredBenefit(benefits: List<Benefits>): List<Benefits> {
        val updated = benefits.toMutableList()
        val registerBenefit = findRegisteredBenefit(benefits)
        updated.remove(registerBenefit)
        return updated
    }

    private fun findRegisteredBenefit(benefits: List<Benefits>) =
            benefits.firstOrNull { it.registration == REGISTERED }

    companion object {
        /**
         * Registration is compared as a string, so only the exact value "true" counts as
         * registered.
         */
        private const val REGISTERED = "true"
    }
}
