/*
 * Shows the details of one subscribed service passed in through the intent, and lets the user
 * cancel it, set up a payment method, or sign up through an external page. onStart loads the DI
 * modules, registers the view-model observers once, reads the intent extras into serviceSigned,
 * and then lays out the sections from that object's config parameters, urls and free-trial status.
 * Click handlers call the view model, and the observers answer with result dialogs, loading
 * overlays, the payment screen or a browser intent. serviceSigned is shared state that almost
 * every method reads. notComingFromStore picks which pair of analytics events fires, and
 * dialogBuilder lets later result handlers close the confirmation dialog.
 */
package com.valrobex.feature.hub.hiredservicedetail.presentation.view.ui.activity

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.URLUtil
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.valrobex.essential.cache.hawk.hub.configAppOffers.repository.ConfigVasCancellationRepository
import com.valrobex.essential.core.ui.BindingActivity
import com.valrobex.essential.ui.customview.widget.CustomLoadingDialog
import com.valrobex.feature.payment.presentation.view.ui.activity.M4UPaymentActivity
import com.valrobex.network.feature.hub.home.model.domain.SubscribedProductDomain
import com.valrobex.network.feature.hub.offer.model.entity.ProtocolResponse

import app.core.common.ui.R as CommonR
import app.feedback.AlertErrorDialog
import app.feedback.AppDialogFragment
import app.feedback.FeedbackType
import app.feedback.setVisibleOrGone
import app.ui.helpers.CrashReporter
import app.ui.helpers.DateUtils
import app.core.util.observeAll
import app.session.CustomerSession
import app.text.nullToEmpty
import app.core.hub.hiredservice.R
import hub.binding.HubJalbeRioDetailBinding
import app.hub.offerdetail.di.HubOfferDetailModuleLoader
import jalberio.presentation.viewmodel.HubJalbeRioViewModel
import app.tracking.events.StoreEvents
import app.tracking.events.SubscriptionEvents

import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class HubJalbeRioDetailWhiteActivity : BindingActivity<HubJalbeRioDetailBinding>() {

    /**
     * Resolved lazily by Koin on first access, which is inside observeViewModel, so the modules
     * loaded at the start of onStart are in place before it is created.
     */
    private val viewModel: HubJalbeRioViewModel by viewModel()
    override fun getLayoutId(): Int = R.layout.activity_hired_service_detail_white

    /**
     * Created anew in each onStart. redirectToSubscription shows it when the service has no appId,
     * so it must not run before onStart.
     */
    private lateinit var dialog: AlertErrorDialog

    /**
     * Holds the open cancel-confirmation builder, so the success and error handlers can dismiss
     * that dialog before they show their own result dialog.
     */
    private var dialogBuilder: AppDialogFragment.Builder? = null

    /**
     * Set only in readIntentExtras. Almost every other method reads it, so none of them may run
     * before the extras are read.
     */
    private lateinit var serviceSigned: SubscribedProductDomain

    /**
     * Null when baseContext is null. Every tracking call goes through ?., so in that case all
     * events from this object are skipped.
     */
    private val subscriptionEvents by lazy { baseContext?.let { SubscriptionEvents(it) } }

    private val storeEvents by lazy { baseContext?.let { StoreEvents(it) } }

    private var googlePlayUrl: String? = null
    /**
     * Read from the "NOT_COMING_FROM_STORE" extra, with a default of false. Each tracking branch
     * below picks one of two event sets from it.
     */
    private var notComingFromStore = false
    private var loadingDialog: CustomLoadingDialog? = null
    /**
     * Once set to true, it stays true for the life of the activity. It stops buildCancelMessage
     * from falling back to retentionMessage after a trial retention message has been found.
     */
    private var hasTrialRetentionMessage = false
    /**
     * Only ever set to true, by checkInAppPurchaseOption. It is never reset, even when onStart
     * runs again.
     */
    private var hasCcConfigureOption = false
    private var isObservingViewModel = false

    private fun showApiErrorDialog(alertErrorDialog: AlertErrorDialog) =
        alertErrorDialog.show(
            FeedbackType.ERROR,
            getString(R.string.alert_error_dialog),
            getString(R.string.error_message_api),
            onClose = { }
        )

    /**
     * Puts the free-trial expiration date, converted by DateUtils.convertUtcToDmy, in place of the
     * literal "{0}" placeholder. For example, "Trial ends {0}" becomes "Trial ends " followed by
     * the converted date. A null name gives "".
     */
    private fun formatTrialRetentionMessage(serviceName: String?) =
        serviceName?.replace(
            "{0}",
            DateUtils.convertUtcToDmy(serviceSigned.freeTrial?.expirationDate)
        ).orEmpty()

    private fun showRetentionBanner(serviceName: String?, serviceNameDescription: String?) {
        with(binding.hubSignatureAlertComponent) {
            visibility = View.VISIBLE
            setTitle(serviceName)
            setIcon(R.drawable.ic_warn_yellow)
            setColorDescription(R.color.text_default_color)
            setDescription(serviceNameDescription)
        }
    }

    private fun trackCancelDetail(event: String) {
        subscriptionEvents?.trackStoreBenefitCancelDetail(serviceSigned.name, event)
    }

    /**
     * Both groups depend on the same test, so they show together only when a non-empty url was
     * found by findGooglePlayUrl.
     */
    private fun updateGroupVisibility() {
        with(binding) {

            groupNotRegisteredYet.setVisibleOrGone(!googlePlayUrl.isNullOrEmpty())
            groupClickHere.setVisibleOrGone(!googlePlayUrl.isNullOrEmpty())
        }
    }

    private fun trackCancelAddonDetail(event: String) {
        subscriptionEvents?.trackAddonCancelDetail(serviceSigned.name, event)
    }

    private fun trackCancelFlow(event: String) {
        storeEvents?.trackAddonCancelOption(serviceSigned.name, event)
    }

    /**
     * The service counts as one when the first config parameter with key "amazon" has an id that
     * contains this service's assetId. A missing entry or a null id gives false.
     */
    private fun isAmazonService(): Boolean {
        val amazonIds = serviceSigned.configParameter
            ?.firstOrNull { it.key == "amazon" }
            ?.id

        return amazonIds?.contains(serviceSigned.assetId) ?: false
    }

    private fun trackCancelledEvents() {
        storeEvents?.trackAddonCancelled(serviceSigned.name)
        subscriptionEvents?.trackAddonCancelClose(serviceSigned.name)
    }

    private fun trackCloseCancelSubscription() {
        storeEvents?.trackBenefitCancelSubscription(
            serviceSigned.name, getString(R.string.close)
        )
    }

    private fun trackWantToCancel() {
        storeEvents?.trackBenefitCancelSubscription(
            serviceSigned.name, getString(R.string.want_to_cancel)
        )
    }

    /**
     * Both levels must match: a parameter with key "android-inapppurchase" and the string value
     * "false", and inside its options an entry with key "cc-configure" and the Boolean value
     * false. If either level is missing, the flag is left as it was.
     */
    private fun checkInAppPurchaseOption() {
        val paymentOption = serviceSigned.configParameter
            ?.find { it.key == "android-inapppurchase" && it.value == "false" }
            ?.options
            ?.find { it.key == "cc-configure" && it.value == false }

        if (paymentOption != null) {
            hasCcConfigureOption = true
        }
    }

    /**
     * Confirmation dialog for cancelling. The message comes from buildCancelMessage. Confirming
     * starts viewModel.cancelOffer, and its outcome arrives through the cancelOfferResult or
     * protocolResponse observers.
     */
    private fun showCancelOfferDialog() {
        val message = buildCancelMessage()
        val dialogTitle = getString(R.string.dialog_cancel_offer_title).uppercase()

        dialogBuilder = AppDialogFragment.Builder(
            dialogTitle, message,
        )
        dialogBuilder?.let { builder ->
            builder
                .setIcon(R.drawable.icn_feedback_alert)
                .enableConfirm()
                .setInProgress(false)
                .setCancelLabel(R.string.mensagem_button_fechar)
                .setConfirmLabel(R.string.dialog_cancel_btn)
                .setConfirmListener {
                    // The cancel request starts before the dialog is dismissed. The builder stays
                    // in dialogBuilder, so the result handlers can still dismiss it.
                    viewModel.cancelOffer(serviceSigned)
                    // Users who did not come from the store get the cancel-flow and addon events.
                    // The others get the benefit-cancel events, with the label "want to cancel".
                    if (notComingFromStore) {
                        trackCancelFlow(getString(R.string.dialog_cancel_btn))
                        trackCancelAddonDetail(getString(R.string.dialog_cancel_btn))
                    } else {
                        trackWantToCancel()
                        trackCancelDetail(getString(R.string.want_to_cancel))
                    }
                    builder.dismiss()
                }
                .setCancelListener {
                    builder.dismiss()
                    if (notComingFromStore) {
                        trackCancelFlow(getString(R.string.mensagem_button_fechar))
                        trackCancelAddonDetail(getString(R.string.mensagem_button_fechar))
                    } else {
                        trackCloseCancelSubscription()
                        trackCancelDetail(getString(R.string.close))
                    }
                }
                .build()
                .show(
                    supportFragmentManager,
                    HubJalbeRioDetailWhiteActivity::class.java.simpleName
                )
        }
    }

    private fun trackCancelStep() {
        subscriptionEvents?.trackAddonCancel(serviceSigned.name)
    }

    private fun trackCancelConfirm() {
        storeEvents?.trackAddonCancelConfirm(serviceSigned.name)
    }

    private fun trackCancelStoreBenefit() {
        subscriptionEvents?.trackStoreBenefitCancel(serviceSigned.name)
    }

    private fun trackBenefitCancel() {
        storeEvents?.trackBenefitCancel(serviceSigned.name)
    }

    private fun trackStoreSignup() {
        subscriptionEvents?.trackStoreSignup(serviceSigned.name)
    }

    /**
     * Replaces the confirmation dialog with an error dialog that has only a close button. It then
     * marks the item's selection as false through refreshServiceState.
     */
    private fun showCancelErrorDialog() {
        dialogBuilder?.dismiss()
        val builder = AppDialogFragment.Builder(
            getString(R.string.dialog_cancel_title_error).uppercase(),
            getString(R.string.dialog_cancel_msg_error)
        )
        builder
            .setIcon(R.drawable.icn_feedback_erro)
            .enableConfirm()
            .hideConfirm()
            .setCancelLabel(R.string.mensagem_button_fechar)
            .setCancelListener {
                builder.dismiss()
            }
            .build()
            .show(supportFragmentManager, HubJalbeRioDetailWhiteActivity::class.java.simpleName)

        refreshServiceState()
    }

    private fun trackBackClick() {
        storeEvents?.trackBenefitSignup(serviceSigned.name)
    }

    private fun showLoadingDialog() {
        loadingDialog?.show()
    }

    private fun trackBackNavigation() {
        storeEvents?.trackBenefitBack(serviceSigned.name, getString(R.string.back))
        subscriptionEvents?.trackStoreBack(serviceSigned.name, getString(R.string.back))
    }

    /**
     * Marks the service name as selected and shows the protocol number from info in a success
     * dialog. info may be null, and then the formatted message gets a null argument. Closing that
     * dialog finishes the activity.
     */
    private fun handleCancelSuccess(info: ProtocolResponse?) {
        serviceSigned.name?.let { viewModel.updateItemSelection(it, true) }
        dialogBuilder?.dismiss()

        val builder = AppDialogFragment.Builder(
            getString(R.string.dialog_cancel_offer_success_title).uppercase(),
            getString(R.string.dialog_cancel_offer_success_msg, info?.interactionProtocol)
        )
        builder
            .setIcon(R.drawable.icn_feedback_sucesso)
            .enableConfirm()
            .hideConfirm()
            .setCancelLabel(R.string.mensagem_button_fechar)
            .setCancelListener {
                builder.dismiss()
                // finish only schedules the activity to close, so the tracking and selection
                // updates below still run in this listener.
                finish()
                if (notComingFromStore) {
                    trackCancelledEvents()
                } else {
                    setFinishHelper()
                }
            }
            .build()
            .show(supportFragmentManager, HubJalbeRioDetailWhiteActivity::class.java.simpleName)
    }

    /**
     * Used for prepaid customers whose free-trial status is "4". It hides payment, payment-setup
     * and sign-up links in place of the normal section setup.
     */
    private fun hideStoreSections() {
        with(binding) {
            groupPaymentMethodAndBtnCancel.setVisibleOrGone(false)
            groupPaymentMethodSetup.setVisibleOrGone(false)
            groupClickHere.setVisibleOrGone(false)
        }
    }

    private fun hideLoadingDialog() {
        loadingDialog?.dismiss()
    }

    /**
     * Must be called only once per activity instance, because each call would add another set of
     * observers. onStart guards this with isObservingViewModel.
     */
    private fun observeViewModel() {
        // The description text and the countdown seconds fill the overlay that protocolResponse's
        // loading state shows. The progress bar's max is set by setupProgressMax.
        viewModel.description.observe(this) {
            binding.countTimeLoadingLayout.phraseText.text = it
        }
        viewModel.countdownSeconds.observe(this) {
            binding.countTimeLoadingLayout.progressBar.progress = it
        }

        // On both success and error, the dialog is shown first and then the overlay is hidden.
        // Every loading update, true or false, only hides the overlay.
        viewModel.cancelOfferResult.observeAll(
            this,
            onSuccess = {
                handleCancelSuccess(it)
                setLoadingVisibility(View.GONE)
            },
            onError = {
                showCancelErrorDialog()
                setLoadingVisibility(View.GONE)
            },
            loading = {
                setLoadingVisibility(View.GONE)
            }
        )

        // A second path for the cancel result, carrying a non-null ProtocolResponse. Its success
        // and error branches build the same dialogs as handleCancelSuccess and
        // showCancelErrorDialog. It also sets the view model's shared tickInterval back to 10.
        viewModel.protocolResponse.observeAll(
            this,
            onSuccess = { info ->
                HubJalbeRioViewModel.tickInterval = 10L
                serviceSigned.name?.let { viewModel.updateItemSelection(it, true) }
                dialogBuilder?.dismiss()

                val builder = AppDialogFragment.Builder(
                    getString(R.string.dialog_cancel_offer_success_title).uppercase(),
                    getString(R.string.dialog_cancel_offer_success_msg, info.interactionProtocol)
                )
                builder
                    .setIcon(R.drawable.icn_feedback_sucesso)
                    .enableConfirm()
                    .hideConfirm()
                    .setCancelLabel(R.string.mensagem_button_fechar)
                    .setCancelListener {
                        builder.dismiss()
                        finish()
                        if (notComingFromStore) {
                            trackCancelledEvents()
                        } else {
                            setFinishHelper()
                        }
                    }
                    .build()
                    .show(
                        supportFragmentManager,
                        HubJalbeRioDetailWhiteActivity::class.java.simpleName
                    )
            },
            onError = {
                HubJalbeRioViewModel.tickInterval = 10L
                dialogBuilder?.dismiss()

                val builder = AppDialogFragment.Builder(
                    getString(R.string.dialog_cancel_title_error).uppercase(),
                    getString(R.string.dialog_cancel_msg_error)
                )
                builder
                    .setIcon(R.drawable.icn_feedback_erro)
                    .enableConfirm()
                    .hideConfirm()
                    .setCancelLabel(R.string.mensagem_button_fechar)
                    .setCancelListener {
                        builder.dismiss()
                    }
                    .build()
                    .show(
                        supportFragmentManager,
                        HubJalbeRioDetailWhiteActivity::class.java.simpleName
                    )
                refreshServiceState()
            },
            loading = { isLoading ->
                if (isLoading) {
                    // While loading, tickInterval is 1000 and the countdown overlay is shown. The
                    // countdown is started with the options of the "configcancelentity" entry read
                    // from ConfigVasCancellationRepository, or an empty list when they are null.
                    HubJalbeRioViewModel.tickInterval = 1000L
                    setLoadingVisibility(View.VISIBLE)
                    viewModel.startDisplayCountTimeProgress((ConfigVasCancellationRepository().get("configcancelentity")).options.orEmpty())
                } else {
                    HubJalbeRioViewModel.tickInterval = 10L
                }
            }
        )

        // A successful fetch yields a token. The token is passed as the "token" extra to
        // M4UPaymentActivity, which is started for a result with request code 6544.
        viewModel.renlaTraEvent.observeAll(this,
            onSuccess = { token ->
                startActivityForResult(Intent(this, M4UPaymentActivity::class.java).apply {
                    putExtra("token", token)

                }, 6544)
            },
            onError = {
                val builder = AppDialogFragment.Builder(
                    getString(R.string.activity_hired_service_detail_hub_dialog_error_title).uppercase(),
                    getString(R.string.activity_hired_service_detail_hub_dialog_error_message)
                )
                builder
                    .setIcon(R.drawable.icn_feedback_erro)
                    .enableConfirm()
                    .setCancelLabel(R.string.mensagem_button_fechar)
                    .setConfirmLabel(R.string.dialog_try_again_btn)
                    .setConfirmListener {
                        builder.dismiss()

                        // Retry repeats the same fetch. Its result comes back through this same
                        // observer, so a repeated failure shows this dialog again.
                        viewModel.fetchRenlaTra()
                    }
                    .setCancelListener {
                        builder.dismiss()
                        // Closing the error dialog leaves the detail screen, not just the dialog.
                        finish()
                    }
                    .build().show(
                        supportFragmentManager,
                        HubJalbeRioDetailWhiteActivity::class.java.simpleName
                    )
            },
            loading = { isLoading ->
                binding.jalbeRioDetailFlLoading.visibility =
                    if (isLoading) View.VISIBLE else View.GONE
            }
        )

        // Drives the Amazon sign-up path. The loading dialog follows the loading flag, and on
        // success a toast is shown before the url is opened through openUrl.
        viewModel.serviceSubscriptionUrl.observeAll(this,
            onSuccess = { uurl ->
                hideLoadingDialog()
                Toast.makeText(this, getString(R.string.string_redirect), Toast.LENGTH_LONG).show()
                openUrl(uurl)
            },
            onError = {
                hideLoadingDialog()
                showBenefitsErrorDialog()
            },
            loading = {
                if (it) {
                    showLoadingDialog()
                } else {
                    hideLoadingDialog()
                }
            }
        )
    }

    private fun trackPaymentSetup() {
        storeEvents?.trackBenefitPayment(serviceSigned.name)
        subscriptionEvents?.trackStorePaymentSetup(serviceSigned.name)
    }

    /**
     * Uses the service name with every "-" removed and false as the selection value. The
     * cancel-success path uses true, with the name as it stands.
     */
    private fun refreshServiceState() {
        viewModel.updateItemSelection(serviceSigned.name.toString().replace("-", ""), false)
    }

    private fun setupClickListeners() {
        with(binding) {
            // Starts the token fetch whose result the renlaTraEvent observer turns into the
            // payment screen.
            activityJalbeRioDetailWhiteTvPaymentMethodSetup.setOnClickListener {
                viewModel.fetchRenlaTra()
                trackPaymentSetup()
            }

            // Services matched by isAmazonService fetch a subscription url from the view model.
            // The others open googlePlayUrl directly. The two sign-up events are tracked in either
            // case.
            detailsScreenJalbeRioSignUp.setOnClickListener {
                if (isAmazonService()) {
                    redirectToSubscription()
                } else {
                    openPageUrl(googlePlayUrl)
                }
                trackBackClick()
                trackStoreSignup()
            }

            // The dialog is shown first, and then either the addon events or the benefit events
            // are tracked, depending on notComingFromStore.
            btnFiredServiceCancel.setOnClickListener {
                showCancelOfferDialog()
                if (notComingFromStore) {
                    trackCancelConfirm()
                    trackCancelStep()
                } else {
                    trackBenefitCancel()
                    trackCancelStoreBenefit()
                }
            }
        }
    }

    /**
     * Uses the customer's phone from CustomerSession together with the service's appId. When appId
     * is null, the API error dialog is shown and no request is made.
     */
    private fun redirectToSubscription() {
        val subscriptionId = serviceSigned.appId
        if (subscriptionId != null) {
            viewModel.fetchSubscribedServiceUrl(CustomerSession.phone, subscriptionId)
        } else {
            showApiErrorDialog(dialog)
        }
    }

    /**
     * This runs on every return to the foreground, not once, so listeners and dialogs are set up
     * again each time, while observers are registered only once. readIntentExtras must run before
     * setupSections and
     * setupFreeTrialPrice, because both read the lateinit serviceSigned.
     */
    override fun onStart() {
        super.onStart()

        // This must come before the first use of viewModel in observeViewModel, because the Koin
        // delegate resolves the view model on that first access.
        HubOfferDetailModuleLoader.loadModules()
        if (!isObservingViewModel) {
            observeViewModel()
            isObservingViewModel = true
        }
        setupToolbar()
        readIntentExtras()
        setupSections()
        setupFreeTrialPrice()

        setupClickListeners()
        // Built in onStart, so redirectToSubscription cannot reach an uninitialised dialog once
        // the screen has started.
        dialog = AlertErrorDialog(this)

        loadingDialog = CustomLoadingDialog(this, lifecycle)
        if (notComingFromStore) {
            subscriptionEvents?.trackDetailScreenView()
        } else {
            subscriptionEvents?.trackStoreView()
        }
    }

    /**
     * Runs after a successful cancel when the user came from the store. It sends the two
     * benefit-cancelled events and marks the hyphen-free service name as selected.
     */
    private fun setFinishHelper() {
        storeEvents?.trackBenefitCancelledEvent(
            serviceSigned.name, getString(R.string.close)
        )

        subscriptionEvents?.trackStoreBenefitCancelled(
            serviceSigned.name, applicationContext.getString(R.string.close)
        )
        viewModel.updateItemSelection(serviceSigned.name.toString().replace("-", ""), true)
    }

    /**
     * Reads the product and the store flag, binds the product to the layout, and shows the
     * payment-method group only when its description is not empty. It then decides on the
     * retention banner and sets the progress max.
     */
    private fun readIntentExtras() {
        intent.extras?.let {
            serviceSigned =
                it.getParcelable<SubscribedProductDomain>("SERVICE_SIGNED_ARG")!!
            notComingFromStore = it.getBoolean("NOT_COMING_FROM_STORE", false)
            binding.run {
                setSubscribedProduct(serviceSigned)

                updatePaymentMethodVisibility(serviceSigned.paymentMethod?.description)
            }
        }

        (
            when (serviceSigned.cancellationEntity?.canceledService) {
                false -> {
                    val configParameters =
                        serviceSigned.configParameter?.find { it.key == "non-recurringoffer" }

                    showRetentionBanner(
                        configParameters?.value.nullToEmpty(),
                        configParameters?.description.nullToEmpty()
                    )
                }

                // A cancelled service shows no banner
                true -> Unit

                null -> {
                    val config =
                        serviceSigned.configParameter?.find { it.key == "non-recurringoffer" }

                    showRetentionBanner(
                        config?.value.nullToEmpty(),
                        config?.description.nullToEmpty()
                    )
                }
            }
        )
        setupProgressMax()
    }

    /**
     * Status "1" shows the price group and any other status hides it. A null freeTrial or status
     * leaves the group's visibility as the layout or an earlier onStart set it.
     */
    private fun setupFreeTrialPrice() {
        serviceSigned.freeTrial?.freeTrialStatus?.let {
            when (it) {
                "1" -> {
                    binding.groupDetailsPrice.setVisibleOrGone(true)
                }
                else -> {
                    binding.groupDetailsPrice.setVisibleOrGone(false)
                }
            }
        }
    }

    /**
     * Sets the maximum of the countdown progress bar, whose progress is taken from
     * viewModel.countdownSeconds.
     */
    private fun setupProgressMax() {
        binding.countTimeLoadingLayout.progressBar.max = 60
    }

    private fun setupToolbar() {
        findViewById<Toolbar>(R.id.include_toolbar_light_white).also {
            it.findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.service_detail)
            it.navigationIcon = ContextCompat.getDrawable(this, CommonR.drawable.icn_seta_voltar_azul)
            it.setNavigationOnClickListener {
                trackBackNavigation()
                // The tracking event is sent before the back navigation, so it fires even though
                // the activity is about to close.
                onBackPressed()
            }
        }
    }

    /**
     * The payment-setup group shows only when the payment description is exactly "Cartão de
     * crédito" or "cartão de crédito" and no cc-configure option was found. Any other spelling, or
     * a null description, hides it.
     */
    private fun updatePaymentSetupVisibility() {
        checkInAppPurchaseOption()
        val shouldShow = serviceSigned.paymentMethod?.description.equals("Cartão de crédito")
        if (shouldShow || serviceSigned.paymentMethod?.description.equals("cartão de crédito")) {
            binding.groupPaymentMethodSetup.setVisibleOrGone(!hasCcConfigureOption)
        } else {
            binding.groupPaymentMethodSetup.setVisibleOrGone(false)
        }
    }

    /**
     * A null or empty url does nothing. An exception thrown while starting the view intent is
     * passed to Timber.e, and the user sees no message.
     */
    private fun openUrl(url: String?) {
        try {
            if (!url.isNullOrEmpty()) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(intent)
            }
        } catch (ex: Exception) {
            Timber.e(ex)
        }
    }

    /**
     * Takes the first url entry whose type is "google-play". If there is none, googlePlayUrl keeps
     * whatever value it already had.
     */
    private fun findGooglePlayUrl() {
        serviceSigned.url
            ?.find { it?.type == "google-play" }
            ?.let { googlePlayUrl = it.url }
    }

    /**
     * Unlike openUrl, this checks the url with URLUtil.isValidUrl first, so a null or malformed
     * url does nothing. A failure is sent to CrashReporter and the user sees a toast.
     */
    private fun openPageUrl(url: String?) {
        try {
            if (URLUtil.isValidUrl(url)) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        } catch (ex: Exception) {
            CrashReporter.recordException(ex)
            Toast.makeText(
                this,
                R.string.unable_to_access_the_requested_page,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Prepaid customers with free-trial status "4" get every store section hidden. All other
     * customers go through the url lookup, the group visibility and the payment-setup check, in
     * that order, because updateGroupVisibility reads googlePlayUrl.
     */
    private fun setupSections() {
        val coreDomain = CustomerSession.coreDomain
        if (coreDomain?.isPrepago == true && serviceSigned.freeTrial?.freeTrialStatus == "4") {
            hideStoreSections()
        } else {
            findGooglePlayUrl()
            updateGroupVisibility()
            updatePaymentSetupVisibility()
        }
    }

    /**
     * Picks the dialog text. With status "1", it uses the last "trial-retention-message" url
     * entry, formatted with the trial date, or retentionMessage if no such entry has ever been
     * found. Other statuses use retentionMessage alone. An empty result falls back to the base
     * message. For example, status "2" with a null retentionMessage gives "" and so the base
     * message.
     */
    private fun buildCancelMessage(): String {
        val baseMessage = getString(R.string.dialog_cancel_offer_msg)
        val retentionMsg = when (serviceSigned.freeTrial?.freeTrialStatus) {
            "1" -> serviceSigned.url?.findLast {
                it?.type == "trial-retention-message"
            }?.also {
                hasTrialRetentionMessage = true
            }?.let {
                formatTrialRetentionMessage(it.name)
            } ?: if (!hasTrialRetentionMessage) {
                serviceSigned.retentionMessage.nullToEmpty()
            } else {
                ""
            }
            else -> serviceSigned.retentionMessage.nullToEmpty()
        }

        return retentionMsg.ifEmpty { baseMessage }
    }

    private fun updatePaymentMethodVisibility(paymentMethod: String?) {

        binding.activityJalbeRioDetailGroupPaymentMethod.setVisibleOrGone(
            !paymentMethod.isNullOrEmpty()
        )
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE, and applies it to the
     * countdown overlay's root.
     */
    private fun setLoadingVisibility(value: Int) {
        binding.countTimeLoadingLayout.root.visibility = value
    }

    /**
     * Builds a fresh AlertErrorDialog instead of reusing the dialog field. It is shown when
     * fetching the subscription url fails.
     */
    private fun showBenefitsErrorDialog() {
        AlertErrorDialog(this)
            .show(
                FeedbackType.ERROR,
                getString(R.string.alert_error_dialog),
                getString(R.string.alert_message_error_benefits),
                null
            )
    }

    companion object
}
