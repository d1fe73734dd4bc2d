/*
 * Shows the confirmation screen after a hub offer purchase, filling its views from the fragment
 * arguments and from a config parameter carried in the navigation graph. onViewCreated runs a
 * fixed order: read arguments, bind messages (which also picks the redirect link), bind details,
 * set up buttons from that link, then observe the view model. Continue either asks the view model
 * for a redirect URL, shown behind a loading dialog and delivered through LiveData, or opens the
 * stored link directly. Close and back both finish the activity, and continue and close also send
 * analytics events.
 */
package com.valrobex.feature.hub.offersuccess.presentation.view

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.text.formatCurrency
import app.text.openLinkFromFragment
import app.session.CustomerSession
import app.feedback.AlertErrorDialog
import app.feedback.BindingFragment
import app.feedback.FeedbackType as FeedbackStatus
import app.ui.helpers.DateUtils
import app.offer.pricing.isFreeTrialEligible
import app.offer.pricing.isFreeTrialPendingCanceled
import app.tracking.events.StoreEvents
import app.analytics2.AnalyticsTracker
import app.mobile.hub.offer.R
import hub.binding.OfferSuccessPurchaseBaseBinding
import hub.home.offer.OfferStatus
import app.offer.subscription.modules.SubscriptionModuleLoader
import app.offer.subscription.viewmodel.OfferSuccessViewModel
import app.mobile.hub.payment.type.OfferPurchaseState
import com.valrobex.essential.ui.customview.widget.CustomLoadingDialog
import com.valrobex.network.feature.hub.home.model.domain.HubOfferProduct
import com.valrobex.network.feature.hub.home.model.domain.HubUrl
import com.valrobex.network.feature.hub.home.model.entity.ConfigParameter
import java.text.DecimalFormat
import org.koin.androidx.viewmodel.ext.android.viewModel

class HubOfferSuccessFragment : BindingFragment<OfferSuccessPurchaseBaseBinding>() {

    /**
     * Resolved lazily by the Koin delegate, so it is first created in observeViewModel, after
     * onViewCreated has loaded the subscription modules.
     */
    private val viewModel: OfferSuccessViewModel by viewModel()

    /**
     * Set in readArguments and read by bindOfferDetails, so readArguments must run first or the
     * access throws UninitializedPropertyAccessException.
     */
    private lateinit var paymentEnum: OfferPurchaseState
    private lateinit var paymentTypeId: String
    /**
     * Read from the same "paymentType" argument as paymentTypeId and passed as a label in every
     * tracking call.
     */
    private var paymentType = ""

    private var offerProduct: HubOfferProduct? = null
    private var configParameter: ConfigParameter? = null
    private var interactionProtocol = ""
    private var appId: String? = null

    private val loadingDialog: CustomLoadingDialog by lazy {
        CustomLoadingDialog(context, lifecycle)
    }
    /**
     * Null while the fragment has no context; every call goes through ?. so tracking is then
     * skipped without error.
     */
    private val analyticsHelper by lazy {
        context?.let { AnalyticsTracker(it) }
    }
    private val contextHelper by lazy { context?.let { StoreEvents(it) } }

    /**
     * Chosen in bindOfferMessages and read later by setupButtons and onContinueClick.
     */
    private var redirectUrl: HubUrl? = null

    /**
     * True only when the config id list holds an element equal to the offer id; it is false when
     * the config or the offer is missing.
     */
    private fun isOfferMatchingConfig() =
        configParameter?.id?.firstOrNull { it == offerProduct?.id } != null

    /**
     * Both observers are bound to the view lifecycle, so they stop when the view is destroyed.
     */
    private fun observeViewModel() {
        viewModel.redirectUrl.observe(viewLifecycleOwner, Observer(::whenHasRedirectUrl))
        viewModel.errorFlag.observe(viewLifecycleOwner, Observer(::whenHasRedirectUrlError))
    }

    private fun openRedirectUrl(redirectUrl: String) {
        Toast.makeText(
            context,
            getString(R.string.forgot_password_toast),
            Toast.LENGTH_LONG
        )
            .show()
        setLoading(false)
        openLinkFromFragment(this, redirectUrl)
    }

    // Confirmation type "2" shows the warning icon instead of the success one.
    private fun getStatusIcon(status: String?): Drawable? {
        return ContextCompat.getDrawable(
            requireContext(),
            if (status == "2") {
                R.drawable.ic_purchase_warning
            } else {
                R.drawable.ic_purchase_success
            }
        )
    }

    /**
     * Sent when the screen is closed; the price is formatted with two decimals, so 29.9 becomes
     * "29.90".
     */
    private fun trackPurchaseDetails() {
        contextHelper?.trackContractSuccess(
            offerProduct?.name,
            DecimalFormat("0.00").format(offerProduct?.price?.value).toString(),
            paymentType,
            getString(R.string.sign_out)
        )
        analyticsHelper?.trackContractSuccess(
            offerProduct?.name,
            DecimalFormat("0.00").format(offerProduct?.price?.value).toString(),
            paymentType
        )
    }

    /**
     * Uses the continue button's current label, which setupButtons set from the redirect link name
     * or the fallback string.
     */
    private fun trackPurchaseComplete() {
        contextHelper?.trackContractFinish(
            offerProduct?.name,
            DecimalFormat("0.00").format(offerProduct?.price?.value).toString(),
            paymentType,
            binding.offerSuccessPurchaseDownloadButton.text.toString()
        )
        analyticsHelper?.trackContractDetail(
            offerProduct?.subCategory.toString(),
            offerProduct?.name,
            DecimalFormat("0.00").format(offerProduct?.price?.value).toString(),
            binding.offerSuccessPurchaseDownloadButton.text.toString()
        )
    }

    /**
     * Runs only for a non-empty expiration date, shown as dd/MM/yyyy, and only then adds the
     * after-trial price line.
     */
    private fun showFreeTrialExpiration() {
        offerProduct?.price?.freeTrial?.expirationDate?.takeIf { it != "" }?.let {
            binding.offerSuccessPurchasePlanDateFreetrialTextView.apply {
                text = getString(
                    R.string.freetrial_free_to_date,
                    DateUtils.reformatDate(it, outputFormat = "dd/MM/yyyy")
                )
                visibility = View.VISIBLE
            }
            showFreeTrialPrice()
        }
    }

    /**
     * Skipped when the price is null or exactly 0.0; a price of 19.9 is shown as currency followed
     * by the recurrence description.
     */
    private fun showFreeTrialPrice() {
        offerProduct?.price?.value?.let {
            if (it != 0.0) {
                binding.offerSuccessPurchasePlanPriceFreetrialTextView.apply {
                    text = getString(
                        R.string.freetrial_free_after_price,
                        it.formatCurrency(),
                        offerProduct?.price?.recurrence?.description,
                    )
                    visibility = View.VISIBLE
                }
            }
        }
    }

    // The config parameter travels as the default value of a navigation graph argument.
    private fun readConfigParameter() {
        (findNavController().graph.arguments["HUB_AMAZON_ARG"]?.defaultValue as Bundle?)?.getParcelable<ConfigParameter>(
            "HUB_AMAZON_ARG"
        )
            ?.let {
                // If the bundle or parcelable is missing, configParameter stays null and
                // isOfferMatchingConfig returns false.
                configParameter = it
            }
    }

    /**
     * A missing "paymentType" becomes "" before it reaches OfferPurchaseState.fromId, and the
     * product is bound to the layout even when it is null.
     */
    private fun readArguments() {
        paymentTypeId = arguments?.getString("paymentType") ?: ""
        paymentEnum = OfferPurchaseState.fromId(paymentTypeId)
        binding.offerPurchaseState = paymentEnum
        readConfigParameter()
        offerProduct = arguments?.getParcelable("HUB_OFFER_ARG")
        binding.setItem(offerProduct)
        paymentType = arguments?.getString("paymentType") ?: ""
        interactionProtocol =
            arguments?.getString("interactionProtocol") ?: ""
        appId = arguments?.getString("appId")
    }

    /**
     * The button appears only when the chosen link has a non-empty url, so this must run after
     * bindOfferMessages has set redirectUrl.
     */
    private fun setupButtons() {
        binding.offerSuccessPurchaseDownloadButton.apply {
            if (!redirectUrl?.url.isNullOrEmpty()) {
                visibility = View.VISIBLE
                text = redirectUrl?.name ?: getString(R.string.sign_up_now)
                setOnClickListener { onContinueClick() }
            } else {
                visibility = View.GONE
            }
        }
        binding.offerPurchaseCloseImageView.setOnClickListener { onCloseClick() }
    }

    /**
     * Back finishes the whole activity instead of popping the back stack, and unlike close it
     * sends no tracking event.
     */
    private fun setupBackPressHandler() {
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    activity?.finish()
                }
            })
    }

    /**
     * Each value is the first entry in the offer url list with the matching type; a missing type
     * gives null.
     */
    private fun bindOfferMessages() {
        val confirmationMessage =
            offerProduct?.url?.firstOrNull { it.type == "confirmation-message" }?.name
        val subscriptionMessage =
            offerProduct?.url?.firstOrNull { it.type == "subscription-message" }?.name
        val confirmationType = offerProduct?.url?.firstOrNull { it.type == "confirmation-type" }?.name

        redirectUrl = offerProduct?.url?.firstOrNull { it.type == "google-play" }
        // For a pending-canceled free trial the winback link replaces the store link; if no
        // winback entry exists, redirectUrl becomes null and the continue button is hidden.
        if (offerProduct?.price?.freeTrial?.isFreeTrialPendingCanceled() == true) {
            redirectUrl =
                offerProduct?.url?.firstOrNull { it.type == "trial-google-play-winback" }
        }

        confirmationMessage?.let {
            binding.offerPurchaseMsgSuccessTextView.text = it
        }

        // The subscription message is shown only to family customers; otherwise, or when there is
        // no message, the warning view is hidden.
        subscriptionMessage?.let {
            if (CustomerSession.getCoreDomain()?.isFamily == true) {
                binding.offerSuccessWarnTextView.text = it
            } else {
                binding.offerSuccessWarnTextView.visibility = View.GONE
            }
        } ?: run {
            binding.offerSuccessWarnTextView.visibility = View.GONE
        }

        binding.offerPurchaseIconSuccessImageView.setImageDrawable(getStatusIcon(confirmationType))
    }

    /**
     * Binds the payment icon, description and protocol, then handles the free trial, where a null
     * eligibility result leaves the trial views untouched.
     */
    private fun bindOfferDetails() {
        binding.offerSuccessPurchasePaymentTypeIconImageView.setImageDrawable(
            ContextCompat.getDrawable(requireContext(), paymentEnum.drawableId())
        )
        offerProduct?.confirmationMessage?.let {
            binding.offerSuccessPurchaseDescriptionOfferTextView.text = it
        }
        binding.offerSuccessPurchaseProtocol.text = interactionProtocol

        offerProduct?.price?.freeTrial?.let { freeTrial ->
            freeTrial.isFreeTrialEligible()?.let { isEligible ->
                if (isEligible) {
                    showFreeTrialExpiration()
                } else {
                    // When not eligible, the price prefix is cleared unless the trial status
                    // equals the NEVER_USED code, and the after-trial price view is made visible
                    // without new text.
                    if (freeTrial.freeTrialStatus != OfferStatus.NEVER_USED.code) {
                        offerProduct?.price?.prefix = ""
                    }
                    binding.offerSuccessPurchasePlanPriceFreetrialTextView.visibility = View.VISIBLE
                }
            }
        }

        // Tracked each time the view is created, so returning to the screen tracks it again.
        analyticsHelper?.trackScreen("Contratacao")
    }

    /**
     * A null appId does nothing, so continue then only sends its tracking event.
     */
    private fun requestRedirectUrl(appId: String?) {
        appId?.let {
            setLoading(true)
            viewModel.fetchRedirectUrl(CustomerSession.getPhone(), it)
        }
    }

    private fun setLoading(state: Boolean) =
        if (state) loadingDialog.show() else loadingDialog.dismiss()

    /**
     * A null URL only hides the loading dialog.
     */
    private fun whenHasRedirectUrl(url: String?) {
        url?.let { openRedirectUrl(it) } ?: setLoading(false)
    }

    /**
     * A false flag is ignored; the loading dialog is dismissed by the dialog's callback.
     */
    private fun whenHasRedirectUrlError(show: Boolean) {
        if (show) {
            AlertErrorDialog(context).show(
                FeedbackStatus.ERROR,
                getString(R.string.error_title),
                getString(R.string.dialog_msg_error_redirect_url),
                { setLoading(false) }
            )
        }
    }

    /**
     * The tracking call runs after either branch, whether or not a link was opened.
     */
    private fun onContinueClick() {
        if (isOfferMatchingConfig()) {
            requestRedirectUrl(appId)
        } else {
            redirectUrl?.url?.let {
                openLinkFromFragment(this, it)
            }
        }
        trackPurchaseComplete()
    }

    /**
     * Tracks before finishing, while the context-based helpers can still be created.
     */
    private fun onCloseClick() {
        trackPurchaseDetails()
        activity?.finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before observeViewModel first touches the lazily resolved view model.
        SubscriptionModuleLoader.loadModules()

        setupBackPressHandler()
        readArguments()
        bindOfferMessages()
        bindOfferDetails()
        setupButtons()
        observeViewModel()
    }

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.fragment_hub_offer_purchase_success

    companion object
}
