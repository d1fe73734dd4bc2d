/*
 * Shows an offer passed in the fragment arguments and loads its full detail through the view
 * model. onViewCreated reads the arguments, draws the banner, icon and name at once and requests
 * the detail. observeOffer then switches between the loading, error and content views, and each
 * success runs showOffer to fill the rest of the screen and wire the change button. The click
 * lambdas navigate or open a link and report through trackChange, which reads the lateinit offer,
 * so they rely on offer being set first.
 */
package com.valrobex.feature.hub.hubvasheroexchangeflow.vasheroofferdetail.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import app.ui.helpers.loadBannerWithListener
import app.ui.helpers.loadByFormat
import app.core.util.observeAll
import app.feedback.setStrikeText
import app.mobile.hub.offers.R
import app.analytics.events2.AdditionalChangeAnalytics
import app.analytics.events2.PremiumBenefitAnalytics
import hub.binding.VasHeroOfferDetailBinding
import hub.offerdetail.viewmodel.OfferDetailViewModel
import app.hub.offerdetail.di2.OfferDetailModuleLoader
import com.devs.readmoreoption.ReadMoreOption
import com.valrobex.network.feature.hub.home.model.domain.HubOfferProduct
import com.valrobex.network.feature.hub.home.model.domain.SubscribedProductDomain
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class OfferVasHeroDetailFragment : Fragment() {
    private lateinit var binding: VasHeroOfferDetailBinding
    private val viewModel: OfferDetailViewModel by viewModel()
    private lateinit var offer: HubOfferProduct
    /**
     * Stays null when the arguments carry no service, and the analytics calls then receive a null
     * service name.
     */
    private var currentService: SubscribedProductDomain? = null

    /**
     * Kotlin lazy caches its first result, so if the fragment has no context on first access this
     * stays null for the fragment's lifetime.
     */
    private val additionalChangeAnalytics: AdditionalChangeAnalytics? by lazy {
        context?.let { AdditionalChangeAnalytics(it) }
    }

    /**
     * Built with requireContext, so it must first be used only while the fragment is attached.
     */
    private val readMoreOption: ReadMoreOption by lazy {
        ReadMoreOption.Builder(requireContext())
            .textLength(4, 1)
            .moreLabel(getString(R.string.see_more))
            .lessLabel("")
            .moreLabelColor(ContextCompat.getColor(requireContext(), R.color.brightBlue))
            .labelUnderLine(true)
            .expandAnimation(true)
            .build()
    }

    private val premiumBenefitAnalytics: PremiumBenefitAnalytics? by lazy {
        context?.let { PremiumBenefitAnalytics(it) }
    }

    private fun applyReadMore() {
        // lineCount is only meaningful after layout, which is why this runs from a posted block. A
        // five-line description gets the see-more label, while a three-line one is left untouched.
        // A change event is reported whenever the label is added.
        if (binding.descriptionTextView.lineCount > 3) {
            readMoreOption.addReadMoreTo(binding.descriptionTextView, offer.description)
            trackChange(context?.getString(R.string.see_more))
        }
    }

    /**
     * Casts the clicked view to TextView, which holds because it is only attached to faqTextView.
     */
    private var onFaqClicked: (url: String, it: View) -> Unit = { url, it ->
        (it as TextView).setStrikeText()
        openUrl(url)
        context?.let { ctx -> trackChange(ctx.getString(R.string.frequently_asked_questions)) }
    }

    /**
     * Passes the offer and current service under the same keys this fragment reads, so the
     * confirmation screen can receive them the same way.
     */
    private var onChangeClicked: (it: View) -> Unit = {
        val args = Bundle().apply {
            putParcelable(HUB_OFFER_ARG, offer)
            putParcelable(CURRENT_SERVICE, currentService)
        }
        Navigation.findNavController(it).navigate(R.id.to_exchangeConfirmationFragment, args)
        context?.let { ctx -> trackChange(ctx.getString(R.string.change)) }
    }

    private var onBackClicked: (it: View) -> Unit = {
        Navigation.findNavController(it).navigateUp()
    }

    private fun scheduleReadMore() {
        // Posting defers the check until the view has laid out the newly set description.
        binding.descriptionTextView.post {
            applyReadMore()
        }
    }

    private fun showOffer(offer: HubOfferProduct) {
        this.offer = offer
        loadBannerWithListener(binding.offerImageView, offer.banner)
        binding.homeItemImageView.loadByFormat(offer.icon, ContextCompat.getDrawable(requireContext(), R.drawable.ic_logo_placeholder))
        binding.nameTextView.text = offer.name
        binding.descriptionTextView.text = offer.description
        binding.shortDescriptionTextView.text = offer.shortDescription
        // Uses the first url entry of type "faq" that has a url. If the list is null, nothing
        // matches, or the url is null, the FAQ text is hidden instead.
        offer.url?.find { it.type == FAQ_TYPE }?.url?.let { faqUrl ->
            binding.faqTextView.setOnClickListener { onFaqClicked(faqUrl, it) }
        } ?: kotlin.run {
            binding.faqTextView.visibility = View.GONE
        }

        // The price text comes from the name of the "label-cost" entry. Visibility is only ever
        // set to GONE here, never back to VISIBLE.
        offer.url?.find { it.type == LABEL_COST_TYPE }?.name?.let {
            binding.priceAndRecurrenceTextView.text = it
        } ?: kotlin.run {
            binding.priceAndRecurrenceTextView.visibility = View.GONE
        }

        scheduleReadMore()

        binding.changeButton.setOnClickListener(onChangeClicked)
        // Runs on every success result, so each one records another screen view.
        additionalChangeAnalytics?.trackScreenView()
    }

    private fun openUrl(url: String) {
        activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    private fun trackChange(elementContent: String?) {
        premiumBenefitAnalytics?.trackPremiumBenefitChange(currentService?.name, offer.name, elementContent)
        additionalChangeAnalytics?.trackAdditionalChangeConfirmation(currentService?.name, offer.name)
    }

    private fun trackFailure() {
        // Any exception from the tracking call is passed to Timber.d and not rethrown, so a reload
        // tap never fails because of analytics.
        try {
            premiumBenefitAnalytics?.trackPremiumBenefitFailure(currentService?.name, offer.name)
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    private fun observeOffer() {
        // showContent runs before showOffer, so the content group is already visible when it is
        // filled.
        viewModel.offerProduct.observeAll(
            viewLifecycleOwner,
            onSuccess = {
                showContent()
                showOffer(it)
            },
            onError = {
                showError(it)
            },
            loading = {
                showLoading()
            })
    }

    /**
     * showError, showLoading and showContent each leave exactly one of the three views visible.
     */
    private fun showError(e: Throwable) {
        binding.apply {
            offerDetailLoading.root.visibility = View.GONE
            offerDetailGroup.visibility = View.GONE
            halfErrorScreen.visibility = View.VISIBLE
            halfErrorScreen.showError(e)
        }
    }

    private fun showLoading() {
        binding.apply {
            offerDetailLoading.root.visibility = View.VISIBLE
            offerDetailGroup.visibility = View.GONE
            halfErrorScreen.visibility = View.GONE
        }
    }

    private fun showContent() {
        binding.apply {
            offerDetailGroup.visibility = View.VISIBLE
            offerDetailLoading.root.visibility = View.GONE
            halfErrorScreen.visibility = View.GONE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Every other method reads the lateinit binding, so none may run before this assignment.
        binding = VasHeroOfferDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        binding.backArrowImageView.setOnClickListener(onBackClicked)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The Koin viewModel delegate resolves on first access, which happens in observeOffer, so
        // the modules must be loaded before that call.
        OfferDetailModuleLoader.loadModules()

        // The observer is registered before getOfferDetail is called below.
        observeOffer()

        arguments?.let {
            currentService = it.getParcelable(CURRENT_SERVICE)
            val offer: HubOfferProduct? = it.getParcelable(HUB_OFFER_ARG)
            // Without an offer argument, no request is made and offer stays uninitialized.
            if (offer != null) {
                this.offer = offer
                loadBannerWithListener(binding.offerImageView, offer.banner)
                binding.homeItemImageView.loadByFormat(offer.icon, ContextCompat.getDrawable(requireContext(), R.drawable.ic_logo_placeholder))
                binding.nameTextView.text = offer.name
                // A null id is sent as an empty string, and "VAS_HERO" is passed as the second
                // argument.
                viewModel.getOfferDetail(offer.id ?: "", "VAS_HERO")
                // A reload repeats the same request and reports a failure event.
                binding.halfErrorScreen.reloadClicked = {
                    viewModel.getOfferDetail(offer.id ?: "", "VAS_HERO")
                    trackFailure()
                }
            }
        }
    }

    companion object {
        /**
         * These keys are used both to read this fragment's arguments and to build the bundle for
         * the confirmation screen.
         */
        private const val HUB_OFFER_ARG = "HUB_OFFER_ARG"
        private const val CURRENT_SERVICE = "CURRENT_SERVICE"
        /**
         * These are matched against the type of each entry in offer.url.
         */
        private const val FAQ_TYPE = "faq"
        private const val LABEL_COST_TYPE = "label-cost"
    }
}
