/*
 * Shows a payment barcode for the item passed in the host activity's intent, loads the payment
 * options from the view model, and routes the user's choice to sharing, copying, an external link,
 * a web view flow or Google Pay. Setup runs in a fixed order: arguments are read first, then
 * listeners and observers are attached, then the invoice load is fired. For "cc", "virtual" and
 * "googlePay" buckets, the chosen bucket is stored and an auth code is requested from getRenlaTra
 * by barcode and amount. When that result arrives, the stored bucket picks either navigation to
 * the web view or Google Pay. A successful Google Pay result then triggers a protocol request, and
 * the outcome of that request decides which success dialog appears.
 */
package com.valrobex.feature.evbemex.ui.barcode

import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.modules.barcode.R
import app.barcode.binding.FragmentBarcodeBinding
import app.feedback.AppDialogFragment
import app.feedback.setVisibleOrGone
import com.valrobex.network.feature.purchase.model.domain.getValueWithBRL
import app.text.convertDate
import app.text.copyToClipboardFromFragment
import app.text.formatPreview
import app.text.openLinkFromFragment
import app.text.removeHyphens
import app.text.shareText
import app.core.util.observeAll
import app.core.util.observeResult
import g.t.h.c.barcode.analytics.BarcodeAnalytics
import g.t.h.c.barcode.appevents.BarcodeAppAnalytics
import g.t.h.c.barcode.tracking.BarcodeTracking
import app.di.modules.AppModuleLoader
import payment.type.PaymentType
import app.invoice.ui.buckets.BucketsAdapter
import evbemex.viewmodel.BarcodePixViewModel
import wallet.GooglePayHelper
import app.payment.model.PaymentRequest2
import app.payment.model.TransactionType
import app.payment.model.WalletRequest2
import com.google.android.gms.wallet.PaymentData
import com.valrobex.network.feature.app.invoicepayment.entity.Bucket
import com.valrobex.network.feature.app.invoicepayment.entity.InvoicePaymentResponse
import com.valrobex.network.feature.app.invoicepayment.entity.Option
import com.valrobex.network.feature.app.invoicepayment.entity.ProtocolPostResponseM4U
import com.valrobex.network.feature.caltelin.model.domain.PaymentItemsItemDomain
import com.valrobex.network.feature.caltelin.model.enumerator.CalteLinEnum
import com.valrobex.network.feature.m4u.model.barcodeEntity.ResponsePostAuthCodePaymentCheckoutBarcode
import org.json.JSONException
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * [BarcodeFragment] é um Fragment que exibe um código de barras de pagamento.
 *
 * Esta classe é responsável por exibir o código de barras e gerenciar
 * as interações do usuário, como compartilhar ou copiar o código de barras.
 */
class BarcodeFragment : Fragment() {
    companion object {
        /**
         * A second bucket tap within 2500 ms of the last accepted tap is dropped in onClickBucket.
         */
        private const val MIN_CLICK_INTERVAL_MS = 2500L
    }

    /**
     * Non-null only between onCreateView and onDestroyView, so reading binding outside that window
     * throws a NullPointerException.
     */
    private var _binding: FragmentBarcodeBinding? = null
    private val binding get() = _binding!!
    /**
     * Read from the activity intent; when the extra is absent this stays null, getBarcode yields
     * an empty barcode and updateStatusView does nothing.
     */
    private var paymentItem: PaymentItemsItemDomain? = null
    /**
     * Set by card, virtual and Google Pay clicks and read later in goToM4UFragment; it keeps the
     * last click's bucket until another such click replaces it.
     */
    private var selectedBucket: Bucket? = null
    private var invoicePaymentResponse: InvoicePaymentResponse? = null
    /**
     * Filled from the getRenlaTra result and later sent as "token <authCode>" with the Google Pay
     * payment request.
     */
    private var authCode: String = ""
    /**
     * Holds the elapsedRealtime of the last accepted bucket click. Because it starts at 0, the
     * first click passes once the device has been up for more than 2500 ms.
     */
    private var lastClickTime: Long = 0

    private val viewModel by viewModel<BarcodePixViewModel>()

    /**
     * The two context-based trackers are built lazily on first use, so that use must happen while
     * the fragment is attached.
     */
    private val analyticsTrackerC: BarcodeTracking by lazy {
        BarcodeTracking(requireContext())
    }

    private val analyticsTrackerB: BarcodeAppAnalytics by lazy {
        BarcodeAppAnalytics(requireContext())
    }

    private val analyticsTracker: BarcodeAnalytics by lazy {
        BarcodeAnalytics()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The container is asserted non-null, and passing attachToRoot false leaves adding the
        // root view to the fragment manager.
        _binding = FragmentBarcodeBinding.inflate(inflater, container!!, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the binding here keeps this fragment from holding views after they are
        // destroyed. Observers end on their own because they are tied to viewLifecycleOwner.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before setupFragment, whose observeViewModel is the first access to the lazily
        // resolved viewModel.
        AppModuleLoader.loadModules()
        // Runs once per view, so listeners and observers are attached a single time.
        setupFragment()
    }

    private fun setupFragment() {
        // paymentItem must be read before anything calls getBarcode or updateStatusView, and
        // observers are attached before loadBarcode sends the request.
        readArguments()
        setupListeners()
        observeViewModel()
        loadBarcode()
        startTracking()
    }

    private fun loadBarcode() {
        // Hides the shimmer, both error views and the content before the request. The loading
        // callback of observeAll then drives the shimmer. The retry button reuses this same path.
        resetViewsState()
        viewModel.getInvoicePayment(PaymentType.BARCODE.tag)
    }

    private fun readArguments() {
        paymentItem =
            activity
                ?.intent
                ?.extras
                ?.getParcelable("PAYMENT_ITEM")
    }

    private fun setupListeners() {
        with(binding) {
            customBarcode.apply {
                // Send shares the raw barcode, not the formatted preview, and then records the
                // send events.
                setSendButton(click = {
                    sendBarcode(getBarcode())
                    stopTracking()
                })
                setCopyButton(click = {
                    copyBarcode(getBarcode())
                    pauseTracking()
                    Toast
                        .makeText(context, getString(R.string.copy_code), Toast.LENGTH_LONG)
                        .show()
                })
            }
            // The return button finishes the whole host activity, not just this fragment.
            errorViewReturn.apply {
                setImage(R.drawable.ic_warning_blue)
                setText(getString(R.string.string_try_latter))
                setButtonClick {
                    activity?.finish()
                }
            }
            errorViewTryAgain.setRefreshClick {
                loadBarcode()
            }
        }
    }

    private fun observeViewModel() {
        // observeAll routes success, failure and loading state to these three handlers.
        viewModel.invoicePaymentResult.observeAll(viewLifecycleOwner, ::loadDataInView, ::showError, ::showHideLoadingView)
        viewModel.renlaTraEvents.observeResult(viewLifecycleOwner, ::goToM4UFragment, ::showErrorM4U)
        // generateProtocol is only called after a successful Google Pay result. So a failed
        // protocol request still ends in a success dialog, only one without a protocol number.
        viewModel.protocolResult.observeResult(viewLifecycleOwner, ::dialogWithProtocolSuccess, ::dialogSuccessWithoutProtocol)
        // A Boolean result goes to generateProtocol, which acts only on true. A failure opens an
        // error dialog.
        viewModel.gPayResult.observeResult(viewLifecycleOwner, ::generateProtocol, ::showDialogErrorFromGPay)
    }

    private fun resetViewsState() {
        binding.apply {
            hideShimmer()
            errorViewReturn.setVisibleOrGone(false)
            errorViewTryAgain.setVisibleOrGone(false)
            nsvContentDataBarcode.setVisibleOrGone(false)
        }
    }

    /**
     * Returns a RecyclerView because each with block yields its last expression, here the apply in
     * bindPaymentOptions.
     */
    private fun loadDataInView(response: InvoicePaymentResponse): RecyclerView =
        with(binding) {
            errorViewReturn.setVisibleOrGone(false)
            errorViewTryAgain.setVisibleOrGone(false)
            nsvContentDataBarcode.setVisibleOrGone(true)
            invoicePaymentResponse = response
            // Status, value and due date are filled from paymentItem before the options from the
            // response are bound.
            updateStatusView()
            bindPaymentOptions(response)
        }

    private fun bindPaymentOptions(response: InvoicePaymentResponse): RecyclerView =
        with(binding) {
            customBarcode.apply {
                // The preview text comes from paymentItem's barcode, not from the response.
                setBarcodeText(getBarcode().formatPreview())
                setTitleText(response.title)
                setSubtitleText(response.subtitle)
            }
            tvOtherPaymentMethodMsgBarcode.text = response.text
            rvBucketsBarcode.apply {
                layoutManager = LinearLayoutManager(context)
                // When buckets is null no adapter is set, so the list stays empty. The layout
                // manager is set again on every load.
                response.buckets?.let { buckets ->
                    adapter =
                        BucketsAdapter(
                            bucketsList = buckets,
                            onClickOption = ::onClickOptionExpandableBank,
                            onClickBucketExpand = ::onClickToExpandable,
                            onClickBucketAction = ::onClickBucket,
                        )
                }
            }
        }

    private fun updateStatusView() =
        with(binding.customBarcode) {
            // Skipped entirely when paymentItem is null, which leaves the value, due date and
            // status views untouched.
            paymentItem?.let { item ->
                val paymentStatus = CalteLinEnum.getType(item)
                // A missing or non-numeric chargeAmount is shown as 0.0. Every dot in the
                // formatted text then becomes a comma, so "12.50" shows as "12,50".
                val chargeAmount = getValueWithBRL(item.chargeAmount?.toDoubleOrNull() ?: 0.0)
                setValueText(chargeAmount.replace(".", ","))
                // The due date is converted with the pattern "yyyy-MM-dd" and put into the
                // duedate_payment string. A null due date gives empty text.
                setDueDateText(item.dueDate?.let { getString(R.string.duedate_payment, it.convertDate("yyyy-MM-dd")) } ?: "")
                setStatusColorBarcode(ContextCompat.getColor(requireContext(), paymentStatus.statusColor))
                setStatusWithCompoundDrawablesWithIntrinsicBoundsBarcode(paymentStatus.icon)
                // For CalteLinEnum.UNKNOWN the raw item.status is shown, while the color and icon
                // still come from the enum value.
                setStatusText(
                    if (paymentStatus == CalteLinEnum.UNKNOWN) {
                        item.status
                    } else {
                        paymentStatus.statusText
                    },
                )
            }
        }

    private fun getBarcode(): String = paymentItem?.barCode ?: ""

    /**
     * Replaces every "{0}" with the barcode, so "pay?code={0}" becomes "pay?code=<barcode>".
     */
    private fun formatUrl(urlWithPlaceHolder: String): String = urlWithPlaceHolder.replace("{0}", getBarcode())

    /**
     * Nothing is shared when the fragment has no activity.
     */
    private fun sendBarcode(barcode: String) =
        activity?.let { context ->
            shareText(context, barcode, getString(R.string.send_barcode))
        }

    private fun copyBarcode(barcode: String) {
        copyToClipboardFromFragment(this, barcode, getString(R.string.copy_code))
    }

    private fun showHideLoadingView(show: Boolean) {
        if (show) {
            showShimmer()
        } else {
            hideShimmer()
        }
    }

    /**
     * Exactly one error view is shown. The forbidden flag picks retry, and anything else picks the
     * view whose button closes the activity.
     */
    private fun showErrorViews(isQueryForbidden: Boolean) {
        with(binding) {
            if (isQueryForbidden) {
                errorViewReturn.setVisibleOrGone(false)
                errorViewTryAgain.setVisibleOrGone(true)
            } else {
                errorViewReturn.setVisibleOrGone(true)
                errorViewTryAgain.setVisibleOrGone(false)
            }
        }
    }

    private fun showError(error: Throwable) {
        // error4xx is read from the view model at the moment of failure to choose between the two
        // error views.
        showErrorViews(viewModel.error4xx)
        Timber.e(error)
    }

    /**
     * The body is error.message, which can be null. The dialog is only shown while the fragment is
     * added, and closing it finishes the activity.
     */
    private fun showDialogErrorFromGPay(error: Throwable) {
        AppDialogFragment
            .Builder(
                getString(R.string.error_title_m4u).uppercase(),
                error.message,
            ).apply {
                setIcon(R.drawable.icn_feedback_erro)
                    .hideConfirm()
                    .enableConfirm()
                    .setCancelLabel(R.string.mensagem_button_fechar)
                    .setCancelListener {
                        activity?.finish()
                        dismiss()
                    }.build()
                    .also { appDialogFragment ->
                        appDialogFragment.takeIf { isAdded }?.show(
                            parentFragmentManager,
                            "M4UBarcodeWebViewFragment",
                        )
                    }
            }
    }

    /**
     * Reached when the protocol request fails. It shows the same success text as
     * dialogWithProtocolSuccess, but without a protocol number.
     */
    private fun dialogSuccessWithoutProtocol(error: Throwable) {
        AppDialogFragment
            .Builder(
                getString(R.string.title_dialog_success).uppercase(),
                getString(R.string.frase_card_success_gpay),
            ).apply {
                setIcon(R.drawable.icn_feedback_sucesso)
                    .hideConfirm()
                    .enableConfirm()
                    .setCancelLabel(R.string.mensagem_button_fechar)
                    .setCancelListener {
                        activity?.finish()
                        dismiss()
                    }.build()
                    .also { appDialogFragment ->
                        appDialogFragment.takeIf { isAdded }?.show(
                            parentFragmentManager,
                            BarcodeFragment::class.java.simpleName,
                        )
                    }
            }
    }

    /**
     * Same dialog as dialogSuccessWithoutProtocol, with the protocol number added through
     * setProtocol.
     */
    private fun dialogWithProtocolSuccess(protocol: ProtocolPostResponseM4U) {
        AppDialogFragment
            .Builder(
                getString(R.string.title_dialog_success).uppercase(),
                getString(R.string.frase_card_success_gpay),
            ).apply {
                setIcon(R.drawable.icn_feedback_sucesso)
                    .hideConfirm()
                    .enableConfirm()
                    .setProtocol(protocol.protocolNumber)
                    .setCancelLabel(R.string.mensagem_button_fechar)
                    .setCancelListener {
                        activity?.finish()
                        dismiss()
                    }.build()
                    .also { appDialogFragment ->
                        appDialogFragment.takeIf { isAdded }?.show(
                            parentFragmentManager,
                            BarcodeFragment::class.java.simpleName,
                        )
                    }
            }
    }

    private fun showShimmer() {
        binding.apply {
            // The animation is started before the layout is shown. hideShimmer does the reverse
            // order, hiding first and then stopping.
            shimmerLayoutBarcode.startShimmerAnimation()
            shimmerLayoutBarcode.setVisibleOrGone(true)
        }
    }

    private fun hideShimmer() {
        binding.apply {
            shimmerLayoutBarcode.setVisibleOrGone(false)
            shimmerLayoutBarcode.stopShimmerAnimation()
        }
    }

    private fun onClickBucket(bucket: Bucket) {
        // Example: with lastClickTime at 10000, a tap at 11000 gives a gap of 1000, which is under
        // 2500, so it is ignored. A tap at 12600 is accepted. Only accepted taps move
        // lastClickTime.
        val currentTime = SystemClock.elapsedRealtime()
        if (currentTime - lastClickTime < MIN_CLICK_INTERVAL_MS) {
            return
        }
        lastClickTime = currentTime

        // Bucket ids are matched exactly. Any id other than "cc", "virtual" or "googlePay" goes
        // the link route.
        when (bucket.id) {
            "cc", "virtual" -> handleCreditOrVirtualCardClick(bucket)

            "googlePay" -> handleGooglePayClick(bucket)

            else -> handleOtherPaymentClick(bucket)
        }

        // Tracking runs after dispatch for every accepted click, whatever branch was taken. The
        // screen update is skipped when removeHyphens returns null.
        bucket.title?.let { title ->
            trackPaymentMethod(title)
            title.removeHyphens()?.let(::updateTrackingScreen)
        }
    }

    private fun handleCreditOrVirtualCardClick(bucket: Bucket) {
        // selectedBucket changes and the request is sent only when the amount parses, for example
        // "12,34" sends 1234.
        val amount = parseAmount(paymentItem?.chargeAmount)
        amount?.let {
            selectedBucket = bucket
            viewModel.getRenlaTra(getBarcode(), it)
        }
    }

    private fun handleGooglePayClick(bucket: Bucket) {
        // Unlike the card branch, the bucket is stored before the amount is parsed. So an
        // unparseable amount still replaces selectedBucket, but no request is sent.
        selectedBucket = bucket
        val amount = parseAmount(paymentItem?.chargeAmount)
        amount?.let {
            viewModel.getRenlaTra(getBarcode(), it)
        }
    }

    private fun handleOtherPaymentClick(bucket: Bucket) {
        // With a null or empty url nothing happens at all, not even the copy.
        if (!bucket.url.isNullOrEmpty()) {
            try {
                // The barcode is copied before the link opens, so it is already on the clipboard
                // when the other app comes up.
                copyBarcode(getBarcode())
                bucket.url?.takeIf { it.isNotEmpty() }?.let {
                    openLinkFromFragment(this@BarcodeFragment, formatUrl(it))
                }
            } catch (e: Exception) {
                // A failure to copy or open the link is logged and tracked with isSuccess false.
                Timber.e(e)
                bucket.title?.let { title ->
                    trackPaymentMethod(title, false)
                }
            }
        }
    }

    /**
     * Strips commas and dots, e.g. "12,34" gives 1234 and "1.234,56" gives 123456. A null input
     * gives null and no token is requested. Other leftover characters, an empty string or a value
     * beyond Int range also give null.
     */
    private fun parseAmount(chargeAmount: String?): Int? = chargeAmount?.replace(",", "")?.replace(".", "")?.toIntOrNull()

    private fun onClickOptionExpandableBank(
        title: String,
        option: Option,
    ) {
        try {
            // Copying and tracking happen before any link opens, and they run even when no link is
            // available.
            copyBarcode(getBarcode())
            option.name?.let { optionName ->
                updateTrackingScreen(optionName)
                // A section title of exactly "Seu Banco" is tracked as "Debito". Every other title
                // is tracked as "Outras Formas de Pagamento".
                analyticsTracker.trackPaymentEvent(
                    if (title == "Seu Banco") "Debito" else "Outras Formas de Pagamento",
                    optionName,
                )
            }
            // A non-empty url opens directly, an empty url falls back to the googlePlay link, and
            // a null url opens nothing.
            option.url?.let { url ->
                if (url.isNotEmpty()) {
                    openLinkFromFragment(this@BarcodeFragment, url)
                } else {
                    option.googlePlay?.let { googlePlay ->
                        openLinkFromFragment(this@BarcodeFragment, googlePlay)
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            option.name?.let { optionName ->
                analyticsTracker.trackPaymentEvent(title, optionName, false)
            }
        }
    }

    private fun onClickToExpandable(
        position: Int,
        title: String,
    ) {
        binding.nsvContentDataBarcode.apply {
            // post defers the scroll to a later pass of the main thread, after the expand click
            // has returned.
            post {
                // The position from the adapter is used as the vertical scroll target.
                smoothScrollTo(0, position)
            }
        }
        updateTrackingScreen(title)
    }

    private fun goToM4UFragment(barCode: ResponsePostAuthCodePaymentCheckoutBarcode) {
        // Stored before branching, because the Google Pay path reads it later in
        // processWalletToken.
        authCode = barCode.authCode.toString()
        // Nothing happens if no bucket was stored. On a failed request, showErrorM4U runs instead
        // and selectedBucket is left as it is.
        selectedBucket?.let { bucket ->
            if (bucket.id == "googlePay") {
                handleGooglePay(bucket)
            } else {
                // The web view gets the bucket url, the auth code, the raw barcode and the bucket
                // title under these keys.
                findNavController().navigate(
                    R.id.to_fragmentMQuatroUBarcodeWebView,
                    Bundle().apply {
                        putString("url", bucket.url)
                        putString("authCode", authCode)
                        putString("barCode", getBarcode())
                        putString("paymentChoicePayNow", bucket.title)
                    },
                )
            }
        }
    }

    private fun handleGooglePay(bucket: Bucket) {
        // GooglePayHelper is initialized with the bucket description and the raw chargeAmount text
        // only on API 24 and above. The click callback is registered either way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            GooglePayHelper.initialize(
                description = bucket.description.orEmpty(),
                price = paymentItem?.chargeAmount.orEmpty(),
                activity = requireActivity(),
            )
        }
        GooglePayHelper.setOnClickGPay(::handlePaymentSuccess)
    }

    private fun handlePaymentSuccess(paymentData: PaymentData?) {
        // A null paymentData or null JSON is ignored. JSON errors here and in processWalletToken
        // are only logged, and no dialog is shown.
        paymentData?.toJson()?.let { json ->
            try {
                val paymentInformation = JSONObject(json)
                val paymentMethodData = paymentInformation.getJSONObject("paymentMethodData")
                processWalletToken(paymentMethodData)
            } catch (e: JSONException) {
                Timber.tag("handlePaymentSuccess").e("Error: $e")
            }
        }
    }

    private fun processWalletToken(paymentMethodData: JSONObject) {
        // getJSONObject and getString throw JSONException when a key is missing, and
        // handlePaymentSuccess catches it.
        val token = paymentMethodData.getJSONObject("tokenizationData").getString("token")
        val walletRequest = WalletRequest2(token, "AndroidPay")
        // The default is debit. It switches to credit if any creditList entry contains the card
        // network, ignoring case. For example, the entry "MASTERCARD" matches the network
        // "mastercard". With an empty list it stays debit.
        var paymentTypeCode = TransactionType.DEBIT.code

        GooglePayHelper.creditList.forEach { cardNetwork ->
            if (cardNetwork.contains(paymentMethodData.getJSONObject("info").getString("cardNetwork"), ignoreCase = true)) {
                paymentTypeCode = TransactionType.CREDIT.code
            }
        }
        // The result arrives through gPayResult, which leads to generateProtocol or to the error
        // dialog.
        viewModel.setPaymentGPay(
            paymentRequest =
                PaymentRequest2(
                    paymentType = paymentTypeCode,
                    paymentMethod = "wallet",
                    wallet = walletRequest,
                ),
            tokenGPay = "token $authCode",
        )
    }

    private fun generateProtocol(wasSuccessfully: Boolean) {
        // A false result ends the flow with no dialog.
        if (wasSuccessfully) {
            viewModel.generateProtocol(barcode = getBarcode())
        }
    }

    private fun showErrorM4U(error: Throwable) {
        // The token failure is logged and a toast is shown. The user stays on the screen and can
        // tap another option.
        Timber.tag("ERRO AO PEGAR TOKEN").e(error.message.toString())
        Toast
            .makeText(requireContext(), getString(R.string.string_try_latter), Toast.LENGTH_LONG)
            .show()
    }

    private fun pauseTracking() {
        // Copy events go to all three trackers.
        analyticsTrackerC.trackCopyBarcode()
        analyticsTrackerB.trackCopyBarcodeClick()
        analyticsTracker.trackCopyBarcode()
    }

    private fun startTracking() {
        // Runs once per view creation: the screen dimension is set before the screen view is
        // recorded.
        setCustomDimension()
        analyticsTrackerB.trackScreenView()
    }

    private fun stopTracking() {
        // Send events go to all three trackers.
        analyticsTrackerC.trackSendBarcode()
        analyticsTrackerB.trackSendBarcodeClick()
        analyticsTracker.trackSendBarcodeSms()
    }

    private fun updateTrackingScreen(title: String) {
        // Button clicks go only to the two context-based trackers. analyticsTracker is not called
        // here.
        analyticsTrackerC.trackButton(title)
        analyticsTrackerB.trackBarcodeButtonClick(title)
    }

    private fun setCustomDimension() {
        analyticsTrackerC.trackScreen(getString(R.string.customDimensionBarcode))
    }

    private fun trackPaymentMethod(
        event: String,
        isSuccess: Boolean = true,
    ) {
        // Only these three exact, case-sensitive titles are tracked, and any other title records
        // nothing. "Google Pay" uses the same fixed text for both label and method.
        when (event) {
            "Google Pay" ->
                analyticsTracker.trackPaymentEvent(
                    label = "Google Pay",
                    paymentMethod = "Google Pay",
                    isSuccess = isSuccess,
                )

            "Cartão De Crédito" ->
                analyticsTracker.trackPaymentEvent(
                    label = "Cartao de Credito",
                    paymentMethod = event,
                    isSuccess = isSuccess,
                )

            "Débito Virtual Caixa - Elo" ->
                analyticsTracker.trackPaymentEvent(
                    label = "Debito Caixa Elo",
                    paymentMethod = event,
                    isSuccess = isSuccess,
                )

            else -> {}
        }
    }
}
