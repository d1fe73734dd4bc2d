/*
 * Runs the checkout screen for a single hub offer. It reads the offer and the in-app purchase
 * config from the fragment arguments, lists the payment methods, and only enables purchasing once
 * the policy checkbox is checked and a method is chosen. A purchase is routed by method type: card
 * payments fetch a renlaTra token and finish in M4UPaymentActivity, which returns through
 * onActivityResult; recharge-balance payments first check the balance; every other type calls
 * hireOffer directly. The hireOfferResult observer then either navigates to the success screen or
 * shows the error. Click handlers and observers share the mutable fields offerProduct,
 * paymentMethod, options, paymentType and interactionProtocol.
 */
package com.valrobex.feature.payment.presentation.view.ui.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.util.observeAll
import app.session.CustomerSession
import app.feedback.BindingFragment
import app.feedback.NavigationHelper
import app.ui.helpers.DateUtils
import hub.dialog.DialogType
import hub.dialog.HubDialog
import app.offer.module.OfferModules
import app.mobile.hub.payment.type.OfferPurchaseState as PaymentMethodType
import app.hub.payment.adapter.PaymentMethodAdapter
import hub.payment.viewmodel.HubPaymentViewModel
import app.base.hub.ui.R
import app.tracking.events.StoreEvents
import app.analytics2.AnalyticsTracker
import hub.binding.HubPaymentBinding
import hub.home.offer.OfferStatus
import app.offer.pricing.copyOfferUrlToClipboard
import app.offer.pricing.findPurchaseOption
import app.offer.pricing.isFreeTrialEligible
import com.valrobex.essential.cache.hawk.hub.configAppOffers.repository.ConfigVasPurchaseRepository
import com.valrobex.essential.cache.hawk.hub.home.repository.HubHomeRepositoryCacheImpl
import com.valrobex.feature.payment.presentation.view.ui.activity.M4UPaymentActivity
import com.valrobex.network.feature.hub.home.model.domain.HubOfferProduct
import com.valrobex.network.feature.hub.home.model.domain.HubPaymentMethod
import com.valrobex.network.feature.hub.home.model.entity.ConfigParameter
import com.valrobex.network.feature.hub.home.model.entity.Options
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import retrofit2.HttpException
import timber.log.Timber
import java.text.DecimalFormat

class HubPaymentFragment : BindingFragment<HubPaymentBinding>() {

    /**
     * Read from the "HUB_OFFER_ARG" argument and also set as binding.item, so the layout and the
     * code read the same offer.
     */
    private var offerProduct: HubOfferProduct? = null
    private var configParameter: ConfigParameter? = null
    /**
     * Stays null when there is no in-app config or findPurchaseOption finds nothing;
     * filterPaymentMethods does nothing while it is null.
     */
    private var options: Options? = null
    /**
     * Null until the user taps a method in the list. updatePurchaseButtonState keeps the button
     * disabled while it is null.
     */
    private var paymentMethod: HubPaymentMethod? = null

    private val paymentMethodAdapter: PaymentMethodAdapter by lazy {
        // configura adapter com clique no método de pagamento
        PaymentMethodAdapter {
            // The button follows only the checkbox here, because this tap itself supplies the
            // method that updatePurchaseButtonState otherwise requires.
            if (binding.policyCheckBox.isChecked) {
                setPurchaseButtonEnabled(true)
            } else {
                setPurchaseButtonEnabled(false)
            }

            paymentMethod = it
        }
    }

    private val alertDialogHelper: HubDialog by lazy { // configura dialgo de alerta
        HubDialog(context)
    }

    /**
     * Created lazily and only once. If it is first used while the fragment has no context it stays
     * null, and every tracking call on it is then skipped through the safe call.
     */
    private val paymentSheetHelper: StoreEvents? by lazy {
        context?.let { StoreEvents(it) }
    }

    private val paymentAnalytics: AnalyticsTracker? by lazy {
        context?.let {
            AnalyticsTracker(
                it
            )
        }
    }

    private val hubRouter: NavigationHelper by inject() // resolve navegação do hub

    private val paymentViewModel: HubPaymentViewModel by viewModel() // resolve viewmodel da tela de pagamento

    /**
     * processPurchase opens this URL instead of buying whenever it is not empty.
     * refreshPurchaseButton also enables the button for a non-empty value.
     */
    private var pendingUrl = ""
    /**
     * Sent as "paymentType" to the success screen and to trackSubscribe.
     */
    private var paymentType = ""
    /**
     * Filled from the hire result and passed to the success screen in navigateToOfferSuccess.
     */
    private var interactionProtocol = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_hub_payment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loads the offer modules before any view setup that may depend on them.
        OfferModules.loadModules()
        setupViews()
    }

    /**
     * Receives the result of M4UPaymentActivity, which is started by openM4UPayment.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a RESULT_OK under this request code completes the card purchase. It does so by
        // calling hireOffer with the "transaction_id" extra, which may be null. Any other result
        // falls through with no purchase.
        if (resultCode == Activity.RESULT_OK && requestCode == RC_GO_TO_M4U) {
            offerProduct?.let { product ->
                paymentViewModel.hireOffer(product,
                    paymentMethod,
                    data?.extras?.getString("transaction_id")
                )
            }
        }
        // Called for every result so that other request codes still reach the default handling.
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The order of these calls matters. The arguments must be read before the URLs, the trial
     * state or the method filter use offerProduct and options. The adapter must be attached before
     * setupPaymentMethods submits the list.
     */
    private fun setupViews() {
        readOfferArguments()
        // Also builds options, which the VasAvulso filter in setupPaymentMethods needs.
        readInAppArguments()
        bindOfferUrls()
        bindClickListeners()
        setupToolbar()
        setupRecyclerView()
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
        observeViewModel()
        applyFreeTrialState()
        // Runs here and again inside handleVasAvulso. The second run checks the single-method case
        // after filtering may have changed the list.
        resetPaymentMethods()
        setupPaymentMethods()
        refreshPurchaseButton()
        trackContratacao()
        // Sets the maximum against which the countTimer progress values are drawn.
        setProgressMax()
    }

    private fun readOfferArguments() {
        arguments?.let {
            offerProduct = it.getParcelable("HUB_OFFER_ARG")
            binding.item = offerProduct
        }
    }

    private fun readInAppArguments() {
        arguments?.let {
            configParameter = it.getParcelable("HUB_IN_APP_PURCHASE_ARG")
        }

        buildOptions()
    }

    private fun buildOptions() {
        // Null configParameter gives null options.
        options = configParameter?.findPurchaseOption()
    }

    private fun bindClickListeners() {
        binding.policyCheckBox.setOnClickListener { updatePurchaseButtonState() }
        binding.paymentButton.setOnClickListener { processPurchase() }
        // Passes the possibly null options straight to the extension, which is responsible for
        // handling null.
        binding.cardView.setOnClickListener { options.copyOfferUrlToClipboard(offerProduct, requireContext()) }
    }

    private fun setupToolbar() {
        binding.paymentToolbar.titleText.text = getString(R.string.payment_title_toolbar)
        binding.paymentToolbar.backButton.setOnClickListener {
            // Each back press is reported to both trackers before the activity handles it.
            paymentSheetHelper?.trackContractBack(offerProduct?.name)
            paymentAnalytics?.trackContractBack(offerProduct?.name)
            activity?.onBackPressed()
        }
    }

    private fun setupRecyclerView() {
        binding.methodRecyclerView.apply {
            adapter = paymentMethodAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    private fun bindOfferUrls() {
        // Only the first URL entry of type "pdf-termos" becomes the policy text link. Without such
        // an entry the text is not clickable.
        offerProduct?.url?.firstOrNull { it.type == "pdf-termos" }?.url?.let { termsUrl ->
            binding.policyTextView.setOnClickListener { openUrl(termsUrl) }
        }

        // let runs whenever eligibility is non-null, whether it is true or false. So the button
        // text follows the trial status whenever the offer has a free trial that reports
        // eligibility.
        offerProduct?.price?.freeTrial?.isFreeTrialEligible()?.let {
            updateButtonText(offerProduct?.price?.freeTrial?.freeTrialStatus)
        }

        // With exactly one method the heading switches to the single payment-type text.
        // resetPaymentMethods repeats this check.
        if (offerProduct?.paymentsMethods?.size == 1) binding.methodTextView.text =
            getString(R.string.payment_type)
    }

    /**
     * Picks the purchase button prefix from the trial status. NEVER_USED gives the trial text with
     * the price prefix. PENDING_CANCELED gives the retry text with the expiration date reformatted
     * as dd/MM/yyyy. Any other status, or null, gives the default prefix.
     */
    private fun updateButtonText(freetrialStatus: String?) {
        when {
            freetrialStatus == OfferStatus.NEVER_USED.code -> {
                val freeTrialTxt = offerProduct?.price
                    ?.prefix

                binding.prefix = getString(R.string.payment_prefix_button_trial, freeTrialTxt)
            }
            // If the expiration date is null, the prefix is left as it was, not set to the
            // default.
            freetrialStatus == OfferStatus.PENDING_CANCELED.code -> {
                offerProduct?.price?.freeTrial?.expirationDate?.let { expirationDate ->
                    val formattedExpirationDate = DateUtils.reformatDate(expirationDate, outputFormat = "dd/MM/yyyy")

                    binding.prefix = getString(
                        R.string.payment_prefix_button_trial_try_again,
                        formattedExpirationDate
                    )
                }
            }
            else -> {
                binding.prefix = getString(R.string.payment_prefix_button)
            }
        }
    }

    /**
     * Takes a View visibility constant and applies it to the loading overlay that holds the phrase
     * text and progress bar.
     */
    private fun setLoadingVisibility(isVisible: Int) {
        binding.vasPaymentLayout.root.visibility = isVisible
    }

    private fun observeViewModel() {
        paymentViewModel.displayText.observe(viewLifecycleOwner,
            {
                binding.vasPaymentLayout.phraseText.text = it
            })

        // Drives the overlay progress bar, whose maximum is set by setProgressMax.
        paymentViewModel.countTimer.observe(viewLifecycleOwner,
            {
                binding.vasPaymentLayout.progressBar.progress = it
            })

        // Answers the hire request started by purchaseOffer or onActivityResult. Success and error
        // both hide the loading overlay before acting on the result.
        paymentViewModel.hireOfferResult.observeAll(
            owner = viewLifecycleOwner,
            onSuccess = { protocol ->
                setLoadingVisibility(View.GONE)

                offerProduct?.let { product ->
                    paymentMethod?.let {
                        // Marks the chosen method on the offer with the flag set to true and
                        // records the selection in both trackers.
                        updateSummaryWithMethod(product, it)

                        paymentType = it.description
                    }
                }

                interactionProtocol = protocol.interactionProtocol
                HubHomeRepositoryCacheImpl().clearRepository()

                paymentType = "${paymentMethod?.id}"
                navigateToOfferSuccess(protocol.appId)
            },
            onError = { e ->
                setLoadingVisibility(View.GONE)

                offerProduct?.let { product ->
                    paymentMethod?.let {
                        // On failure the method is recorded with the flag set to false, and then
                        // the error is shown by its type.
                        selectOfferWithoutAutoPay(product, it)
                    }
                }

                handleRequestError(e)
            },
            loading = { active ->
                setLoadingVisibility(View.GONE)

                updatePurchaseLoading(active)
            }
        )

        // Receives the token requested for card payments and opens the card activity with it.
        // Errors are only logged.
        paymentViewModel.renlaTra.observeAll(
            owner = viewLifecycleOwner,
            onSuccess = { token -> openM4UPayment(token) },
            onError = { throwable -> Timber.d(throwable) },
            loading = { active -> updatePurchaseLoading(active) }
        )

        // Answers fetchOfferRecharge. With enough balance, a trial-eligible offer shows the
        // recharge warning first, while an ineligible offer buys at once. With too little balance,
        // the insufficient-balance dialog is shown. A null trial eligibility does nothing, and the
        // loading state is then stopped.
        paymentViewModel.rechargeResult.observeAll(
            owner = viewLifecycleOwner,
            onSuccess = { isBalanceAvailable ->
                if (isBalanceAvailable) {
                    offerProduct?.price?.freeTrial?.isFreeTrialEligible()?.let { isEligible ->
                        when {
                            isEligible -> showRechargeAlert()
                            else -> purchaseOffer()
                        }
                    }
                } else {
                    showInsufficientBalanceDialog()
                }

                updatePurchaseLoading(false)
            },
            onError = { throwable -> Timber.d(throwable) },
            loading = { active -> updatePurchaseLoading(active) }
        )
    }

    /**
     * Because pendingUrl is empty at start, the button begins disabled until the checkbox and a
     * method selection enable it.
     */
    private fun refreshPurchaseButton() {
        if (pendingUrl.isNotEmpty()) {
            setPurchaseButtonEnabled(true)
        } else {
            setPurchaseButtonEnabled(false)
        }
    }

    private fun showRechargeAlert() {
        // The title and message come from offer URL entries of types "trial-recharge-title" and
        // "trial-recharge-message". Each falls back to a string resource when its entry is
        // missing. Confirming the dialog buys the offer.
        val title = offerProduct?.url?.firstOrNull { it.type == "trial-recharge-title" }?.name
            ?: getString(R.string.alert_recharge_payment_title)
        val description = offerProduct?.url?.firstOrNull { it.type == "trial-recharge-message" }?.name
            ?: getString(R.string.alert_recharge_payment_description)
        val cta = getString(R.string.alert_recharge_payment_continue)

        alertDialogHelper.show(
            type = DialogType.WARNING,
            titleText = title,
            msgText = description,
            confirmText = cta,
            onConfirm = { purchaseOffer() }
        )
    }

    private fun showInsufficientBalanceDialog() {
        // When the session domain is controle or not segment 3, confirming opens the recharge
        // screen. Otherwise confirming closes the flow through handleRechargeResult.
        val isNotHubCustomer = isBalanceAvailable()

        // A credit balance value supplied by the view model replaces the default title.
        val title = paymentViewModel.creditBalanceValue
            ?: getString(R.string.alert_recharge_insuficient_balance_title)

        // The description supplied by the view model wins in both branches. Only the fallback
        // string depends on the flag.
        val subtitle = getInsufficientBalanceDescription(isNotHubCustomer)
        val cta = getInsufficientBalanceButtonText(isNotHubCustomer)

        alertDialogHelper.show(
            type = DialogType.WARNING,
            titleText = title,
            msgText = subtitle,
            confirmText = cta,
            confirmTextColor = R.color.green_selected,
            onConfirm = { handleRechargeResult(isNotHubCustomer) }
        )
    }

    private fun getInsufficientBalanceButtonText(isNotHubClient: Boolean) =
        if (isNotHubClient) getString(R.string.alert_recharge_insuficient_balance_continue_flow_hub)
        else getString(R.string.alert_recharge_insuficient_balance_continue)

    private fun getInsufficientBalanceDescription(isNotHubClient: Boolean) =
        if (isNotHubClient) paymentViewModel.creditBalanceDescription
            ?: getString(R.string.alert_recharge_insuficient_balance_description_flow_hub)
        else paymentViewModel.creditBalanceDescription
            ?: getString(R.string.alert_recharge_insuficient_balance_description)

    /**
     * Besides enabling or disabling the button, it dims the button to half opacity when disabled.
     */
    private fun setPurchaseButtonEnabled(isEnable: Boolean) {
        binding.paymentButton.isEnabled = isEnable

        if (isEnable) binding.paymentButton.alpha = 1f
        else binding.paymentButton.alpha = 0.5f
    }

    private fun applyFreeTrialState() {
        offerProduct?.price?.freeTrial?.isFreeTrialEligible()?.let {
            setTrialMessage(it)
        }
    }

    /**
     * Sets the maximum to 60.
     */
    private fun setProgressMax() {
        binding.vasPaymentLayout.progressBar.max = 60
    }

    private fun updatePurchaseLoading(active: Boolean) {
        if (active) binding.paymentButton.startAnimation()
        else binding.paymentButton.stopAnimation()
    }

    private fun setTrialMessage(isFreetrialEligible: Boolean) {
        binding.offerWarningTextView.text = buildTrialMessage(isFreetrialEligible)
    }

    /**
     * Builds the warning text from offer URL entries. An eligible offer with a NEVER_USED trial
     * adds the "trial-subscription-message" text followed by a space. A family customer then gets
     * the "subscription-message" text appended, and that result is returned at once. For example,
     * "A" and "B" give "A B". If there is no family text, the method returns "A " with its
     * trailing space. If neither applies, it returns an empty string.
     */
    private fun buildTrialMessage(isFreetrialEligible: Boolean): String {
        var message = ""

        // The warning view is made visible even when no matching URL entry exists, so it can show
        // empty text.
        if (isFreetrialEligible && OfferStatus.NEVER_USED.code == offerProduct?.price?.freeTrial?.freeTrialStatus) {
            binding.offerWarningTextView.visibility = View.VISIBLE
            offerProduct?.url
                ?.firstOrNull { it.type == "trial-subscription-message" }
                ?.name
                ?.takeIf { it.isNotEmpty() }
                ?.let { message += "$it " }
        }

        if (CustomerSession.getCoreDomain()?.isFamily == true) {
            binding.offerWarningTextView.visibility = View.VISIBLE

            // The return inside let leaves the whole method with the joined text. It runs only
            // when a non-empty family message exists.
            offerProduct?.url
                ?.firstOrNull { it.type == "subscription-message" }
                ?.name
                ?.takeIf { it.isNotEmpty() }
                ?.let { return "$message$it" }
        }

        return message
    }

    private fun showGenericError() {
        binding.errorTextView.visibility = View.GONE

        alertDialogHelper.show(
            type = DialogType.ERROR,
            titleText = getString(R.string.dialog_title_error),
            msgText = getString(R.string.dialog_msg_error),
            onConfirm = {
                activity?.finish()
                showPaymentError()
            }
        )
    }

    private fun showCreditCardOption() {
        binding.cardView.visibility = View.VISIBLE
    }

    /**
     * Hands the card activity the token, the offer and a flag marking this fragment as the caller.
     * The request code lets onActivityResult match the result.
     */
    private fun openM4UPayment(token: String) {
        val intent = Intent(context, M4UPaymentActivity::class.java)
            .apply {
                putExtra("token", token)
                putExtra("offer", offerProduct)
                putExtra("hub_payment_fragment", true)
            }
        startActivityForResult(intent, RC_GO_TO_M4U)
    }

    private fun navigateToRecharge() {
        hubRouter.navigate(R.id.hubRecharge)
    }

    /**
     * Gives the success screen the app id, the offer, the payment type and the interaction
     * protocol in one bundle.
     */
    private fun navigateToOfferSuccess(appId: String?) {
        val result = Bundle().apply {
            putString("appId", appId)
            putParcelable("HUB_OFFER_ARG", offerProduct)
            putString("paymentType", paymentType)
            putString("interactionProtocol", interactionProtocol)
        }
        hubRouter.navigate(R.id.hubOfferSuccessFragment, result)
    }

    /**
     * Any HTTP 4xx error, for example 404, shows only the inline error text. An HTTP 500 or any
     * other exception opens the generic error dialog.
     */
    private fun handleRequestError(error: Throwable) {
        when {
            error is HttpException && error.code() in 400 until 500 -> {
                binding.errorTextView.visibility = View.VISIBLE
            }
            else -> {
                showGenericError()
            }
        }
    }

    /**
     * Does nothing without an offer. Otherwise it starts the hire request, configures the timed
     * display text from the cached purchase config under "ConfigAppPurchaseEntity", and shows the
     * loading overlay. The hireOfferResult observer hides the overlay again.
     */
    private fun purchaseOffer() {
        offerProduct?.let { product ->
            paymentViewModel.hireOffer(product, paymentMethod)

            paymentViewModel.setDisplayCountTimeProgress(
                ConfigVasPurchaseRepository().get("ConfigAppPurchaseEntity")
                    .options
            )

            setLoadingVisibility(View.VISIBLE)
        }
    }

    /**
     * Chooses the purchase path by the type that fromId maps from the selected method id. A null
     * method id is still passed to fromId.
     */
    private fun processPurchase() {
        if (pendingUrl.isNotEmpty()) {
            this@HubPaymentFragment.openUrl(pendingUrl)
        } else {
            val method = paymentMethod
            when (PaymentMethodType.fromId(method?.id)) {
                // The card flow waits for the renlaTra observer, which opens the M4U activity once
                // the token is ready.
                PaymentMethodType.CREDIT_CARD -> {
                    paymentViewModel.fetchRenlaTra()
                    updateCreditCardSummary()
                }

                // A null trial eligibility makes this branch do nothing. Otherwise an eligible
                // offer shows the warning before buying, and an ineligible offer asks the view
                // model for a balance check with the offer price.
                PaymentMethodType.RECHARGE_BALANCE -> {
                    offerProduct?.price?.freeTrial?.isFreeTrialEligible()?.let { isEligible ->
                        when {
                            isEligible -> showRechargeAlert()
                            else -> paymentViewModel.fetchOfferRecharge(offerProduct?.price?.value)
                        }
                    }
                }

                else -> purchaseOffer()
            }
        }
        // Tracked on every press, whichever path was taken.
        trackOfferView()
    }

    /**
     * Runs on checkbox clicks. Both a checked box and a chosen method are needed. Otherwise the
     * checkbox text turns red and the button is disabled.
     */
    private fun updatePurchaseButtonState() {
        if (binding.policyCheckBox.isChecked && paymentMethod != null) {
            setButtonTextColor(R.color.text_default_color)
            setPurchaseButtonEnabled(true)
        } else {
            setButtonTextColor(R.color.red)
            setPurchaseButtonEnabled(false)
        }
    }

    private fun setButtonTextColor(color: Int) {
        context?.let {
            binding.policyCheckBox.setTextColor(ContextCompat.getColor(it, color))
        }
    }

    /**
     * A true flag opens the recharge screen. A false flag queues home navigation in the view
     * model, closes the dialog and finishes the activity.
     */
    private fun handleRechargeResult(isCustomer: Boolean) {
        if (isCustomer) {
            navigateToRecharge()
        } else {
            paymentViewModel.addToNavigationHome()
            alertDialogHelper.dismiss()
            activity?.finish()
        }
    }

    /**
     * A null URL is ignored. A non-null URL is opened with an ACTION_VIEW intent through the host
     * activity.
     */
    private fun openUrl(url: String?) {
        url?.let { targetUrl ->
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(targetUrl))
            activity?.startActivity(intent)
        }
    }

    /**
     * Returns false when there is no session domain.
     */
    private fun isBalanceAvailable(): Boolean {
        val coreDomain = CustomerSession.getCoreDomain()
        return coreDomain != null && (coreDomain.isControle || coreDomain.isNotSegment3)
    }

    /**
     * Submits binding.item's list, so any VasAvulso filtering must run before it.
     */
    private fun setupPaymentMethods() {
        handleVasAvulso()
        paymentMethodAdapter.submitList(binding.item?.paymentsMethods)
    }

    private fun handleVasAvulso() {
        // Filtering applies only to offers whose action is exactly "VasAvulso".
        if (offerProduct?.action == "VasAvulso") {
            filterPaymentMethods()
            resetPaymentMethods()
        }
    }

    /**
     * Removes from binding.item the method whose id equals configParameter.type and shows the card
     * view instead. For example, ids A and B with type B leave only A, and the card view becomes
     * visible. Nothing changes while options is null.
     */
    private fun filterPaymentMethods() {
        options?.let {
            binding.item?.paymentsMethods = binding.item?.paymentsMethods
                ?.mapNotNull {
                    if (it.id == configParameter?.type) {
                        showCreditCardOption()
                        null
                    } else {
                        it
                    }
                }
                ?.toCollection(ArrayList())
        }
    }

    /**
     * RC_GO_TO_M4U matches the card activity result in onActivityResult.
     */
    private companion object {
        const val RC_GO_TO_M4U = 6544
    }

    private fun trackContratacao() {
        paymentAnalytics?.trackScreen("Contratacao")
    }

    /**
     * Sends the offer name, the current paymentType and the price as text.
     */
    private fun trackOfferView() {
        paymentAnalytics?.trackSubscribe(
            offerProduct?.name,
            paymentType,
            offerProduct?.price?.value.toString()
        )
    }

    /**
     * Reports the error step to both trackers, always with the credit card method label. The sheet
     * helper gets the price formatted with two decimals, for example 9.9 becomes "9.90". The
     * analytics tracker gets the plain text "9.9".
     */
    private fun showPaymentError() {
        val price = offerProduct?.price?.value
        paymentSheetHelper?.trackContractStep(
            offerProduct?.name,
            DecimalFormat("0.00").format(price).toString(),
            getString(R.string.credit_card_method),
            getString(R.string.error)
        )
        paymentAnalytics?.trackVasContract(
            offerProduct?.name,
            price.toString(),
            paymentType,
            getString(R.string._error_close)
        )
    }

    private fun selectOfferWithoutAutoPay(product: HubOfferProduct, method: HubPaymentMethod) {
        paymentViewModel.updatePaymentMethod(product, method, false)
    }

    /**
     * Stores the chosen method on the offer with the flag set to true, then records the selection
     * in both trackers with the method description.
     */
    private fun updateSummaryWithMethod(product: HubOfferProduct, method: HubPaymentMethod) {
        paymentViewModel.updatePaymentMethod(product, method, true)

        paymentSheetHelper?.trackContractSelection(
            offerProduct?.name,
            DecimalFormat("0.00").format(offerProduct?.price?.value).toString(),
            method.description,
            getString(R.string.Sign)
        )
        paymentAnalytics?.trackVasContractShared(
            offerProduct?.name,
            offerProduct?.price?.value.toString(),
            method.description,
            getString(R.string.Sign)
        )
    }

    /**
     * Same tracking as updateSummaryWithMethod, but it uses the credit card label and does not
     * update the payment method.
     */
    private fun updateCreditCardSummary() {
        paymentSheetHelper?.trackContractSelection(
            offerProduct?.name,
            DecimalFormat("0.00").format(offerProduct?.price?.value).toString(),
            getString(R.string.credit_card_method),
            getString(R.string.Sign)
        )
        paymentAnalytics?.trackVasContractShared(
            offerProduct?.name,
            offerProduct?.price?.value.toString(),
            getString(R.string.credit_card_method),
            getString(R.string.Sign)
        )
    }

    /**
     * With exactly one method, it enables selection in the adapter and switches the heading text.
     * With zero, several, or a null list, nothing changes.
     */
    private fun resetPaymentMethods() {
        if (hasSinglePaymentMethod()) {
            paymentMethodAdapter.enableSelection()
            binding.methodTextView.text = getString(R.string.payment_type)
        }
    }

    private fun hasSinglePaymentMethod(): Boolean {
        return offerProduct?.paymentsMethods?.size == 1
    }
}
