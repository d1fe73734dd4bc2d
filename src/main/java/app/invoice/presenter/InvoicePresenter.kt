/*
 * Drives the invoice and payment screen by starting RxJava requests on the io scheduler and
 * handing each result, on the main thread, to the attached PaymentInvoiceView. Each subscription
 * is added to delegate so it can be disposed along with the presenter. attach must run before
 * anything else, because view and context are lateinit and every path reads them. Invoice PDFs are
 * requested with a signed token from buildInvoiceToken, and the returned body can be passed to
 * openInvoicePdf to be saved and opened externally. Pending payment items are sorted by due date
 * and then shown together with the PelbeZa lookup result.
 */
package app.invoice.presenter

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.valrobex.essential.security.core.enums.CryptBOType
import com.valrobex.essential.security.core.helper.token.JwtTokenHelper
import com.valrobex.essential.security.data.business.CryptBO
import com.valrobex.network.feature.app.pelbeza.data.entity.PelbeZaResponse
import com.valrobex.network.feature.caltelin.model.domain.CalteLinDomain
import com.valrobex.network.feature.caltelin.model.domain.PaymentItemsItemDomain
import com.lanlevio.module.data.model.billingprofile.BillingProfile
import com.lanlevio.module.data.model.config.Config
import com.lanlevio.module.data.model.config.Module
import com.lanlevio.module.data.model.invoice.usecase.CalteLinUseCase
import com.lanlevio.module.data.model.invoicedetail.InvoicePdf
import com.lanlevio.module.data.model.reactivation.ReactivationData
import com.lanlevio.module.data.source.remote.api.customer.billingprofile.BillingProfileService
import com.lanlevio.module.data.source.remote.api.invoicedetail.InvoiceDetailService
import com.lanlevio.module.data.source.remote.api.reactivation.ReactivationService
import com.lanlevio.module.shared.profile.ProfileManagerFamily
import com.lanlevio.module.shared.util.DateUtil
import app.analytics.AnalyticsTracker
import app.config.ConfigManager
import app.fcm.TextUtils2
import app.injection.BasePresenter
import app.injection.Presenter
import app.invoice.payment.PaymentInvoiceView
import app.remoteconfig.repository.RemoteConfigRepositoryImpl
import app.ui.helpers.CrashReporter
import bank.stimulus.PelbeZa
import bank.stimulus.PelbeZaCallback
import io.jsonwebtoken.SignatureAlgorithm
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlin.KotlinNullPointerException
import okhttp3.ResponseBody
import retrofit2.HttpException
import timber.log.Timber

class InvoicePresenter internal constructor(
    private val billingProfileService: BillingProfileService,
    private val useCase: CalteLinUseCase,
    private val reactivationService: ReactivationService,
    private val invoiceDetailService: InvoiceDetailService,
    private val dashboardManager: AnalyticsTracker,
    private var configManagement: RemoteConfigRepositoryImpl,
    private val pelbeZa: PelbeZa
) : BasePresenter(), Presenter {

    /**
     * Both are set only by attach; reading either before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    lateinit var view: PaymentInvoiceView

    /**
     * Copies the response body into invoice.pdf in the app's external files directory, then opens
     * it through a FileProvider URI in whatever activity handles ACTION_VIEW. An IOException while
     * copying shows an error, but the finally block still tries to open the file. Anything thrown
     * from the finally block, such as a missing handler activity or a bad authority, lands in the
     * outer catch, which reports it and shows an error again.
     */
    fun openInvoicePdf(responseBody: ResponseBody) {
        try {
            val invoiceFile = File(context.getExternalFilesDir(null), "invoice.pdf")
            // With the old copy gone, a failure before FileOutputStream creates the file leaves
            // nothing behind. The exists check below then shows an error instead of opening a
            // previous invoice.
            if (invoiceFile.exists()) invoiceFile.delete()

            var inputStream: InputStream? = null
            var outputStream: FileOutputStream? = null
            try {
                // The body is streamed in 1 KB chunks, and read returns the byte count or -1 at
                // the end. A 2500-byte body, for example, is written as 1024, 1024 and 452 bytes.
                val data = ByteArray(1024)
                inputStream = responseBody.byteStream()
                outputStream = FileOutputStream(invoiceFile)

                var reading: Int
                while (true) {
                    reading = inputStream!!.read(data)
                    if (reading == -1) {
                        break
                    }
                    outputStream.write(data, 0, reading)
                }
                outputStream.flush()
            } catch (e: IOException) {
                view.showError()
                CrashReporter.recordException(e)
            } finally {
                // Closing here runs on success and on failure. A stream that was never opened is
                // still null and is skipped.
                inputStream?.close()
                outputStream?.close()

                // Opens whatever was written, also after a failed copy
                if (invoiceFile.exists()) {
                    // The authority is the package name plus a fixed suffix and has to match a
                    // provider declared for the app. Otherwise getUriForFile throws
                    // IllegalArgumentException.
                    val pdfUri = FileProvider.getUriForFile(
                        context,
                        context.packageName + ".com.accenture.valrobex.util.GenericFileProvider",
                        invoiceFile
                    )
                    // The MIME type comes from the provider for this URI. The read-permission flag
                    // lets the external viewer open a file that lives in the app's private
                    // storage.
                    val viewPdfIntent = Intent(Intent.ACTION_VIEW).setDataAndType(
                        pdfUri,
                        context.contentResolver.getType(pdfUri)
                    ).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    context.startActivity(viewPdfIntent)
                } else view.showError()
            }
        } catch (e: Exception) {
            CrashReporter.recordException(e)
            view.showError()
        }
    }

    /**
     * Works only when the config holds an active module named reconnects-in-confidence. If the
     * config or the module is absent, nothing happens at all, not even the progress indicator. A
     * result is shown as reactivation data, and a failure shows a retry option and is reported.
     */
    fun fetchReactivationEligibility() {
        val config: Config? = ConfigManager.getInstance(context).config
        val reconnectsModule: Module? = config?.getModuleByName("reconnects-in-confidence")

        if (reconnectsModule != null && reconnectsModule.isActive) {
            view.showProgress()
            val addReactivationDisposable =
                reactivationService.getReactivationEligilityV2()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { res: ReactivationData ->
                            view.showReactivation(res)
                        }
                    ) { throwable: Throwable ->
                        this.view.showRetry()
                        CrashReporter.recordException(throwable)
                    }

            // When delegate is null, the subscription is not added anywhere.
            delegate?.add(addReactivationDisposable)
        }
    }

    /**
     * The argument is turned into the request token, so it must be the billing account that
     * buildInvoiceToken expects. Only a body whose content subtype is pdf reaches showInvoiceFile,
     * unread, so the view can stream it. Any other subtype, and any request error, shows the same
     * dialog.
     */
    fun fetchInvoiceDetail(invoice: String) {
        val requestDisposable =
            invoiceDetailService.requestInvoiceDetail(
                (buildInvoiceToken(invoice))
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { res: ResponseBody ->
                        if (res.contentType()!!.subtype == "pdf") {
                            this.view.showInvoiceFile(res)
                            // Success and failure are tracked with the same id and label and
                            // differ only in the result string. A non-PDF body tracks nothing.
                            dashboardManager.trackLoginEvent(
                                "16",
                                null,
                                "Visualizacao da conta",
                                "Sucesso",
                                eventDate = DateUtil.getDateTimeWithSecond()
                            )
                        } else {
                            this.view.showDialog()
                        }
                    }
                ) { throwable: Throwable ->
                    this.view.showDialog()
                    dashboardManager.trackLoginEvent(
                        "16",
                        null,
                        "Visualizacao da conta",
                        "Falha",
                        eventDate = DateUtil.getDateTimeWithSecond()
                    )
                    CrashReporter.recordException(throwable)
                }

        delegate?.add(requestDisposable)
    }

    /**
     * Progress is hidden before the request even starts. A null or empty item list goes straight
     * to showPaymentSuccess. Any other list is sorted and then passed on to the PelbeZa lookup.
     */
    fun fetchCalteLinList() {
        view.hideProgress()
        val requestDisposable =
            useCase.callCalteLinList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { domain: CalteLinDomain ->
                        if (domain.paymentItems.isNullOrEmpty()
                        ) view.showPaymentSuccess() else
                            loadPelbeZa(
                                filterPaymentItems(domain.paymentItems)
                            )
                    }
                ) { err: Throwable ->
                    this.handleFetchError(err)
                    CrashReporter.recordException(err)
                }
        delegate?.add(requestDisposable)
    }

    /**
     * The empty state is shown first and then replaced when a valid profile arrives. A valid
     * profile gets its billing-type and payment-method description lists filled from two config
     * modules and is prepared before it reaches the view. Four of its values are then stored as
     * analytics user properties. An invalid profile, like a request error, ends in
     * hideConfirmation.
     */
    fun fetchBillingProfile() {
        view.showEmptyState()
        val requestDisposable = billingProfileService.requestBillingProfile()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { res: BillingProfile ->
                    if (res.isValidBillingProfile()) {
                        // Either module may be null when the config or module is missing, and it
                        // is passed on as is.
                        res.populateBillingTypeDescriptionList(findChangeAccountModule())
                        res.populatePaymentMethodDescriptionList(findPaymentMethodModule())
                        res.prepareFields()
                        view.showBillingProfile(res)

                        FirebaseAnalytics.getInstance(context).setUserProperty(
                            "Data_Renovacao_Do_Pacote", res.getCutoffDay()
                        )
                        FirebaseAnalytics.getInstance(context).setUserProperty(
                            "Tipo_De_Fatura", res.getBillingTypeDesc()
                        )
                        FirebaseAnalytics.getInstance(context).setUserProperty(
                            "Forma_De_Pagamento", res.getPaymentMethodDesc()
                        )
                        FirebaseAnalytics.getInstance(context).setUserProperty(
                            "Data_Venc_Da_Fatura", res.getDueDateDay()
                        )
                    } else view.hideConfirmation()
                }
            ) { throwable: Throwable ->
                view.hideConfirmation()
                CrashReporter.recordException(throwable)
            }

        delegate?.add(requestDisposable)
    }

    /**
     * The config is read again on every call, so the result follows the current ConfigManager
     * state.
     */
    private fun findChangeAccountModule(): Module? {
        val config = ConfigManager.getInstance(context).config
        return config?.getModuleByName("change-account-type")
    }

    private fun findPaymentMethodModule(): Module? {
        val config = ConfigManager.getInstance(context).config
        return config?.getModuleByName("payment-method")
    }

    /**
     * The account is encrypted with CryptBO's PKCS5 method, wrapped in InvoicePdf and serialised
     * to JSON by Gson. The JSON is then signed as an HS512 JWT by JwtTokenHelper. Each call builds
     * a new CryptBO and Gson, so no state is kept between tokens.
     */
    fun buildInvoiceToken(billingAccount: String): String {
        val billingAccountEncrypt = CryptBO(CryptBOType.TYPE_ENCRYPT_METHOD_TIM_ACCOUNT)
            .encryptPkcs5(billingAccount, false)
        val invoiceJson = Gson().toJson(
            InvoicePdf(billingAccountEncrypt)
        )
        return JwtTokenHelper.getTokenJwtFromJsonWithSignatureKeyInBase64(
            invoiceJson,
            SignatureAlgorithm.HS512
        )
    }

    /**
     * Returns whatever sortByDueDate gives back for the items.
     */
    private fun filterPaymentItems(paymentItems: Collection<PaymentItemsItemDomain>): Collection<PaymentItemsItemDomain> {
        return TextUtils2.instance.sortByDueDate(paymentItems)
    }

    /**
     * The lookup uses the bank code, profile id and bank flag held by ProfileManagerFamily.
     * Success and failure both show the sorted items; on failure the response is null, so the list
     * still appears without it. That failure is only logged with Timber and is not sent to
     * CrashReporter.
     */
    private fun loadPelbeZa(paymentItems: Collection<PaymentItemsItemDomain>) {
        pelbeZa.getPelbeZa(
            ProfileManagerFamily.bankCode, ProfileManagerFamily.profileId,
            ProfileManagerFamily.isC6Bank, object : PelbeZaCallback {
                override fun onSuccess(pelbeZaResponse: PelbeZaResponse) {
                    view.showPelbeZa(paymentItems, pelbeZaResponse)
                }

                override fun onError(throwable: Throwable) {
                    view.showPelbeZa(paymentItems, null)
                    Timber.e(throwable)
                }
            })
    }

    /**
     * Interprets payment-list failures. HTTP 424 or 204 counts as paid and shows payment success,
     * while any other HTTP code, such as 500, shows confirmation. Anything that is not an
     * HttpException makes the cast throw, and the catch then picks payment success for
     * null-pointer exceptions and confirmation otherwise. In that path the cast failure itself is
     * recorded.
     */
    private fun handleFetchError(throwable: Throwable) {
        try {
            val error = throwable as HttpException
            if (error.code() != 424 && error.code() != 204) view.showConfirmation() else view.showPaymentSuccess()
        } catch (e: Exception) {
            val exception = throwable as Exception
            if (exception is NullPointerException || exception is KotlinNullPointerException) view.showPaymentSuccess() else view.showConfirmation()
            CrashReporter.recordException(e)
        }
    }

    /**
     * Must be called before any fetch or openInvoicePdf. The context is used for config,
     * analytics, FileProvider and startActivity, and an activity context lets the viewer start
     * without adding FLAG_ACTIVITY_NEW_TASK.
     */
    fun attach(view: PaymentInvoiceView, context: Context) {
        this.view = view
        this.context = context
    }
}
