/*
 * Shows one offer passed in the fragment arguments, fetches its full detail through
 * OfferDetailViewModel, and lets the user hire it through HubPaymentViewModel. onViewCreated loads
 * the DI modules, starts observing both view models, fills the header from the argument offer and
 * requests the detail. A successful detail load fills the screen, stores the offer in the offer
 * field and wires the choose button. That field is the shared state later clicks, dialogs,
 * navigation and tracking read. A hire result either navigates to the success screen or opens an
 * error dialog chosen by HTTP status.
 */
package com.valrobex.feature.hub.hubvasherochooseflow.hubvasherodetailtochoose.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import app.ui.helpers.loadBannerWithListener
import app.ui.helpers.loadByFormat
import app.core.util.observeAll
import app.modules.feature.hub.R
import hub.binding.VasHeroOfferDetailToChooseBinding
import app.hub.contract.tracking.ContractionEventTracker
import app.hub.contract.tracking.ContractionScreenTracker
import app.hub.contract.tracking.HeroActivationTracker
import app.hub.offerdetail.di2.OfferDetailModuleLoader
import hub.offerdetail.viewmodel.OfferDetailViewModel
import app.offer.module.OfferModules
import hub.payment.viewmodel.HubPaymentViewModel
import hub.dialog.DialogType
import hub.dialog.HubDialog
import androidx.navigation.Navigation

import com.soltefen.mobile.GlassboxDisplayable
import com.valrobex.network.feature.hub.home.model.domain.HubOfferProduct
import com.valrobex.network.feature.hub.offer.model.entity.ProtocolResponse

import retrofit2.HttpException
import org.koin.androidx.viewmodel.ext.android.getViewModel

class OfferVasHeroToChooseDetailFragment : Fragment(), GlassboxDisplayable {
    private lateinit var binding: VasHeroOfferDetailToChooseBinding
    /**
     * Set only in onOfferLoaded; the argument offer in onViewCreated is a local. Until the detail
     * arrives, back tracking, hiring and retry see null and either skip their work or pass null
     * names.
     */
    private var offer: HubOfferProduct? = null
    /**
     * Both trackers are null if there is no context at first access. Every call site uses ?., so
     * tracking is then silently skipped.
     */
    private val trackingHelper by lazy { context?.let { ContractionScreenTracker(it) } }
    private val optionsHelper by lazy { context?.let { ContractionEventTracker(it) } }
    private val contractPresenter: HeroActivationTracker by lazy { HeroActivationTracker() }
    /**
     * Resolved through Koin's getViewModel on first access. NONE is used because the value is only
     * reached from main-thread callbacks.
     */
    private val purchaseTracker: HubPaymentViewModel by lazy(LazyThreadSafetyMode.NONE) {
        this.getViewModel(qualifier = null, clazz = HubPaymentViewModel::class, parameters = null) as HubPaymentViewModel
    }
    private val chooseViewModel: OfferDetailViewModel by lazy(LazyThreadSafetyMode.NONE) {
        this.getViewModel(qualifier = null, clazz = OfferDetailViewModel::class, parameters = null) as OfferDetailViewModel
    }
    private val dialogManager: HubDialog by lazy { HubDialog(context) }
    /**
     * Built on first use in adjustReadMore, which runs after layout. requireContext throws if the
     * fragment is detached at that moment.
     */
    private val readMoreOption by lazy {
        g.i.a.a.c_2(requireContext())
            .p(4, 1)
            .n(getString(R.string.see_more))
            .m("")
            .o(ContextCompat.getColor(requireContext(), R.color.brightBlue))
            .l(true)
            .k(true)
            .j()
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = VasHeroOfferDetailToChooseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Reassigned on each onStart, which replaces the previous listener rather than adding
        // another. Navigation happens first; back tracking runs only once a detail has loaded.
        binding.offerDetailBackArrowImageView.setOnClickListener {
            Navigation.findNavController(it).navigateUp()
            offer?.let { currentOffer -> trackBack(currentOffer.name) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before observeChooseViewModel. That call is the first access of the lazy view
        // models, which are resolved from these modules.
        OfferModules.loadModules()
        OfferDetailModuleLoader.loadModules()
        observeChooseViewModel()

        // With no argument the method returns after the observers are registered. No detail
        // request is made, and the screen stays as inflated.
        val offer = arguments?.getParcelable<HubOfferProduct>(ARG_OFFER)
            ?: return

        loadBannerWithListener(binding.offerDetailImageView, offer.banner)
        binding.hubHomeItemImageView.loadByFormat(offer.icon, placeHolder = ContextCompat.getDrawable(
            requireContext(), R.drawable.ic_logo_placeholder))

        binding.offerDetailNameTextView.text = offer.name
        // A null id is sent as an empty string rather than skipping the request.
        chooseViewModel.getOfferDetailVAS(offer.id.orEmpty())

        // The lambda captures the argument offer, so a reload always refetches that same id.
        binding.hubOfferDetailHalfErrorScreen.reloadClicked = {
            chooseViewModel.getOfferDetailVAS(offer.id.orEmpty())
        }
    }

    private fun observeChooseViewModel() {
        // The second and third lambdas handle success and error, and the named lambda handles
        // loading. On success the animation reverts, the loaded offer is bundled under ARG_OFFER,
        // and the controller found from the button navigates to the success destination. On error
        // the animation reverts and handleError picks the dialog.
        purchaseTracker.hireOfferResult.observeAll(
            viewLifecycleOwner,
            { _: ProtocolResponse ->
                binding.offerDetailChooseButton.revertAnimation()
                val args = Bundle().apply { putParcelable(ARG_OFFER, offer) }
                Navigation.findNavController(binding.offerDetailChooseButton).navigate(
                    R.id.to_chooseSuccessFragment,
                    args)
                contractPresenter.trackActivationSuccess(offer?.name)
            },
            { error ->
                binding.offerDetailChooseButton.revertAnimation(); onChooseFailed(error); contractPresenter.trackActivationError(
                    offer?.name)
            }, loading = {
                if (it) binding.offerDetailChooseButton.startAnimation() else binding.offerDetailChooseButton.stopAnimation()
            })

        // Success fills the screen, then swaps the spinner for the content. A failure shows the
        // half error screen with its reload action. The loading callback ignores its argument and
        // only shows the spinner, so content appears solely through success.
        chooseViewModel.offerProduct.observeAll(
            viewLifecycleOwner,
            { onOfferLoaded(it); onLoadingFinished() },
            ::onOfferFailed,
            loading = { onLoadingStarted() }
        )
    }

    private fun onLoadingStarted() = showLoading()

    private fun onLoadingFinished() = showContent()

    /**
     * The header is refilled from the detail response, replacing what onViewCreated set from the
     * argument.
     */
    private fun onOfferLoaded(offer: HubOfferProduct) {
        this.offer = offer

        offer.run {
            loadBannerWithListener(binding.offerDetailImageView, banner)
            binding.hubHomeItemImageView.loadByFormat(icon, placeHolder = ContextCompat.getDrawable(
                requireContext(), R.drawable.ic_logo_placeholder))

            binding.offerDetailNameTextView.text = name
            binding.offerDetailDescriptionTextView.text = description
            binding.offerDetailShortDescriptionTextView.text = shortDescription

            // The local url shadows the offer's url list, which is why the next line reaches the
            // list through this.url. The FAQ link is the url of the entry typed "faq", and the
            // price text is the name of the entry typed "label-cost".
            val url = url?.find { it.type == "faq" }?.url
            val priceAndRecurrence = this.url?.find { it.type == "label-cost" }?.name
            // A missing entry hides its row. Nothing in this class makes these rows visible again,
            // so they stay hidden for this view.
            if (priceAndRecurrence != null) {
                binding.offerDetailPriceAndRecurrenceTextView.text = priceAndRecurrence
            } else {
                binding.offerDetailPriceAndRecurrenceTextView.visibility = View.GONE
            }
            if (url != null) {
                binding.offerDetailFrequentlyAskedQuestionsTextView.setOnClickListener {
                    trackChooseSuccess()
                    trackOptionClick(name, getString(R.string.frequently_asked_questions))
                    openUrl(url)
                }
            } else {
                binding.offerDetailFrequentlyAskedQuestionsTextView.visibility = View.GONE
            }

           // Posted so that lineCount is read after the text has been laid out; before layout it
           // is 0.
           binding.offerDetailDescriptionTextView.post(::adjustReadMore)
        }

        // The animation starts at once. The hire call is posted 2500 ms later on the current
        // thread's looper and reads this.offer at that moment. All three tracking calls fire
        // immediately, before any hire result.
        binding.offerDetailChooseButton.setOnClickListener {
            binding.offerDetailChooseButton.startAnimation()
            Handler().postDelayed({
                this.offer?.let { purchaseTracker.hireOffer(it) }
            }, 2500)
            trackChooseAttempt()
            trackChooseTap()
            trackOfferClosed(this.offer?.name)
        }

        trackFaqShown()
        trackScreen()
        trackOfferDetail(this.offer?.name)
    }

    private fun onOfferFailed(throwable: Throwable) = showErrorScreen(throwable)

    private fun onChooseFailed(throwable: Throwable) = handleError(throwable)

    private fun handleError(throwable: Throwable) {
        // For example, a 404 gives the retry dialog, while a 500 or any non-HTTP throwable gives
        // the generic dialog.
        if (throwable is HttpException) {
            if (throwable.code() in 400..499) showRetryError() else showGenericError()
        } else showGenericError()
    }

    private fun openUrl(url: String) {
        // Does nothing when the fragment has no activity.
        activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    private fun showLoading() {
        binding.run {
            hubOfferDetailLoading.root.visibility = View.VISIBLE
            hubOfferDetailGroup.visibility = View.GONE
            hubOfferDetailHalfErrorScreen.visibility = View.GONE
        }
    }

    private fun showContent() {
        binding.run {
            hubOfferDetailGroup.visibility = View.VISIBLE
            hubOfferDetailLoading.root.visibility = View.GONE
            hubOfferDetailHalfErrorScreen.visibility = View.GONE
        }
    }

    /**
     * Closing this dialog finishes the whole hosting activity, not just this screen.
     */
    private fun showGenericError() {
        dialogManager.show(
            type = DialogType.ERROR,
            titleText = getString(R.string.dialog_title_error),
            msgText = getString(R.string.dialog_msg_error),
            onClose = { activity?.finish() }
        )
        val screenName = offer?.name
        val action = context?.getString(R.string.error_contract_benefit_premium)
        val makeText = context?.getString(R.string.dialog_close)
        trackingHelper?.trackBenefitContract(screenName, action, makeText)
        val title = context?.getString(R.string.error_close_choose)
        optionsHelper?.trackSegmentContract(title, offer?.name)
    }

    /**
     * Confirm dismisses the dialog and resends the hire for the stored offer directly, without the
     * 2500 ms delay used by the button.
     */
    private fun showRetryError() {
        dialogManager.show(
            type = DialogType.TRY_AGAIN,
            titleText = getString(R.string.dialog_title_error),
            msgText = getString(R.string.dialog_msg_error),
            onConfirm = {
                dialogManager.dismiss()
                offer?.let { purchaseTracker.hireOffer(it) }
            }
        )
        val screenName = offer?.name
        val action = context?.getString(R.string.fail_contract_benefit_premium)
        val makeText = context?.getString(R.string.dialog_try_again_btn)
        trackingHelper?.trackBenefitContract(screenName, action, makeText)
        val title = context?.getString(R.string.fail_finish_include)
        optionsHelper?.trackSegmentContract(title, offer?.name)
    }

    /**
     * Hides both the spinner and the content, then hands the throwable to the error view to
     * render.
     */
    private fun showErrorScreen(throwable: Throwable) = binding.run {
        hubOfferDetailLoading.root.visibility = View.GONE
        hubOfferDetailGroup.visibility = View.GONE
        hubOfferDetailHalfErrorScreen.visibility = View.VISIBLE
        hubOfferDetailHalfErrorScreen.showError(throwable)
    }

    private fun adjustReadMore() {
        val textView = binding.offerDetailDescriptionTextView

        // The read-more option is applied only when the description exceeds three lines. The
        // see-more option tracking below runs on every call regardless.
        if (textView.lineCount > 3) {
            readMoreOption.j(textView, offer?.description)
        }
        trackOptionClick(offer?.name, getString(R.string.see_more))
    }

    private fun trackOfferDetail(name: String?) {
        trackingHelper?.trackPremiumScreen(name)
    }

    private fun trackOfferClosed(name: String?) {
        optionsHelper?.trackChooseOfferLink(name)
        trackingHelper?.trackChooseOffer(name)
    }

    private fun trackFaqShown() {
        trackingHelper?.trackContractionScreen()
    }

    private fun trackChooseTap() {
        val title = binding.offerDetailChooseButton.text.toString()
        optionsHelper?.trackChooseBenefitSuccess(title, offer?.name)
    }

    private fun trackChooseSuccess() {
        val action = context?.getString(R.string.success)
        trackingHelper?.trackContractionDetail(action, offer?.name)
        val title = context?.getString(R.string.frequently_asked_questions)
        optionsHelper?.trackBenefitSegment(title, offer?.name)
    }

    private fun trackBack(name: String?) {
        trackingHelper?.trackBackToPremiumStore(name)
        val action = getString(R.string.back)
        optionsHelper?.trackBenefitStoreDetail(name, action)
    }

    private fun trackOptionClick(name: String?, action: String?) {
        optionsHelper?.trackStoreDetailLink(name, action)
        trackingHelper?.trackChooseBenefitStore(name, action)
    }

    private fun trackScreen() {
        trackingHelper?.trackAdditionalChange()
    }

    private fun trackChooseAttempt() {
        val action = binding.offerDetailChooseButton.text.toString()
        trackingHelper?.trackContractionDetail(action, offer?.name)
        optionsHelper?.trackBenefitSegment(action, offer?.name)
    }

    /**
     * A fixed string, so renaming the class does not change the reported display name.
     */
    override fun displayName(): String {
        return "OfferVasHeroToChooseDetailFragment"
    }

    companion object {
        /**
         * The same key reads this fragment's incoming offer and carries the loaded offer to the
         * success destination.
         */
        private const val ARG_OFFER = "HUB_OFFER_ARG"
    }
}
