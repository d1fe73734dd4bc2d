/*
 * Shows the details of one subscribed service and lets the user set up card payment, sign up
 * through a store or service link, or cancel the subscription. onStart reads the service from the
 * intent extras, binds it, wires the buttons and registers observers on HubJalbeRioViewModel. The
 * click handlers start view model requests and send tracking events, and the observers turn each
 * result into dialogs, a loading overlay, a countdown bar or a new activity. Every handler reads
 * serviceSigned, so none of them can run before onStart has set it.
 */
package com.valrobex.feature.hub.hiredservicedetail.presentation.view.ui.activity

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import app.ui.helpers.DateUtils
import app.feedback.AlertErrorDialog
import app.feedback.FeedbackType
import app.feedback.setVisibleOrGone
import app.core.util.observeAll
import app.session.CustomerSession
import app.text.nullToEmpty
import app.resources7.ColorResources
import app.resources7.DrawableIds
import app.resources7.LayoutIds
import app.resources7.StringResources
import app.tracking.events.StoreEvents
import app.tracking.events.SubscriptionEvents
import hub.binding.JalbeRioDetailBinding
import app.hub.offerdetail.di.HubOfferDetailModuleLoader
import jalberio.presentation.viewmodel.HubJalbeRioViewModel
import hub.dialog.DialogType
import hub.dialog.HubDialog
import com.valrobex.essential.cache.hawk.hub.configAppOffers.repository.ConfigAmazonTokenRepository
import com.valrobex.essential.cache.hawk.hub.configAppOffers.repository.ConfigAppOffersVasAvulsoRepository
import com.valrobex.essential.cache.hawk.hub.configAppOffers.repository.ConfigVasCancellationRepository
import com.valrobex.essential.cache.hawk.hub.home.repository.HubHomeRepositoryCacheImpl
import com.valrobex.essential.core.ui.BindingActivity
import com.valrobex.essential.ui.customview.widget.CustomLoadingDialog
import com.valrobex.feature.payment.presentation.view.ui.activity.M4UPaymentActivity
import com.valrobex.network.feature.hub.home.model.domain.SubscribedProductDomain
import com.valrobex.network.feature.hub.home.model.entity.ConfigParameter
import com.valrobex.network.feature.hub.offer.model.entity.ProtocolResponse
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class HubJalbeRioDetailActivity : BindingActivity<JalbeRioDetailBinding>() {

    /**
     * Set only from the "SERVICE_SIGNED_ARG" extra in onStart. Any member that reads it before
     * then throws, because it is lateinit.
     */
    private lateinit var serviceSigned: SubscribedProductDomain
    private var configParameter: ConfigParameter? = null
    /**
     * Holds the first "google-play" URL found by loadStoreUrl. It stays null when no such entry
     * exists, and then the sign-up views are hidden.
     */
    private var storeUrl: String? = null
    /**
     * Created anew on each showLoading call. hideLoading needs a prior showLoading, or it throws
     * because the field is lateinit.
     */
    private lateinit var customDialog: CustomLoadingDialog
    private lateinit var dialog: AlertErrorDialog
    private val hubDialog: HubDialog by lazy { HubDialog(this) }
    private val viewModel: HubJalbeRioViewModel by viewModel()

    private val configAppOffersRepository = ConfigAppOffersVasAvulsoRepository()
    /**
     * Set to true when a "trial-retention-message" URL is found during a cancel click. Nothing in
     * this class sets it back to false.
     */
    private var hasTrialRetentionMessage = false
    /**
     * Null when baseContext is null. Every tracking call reaches it through ?., so events are then
     * skipped without error.
     */
    private val subscriptionEvents: SubscriptionEvents? by lazy {
        baseContext?.let { SubscriptionEvents(it) }
    }

    private val storeEvents: StoreEvents? by lazy {
        baseContext?.let { StoreEvents(it) }
    }
    override fun getLayoutId() = LayoutIds.activity_hired_service_detail

    override fun onStart() {
        super.onStart()
        // Loads the feature's modules on every start, before the observers below use the view
        // model.
        HubOfferDetailModuleLoader.loadModules()
        dialog = AlertErrorDialog(this)
        viewModelObserve()
        binding.toolbarTitleTextView.text = getString(StringResources.service_detail)
        binding.backButtonImageView.setOnClickListener { onBackButtonClick() }

        // The intent must carry "SERVICE_SIGNED_ARG", or the !! throws. If there are no extras at
        // all, serviceSigned stays unset and the next statement throws.
        intent.extras?.let { bundle ->
            serviceSigned = bundle.getParcelable(
                "SERVICE_SIGNED_ARG"
            )!!
            configParameter = bundle.getParcelable("CONFIG_PARAM")
            binding.setSubscribedProduct(serviceSigned)
            binding.setConfigParameter(configParameter)
            setPaymentMethodVisible(serviceSigned.paymentMethod?.description)
            // The card setup button is hidden only when the payment method description equals one
            // of the two spellings checked here. A null description falls through to VISIBLE.
            if (serviceSigned.paymentMethod?.description.equals("Cartão de crédito")
                || serviceSigned.paymentMethod?.description.equals("cartão de crédito")
            ) {
                binding.setupCardCredit.visibility = View.GONE
            } else {
                binding.setupCardCredit.visibility = View.VISIBLE
            }
        }
        // The warning alert shows when canceledService is false, and through the run branch when
        // it or cancellationEntity is null. When it is true, the let block returns Unit rather
        // than null, so run is skipped and no alert appears.
        serviceSigned.cancellationEntity?.canceledService?.let {
            if (!it) {
                val offer = configAppOffersRepository.get(
                    "ConfigAppNonRecurringOfferEntity"
                )
                showWarningAlert(offer.value.nullToEmpty(), offer.description.nullToEmpty())
            }
        } ?: run {
            val offer = configAppOffersRepository.get(
                "ConfigAppNonRecurringOfferEntity"
            )
            showWarningAlert(offer.value.nullToEmpty(), offer.description.nullToEmpty())
        }

        // Must run before updateSignUpVisibility, which decides visibility from the storeUrl set
        // here.
        loadStoreUrl()
        updateSignUpVisibility()

        binding.setupCardCredit.setOnClickListener { onSetupCardCreditClick() }
        binding.signUpTextView.setOnClickListener { onSignUpClick() }
        binding.cancelTextView.setOnClickListener { onCancelClick() }
        setupProgressBar()
    }

    /**
     * Registers one observer per view model stream. Each observer only renders results, while the
     * click handlers and dialogs start the requests.
     */
    private fun viewModelObserve() {
        viewModel.description.observe(this) { description ->
            binding.countTimeLoadingLayout.phraseText.text = description
        }

        // The progress bar max is set to 60 in setupProgressBar. A value of 30 therefore fills
        // half the bar.
        viewModel.countdownSeconds.observe(this) { progress ->
            binding.countTimeLoadingLayout.progressBar.progress = progress
        }

        // All three branches hide the countdown overlay. The loading branch also shows the cancel
        // error dialog.
        viewModel.cancelOfferResult.observeAll(
            owner = this,
            onSuccess = { protocolResponse ->
                showCancelSuccess(protocolResponse)
                setLoadingVisibility(View.GONE)
            },
            onError = {
                showCancelError()
                setLoadingVisibility(View.GONE)
            },
            loading = {
                setLoadingVisibility(View.GONE)
                showCancelError()
            }
        )

        // On success the home cache is cleared and the item is marked selected before the dialog
        // opens. Closing the dialog finishes the activity and then sends the closed tracking
        // event.
        viewModel.protocolResponse.observeAll(
            owner = this,
            onSuccess = {
                HubJalbeRioViewModel.tickInterval = 10L
                HubHomeRepositoryCacheImpl().clearRepository()
                serviceSigned.name?.let { nonNullName ->
                    viewModel.updateItemSelection(nonNullName, true)
                }

                hubDialog.show(
                    type = DialogType.SUCCESS,
                    titleText = getString(StringResources.dialog_cancel_offer_success_title),
                    msgText = getString(
                        StringResources.dialog_cancel_offer_success_msg,
                        it.interactionProtocol
                    ),
                    onClose = {
                        finish()
                        handleCloseClicked()
                    }
                )
            },
            onError = { HubJalbeRioViewModel.tickInterval = 10L },
            loading = { showCountTimeProgress ->
                if (showCountTimeProgress) {
                    // While the countdown is shown the shared tickInterval is 1000L. Every other
                    // branch sets it back to 10L.
                    HubJalbeRioViewModel.tickInterval = 1000L
                    setLoadingVisibility(View.VISIBLE)
                    // Starts the countdown with the options from the "configcancelentity" cache
                    // entry, or with an empty list when there are none.
                    viewModel.startDisplayCountTimeProgress(
                        ConfigVasCancellationRepository().get("configcancelentity").options.orEmpty()
                    )
                } else {
                    HubJalbeRioViewModel.tickInterval = 10L
                }
            }
        )

        // A successful result is passed as the "token" extra to the payment screen, started with
        // request code 6544. On error, the retry button calls fetchRenlaTra again and closing the
        // dialog finishes the activity.
        viewModel.renlaTraEvent.observeAll(
            owner = this,
            onSuccess = {
                val intent = Intent(
                    this@HubJalbeRioDetailActivity,
                    M4UPaymentActivity::class.java
                )
                intent.putExtra("token", it)
                startActivityForResult(intent, 6544)
            },
            onError = {
                hubDialog.show(
                    type = DialogType.TRY_AGAIN,
                    titleText = getString(StringResources.activity_hired_service_detail_hub_dialog_error_title),
                    msgText = getString(StringResources.activity_hired_service_detail_hub_dialog_error_message),
                    onClose = {
                        finish()
                    },
                    onConfirm = {
                        viewModel.fetchRenlaTra()
                    }
                )
            },
            loading = {
                binding.flLoading.visibility = if (it) View.VISIBLE else View.GONE
            }
        )

        // Used only for services in the token config list. Success dismisses the loading dialog,
        // shows a toast and opens the returned URL.
        viewModel.serviceSubscriptionUrl.observeAll(
            owner = this,
            onSuccess = {
                hideLoading()
                Toast.makeText(this@HubJalbeRioDetailActivity,
                    StringResources.msg_leaving_app, Toast.LENGTH_SHORT).show()
                openUrl(it)
            },
            onError = {
                hideLoading()
                showAlertError()
            },
            loading = {
                if (it) {
                    // Creates a new CustomLoadingDialog. A later hideLoading dismisses only the
                    // most recently created one.
                    showLoading()
                } else {
                    hideLoading()
                }
            }
        )
    }

    private fun setLoadingVisibility(visibility: Int) {
        binding.countTimeLoadingLayout.root.visibility = visibility
    }

    private fun onBackButtonClick() {
        trackBackClicked()
        onBackPressed()
    }

    private fun onSetupCardCreditClick() {
        viewModel.fetchRenlaTra()
        trackPaymentClicked()
    }

    private fun onSignUpClick() {
        // Services in the token config list get their URL from the view model. All others open
        // storeUrl, and openUrl ignores it if it is null or empty.
        if (isAmazonService()) {
            fetchServiceUrl()
        } else {
            openUrl(storeUrl)
        }
    }

    private fun onCancelClick() {
        // A freeTrialStatus of "1" selects the trial path. There the name of a
        // "trial-retention-message" URL, with its date filled in, becomes the message. Otherwise
        // the service's retentionMessage, or "", is used.
        val message = if (serviceSigned.freeTrial?.freeTrialStatus == "1") {
            var retantionMessageText: String? = ""
            serviceSigned.url?.forEach { subscribedServiceUrl ->
                if (subscribedServiceUrl?.type == "trial-retention-message") {
                    hasTrialRetentionMessage = true
                    retantionMessageText = subscribedServiceUrl.name
                }
                // This check runs once per URL entry, inside the loop, before the dialog on the
                // last line of this function is shown.
                if (!hasTrialRetentionMessage) {
                    showCancelDialog(serviceSigned.retentionMessage ?: "")
                }
            }
            formatRetentionMessage(retantionMessageText)
        } else {
            serviceSigned.retentionMessage ?: ""
        }
        // An empty message here makes showCancelDialog fall back to its default text.
        showCancelDialog(message)

        trackCancelStarted()
        trackStoreCancelRequested()
        subscriptionEvents?.trackStoreView()
    }

    private fun trackCancelRequested() {
        storeEvents?.trackBenefitCancelSubscription(
            serviceSigned.name,
            getString(StringResources.want_to_cancel)
        )
    }

    private fun trackStoreCancelRequested() {
        subscriptionEvents?.trackStoreBenefitCancel(serviceSigned.name)
    }

    private fun trackCancelStarted() {
        storeEvents?.trackBenefitCancel(serviceSigned.name)
    }

    private fun trackStoreSignUp() {
        subscriptionEvents?.trackStoreSignup(serviceSigned.name)
    }

    private fun trackBenefitSignUp() {
        storeEvents?.trackBenefitSignup(serviceSigned.name)
    }

    private fun trackBackClicked() {
        storeEvents?.trackItemPreview(
            serviceSigned.name,
            getString(StringResources.back)
        )
        subscriptionEvents?.trackStoreBack(
            serviceSigned.name,
            getString(StringResources.back)
        )
    }

    private fun trackPaymentClicked() {
        storeEvents?.trackBenefitPayment(serviceSigned.name)
        subscriptionEvents?.trackStorePaymentSetup(serviceSigned.name)
    }

    /**
     * Hyphens are removed from the name before the update. For example, "ab-cd" becomes "abcd". A
     * null name becomes the text "null" through toString.
     */
    private fun resetItemSelection() {
        viewModel.updateItemSelection(
            serviceSigned.name.toString().replace("-", ""),
            false
        )
    }

    /**
     * Runs after finish() in the success dialogs. It sends both close events and marks the item
     * selected, using the name without hyphens.
     */
    private fun handleCloseClicked() {
        storeEvents?.trackBenefitCancelledEvent(
            serviceSigned.name,
            getString(StringResources.close)
        )
        subscriptionEvents?.trackStoreBenefitCancelled(
            serviceSigned.name,
            applicationContext.getString(StringResources.close)
        )
        viewModel.updateItemSelection(
            serviceSigned.name.toString().replace("-", ""),
            true
        )
    }

    private fun trackCancelDialogClosed() {
        storeEvents?.trackBenefitCancelSubscription(
            serviceSigned.name,
            getString(StringResources.close)
        )
    }

    private fun trackCancelDetail(actionName: String) {
        subscriptionEvents?.trackStoreBenefitCancelDetail(serviceSigned.name, actionName)
    }

    private fun showLoading() {
        customDialog = CustomLoadingDialog(this, lifecycle)
        customDialog.show()
    }

    private fun hideLoading() {
        customDialog.dismiss()
    }
    /**
     * After the error dialog is shown, the item selection is set back to false.
     */
    private fun showCancelError() {
        hubDialog.show(
            type = DialogType.ERROR,
            titleText = getString(StringResources.dialog_cancel_title_error),
            msgText = getString(StringResources.dialog_cancel_msg_error),
            onClose = { }
        )
        resetItemSelection()
    }

    /**
     * Marks the item selected with the raw name, then shows the interaction protocol in the
     * success message. A null response passes null as the format argument.
     */
    private fun showCancelSuccess(protocolResponse: ProtocolResponse?) {
        serviceSigned.name?.let { nonNullName ->
            viewModel.updateItemSelection(nonNullName, true)
        }

        hubDialog.show(
            type = DialogType.SUCCESS,
            titleText = getString(StringResources.dialog_cancel_offer_success_title),
            msgText = getString(
                StringResources.dialog_cancel_offer_success_msg,
                protocolResponse?.interactionProtocol
            ),
            onClose = {
                finish()
                handleCloseClicked()
            }
        )
    }

    private fun setupProgressBar() {
        // Sets the scale for the countdownSeconds values that the observer writes into this bar.
        binding.countTimeLoadingLayout.progressBar.max = 60
    }

    private fun setPaymentMethodVisible(text: String?) {
        binding.groupPaymentMethod.setVisibleOrGone(!text.isNullOrEmpty())
    }

    private fun loadStoreUrl() {
        // The forEach is inline, so this return leaves loadStoreUrl itself. The first matching
        // entry wins, and any later "google-play" entries are ignored.
        serviceSigned.url?.forEach { url ->
            if (url?.type == "google-play") {
                storeUrl = url.url
                return
            }
        }
    }

    private fun fetchServiceUrl() {
        // A null appId shows the generic error dialog instead of making a request.
        serviceSigned.appId?.let { appId ->
            viewModel.fetchSubscribedServiceUrl(CustomerSession.phone, appId)
        } ?: showErrorDialog(dialog)
    }

    private fun showAlertError() {
        showErrorDialog(dialog)
    }

    private fun showErrorDialog(alert: AlertErrorDialog) {
        alert.show(
            type = FeedbackType.ERROR,
            titleText = getString(StringResources.alert_error_dialog),
            msgText = getString(StringResources.error_message_api),
            onClose = {}
        )
    }

    /**
     * Reveals the alert component and fills it with the given title and text, a warning icon,
     * white description color and black background.
     */
    private fun showWarningAlert(title: String, text: String) {
        binding.alertComponent.visibility = View.VISIBLE
        binding.alertComponent.setTitle(title)
        binding.alertComponent.setIcon(DrawableIds.ic_warning)
        binding.alertComponent.setColorDescription(ColorResources.white)
        binding.alertComponent.setBackground(ColorResources.black)
        binding.alertComponent.setDescription(text)
    }

    /**
     * The confirm button starts viewModel.cancelOffer, whose result reaches the cancelOfferResult
     * observer. It then sends the cancel tracking events and dismisses the dialog. Closing the
     * dialog only sends tracking events.
     */
    private fun showCancelDialog(message: String) {
        val dialogMessage = if (message.isEmpty()) {
            getString(StringResources.dialog_cancel_offer_msg)
        } else {
            message
        }

        hubDialog.show(
            type = DialogType.WARNING,
            titleText = getString(StringResources.dialog_cancel_offer_title),
            msgText = dialogMessage,
            onClose = {
                trackCancelDialogClosed()
                trackCancelDetail(getString(StringResources.close))
            },
            onConfirm = {
                viewModel.cancelOffer(serviceSigned)
                trackCancelRequested()
                trackCancelDetail(getString(StringResources.want_to_cancel))
                hubDialog.dismiss()
            }
        )
    }

    // Replaces the "{0}" placeholder with the free trial expiration date
    private fun formatRetentionMessage(message: String?): String {
        // The expiration date is converted from yyyy-MM-dd to dd/MM/yyyy before it replaces every
        // "{0}" in the message.
        return message?.replace(
            "{0}",
            DateUtils.reformatDate(
                serviceSigned.freeTrial?.expirationDate.toString(),
                "yyyy-MM-dd", "dd/MM/yyyy"
            )
        ).toString()
    }

    private fun isAmazonService(): Boolean {
        // Checks whether the service's assetId is in the ids list of the cached
        // "ConfigAmazonTokenEntity" config.
        return ConfigAmazonTokenRepository().get("ConfigAmazonTokenEntity")
            .ids.contains(serviceSigned.assetId)
    }

    private fun openUrl(url: String?) {
        // A null or empty URL does nothing. Any exception from parsing or starting the view intent
        // is logged and swallowed, so the sign-up events are sent only after startActivity
        // returns.
        try {
            if (url != null && url.isNotEmpty()) {
                val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(i)
                trackBenefitSignUp()
                trackStoreSignUp()
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Both sign-up views follow storeUrl, so this must run after loadStoreUrl. A service with no
     * "google-play" URL therefore has its sign-up link hidden, even if it would use the fetched
     * service URL.
     */
    private fun updateSignUpVisibility() {
        binding.signUpTextView.setVisibleOrGone(!storeUrl.isNullOrEmpty())
        binding.textSignUp.setVisibleOrGone(!storeUrl.isNullOrEmpty())
    }
}
