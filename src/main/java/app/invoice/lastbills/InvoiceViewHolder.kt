/*
 * Binds the first payment item of an invoice into a last-account card and wires the card's action
 * buttons to an inner listener that opens payment, pix, billet or stimulus flows. The presenter
 * created in init calls back into the show/hide methods here: showInvoiceWithStimulus leads to
 * bindInvoice, then setupActions, then the listener's handlers. A loading dialog is shared between
 * showRetry, which creates it, and showInvoiceDetails, which dismisses it. The listener also keeps
 * a per-msisdn access record in ModuleHawk under the key "EvaluationControlEntity". Several paths
 * cast the context to MainActivity, so the holder expects to live inside that activity.
 */
package app.invoice.lastbills

import android.content.Context
import android.content.Intent
import android.net.ParseException
import android.net.Uri
import android.os.SystemClock
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import app.analytics.home.HomeTracker
import app.analytics.lastaccount.LastAccountTracker
import app.analytics.segment.SegmentTracker
import app.balancehistory.ConfigManager
import app.caltelin.presenter.CalteLinPresenter
import app.invoice.status.CalteLinHelper
import app.caltelin.view.CalteLinListener
import app.caltelin.view.InvoiceDetailView
import app.caltelin.view.InvoiceStatusView
import feature.plan.tracking.PlanParams
import feature.plan.tracking.PlanTrackerHolder
import app.dialog.AppDialog2
import app.dialog.BaseFragment
import app.flutter.bridge.FlutterBridge
import app.glassbox.message.MessageFormatter
import app.glassbox.report.ErrorReporter
import app.home.bottomnav.BottomMenuHelper
import app.payment.PaymentNavigator
import app.permission2.CurrencyFormat
import app.permission2.DateUtils
import app.text.ResolveCallback
import app.text.openLink
import app.text.openLinkWithCallback
import app.toast.CustomToast
import app.ui.base3.BaseViewHolder
import app.ui.helpers.CrashReporter
import app.util.AppUtils2
import app.util.ShowPointsEnum
import br.com.timbrasil.valrobex.R
import data.prefs.LoginPreferences

import com.accenture.valrobex.activities.MainActivity
import com.accenture.valrobex.model.appSetup.Module
import com.valrobex.core.manager.ProfileManager
import com.valrobex.essential.cache.hawk.evaluationcontrol.entity.EvaluationControlEntity
import com.valrobex.essential.cache.hawk.evaluationcontrol.repository.EvaluationControlRepository
import com.valrobex.essential.cache.hawk.init.ModuleHawk
import com.valrobex.essential.ui.customview.feature.lastaccounts.simple.SimpleLastAccountView
import com.valrobex.network.feature.app.pelbeza.data.entity.PelbeZaResponse
import com.valrobex.network.feature.caltelin.model.domain.CalteLinDomain
import com.valrobex.network.feature.caltelin.model.domain.PaymentItemsItemDomain
import com.valrobex.network.feature.caltelin.model.enumerator.CalteLinEnum
import com.valrobex.network.feature.toggle.SharedPreferenceToggle
import com.valrobex.network.feature.toggle.ToggleEnum
import com.valrobex.network.feature.toggle.ToggleManager

import java.io.File
import timber.log.Timber

class InvoiceViewHolder(
    itemView: View,
    private val context: Context,
    private val fragment: BaseFragment,
    private val viewName: String,
) : BaseViewHolder<InvoiceStatusView>(itemView), InvoiceDetailView {
    /**
     * Assigned only by showRetry; showInvoiceDetails dismisses it, so showRetry must have run
     * first or reading this lateinit field throws UninitializedPropertyAccessException.
     */
    private lateinit var seeAccountLoadingDialog: AppDialog2

    /**
     * Set by loadPixModule only when the config holds a "pix" module; otherwise it stays null.
     */
    private var pixModule: Module? = null
    /**
     * elapsedRealtime of the last accepted Flutter pix tap, starting at 0; used by onPixRequested
     * to drop taps that come too close together.
     */
    private var lastPixClickTime = 0L

    private val lastAccountView: SimpleLastAccountView = itemView.findViewById(R.id.card_last_account)

    private val invoiceCache: PlanTrackerHolder =
        PlanTrackerHolder(
            context,
            ProfileManager.getPlanCode() ?: "",
        )
    private val loginInvoiceCache: PlanParams = PlanParams(context, ProfileManager.getPlanCode() ?: "")

    private val screenTracker: SegmentTracker = SegmentTracker(context)
    private val actionTracker: HomeTracker = HomeTracker(context)
    private val eventTracker: LastAccountTracker = LastAccountTracker()

    /**
     * Replaced with a fresh repository on every checkEvaluation call, so lookups there use a new
     * instance each time.
     */
    private var evaluationRepository = EvaluationControlRepository()

    /**
     * createPresenter must run first because hideLoading is called on the presenter it assigns.
     * Property initializers declared below this block, such as actionListener, are not yet set
     * while it runs.
     */
    init {
        createPresenter()
        loadPixModule()
        presenter.hideLoading()
    }

    /**
     * Assigns the inherited presenter field and returns the same instance.
     */
    override fun createPresenter(): InvoiceStatusView {
        presenter = CalteLinPresenter(this, context)
        return presenter
    }

    /**
     * Receives every click installed by setupActions; each handler here does the navigation work,
     * while setupActions fires the tracking calls.
     */
    private val actionListener =
        object : CalteLinListener {
            // Built once when the listener is created. Its counter, status and date are the
            // defaults used for a new record. toLong throws NumberFormatException if the stored
            // login is not numeric, which would fail construction of the holder.
            private val evaluationEntity =
                EvaluationControlEntity(
                    msisdn = LoginPreferences.getLogin(context).toLong(),
                    accessCounter = 0,
                    lastAccessDate = AppUtils2.getStringDateCurrent(),
                    status = 0,
                )

            // A null item does nothing. Code, amount and status travel as extras to the Flutter
            // route.
            override fun onPixRequested(data: PaymentItemsItemDomain?) {
                data?.also { invoice ->
                    val code = invoice.urlPix
                    val value = invoice.chargeAmount
                    val status = invoice.status

                    val extraData =
                        hashMapOf<String, Any?>(
                            "pix_code" to code,
                            "pix_value" to value,
                            "status" to status,
                        )
                    // Either the stored toggle or the in-memory flag sends the flow to Flutter;
                    // otherwise the native payment screen opens.
                    if (SharedPreferenceToggle.getOption(context, ToggleEnum.PAYMENT_PIX_FLUTTER) || ToggleManager.paymentPixFlutter) {
                        // Ignore repeated taps within 2.5 seconds
                        if (SystemClock.elapsedRealtime() - lastPixClickTime < 2500L) return
                        // Updated only when a tap is accepted. Example: taps at 10000 ms, 12000 ms
                        // and 12600 ms; the second is dropped (2000 < 2500), the third passes
                        // (2600 ms after the first).
                        lastPixClickTime = SystemClock.elapsedRealtime()
                        // The route and extras are pushed before the activity intent is built and
                        // started.
                        FlutterBridge.pushRoute("/invoicePixPay", extraData, context)
                        val intent = FlutterBridge.flutterActivityIntent?.build(fragment.requireContext())
                        // The non-null assertion throws NullPointerException when the bridge has
                        // no activity intent builder.
                        PaymentNavigator.startIntent(fragment.requireContext(), intent!!)
                    } else {
                        PaymentNavigator.openPayment(context, invoice, true, "pix")
                    }
                }
            }

            // Same navigator as the native pix path, but with "barcode" as the method; a null item
            // does nothing.
            override fun onDetailsRequested(data: PaymentItemsItemDomain?) {
                data?.also { invoice ->
                    PaymentNavigator.openPayment(context, invoice, true, "barcode")
                }
            }

            // setupActions passes the item's id as dueDate and its status as value. Any exception
            // from the evaluation bookkeeping or the presenter calls is shown as the error dialog
            // instead of propagating.
            override fun onPaymentRequested(
                dueDate: String?,
                value: String?,
            ) {
                try {
                    checkEvaluation()
                    presenter.showMessage(dueDate)
                    presenter.showStatus(value, true)
                } catch (e: Exception) {
                    showErrorDialog()
                }
            }

            // A null or empty link does nothing. When the "pay-now" module has a "url" property,
            // that URL replaces the item's link; otherwise the link itself is opened in a browser.
            override fun onBarcodeRequested(link: String?) {
                if (!link.isNullOrEmpty()) {
                    CustomToast.create(context, R.string.bill_flex_message_redirect_browser, Toast.LENGTH_LONG).show()
                    val moduleUrl = getPayNowModule()?.propertiesMap?.get("url") as String?
                    val uri: Uri = Uri.parse(moduleUrl ?: link)
                    context.startActivity(Intent(Intent.ACTION_VIEW, uri))
                }
            }

            // A create stores a new one-element list. An update writes an incremented copy of the
            // current user's record, or the fresh default entity when no record is found. Only
            // android.net.ParseException is caught and logged.
            private fun updateEvaluation(isCreate: Boolean) {
                if (isCreate) {
                    storeEvaluation()
                } else {
                    try {
                        EvaluationControlRepository().also { repository ->
                            repository.update(incrementAccessCounter(repository) ?: evaluationEntity)
                        }
                    } catch (e: ParseException) {
                        Timber.e(e)
                    }
                }
            }

            // No stored key: a new record is written. Key stored and a record for the current
            // msisdn exists: its counter is incremented. Key stored but no record for this msisdn:
            // nothing is written.
            private fun checkEvaluation() {
                evaluationRepository = EvaluationControlRepository()

                if (!hasStoredEvaluation()) {
                    updateEvaluation(true)
                    return
                }

                val currentMsisdn = LoginPreferences.getLogin(context)

                if (hasEvaluation(currentMsisdn.toLong())) {
                    updateEvaluation(false)
                }
            }

            private fun hasEvaluation(msisdn: Long): Boolean = evaluationRepository.getByMsisdn(msisdn) != null

            // Checks only that the key exists in ModuleHawk, not whose records it holds.
            private fun hasStoredEvaluation(): Boolean {
                return ModuleHawk.contains("EvaluationControlEntity")
            }

            // Overwrites any list already stored under the key with a list holding just this
            // listener's entity.
            private fun storeEvaluation() {
                val evaluations = mutableListOf<EvaluationControlEntity>()
                evaluations.add(evaluationEntity)
                ModuleHawk.put("EvaluationControlEntity", evaluations)
            }

            // Returns a copy with only the counter advanced (for example 3 becomes 4), keeping
            // msisdn, date and status; returns null when the current login has no record.
            private fun incrementAccessCounter(repository: EvaluationControlRepository): EvaluationControlEntity? {
                return repository.getByMsisdn(LoginPreferences.getLogin(context).toLong())?.let { existingRecord ->
                    EvaluationControlEntity(
                        msisdn = existingRecord.msisdn,
                        accessCounter = existingRecord.accessCounter + 1,
                        lastAccessDate = existingRecord.lastAccessDate,
                        status = existingRecord.status,
                    )
                }
            }

            // Does nothing unless the item has a pix URL. Both the pix URL and the PelbeZa URL are
            // opened, in that order, and only the second reports success or failure to the tracker
            // under the PelbeZa name.
            override fun onStimulusRequested(
                invoice: PaymentItemsItemDomain?,
                pelbeZa: PelbeZaResponse,
            ) {
                invoice?.urlPix?.also { urlPix ->
                    openLink(context, urlPix)
                    CustomToast.create(
                        context,
                        R.string.redirect_for_site,
                        Toast.LENGTH_LONG,
                    ).show()

                    val link = pelbeZa.url
                    screenTracker.trackPayWithC6()

                    context.openLinkWithCallback(
                        link,
                        object : ResolveCallback {
                            override fun onSuccess() {
                                eventTracker.trackUltimaConta(pelbeZa.name, "Sucesso")
                            }

                            override fun onFailure() {
                                eventTracker.trackUltimaConta(pelbeZa.name, "Falha")
                            }
                        },
                    )
                }
            }
        }

    /**
     * A null file yields null, which makes showInvoicePdf do nothing. The authority is the package
     * name plus a fixed suffix and has to match a FileProvider declared for the app, or
     * getUriForFile throws.
     */
    private fun getFileUri(file: File?): Uri? {
        return if (file != null) {
            FileProvider.getUriForFile(
                context,
                context.applicationContext.packageName + ".com.accenture.valrobex.util.GenericFileProvider",
                file,
            )
        } else {
            null
        }
    }

    /**
     * Dismisses the dialog created in showRetry.
     */
    override fun showInvoiceDetails() {
        seeAccountLoadingDialog.dismissSafely()
    }

    /**
     * Any exception, including FileProvider rejecting the file or the MainActivity cast in
     * openDownloadedFile, shows the error dialog and is recorded.
     */
    override fun showInvoicePdf(pdfFile: File?) {
        try {
            val uri = getFileUri(pdfFile)
            uri?.let {
                openDownloadedFile(it)
            }
        } catch (e: Exception) {
            showErrorDialog()
            CrashReporter.recordException(e)
        }
    }

    /**
     * Looked up from the config on every call, so config changes are picked up without caching.
     */
    private fun getPayNowModule(): Module? = ConfigManager.getInstance(context).config2.getModuleByName("pay-now")

    override fun hideLoading() {
        lastAccountView.hideLoadingState()
    }

    /**
     * An empty state is shown with the same error dialog used for failures.
     */
    override fun showEmptyState() {
        showErrorDialog()
    }

    /**
     * Fires only the tracking events for "see all accounts"; the tab switch happens in
     * setupSeeMoreAction.
     */
    private fun resetAndOpenHome() {
        screenTracker.trackViewAllAccounts()
        actionTracker.trackViewMoreAccountsClick()
        screenTracker.trackScreen("android/home/ultima-conta")
        actionTracker.trackScreenView()
    }

    /**
     * Leaves pixModule unchanged when the config has no "pix" module.
     */
    private fun loadPixModule() {
        ConfigManager.getInstance(context).config2.getModuleByName("pix")?.let {
            pixModule = it
        }
    }

    /**
     * The reload button only asks the presenter to hide loading.
     */
    override fun showError() {
        lastAccountView.showReloadState(::reload)
    }

    /**
     * Clicks do nothing unless the context is a MainActivity; the smart cast gives access to its
     * flag and bottom navigation. The flag is set before the bills tab is selected.
     */
    private fun setupSeeMoreAction() {
        lastAccountView.setOnClickSeeMoreAccount {
            if (context is MainActivity) {
                resetAndOpenHome()
                context.isCalledByHome = true
                context.getBottomNavigationView().selectedItemId = R.id.nav_contas
            }
        }
    }

    /**
     * The list is not used; this only clears the card's loading state.
     */
    override fun showPaymentItems(paymentItems: List<PaymentItemsItemDomain>) {
        lastAccountView.hideLoadingState()
    }

    /**
     * Adds options according to the item's status. The pix, barcode and PelbeZa options are each
     * added independently, and each click handler calls the listener before tracking.
     */
    private fun setupActions(
        paymentItem: PaymentItemsItemDomain,
        pelbeZa: PelbeZaResponse?,
    ) {
        val isPixAvailable =
            CalteLinHelper.canPayWithPix(
                paymentItem.status,
                paymentItem.urlPix,
            )

        if (isPixAvailable) {
            lastAccountView.setPixOption {
                actionListener.onPixRequested(paymentItem)
                screenTracker.trackPix()
                actionTracker.trackPixClick()
            }
        }

        // Only a status whose findStatus result has a barcode gets the barcode option.
        when (CalteLinHelper.findStatus(paymentItem.status).hasBarcode) {
            true -> {
                lastAccountView.setBarcodeOption {
                    actionListener.onDetailsRequested(paymentItem)
                    screenTracker.trackPayBarcode()
                    actionTracker.trackPayBarcodeClick()
                }
            }
            false -> Unit
        }

        // The PelbeZa option needs both an available barcode for the status and a non-null
        // response.
        if (CalteLinHelper.isBarcodeAvailable(paymentItem.status) &&
            pelbeZa != null
        ) {
            lastAccountView.setPelbeZaOption(
                title = pelbeZa.name,
                description = pelbeZa.text,
            ) {
                actionListener.onStimulusRequested(paymentItem, pelbeZa)
            }
        }

        when {
            // First match wins: eligible customers get the billet option whatever the status,
            // others get the see-account option only for a non-cancelled status, and an ineligible
            // customer with a cancelled item gets neither.
            BottomMenuHelper.isCustomerEligible() -> {
                lastAccountView.setSeeBilletOption {
                    actionListener.onBarcodeRequested(paymentItem.linkBB)
                    screenTracker.trackViewPdf()
                    actionTracker.trackViewPdfClick()
                }
            }
            CalteLinHelper.isNotCancelled(paymentItem.status) -> {
                lastAccountView.setSeeAccountOption {
                    actionListener.onPaymentRequested(paymentItem.id, paymentItem.status)
                    screenTracker.trackViewPdf()
                    actionTracker.trackViewPdfClick()
                }
            }
        }
    }

    override fun showInvoiceWithStimulus(
        invoice: CalteLinDomain?,
        response: PelbeZaResponse?,
    ) {
        val paymentItems = invoice?.paymentItems

        // Loading is cleared before the result is known, so both the bound card and the
        // unavailable message appear without a spinner.
        hideLoading()

        // Only the first item is bound. A null invoice, a null list or an empty list shows the
        // unavailable message.
        paymentItems?.toList()?.takeIf { it.isNotEmpty() }?.also {
            bindInvoice(it[0], response)
            showPaymentItems(it)
        } ?: run {
            showContent()
        }
    }

    /**
     * Fills the card's text, status and colors from the item and the CalteLinEnum state derived
     * from it, then installs the click actions. The actions are installed again on every bind.
     */
    private fun bindInvoice(
        paymentItem: PaymentItemsItemDomain,
        response: PelbeZaResponse?,
    ) {
        val state = CalteLinEnum.getType(paymentItem)
        state.also { invoiceState ->

            if (BottomMenuHelper.isCustomerEligible()) {
                // Eligible customers get different header texts; others keep the card's existing
                // texts.
                lastAccountView.setBodyText(context.getString(R.string.last_billets_title))
                lastAccountView.setPixTitle(context.getString(R.string.last_digital_bill_all_invoices))
            }

            lastAccountView.setBodyDescription(
                context.getString(
                    R.string.invoice_date,
                    DateUtils.getMonthLabel(paymentItem.dueDate, false),
                    DateUtils.convertDateToBrDate(paymentItem.dueDate),
                ),
            )
            val formatted =
                CurrencyFormat.getValueWithBRL(paymentItem.chargeAmount)
            // Every dot in the formatted amount becomes a comma, e.g. "R$ 10.50" is shown as "R$
            // 10,50".
            lastAccountView.setBodyTitle(formatted.replace(".", ","))

            lastAccountView.setStatusText(paymentItem.status)
            lastAccountView.getStatusTextView(state.statusColor)
            lastAccountView.setStatusIcon(
                ContextCompat.getDrawable(context, invoiceState.icon),
            )
            lastAccountView.setBackgroundOptions(R.color.white)

            CalteLinHelper.bindMessage(
                lastAccountView.getTextView(),
                invoiceState,
            )

            setupActions(paymentItem, response)

            setupSeeMoreAction()
        }
    }

    /**
     * The MIME type comes from the content resolver, and the read grant lets the viewing app open
     * the content URI. The context must be a MainActivity for the result callback that follows the
     * launch.
     */
    private fun openDownloadedFile(uri: Uri) {
        val intent =
            Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, context.contentResolver.getType(uri))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(intent)
        (context as MainActivity).onResult(ShowPointsEnum.DOWNLOAD_INVOICE)
    }

    /**
     * The custom error event is reported before the dialog is built. An IllegalStateException,
     * such as parentFragmentManager being read while the fragment has no manager, is recorded
     * instead of shown.
     */
    private fun showErrorDialog() {
        try {
            ErrorReporter.reportCustomEvent(
                "errorMessage",
                MessageFormatter.formatViewError(
                    viewName,
                    context.getString(R.string.see_account_unavailable),
                ),
                "xFalhaAoBaixarPDF",
            )
            AppDialog2
                .Builder(
                    R.string.error,
                    R.string.see_account_unavailable,
                )
                .setActivity(fragment.activity)
                .setIconResid(R.drawable.icn_feedback_erro)
                .hideConfirm()
                .build()
                .showIfPossible(
                    fragment.parentFragmentManager,
                    javaClass.name,
                )
        } catch (e: IllegalStateException) {
            CrashReporter.recordException(e)
        }
    }

    private fun reload() {
        presenter.hideLoading()
    }

    /**
     * Despite its name, this shows the unavailable message inside the card;
     * showInvoiceWithStimulus uses it for a missing or empty item list.
     */
    override fun showContent() {
        lastAccountView.showErrorMessage(
            CalteLinHelper.getMessageUnavailable(context),
        )
    }

    /**
     * Builds a loading dialog that cannot be cancelled and keeps it in the field for
     * showInvoiceDetails to dismiss. If building or showing fails, the failure is only recorded,
     * and the field may remain unset.
     */
    override fun showRetry() {
        try {
            seeAccountLoadingDialog =
                AppDialog2
                    .Builder(
                        R.string.title_popup_download,
                        R.string.text_popup_download,
                    ).setActivity(fragment.context as MainActivity)
                    .setIconResid(R.drawable.icn_feedback_alert)
                    .hideConfirm()
                    .notCancelable()
                    .showBlueLoading()
                    .build()

            seeAccountLoadingDialog.show((context as MainActivity).supportFragmentManager, "downloadDialog")
        } catch (e: Exception) {
            CrashReporter.recordException(e)
        }
    }

    companion object
}
