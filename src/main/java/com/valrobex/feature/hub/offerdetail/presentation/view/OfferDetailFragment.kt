/*
 * Shows one hub offer and lets the user start hiring it. The offer comes from a navigation-graph
 * argument, or from a deeplink asset id, and is requested through offerDetailViewModel. The first
 * successful offer result starts the home-config request on paymentViewModel. Only when that
 * config arrives does bindOfferProduct fill the screen, show any trial dialog and set up the sign
 * button. isOfferLoaded picks the half-screen loading and error views when a header is already
 * shown, or the full-screen containers otherwise. The fields offerDetail, options and the two
 * ConfigParameter values are shared state, assigned during that chain and read by the click
 * handlers.
 */
package com.valrobex.feature.hub.offerdetail.presentation.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgument
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import hub.dialog.DialogType
import hub.dialog.HubDialog
import app.feedback.NavigationHelper
import app.feedback.setInvisible
import app.core.util.observeAll
import app.core.util.observeResult
import app.ui.helpers.CrashReporter
import app.ui.helpers.loadBanner
import app.ui.helpers.loadByFormat
import app.text.setVisible
import app.offer.pricing.copyOfferUrlToClipboard
import app.offer.pricing.findPurchaseOption
import app.offer.pricing.getNeverUsedPrefix
import app.offer.pricing.isFreeTrialCanceled
import app.offer.pricing.isFreeTrialConsumed
import app.offer.pricing.isFreeTrialEligible
import app.offer.pricing.isFreeTrialPendingCanceled
import app.offer.pricing.underline
import app.shared.feature.hub.R
import hub.binding.OfferDetailBinding
import hub.home.koin.HubHomeKoinLoader
import hub.home.offer.OfferStatus
import hub.home.fragment.HubHomeViewModel
import app.hub.offerdetail.di2.OfferDetailModuleLoader
import hub.offerdetail.viewmodel.OfferDetailViewModel
import hub.subscription.binding.bindValueAndRecurrence
import app.analytics2.AnalyticsTracker
import app.tracking.events.StoreEvents
import com.devs.readmoreoption.ReadMoreOption
import com.valrobex.network.feature.hub.home.model.domain.HubDeeplink
import com.valrobex.network.feature.hub.home.model.domain.HubOfferProduct
import com.valrobex.network.feature.hub.home.model.entity.ConfigParameter
import com.valrobex.network.feature.hub.home.model.entity.Options
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class OfferDetailFragment : Fragment() {
    /**
     * Holds the view binding only between onCreateView and onDestroyView. The binding getter
     * throws through !! if a callback touches it outside that window.
     */
    private var _binding: OfferDetailBinding? = null
    private val binding get() = _binding!!
    private val navigator: NavigationHelper by inject()
    private val offerDetailViewModel: OfferDetailViewModel by viewModel()
    private val paymentViewModel: HubHomeViewModel by viewModel()
    /**
     * Assigned first in bindOfferProduct. hirePartner, navigateToPayment, showTrialDialog and the
     * payment-method checks read it, so they only work after the config request has succeeded.
     */
    private lateinit var offerDetail: HubOfferProduct
    /**
     * Filled from the home-config entries keyed "amazon" and "android-inapppurchase".
     * inAppPurchaseParameter may also be pre-set from the navigation arguments; each is null when
     * its entry is absent.
     */
    private var amazonParameter: ConfigParameter? = null
    private var inAppPurchaseParameter: ConfigParameter? = null
    private var options: Options? = null
    private var offerId: String = ""
    private var offerName: String? = null
    /**
     * Passed to getOfferDetail on the arguments path and by both reload listeners. Nothing in this
     * class reassigns it.
     */
    private var offerType: String = "VasAvulso"
    /**
     * Replaced by offerDetail.action in bindOfferProduct. updateSignButtonByType compares it with
     * "VasAvulso".
     */
    private var offerAction: String? = ""
    private val dialogHelper by lazy { HubDialog(context) }
    /**
     * True once an offer from the navigation arguments has already shown its banner, icon and
     * name. In that case loading and errors use the half-screen views and leave that header
     * visible.
     */
    private var isOfferLoaded = false
    /**
     * Lazy so that requireContext is only called on first use, when the fragment is attached.
     */
    private val tracker by lazy { StoreEvents(requireContext()) }
    private val analytics by lazy { AnalyticsTracker(requireContext()) }
    private val readMoreOption by lazy {
        ReadMoreOption.Builder(requireContext())
            .textLength(4, 1)
            .n(getString(R.string.see_more))
            .m("")
            .o(ContextCompat.getColor(requireContext(), R.color.brightBlue))
            .l(true)
            .k(true)
            .build()
    }

    /**
     * Half-screen loading state, used by setLoading when isOfferLoaded is true.
     */
    private fun OfferDetailBinding.showLoadingState() {
        loadingBinding.root.visibility = View.VISIBLE
        group.visibility = View.GONE
        halfErrorScreen.visibility = View.GONE
    }

    private fun OfferDetailBinding.showHalfScreenError(error: Throwable) {
        loadingBinding.root.visibility = View.GONE
        group.visibility = View.GONE
        halfErrorScreen.visibility = View.VISIBLE
        halfErrorScreen.showError(error)
    }

    /**
     * Shows the purchase option's description. Tapping it copies the offer URL through
     * copyOfferUrlToClipboard, which is called on the nullable options.
     */
    private fun OfferDetailBinding.showSignDescription() {
        tvCreditCardTextView.visibility = View.VISIBLE
        tvCreditCardTextView.text = options?.description
        tvCreditCardTextView.setOnClickListener { options.copyOfferUrlToClipboard(offerDetail, requireContext()) }
    }

    private fun OfferDetailBinding.showSignButtonOnly() {
        tvCreditCardTextView.visibility = View.GONE
        signButton.visibility = View.VISIBLE
    }

    /**
     * Each track helper sends the same action twice: once to a StoreEvents method and once to
     * trackOfferContract. Both get offerName, or "" when it is null, plus a localized label.
     */
    private fun trackBack() {
        tracker.trackCategoryItemView(offerName ?: "", getString(R.string.back))
        analytics.trackOfferContract(offerName ?: "", getString(R.string.back))
    }

    private fun trackFaq() {
        tracker.trackItemPreview(offerName ?: "", getString(R.string.frequently_asked_questions))
        analytics.trackOfferContract(offerName ?: "", getString(R.string.frequently_asked_questions))
    }

    private fun trackSign() {
        tracker.trackContractItem(offerName ?: "", getString(R.string.Sign))
        analytics.trackOfferContract(offerName ?: "", getString(R.string.Sign))
    }

    private fun trackUsageRegulation() {
        tracker.trackSectionItem(offerName ?: "", getString(R.string.usage_regulation))
        analytics.trackOfferContract(offerName ?: "", getString(R.string.usage_regulation))
    }

    /**
     * post defers the check until after layout, because lineCount is 0 before the text is laid
     * out. For example, a description that wraps to 5 lines gets the read-more treatment, while
     * one of 3 lines is left unchanged.
     */
    private fun scheduleReadMore(product: HubOfferProduct) {
        binding.descriptionTextView.post {
            if (binding.descriptionTextView.lineCount > 3) {
                readMoreOption.addReadMoreTo(binding.descriptionTextView, product.description)
            }
        }
    }

    /**
     * Shows the offer content and hides every loading and error view, both full-screen and
     * half-screen.
     */
    private fun OfferDetailBinding.showContent() {
        mainContainer.visibility = View.VISIBLE
        group.visibility = View.VISIBLE
        errorContainer.visibility = View.GONE
        loadingContainerBinding.root.visibility = View.GONE
        loadingBinding.root.visibility = View.GONE
        halfErrorScreen.visibility = View.GONE
    }

    /**
     * Passes the bound offer, and inAppPurchaseParameter even when it is null, to the payment
     * destination.
     */
    private fun navigateToPayment() {
        navigator.navigate(R.id.hubPaymentFragment, Bundle().apply {
            putParcelable("HUB_OFFER_ARG", offerDetail)
            putParcelable("HUB_IN_APP_PURCHASE_ARG", inAppPurchaseParameter)
        })
    }

    // Hands the Amazon config to other destinations through the navigation graph arguments.
    private fun setAmazonArgument() {
        // Stored as an argument default value, matching how loadOfferFromArguments reads
        // "HUB_OFFER_ARG". Readers must cast defaultValue to Bundle and then extract the
        // parcelable.
        val bundle = Bundle().apply {
            putParcelable("HUB_AMAZON_ARG", amazonParameter)
        }
        findNavController().graph.addArgument(
            "HUB_AMAZON_ARG",
            NavArgument.Builder().setDefaultValue(bundle).build()
        )
    }

    /**
     * Both error views retry the offer request with the current offerId and offerType.
     * loadInAppPurchaseConfig's error path swaps them for config retries.
     */
    private fun OfferDetailBinding.setReloadListeners() {
        errorScreen.reloadClicked = { offerDetailViewModel.getOfferDetail(offerId, offerType) }
        halfErrorScreen.reloadClicked = { offerDetailViewModel.getOfferDetail(offerId, offerType) }
    }

    /**
     * A null or empty url does nothing. Any exception from parsing or starting the view intent is
     * reported and a long toast is shown instead.
     */
    private fun openUrl(url: String?) {
        try {
            val seeMoreUrl = url.takeIf { !it.isNullOrEmpty() }
            seeMoreUrl?.let {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                activity?.startActivity(intent)
            }
        } catch (e: Exception) {
            CrashReporter.recordException(e)
            activity?.let { activity -> Toast.makeText(activity, R.string.unable_to_access_the_requested_page, Toast.LENGTH_LONG).show() }
        }
    }

    /**
     * Sends the sign event, then picks a destination. The partner URL is opened only if a partner
     * exists, externallyHire is true and the url is non-empty. Otherwise the payment screen opens;
     * for example, externallyHire true with url "" still goes to payment.
     */
    private fun hirePartner() {
        val partner = offerDetail.partner
        trackSign()
        if (partner != null && partner.externallyHire && !partner.url.isNullOrEmpty()) {
            openUrl(partner.url ?: "")
        } else {
            navigateToPayment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = OfferDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment does not keep the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    /**
     * onStart runs every time the fragment becomes visible again. So the arguments are re-read and
     * the offer detail is requested again on each return.
     */
    override fun onStart() {
        super.onStart()
        loadOfferFromArguments()
        binding.setReloadListeners()
        setBackClickListeners()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both module sets load before observeOffer. The viewModel delegates resolve lazily on
        // first access, which happens inside observeOffer.
        OfferDetailModuleLoader.loadModules()
        HubHomeKoinLoader.loadModules()
        observeOffer()
    }

    /**
     * Back tracks the action and finishes the whole activity rather than popping the navigation
     * stack.
     */
    private fun setBackClickListeners() {
        binding.run {
            rlBackArrowImageView.setOnClickListener {
                trackBack()
                activity?.finish()
            }
            rlBackArrowImageView.setOnClickListener {
                trackBack()
                activity?.finish()
            }
        }
    }

    private fun observeOffer() {
        // On success the observer removes itself so later emissions do not rebind. The config
        // observer is registered in loadInAppPurchaseConfig before getHomeConfig is called, so
        // that result is not missed.
        offerDetailViewModel.offerProduct.observeAll(this, onSuccess = {
            offerDetailViewModel.offerProduct.removeObservers(this@OfferDetailFragment)
            loadInAppPurchaseConfig(it)
            paymentViewModel.getHomeConfig()
            binding.bonusTextView.setVisible(!it.urlBonus.isNullOrEmpty())
            binding.bonusTextView.text = it.urlBonus
        }, onError = {
            showError(isOfferLoaded, it)
        }, loading = {
            setLoading(isOfferLoaded)
        })
    }

    private fun loadOfferFromArguments() {
        // The offer arrives as a Bundle stored as the default value of the graph argument
        // "HUB_OFFER_ARG". That Bundle holds the HubOfferProduct and, optionally, an in-app
        // purchase config.
        val offerArgument = NavHostFragment.findNavController(this).graph.arguments["HUB_OFFER_ARG"]?.defaultValue as Bundle?

        offerArgument?.getParcelable<ConfigParameter>("HUB_IN_APP_PURCHASE_ARG")?.let {
            inAppPurchaseParameter = it
        }

        val offer = offerArgument?.getParcelable<HubOfferProduct>("HUB_OFFER_ARG")
        offer?.let { offer ->
            offerId = offer.id ?: ""
            // From here on, loading and errors keep the already bound header and use the
            // half-screen views.
            isOfferLoaded = true
            binding.run {
                loadBanner(imageView, offer.banner)
                homeItemImageView.loadByFormat(offer.icon)
            }
            binding.nameTextView.text = offer.name
            offerDetailViewModel.getOfferDetail(offer.id ?: "", offerType)
        }
        // Deeplink fallback. Without an offer or a deeplink bundle, no request is made and the
        // screen keeps its initial state.
        if (offer == null) {
            val offerParameterArgument = NavHostFragment.findNavController(this)
                .graph.arguments["bundle_deeplink"]?.defaultValue as Bundle?

            val hubDeeplink = offerParameterArgument?.getParcelable<HubDeeplink>("bundle_deeplink")

            hubDeeplink?.let { deeplink ->
                val assetId = deeplink.assetId

                if (assetId != null) {
                    offerId = assetId
                    // This call passes no offerType, unlike the arguments path and the reload
                    // listeners.
                    offerDetailViewModel.getOfferDetail(offerId)
                } else {
                    // A deeplink without an asset id cannot be loaded, so a full-screen error is
                    // shown with a bare Throwable.
                    isOfferLoaded = false
                    showError(false, Throwable())
                }
            }
        }
        observeOffer()
    }

    /**
     * The half-screen error keeps the header from the arguments. Otherwise the whole main
     * container is replaced by the full error screen.
     */
    private fun showError(isProductLoaded: Boolean, error: Throwable) {
        binding.run {
            if (isProductLoaded) {
                showHalfScreenError(error)
            } else {
                mainContainer.visibility = View.GONE
                loadingContainerBinding.root.visibility = View.GONE
                errorContainer.visibility = View.VISIBLE
                errorScreen.showError(error)
            }
        }
    }

    /**
     * Same split as showError. The full-screen branch hides the main and error containers and
     * shows the large loading container.
     */
    private fun setLoading(isProductLoaded: Boolean) {
        binding.run {
            if (isProductLoaded) {
                showLoadingState()
            } else {
                mainContainer.visibility = View.GONE
                errorContainer.visibility = View.GONE
                loadingContainerBinding.root.visibility = View.VISIBLE
            }
        }
    }

    private fun loadOptions() {
        // Recomputed on every updateSignButton call, so a config update between calls is
        // reflected. It is null when inAppPurchaseParameter is null.
        options = inAppPurchaseParameter?.findPurchaseOption()
    }

    private fun loadInAppPurchaseConfig(offerDetail: HubOfferProduct) {
        // On error the failure is logged and the error screen offers a config retry.
        paymentViewModel.homeConfig.removeObservers(this)
        paymentViewModel.homeConfig.observeResult(
            this,
            onSuccess = { configs ->
                inAppPurchaseParameter = configs.find { it.key == "android-inapppurchase" }
                amazonParameter = configs.find { it.key == "amazon" }
                setAmazonArgument()
                binding.showContent()
                bindOfferProduct(offerDetail)
            },
            onError = { throwable ->
                Timber.d(throwable)
                binding.errorScreen.reloadClicked = { paymentViewModel.getHomeConfig() }
                binding.halfErrorScreen.reloadClicked = { paymentViewModel.getHomeConfig() }
                showError(isOfferLoaded, throwable)
            }
        )
    }

    private fun bindSignButton() {
        // Runs last in bindOfferProduct, after updateSignButton has already set the button's
        // visibility.
        val isSignButtonVisible = offerDetailViewModel.isNameNotTrue(offerDetailViewModel.findReadonlyUrl(offerDetail))
        binding.signButton.setInvisible(isSignButtonVisible)
    }

    /**
     * Example: paymentsMethods [X] with config type X is a single match, so the button becomes
     * INVISIBLE and the description shows. With [X, Y] the button stays visible beside the
     * description. With no match, or no options, only the button shows.
     */
    private fun updateSignButton() {
        loadOptions()
        if (options != null && isSinglePaymentMethod()) {
            binding.signButton.visibility = View.INVISIBLE
            binding.showSignDescription()
        } else if (options != null && hasMatchingPaymentMethod()) {
            binding.signButton.visibility = View.VISIBLE
            binding.showSignDescription()
        } else {
            binding.showSignButtonOnly()
        }
    }

    private fun updateSignButtonByType() {
        if (offerAction == "VasAvulso") {
            updateSignButton()
        } else {
            binding.showSignButtonOnly()
        }
    }

    /**
     * A null paymentsMethods gives false. A null inAppPurchaseParameter compares ids against null,
     * so only a method with a null id matches.
     */
    private fun hasMatchingPaymentMethod() = offerDetail.paymentsMethods?.firstOrNull { it.id == inAppPurchaseParameter?.type } != null

    private fun isSinglePaymentMethod() = hasMatchingPaymentMethod() && offerDetail.paymentsMethods?.size == 1

    private fun bindOfferProduct(offerDetail: HubOfferProduct) {
        // The fields are assigned before any view binding, because the helpers called below read
        // offerDetail, offerName and offerAction.
        this.offerDetail = offerDetail
        offerName = offerDetail.name
        offerAction = offerDetail.action
        binding.run {
            loadBanner(imageView, offerDetail.banner)
            homeItemImageView.loadByFormat(offerDetail.icon, placeHolder = ContextCompat.getDrawable(requireContext(), R.drawable.ic_logo_placeholder))
            nameTextView.text = offerDetail.name
            descriptionTextView.text = offerDetail.description
            // No price is shown if isFreeTrialEligible returns null. An eligible trial writes into
            // freeTrialPriceTextView, and any other result writes into priceTextView.
            offerDetail.price?.freeTrial?.let { freeTrial ->
                freeTrial.isFreeTrialEligible()?.let { isEligible ->
                    val targetTextView = if (isEligible) freeTrialPriceTextView else priceTextView
                    bindValueAndRecurrence(
                        targetTextView,
                        prefix = offerDetail.getNeverUsedPrefix(),
                        value = offerDetail.price?.value ?: 99.99,
                        recurrenceDescription = offerDetail.price?.recurrence?.description ?: ""
                    )
                    targetTextView.visibility = View.VISIBLE
                }
            }
            // Takes the first url entry whose type contains each substring. A missing entry hides
            // its link instead of leaving an empty label.
            val usageRegulationUrl = offerDetail.url?.firstOrNull { it.type?.contains("pdf-aviso") == true }
            val faqUrl = offerDetail.url?.firstOrNull { it.type?.contains("faq") == true }

            if (usageRegulationUrl != null) {
                usageRegulationTextView.text = usageRegulationUrl.name?.underline()
                usageRegulationTextView.setOnClickListener {
                    trackUsageRegulation()
                    openUrl(usageRegulationUrl.url)
                }
            } else {
                usageRegulationTextView.visibility = View.GONE
            }

            if (faqUrl != null) {
                faqTextView.text = faqUrl.name?.underline()
                faqTextView.setOnClickListener {
                    trackFaq()
                    openUrl(faqUrl.url)
                }
            } else {
                faqTextView.visibility = View.GONE
            }

            // Canceled and consumed trials show a dialog whose confirm only dismisses it.
            // Pending-canceled passes true, so confirm opens the payment screen.
            if (offerDetail.price?.freeTrial?.isFreeTrialCanceled() == true) {
                showTrialDialog(false)
            }

            if (offerDetail.price?.freeTrial?.isFreeTrialConsumed() == true) {
                showTrialDialog(false)
            }

            if (offerDetail.price?.freeTrial?.isFreeTrialPendingCanceled() == true) {
                showTrialDialog(true)
            }

            analytics.doOfferScreenView()
        }

        // Scheduled after descriptionTextView has its text, so the posted line count measures this
        // description.
        scheduleReadMore(offerDetail)

        binding.rlBackArrowImageView.setOnClickListener {
            trackBack()
            activity?.finish()
        }

        binding.rlBackArrowImageView.setOnClickListener {
            trackBack()
            activity?.finish()
        }

        binding.signButton.setOnClickListener { hirePartner() }

        // For any action other than "VasAvulso" this shows the button only. updateSignButton below
        // then evaluates the payment options without checking the action.
        updateSignButtonByType()

        updateSignButton()

        bindSignButton()
    }

    /**
     * Title and message come from url entries by exact type. A pending-canceled trial uses the
     * winback entries and any other status uses the finished ones; a missing entry yields "".
     * Close finishes the activity.
     */
    private fun showTrialDialog(isDialogExit: Boolean) {
        var title = ""
        var message = ""

        offerDetail.price?.freeTrial?.let {
            if (it.freeTrialStatus == OfferStatus.PENDING_CANCELED.code) {
                title = offerDetail.url?.firstOrNull { url -> url.type == "trial-winback-title" }?.name ?: ""
                message = offerDetail.url?.firstOrNull { url -> url.type == "trial-winback-message" }?.name ?: ""
            } else {
                title = offerDetail.url?.firstOrNull { url -> url.type == "trial-finished-title" }?.name ?: ""
                message = offerDetail.url?.firstOrNull { url -> url.type == "trial-finished-message" }?.name ?: ""
            }
        }

        dialogHelper.show(
            type = DialogType.WARNING,
            titleText = title,
            msgText = message,
            closeText = getString(R.string.dialog_close),
            confirmText = getString(R.string.dialog_ok_understand),
            confirmTextColor = R.color.green,
            onClose = {
                activity?.finish()
            },
            onConfirm = {
                if (isDialogExit) {
                    // Only the pending-canceled dialog leads to payment. The dialog is dismissed
                    // in both cases.
                    navigateToPayment()
                }
                dialogHelper.dismiss()
            }
        )
    }

    companion object
}
