/*
 * Runs a card that lists the latest bills and switches it between loading, error, empty and list
 * states by toggling the visibility of views found in the item view. A presenter created at
 * construction calls back into the InvoiceDetailView methods here. showInvoiceWithStimulus fills
 * the RecyclerView with an adapter and a listener. The listener's callbacks send each bill action
 * to tracking and then to a native payment screen, a Flutter route, the browser, the clipboard or
 * the presenter. Calls share state: pages caps the rows, lastClickTime debounces Pix taps, and the
 * download dialog is built by showRetry and dismissed by showInvoiceDetails.
 */
package app.invoice.lastbills

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.accounts2.AccountEventTracker
import app.segment.accounts.SegmentAccountTracker
import app.analytics.base.FirebaseTracker
import app.glassbox.message.MessageFormatter
import app.glassbox.report.ErrorReporter
import app.ui.helpers.CrashReporter
import app.text.ResolveCallback
import app.text.copyToClipboard
import app.text.openLinkWithCallback
import app.feedback.setVisibleOrGone
import app.payment.PaymentNavigator
import data.prefs.LoginPreferences
import app.flutter.bridge.FlutterBridge
import app.identity.UserType
import app.caltelin.presenter.CalteLinPresenter
import app.caltelin.view.CalteLinListener
import app.caltelin.view.InvoiceDetailView
import app.caltelin.view.InvoiceStatusView
import app.caltelin.adapter.BillItem
import app.caltelin.adapter.BillsAdapter
import feature.plan.tracking.PlanParams
import feature.plan.tracking.PlanTracker
import feature.plan.tracking.PlanTrackerHolder
import app.ui.base3.BaseViewHolder
import app.toast.CustomToast
import app.balancehistory.ConfigManager
import app.dialog.AppDialog2
import app.dialog.MyAccountFragment
import app.util.AppUtils2
import app.util.ShowPointsEnum
import br.com.timbrasil.valrobex.R
import com.accenture.valrobex.activities.MainActivity
import com.accenture.valrobex.model.appSetup.Module
import com.valrobex.core.manager.ProfileManager
import com.valrobex.essential.cache.hawk.evaluationcontrol.entity.EvaluationControlEntity
import com.valrobex.essential.cache.hawk.evaluationcontrol.repository.EvaluationControlRepository
import com.valrobex.essential.cache.hawk.init.ModuleHawk
import com.valrobex.network.feature.app.pelbeza.data.entity.PelbeZaResponse
import com.valrobex.network.feature.caltelin.model.domain.CalteLinDomain
import com.valrobex.network.feature.caltelin.model.domain.PaymentItemsItemDomain
import com.valrobex.network.feature.toggle.SharedPreferenceToggle
import com.valrobex.network.feature.toggle.ToggleEnum
import com.valrobex.network.feature.toggle.ToggleManager
import java.io.File

/**
 * Exibe as últimas faturas em um card dentro de MyAccountFragment.
 * O card exibe um loading enquanto carrega, erro com retry, empty state e a lista de faturas.
 */
class LastBillsCard(
    view: View?,
    private val context: Context,
    private val fragment: MyAccountFragment,
    private var pages: Int,
    private val viewName: String
) : BaseViewHolder<InvoiceStatusView?>(view), InvoiceDetailView {

    /**
     * Download-progress dialog. showRetry assigns it and showInvoiceDetails dismisses it, so
     * showRetry must run first or this lateinit read fails.
     */
    private lateinit var seeAccountLoadingDialog: AppDialog2
    /**
     * Module read from the app config in redirectToBrowser. It is null until the first lookup and
     * then holds the latest result.
     */
    private var payNowModule: Module? = null
    private lateinit var firebaseTracker: FirebaseTracker
    private lateinit var planTrackerHolder: PlanTrackerHolder
    private lateinit var planParams: PlanParams
    /**
     * A new repository replaces this on every checkEvaluation call and again in
     * registerEvaluation(false), and the listener helpers read it through this field.
     */
    private var evaluationControlRepository: EvaluationControlRepository? = null
    /**
     * elapsedRealtime of the last accepted Flutter Pix click. It starts at 0, so the first click
     * passes once the device has been up for at least MIN_CLICK_INTERVAL. Every listener from
     * createListener shares it.
     */
    private var lastClickTime: Long = 0

    /**
     * Each view is looked up once, on first access. When the card is built with a null view, all
     * of them stay null and every visibility change is skipped.
     */
    private val recyclerView: RecyclerView? by lazy {
        view?.findViewById(R.id.rv_last_bills_my_tim)
    }
    private val errorView: ConstraintLayout? by lazy {
        view?.findViewById(R.id.in_last_bills_error_my_tim)
    }
    private val emptyView: ConstraintLayout? by lazy {
        view?.findViewById(R.id.in_last_bills_empty_state_my_tim)
    }
    private val refreshImage: ImageView? by lazy {
        view?.findViewById(R.id.refresh_card_image)
    }
    private val loadingView: View? by lazy {
        view?.findViewById(R.id.in_last_bills_loading_my_tim)
    }
    private val accountTracker by lazy { AccountEventTracker(context) }
    private val segmentTracker by lazy { SegmentAccountTracker(context) }
    private val planTracker by lazy { PlanTracker() }

    /**
     * Kotlin runs initializers in declaration order, so the lazy delegates above already exist
     * when hideLoading reads them. The card starts with the loading view shown, then builds the
     * trackers and the presenter. Last it calls the presenter's hideLoading, the same call that
     * refresh and the error retry icon make.
     */
    init {
        hideLoading()
        initTrackers()
        initPresenter()
    }

    /**
     * Stores the CalteLinPresenter in the base class presenter field and also returns it. The
     * presenter receives this card as its view, which is how the show callbacks below are reached.
     */
    override fun createPresenter(): InvoiceStatusView {
        val invoicePresenter = CalteLinPresenter(this, fragment.requireContext())
        presenter = invoicePresenter
        return invoicePresenter
    }

    private fun initPresenter() {
        createPresenter()
        presenter?.hideLoading()
    }

    private fun initTrackers() {
        firebaseTracker = FirebaseTracker(context)

        // A missing plan code becomes an empty string for both trackers. planParams uses the
        // fragment context, so building the card before the fragment is attached makes
        // requireContext throw.
        val planType = ProfileManager.getPlanCode() ?: ""
        planTrackerHolder = PlanTrackerHolder(context, planType)
        planParams = PlanParams(fragment.requireContext(), ProfileManager.getPlanCode() ?: "")
    }

    /**
     * Closes the download dialog that showRetry opened.
     */
    override fun showInvoiceDetails() {
        seeAccountLoadingDialog.dismissSafely()
    }

    override fun showInvoicePdf(file: File) {
        try {
            // The authority is the package name plus a fixed suffix. FileProvider throws
            // IllegalArgumentException unless a provider with that authority covers the file's
            // directory.
            val uri: Uri = FileProvider.getUriForFile(
                fragment.requireContext(),
                fragment.requireContext().applicationContext.packageName + ".com.accenture.valrobex.util.GenericFileProvider",
                file
            )
            // The read-grant flag lets the receiving app open the content URI, and the MIME type
            // comes from the content resolver for that URI.
            fragment.requireContext().startActivity(
                Intent(Intent.ACTION_VIEW).setDataAndType(uri, fragment.requireContext().contentResolver.getType(uri))
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            )

            // MainActivity is notified with DOWNLOAD_INVOICE only after the viewer intent was
            // started.
            val mainActivity = context as MainActivity?
            if (mainActivity != null) {
                mainActivity.onResult(ShowPointsEnum.DOWNLOAD_INVOICE)
            }
        } catch (e: Exception) {
            // Any exception in the block ends here with the unavailable dialog and a crash record.
            // That includes no app handling ACTION_VIEW and a context that is not a MainActivity,
            // where the cast throws.
            showSeeAccountUnavailable()
            CrashReporter.recordException(e)
        }
    }

    /**
     * Despite its name, this puts the card into its loading state: list, error and empty views
     * hidden, loading view visible.
     */
    override fun hideLoading() {
        hideContent()
        errorView?.setVisibleOrGone(false)
        emptyView?.setVisibleOrGone(false)
        loadingView?.visibility = View.VISIBLE
    }

    /**
     * The presenter's empty state opens the unavailable dialog rather than the empty view, which
     * only showContent shows.
     */
    override fun showEmptyState() {
        showSeeAccountUnavailable()
    }

    override fun showError() {
        hideContent()
        errorView?.setVisibleOrGone(true)
        emptyView?.setVisibleOrGone(false)
        // Tapping refresh calls the presenter's hideLoading again. Each showError call replaces
        // the previous listener.
        refreshImage?.setOnClickListener { presenter?.hideLoading() }
        // Joins two string resources with no separator and reports them with the view name under
        // the event xFalhaAoCarregarContas.
        val errorMessage = "${context.getString(R.string.error_to_refresh)}${context.getString(R.string.card_load_failed_touch)}"
        ErrorReporter.reportCustomEvent(
            "errorMessage",
            MessageFormatter.formatCardMinhasContasError(viewName, errorMessage),
            "xFalhaAoCarregarContas"
        )
    }

    /**
     * Shows only the list. MainActivity receives whatever list is passed in, which from
     * showInvoiceWithStimulus is the full list, not the subset given to the adapter.
     */
    override fun showPaymentItems(itemsItemDomains: List<PaymentItemsItemDomain>) {
        hideContent()
        errorView?.setVisibleOrGone(false)
        emptyView?.setVisibleOrGone(false)
        recyclerView?.visibility = View.VISIBLE

        (fragment.activity as? MainActivity)?.applyPaymentItems(itemsItemDomains)
    }

    override fun showInvoiceWithStimulus(
        calteLinDomain: CalteLinDomain,
        response: PelbeZaResponse?
    ) {
        try {
            val paymentItems = calteLinDomain.paymentItems

            // The loading view is shown first, and then showPaymentItems or showContent replaces
            // it.
            hideLoading()

            if (paymentItems.isNotEmpty()) {
                val billItems = ArrayList<BillItem>()

                // A pages value of 0 means no cap. It is set once to the size of the first
                // non-empty list and kept for later calls. Example: pages 0 with 5 items sets
                // pages to 5, so a later list of 8 items shows only 5.
                if (pages == 0) {
                    pages = paymentItems.size
                }

                val userType = LoginPreferences.getLoginType(context)
                if (userType == UserType.CPFCNPJ) {
                    // coerceAtMost keeps the upper bound within the list size. Example: pages 3
                    // with 5 items gives subList(0, 3), and pages 6 with 5 items gives subList(0,
                    // 5).
                    val listItems = paymentItems.subList(0, paymentItems.size.coerceAtMost(pages))
                    for (balanceItem in listItems) {
                        billItems.add(BillItem(1000, balanceItem))
                        billItems.add(BillItem(1001, balanceItem))
                    }
                    recyclerView?.adapter = BillsAdapter(context, paymentItems.subList(0, paymentItems.size.coerceAtMost(pages)), response, createListener())
                } else {
                    recyclerView?.adapter = BillsAdapter(context, paymentItems.subList(0, paymentItems.size.coerceAtMost(pages)), response, createListener())
                }

                // A fresh LinearLayoutManager is set after each new adapter.
                recyclerView?.layoutManager = LinearLayoutManager(context)

                showPaymentItems(paymentItems)
            } else {
                // An empty item list shows the empty-state view through showContent.
                showContent()
            }
        } catch (e: Exception) {
            // A failure while building the list falls back to the error view with its retry icon.
            showError()
            CrashReporter.recordException(e)
        }
    }

    /**
     * Hides the list and the loading view. Callers then set the error and empty views themselves.
     */
    private fun hideContent() {
        recyclerView?.visibility = View.GONE
        loadingView?.visibility = View.GONE
    }

    /**
     * Each adapter gets a new listener object, but the fields it writes (lastClickTime,
     * evaluationControlRepository, payNowModule) belong to the card.
     */
    private fun createListener(): CalteLinListener {
        return object : CalteLinListener {
            override fun onPixRequested(balanceItem: PaymentItemsItemDomain?) {
                // Tracking runs before the null check, so a tap is counted even when no item
                // arrives.
                accountTracker.trackPixPayment()
                segmentTracker.trackPixSegment()

                if (balanceItem == null) return
                val pixCode = balanceItem.urlPix
                val value = balanceItem.chargeAmount
                val status = balanceItem.status
                val dueDate = balanceItem.dueDate
                val type = balanceItem.type
                val barCode = balanceItem.barCode
                val customerId = balanceItem.customerId
                val id = balanceItem.id
                val txId = balanceItem.txId
                val linkBb = balanceItem.linkBB

                // These are the keys passed with the /invoicePixPay route. Null item fields are
                // passed as null values.
                val args = HashMap<String, Any?>()
                args["pix_code"] = pixCode
                args["pix_value"] = value
                args["status"] = status
                args["due_date"] = dueDate
                args["type"] = type
                args["bar_code"] = barCode
                args["customer_id"] = customerId
                args["id"] = id
                args["tx_id"] = txId
                args["link_bb"] = linkBb

                // The native payment screen is used only while both the stored option and the
                // ToggleManager flag are off. Either one being on selects the Flutter flow.
                if (!SharedPreferenceToggle.getOption(context, ToggleEnum.PAYMENT_PIX_FLUTTER) &&
                    !ToggleManager.paymentPixFlutter
                ) {
                    PaymentNavigator.openPayment(context, balanceItem, true, "pix")
                } else {
                    // Ignora cliques repetidos antes de abrir o fluxo Flutter novamente
                    if (SystemClock.elapsedRealtime() - lastClickTime < MIN_CLICK_INTERVAL) {
                        return
                    }

                    // Example with MIN_CLICK_INTERVAL 2500: after a click accepted at 10000 ms, a
                    // tap at 11000 ms differs by 1000 and is dropped, while one at 12600 ms
                    // differs by 2600 and passes. Only the Flutter path checks or updates this
                    // time, and elapsedRealtime does not move with wall-clock changes.
                    lastClickTime = SystemClock.elapsedRealtime()
                    // The route and its arguments are pushed before the Flutter activity intent is
                    // built and started.
                    FlutterBridge.pushRoute("/invoicePixPay", args, context)
                    val initialFlutterMethod = FlutterBridge.flutterActivityIntent
                    val initialFlutterIntent = initialFlutterMethod?.build(fragment.requireContext())
                    PaymentNavigator.startIntent(fragment.requireContext(), initialFlutterIntent!!)
                }
            }

            override fun onDetailsRequested(balanceItem: PaymentItemsItemDomain?) {
                accountTracker.trackLastBillBarcodePayment()
                segmentTracker.trackBarcodeSegment()
                if (balanceItem != null) {
                    // A null item is still tracked but opens nothing.
                    PaymentNavigator.openPayment(fragment.requireContext(), balanceItem, true, "barcode")
                }
            }

            override fun onPaymentRequested(barcode: String?, type: String?) {
                accountTracker.trackViewBillPdf()
                segmentTracker.trackPdfSegment()
                // checkEvaluation runs before the presenter calls. If anything in the block
                // throws, the remaining presenter calls are skipped and the unavailable dialog
                // shows instead.
                try {
                    checkEvaluation()
                    presenter?.showMessage(barcode)
                    presenter?.showStatus(type, true)
                } catch (e: Exception) {
                    showSeeAccountUnavailable()
                }
            }

            override fun onBarcodeRequested(barcodeBill: String?) {
                accountTracker.trackViewBillPdf()
                segmentTracker.trackPdfSegment()
                redirectToBrowser(barcodeBill)
            }

            /**
             * With true, stores a fresh list holding one entity for the current login with counter
             * 0 and today's date, overwriting any list under the key. With false, loads the entity
             * for the login and writes a copy with accessCounter + 1, keeping msisdn, date and
             * status. Example: a counter of 3 is stored as 4. If no entity is found, nothing is
             * written.
             */
            fun registerEvaluation(isFirstAccess: Boolean) {
                if (isFirstAccess) {
                    val newData = ArrayList<EvaluationControlEntity>()

                    val entity = EvaluationControlEntity(LoginPreferences.getLogin(context).toLong(), 0, AppUtils2.getStringDateCurrent(), 0)
                    newData.add(entity)

                    ModuleHawk.put("EvaluationControlEntity", newData)
                } else {
                    evaluationControlRepository = EvaluationControlRepository()

                    var oldEntity = evaluationControlRepository?.getByMsisdn(LoginPreferences.getLogin(context).toLong())

                    val newEntity = oldEntity?.let { entity ->
                        EvaluationControlEntity(entity.msisdn, entity.accessCounter + 1, entity.lastAccessDate, entity.status)
                    }

                    newEntity?.let { entity ->
                        evaluationControlRepository?.update(entity)
                    }
                }
            }

            /**
             * Covers three cases. If the key is absent, a first-access record is created. If the
             * key is present with an entity for this login, its counter is incremented. If the key
             * is present without one, nothing changes.
             */
            fun checkEvaluation() {
                evaluationControlRepository = EvaluationControlRepository()

                if (!containsEvaluation()) {
                    registerEvaluation(true)
                } else {
                    val msisdn = LoginPreferences.getLogin(context).toLong()
                    if ((hasEvaluation(msisdn))) {
                        registerEvaluation(false)
                    }
                }
            }

            fun hasEvaluation(msisdn: Long): Boolean {
                return evaluationControlRepository?.getByMsisdn(msisdn) != null
            }

            fun containsEvaluation(): Boolean {
                return ModuleHawk.contains("EvaluationControlEntity")
            }

            /**
             * The barcode only gates the redirect and is not part of the opened address, which is
             * the url property of the pay-now module. The toast appears before the lookup, so it
             * still shows when the module or its url is missing.
             */
            fun redirectToBrowser(barcodeBill: String?) {
                if (barcodeBill != null && barcodeBill.isNotEmpty()) {
                    CustomToast.create(context, R.string.bill_flex_message_redirect_browser, 1).show()

                    payNowModule =
                        ConfigManager.getInstance(context)
                            .getConfig().getModuleByName("pay-now")

                    val payNow = payNowModule?.propertiesMap?.get("url") ?: return
                    val payNowLink = Intent(Intent.ACTION_VIEW, Uri.parse(payNow))
                    context.startActivity(payNowLink)
                }
            }

            /**
             * requireContext is called before the null checks, so a detached fragment throws even
             * for a null item. A null item or a null urlPix stops before any copying, toast or
             * tracking.
             */
            override fun onStimulusRequested(balanceItemsItem: PaymentItemsItemDomain?, response: PelbeZaResponse) {
                val fragmentContext = fragment.requireContext()
                if (balanceItemsItem == null) return
                val urlPix = balanceItemsItem.urlPix ?: return

                copyToClipboard(fragmentContext, urlPix)
                CustomToast.create(context, R.string.redirect_for_site, 1).show()

                val stimulusUrl = response.url

                segmentTracker.trackC6Payment()

                // The outcome is tracked under the offer name as Falha or Sucesso, depending on
                // which callback openLinkWithCallback invokes.
                fragmentContext.openLinkWithCallback(stimulusUrl, object : ResolveCallback {
                    override fun onFailure() {
                        planTracker.trackClick(response.name, "Falha")
                    }

                    override fun onSuccess() {
                        planTracker.trackClick(response.name, "Sucesso")
                    }
                })
            }
        }
    }

    /**
     * Shows an error dialog without a confirm button, tagged with the class name, and reports the
     * event xFalhaAoBaixarPDF. Only IllegalStateException is caught, which requireContext throws
     * when the fragment is detached.
     */
    private fun showSeeAccountUnavailable() {
        try {
            val errorDescription = fragment.requireContext().getString(R.string.see_account_unavailable)
            ErrorReporter.reportCustomEvent("errorMessage", MessageFormatter.formatViewError(viewName, errorDescription), "xFalhaAoBaixarPDF")
            val dialogBuilder = AppDialog2.Builder(R.string.error, R.string.see_account_unavailable)
                .setActivity(fragment.activity)
                .setIconResid(R.drawable.icn_feedback_erro)
                .hideConfirm()
                .build()
            dialogBuilder.showIfPossible(fragment.activity?.supportFragmentManager, javaClass.name)
        } catch (e: IllegalStateException) {
            CrashReporter.recordException(e)
        }
    }

    /**
     * Returns null when no presenter is set, and Unit otherwise.
     */
    fun refresh(): Unit? = presenter?.hideLoading()

    /**
     * Shows the empty-state view, which is reached when the item list is empty.
     */
    override fun showContent() {
        hideContent()
        emptyView?.setVisibleOrGone(true)
        errorView?.setVisibleOrGone(false)
    }

    /**
     * Builds the download dialog, which can't be cancelled and shows a blue loading indicator, and
     * keeps it in seeAccountLoadingDialog for showInvoiceDetails. It is shown through a new
     * fragment transaction, and any exception while building or showing it is only recorded.
     */
    override fun showRetry() {
        try {
            seeAccountLoadingDialog = AppDialog2.Builder(R.string.title_popup_download, R.string.text_popup_download)
                .setActivity(fragment.context as MainActivity?)
                .setIconResid(R.drawable.icn_feedback_alert)
                .hideConfirm()
                .notCancelable()
                .showBlueLoading()
                .build()
            val fragmentManager = (context as MainActivity?)?.supportFragmentManager
            fragmentManager?.let { seeAccountLoadingDialog.show(it.beginTransaction(), "downloadDialog") }
        } catch (e: Exception) {
            CrashReporter.recordException(e)
        }
    }

    companion object {
        /**
         * Minimum gap, in milliseconds, between two accepted Flutter Pix clicks.
         */
        private const val MIN_CLICK_INTERVAL: Long = 2500
    }
}
