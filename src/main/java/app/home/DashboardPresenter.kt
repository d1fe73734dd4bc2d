/*
 * Drives a home dashboard screen by turning profile, family-group, balance, consumption, invoice,
 * roaming, stories and reactivation requests into calls on a FamilyView. Most fetch methods build
 * an RxJava chain that does the network work on the io scheduler, delivers results on the Android
 * main thread, maps each success or failure to one view method, and adds the subscription to the
 * delegate container. Several features first check whether a module named in ConfigManager's
 * config is active, and skip the request when it is not. Invoice handling runs from a signed token
 * request, through a PDF content-type check, to a local copy opened in an external viewer.
 * attachView must run before any fetch, since every callback reaches the lateinit view.
 */
package app.home

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.valrobex.essential.security.core.enums.CryptBOType
import com.valrobex.essential.security.core.helper.token.JwtTokenHelper
import com.valrobex.essential.security.data.business.CryptBO
import com.valrobex.network.feature.app.pelbeza.data.entity.PelbeZaResponse
import com.valrobex.network.feature.caltelin.model.domain.PaymentItemsItemDomain
import com.lanlevio.module.data.model.config.Module
import com.lanlevio.module.data.model.customer.CustomerGroup
import com.lanlevio.module.data.model.customer.CustomerGroupMember
import com.lanlevio.module.data.model.invoice.usecase.CalteLinUseCase
import com.lanlevio.module.data.model.invoicedetail.InvoicePdf
import com.lanlevio.module.data.source.remote.api.customer.balancebasic.BalanceBasicService
import com.lanlevio.module.data.source.remote.api.customer.balancegroupmanagement.CustomerGroupManagementService
import com.lanlevio.module.data.source.remote.api.customer.consumptiongroupmanagement.CustomerConsumptionService
import com.lanlevio.module.data.source.remote.api.invoicedetail.InvoiceDetailService
import com.lanlevio.module.data.source.remote.api.myprofile.MyProfileService
import com.lanlevio.module.data.source.remote.api.reactivation.ReactivationService
import com.lanlevio.module.roaming.model.domain.DataVoiceDomainMapper
import com.lanlevio.module.roaming.model.domain.MinutesLDIDomainMapper
import com.lanlevio.module.shared.profile.ProfileManagerFamily
import com.lanlevio.module.shared.util.DateUtil
import app.analytics.AnalyticsTracker
import app.config.ConfigManager
import app.injection.BasePresenter
import app.remoteconfig.repository.RemoteConfigRepositoryImpl
import app.roaming.RoamingRepository
import app.stories.api.StoriesProvider
import bank.stimulus.PelbeZa
import bank.stimulus.PelbeZaCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.jsonwebtoken.SignatureAlgorithm
import okhttp3.ResponseBody
import retrofit2.HttpException
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection

/**
 * Holds no screen state apart from the view and the last loaded customer group, so each fetch can
 * be repeated freely and replaces what the view shows.
 */
class DashboardPresenter(private val myProfileService: MyProfileService,
                         private val storiesService: StoriesProvider,
                         private val consumptionService: CustomerConsumptionService,
                         private val balanceBasic: BalanceBasicService,
                         private val useCase: CalteLinUseCase,
                         private val invoiceDetailService: InvoiceDetailService,
                         private val reactivationService: ReactivationService,
                         private val dashboardManager: AnalyticsTracker,
                         private val roamingUsecase: RoamingRepository,
                         private var configManagement: RemoteConfigRepositoryImpl,
                         private val customerGroupManagementService: CustomerGroupManagementService,
                         private val pelbeZa: PelbeZa
) : BasePresenter(), ContextCallback, DashboardContract {

    /**
     * Reads delegate on every access; when it is null, the ?.add calls below drop the disposable
     * and the subscription is not kept anywhere.
     */
    private val compositeDisposable get() = delegate


    /**
     * Set only by attachView; touching it earlier throws UninitializedPropertyAccessException,
     * including from a doOnSubscribe that fires as soon as a chain is subscribed.
     */
    private lateinit var view: FamilyView

    /**
     * Filled only by a successful fetchCustomerGroup; reading it before that throws.
     */
    lateinit var customerGroup: CustomerGroup

    override val msisdn: Long
        get() = myProfileService.msisdn

    override fun showProfile() {
        view.setRefreshing2(ProfileManagerFamily.isMaster())
    }

    override fun fetchCustomers() {
        // No schedulers are set here or in fetchBalance, so these callbacks run on whichever
        // thread the service's stream emits on.
        val disposable = myProfileService.requestCustomers().subscribe({ result -> view.showCustomerGroup(result) }, { view.hideRefresh() })
        compositeDisposable?.add(disposable)
    }

    override fun fetchCustomerGroup() {
        val disposable = customerGroupManagementService
                .requestCustomers()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    customerGroup = result
                    // The stored group is kept for later callers; only its pending members, in
                    // their given order, reach the view.
                    view.showGroupMembers(customerGroup.pendingMembersInOrder)
                }, { error -> Timber.e(error) })
        compositeDisposable?.add(disposable)
    }

    override fun fetchBalance() {
        val disposable = balanceBasic.requestBalanceBasic()
                .subscribe({ result -> view.showBalance(result) }, { view.showCompleted() })
        compositeDisposable?.add(disposable)
    }

    override fun fetchInvoicePdf(id: String) {
        // The raw invoice id is never sent; buildInvoiceJwt turns it into a signed token first.
        val disposable = invoiceDetailService
                .requestInvoiceDetail(buildInvoiceJwt(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result.contentType()!!.subtype.toString() == "pdf") {
                        // Only a body whose media subtype is pdf, as in application/pdf, is handed
                        // on; any other type counts as a retry case without an analytics event.
                        view.showRawResponse(result)
                        dashboardManager.trackLoginEvent("16", null, "Visualizacao da conta", "Sucesso", eventDate = DateUtil.getDateTimeWithSecond())
                    } else view.showRetry()
                }, { error ->
                    view.showRetry()
                    // A failed request records the same event name as success, with the failure
                    // label instead.
                    dashboardManager.trackLoginEvent("16", null, "Visualizacao da conta", "Falha", eventDate = DateUtil.getDateTimeWithSecond())
                    Timber.e(error)
                })
        compositeDisposable?.add(disposable)
    }

    override fun loadRoamingDataVoice(context: Context, force: Boolean, msisdn: String) {
        val config = ConfigManager.getInstance(context = context).config

        // A null config or a missing module reads as inactive, because the check compares with
        // true.
        val roamingModule = config?.getModuleByName("roaming")
        if (roamingModule?.isActive == true) {
            val disposable = roamingUsecase.getDataVoice(force, msisdn)
                    .doOnSubscribe { view.showFooter() }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        val actions = DataVoiceDomainMapper(response).toDomainList()
                        view.showActions(actions)
                    }, { view.showEmptyGroup() })
            compositeDisposable?.add(disposable)
        } else {
            view.showEmptyGroup()
        }
    }

    /**
     * A plan counts as sufficient while remaining is at least 10% of amount: amount 1000 and
     * remaining 100 gives 100 <= 100, true, while remaining 99 gives false; a null on either side
     * also gives false.
     */
    private fun isDataSufficient(amountKb: Float?, remainingKb: Float?): Boolean {
        return amountKb != null && remainingKb != null && amountKb * 0.1 <= remainingKb
    }

    override fun fetchUsageConsumption(context: Context?, msisdn: String) {
        // The doOnSubscribe and doOnTerminate hooks bracket the request, so loading is hidden
        // after both success and error.
        val disposable = consumptionService.requestConsumptionData(msisdn)
                .doOnSubscribe { view.showLoading() }
                .doOnTerminate { view.hideLoading() }
                .doOnNext { response ->
                    val bucket = response.firstOrNull()?.bucketData()
                    // This runs in doOnNext, before the subscriber's onNext, so the analytics
                    // property is set before the view updates; an empty response yields a null
                    // bucket and records "false", and a null context skips analytics.
                    context?.let {
                        // Reports whether at least a tenth of the data package is still left
                        val isAvailable = isDataSufficient(bucket?.product?.amount, bucket?.product?.remaining).toString()
                        FirebaseAnalytics.getInstance(it).setUserProperty("Status_Pacote_Dados_Core", isAvailable)
                    }
                }.subscribe({ response ->
                    view.showUsageConsumption(response)
                }, { e -> view.showError(e) })
        compositeDisposable?.add(disposable)
    }

    /** Takes a member off the family group by its line; the Cancel-Member header goes unset. */
    fun removeGroupMember(member: CustomerGroupMember) = removeMember(member.id, false)

    /**
     * Only the protocol of the first response entry is shown; any error falls back to the empty
     * state.
     */
    override fun removeMember(msisdn: String, confirmDelete: Boolean) {
        val disposable = customerGroupManagementService
                .delete(msisdn, confirmDelete)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val protocol = response.first().protocol
                    view.showMessage(protocol)
                }, { view.showEmptyState() })
        compositeDisposable?.add(disposable)
    }

    override fun loadRoamingPackages(msisdn: String, context: Context) {
        val config = ConfigManager.getInstance(context = context).config

        val roamingModule = config?.getModuleByName("roaming")
        // When roaming is off, the list is cleared and no request is made.
        if (roamingModule?.isActive == true) {
            val disposable = roamingUsecase.getOffers(msisdn)
                    .doOnSubscribe { view.showTutorial() }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { offers -> view.showProducts(offers) },
                            { view.showDialogClosed() }
                    )
            compositeDisposable?.add(disposable)
        } else {
            view.clearItems()
        }
    }

    override fun unblockMember(customerGroupMember: CustomerGroupMember, nickName: String) {
        // The fourth argument carries the nickname chosen by the user; rejectMember passes the
        // member id in the same position.
        val disposable = customerGroupManagementService.changeCustomerState(customerGroupMember.id, ProfileManagerFamily.cpfCnpjOrZero, "unblock", nickName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ protocol ->
                    view.showCustomerChanged(protocol)
                }, { it.handleHttpCodeError(HttpURLConnection.HTTP_CONFLICT) })
        // A 409 conflict is routed to its own view state by handleHttpCodeError.
        compositeDisposable?.add(disposable)
    }

    override fun rejectMember(customerGroupMember: CustomerGroupMember) {
        val disposable = customerGroupManagementService.changeCustomerState(customerGroupMember.id, ProfileManagerFamily.cpfCnpjOrZero, "reject", customerGroupMember.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ protocol ->
                    view.showMessage(protocol.protocol)
                }, {
                    view.showEmptyState()
                    Timber.e(it)
                })
        compositeDisposable?.add(disposable)
    }

    override fun fetchStories(context: Context) {
        val disposable = storiesService.loadStories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    view.showStories(response.stories)
                }, {
                    view.showLoadingEnd()
                })
        compositeDisposable?.add(disposable)
    }

    /**
     * Returns null for a null context or missing config and leaves the isActive check to the
     * caller.
     */
    override fun getStoriesModule(context: Context?): Module? =
            context?.let { ConfigManager.getInstance(it).config?.getModuleByName("stories") }

    override fun saveAndOpenInvoicePdf(responseBody: ResponseBody, context: Context) {
        try {
            // The file lives in app-specific external storage and keeps a fixed name, so each
            // download replaces the previous invoice.
            val invoiceFile = File(context.getExternalFilesDir(null), "invoice.pdf")
            if (invoiceFile.exists()) {
                invoiceFile.delete()
            }

            var invoiceStream: InputStream? = null
            var outputStream: FileOutputStream? = null
            var copyFailed = false

            try {
                // Copies in 1024-byte chunks; read returns -1 at end of stream, which is the only
                // exit that flushes the output.
                val buffer = ByteArray(1024)
                invoiceStream = responseBody.byteStream()
                outputStream = FileOutputStream(invoiceFile)

                while (true) {
                    val read = invoiceStream!!.read(buffer)
                    if (read == -1) {
                        outputStream.flush()
                        break
                    }
                    outputStream.write(buffer, 0, read)
                }

            } catch (e: IOException) {
                // The flag tells the finally block that the error state was already shown here, so
                // it neither opens the viewer nor shows the error a second time.
                copyFailed = true
                Timber.e(e)
                view.showTitle()
            } finally {
                // Either stream may still be null if opening failed; an exception thrown while
                // closing goes to the outer catch, which shows the error state.
                invoiceStream?.close()
                outputStream?.close()

                // The viewer is launched only when the copy above completed and the file exists.
                if (!copyFailed && invoiceFile.exists()) {
                    // A content URI from FileProvider, with a read grant flag added to the intent,
                    // lets another app open a file in this app's private directory.
                    val uri = FileProvider.getUriForFile(context,
                            context.packageName + ".com.accenture.valrobex.util.GenericFileProvider",
                            invoiceFile)

                    context.startActivity(Intent(Intent.ACTION_VIEW)
                            .setDataAndType(uri, context.contentResolver.getType(uri))
                            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
                } else if (!copyFailed) view.showTitle()
            }

        } catch (e: Exception) {
            Timber.e(e)
            view.showTitle()
        }
    }

    override fun attachView(view: FamilyView) {
        this.view = view
    }

    override fun fetchReactivation(context: Context) {
        val config = ConfigManager.getInstance(context = context).config
        val reconnectModule = config?.getModuleByName("reconnects-in-confidence")
        // When the module is inactive, nothing is requested and the view is not told anything.
        if (reconnectModule?.isActive == true) {
            val subscribe = reactivationService.getReactivationEligilityV2()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        view.showReactivation(it)
                    }, { Timber.e(it) })
            compositeDisposable?.add(subscribe)
        }
    }

    override fun trackEvent(event: String) {
        // Every tracked event is stamped with the current date and time to the second.
        dashboardManager.trackLoginEvent(event, eventDate = DateUtil.getDateTimeWithSecond())
    }

    override fun trackLoginFailure() {
        dashboardManager.trackUserEvent(
                "16",
                null,
                "Login no App",
                "Falha",
                eventDate = DateUtil.getDateTimeWithSecond()
        )
    }

    /**
     * A null config or an absent module returns false.
     */
    override fun isInvoiceDetailEnabled(context: Context): Boolean {
        val config = ConfigManager.getInstance(context = context).config
        val invoiceDetailModule = config?.getModuleByName("invoice-detail")
        return invoiceDetailModule?.isActive == true
    }

    override fun fetchCompleteInvoices() {
        val disposable = useCase
                .callCalteLinList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    val isEmpty = (result.paymentItems?.isEmpty() ?: true)
                    if (!isEmpty) {
                        // Items due latest come first.
                        val orderedList = result.paymentItems?.sortedByDescending { it.dueDate }
                        if (orderedList != null) requestPelbeZa(orderedList)
                    } else view.showNoConnection()

                }, {
                    it.handleFetchError()
                    Timber.e(it)
                })

        compositeDisposable?.add(disposable)
    }

    private fun requestPelbeZa(items: List<PaymentItemsItemDomain>) {
        // The items are always shown: with the response on success, and with null on error, so the
        // list renders even when this call fails.
        pelbeZa.getPelbeZa(
                ProfileManagerFamily.bankCode,
                ProfileManagerFamily.profileId,
                ProfileManagerFamily.isC6Bank(),
                object : PelbeZaCallback {
                    override fun onSuccess(pelbeZaResponse: PelbeZaResponse) =
                            view.showPelbeZa(items, pelbeZaResponse)

                    override fun onError(throwable: Throwable) {
                        view.showPelbeZa(items, null)
                        Timber.e(throwable)
                    }
                })
    }

    /**
     * Classifies a failure from fetchCompleteInvoices: HTTP 424 shows the no-connection state and
     * any other HTTP code shows the secondary state.
     */
    private fun Throwable.handleFetchError() {
        try {
            // A throwable that is not an HttpException makes this cast throw, which sends control
            // to the catch below.
            if ((this as HttpException).code() == 424) {
                view.showNoConnection()
            } else view.showSecondary()
        } catch (exception: Exception) {
            // Not an HTTP error: the original throwable decides which state is shown
            when (this as Exception) {
                is NullPointerException, is KotlinNullPointerException -> view.showNoConnection()
                else -> {
                    view.showSecondary()
                    Timber.e(exception)
                }
            }
        }
    }

    /**
     * For unblockMember, a 409 leads to showDefault, while any other HTTP code or a non-HTTP error
     * leads to showHeader; the original throwable is logged in every case.
     */
    private fun Throwable.handleHttpCodeError(responseCode: Int) {
        try {
            if ((this as HttpException).code() == responseCode) view.showDefault()
            else view.showHeader()
        } catch (exception: Exception) {
            view.showHeader()
            Timber.e(exception)
        } finally {
            Timber.e(this)
        }
    }

    /**
     * Only an HTTP 204 response changes the view; other HTTP codes do nothing, and the cast
     * failure from a non-HTTP error is only logged.
     */
    private fun Throwable.logNoContentError() {
        try {
            if ((this as HttpException).code() == 204) {
                view.showSuccess()
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Return a JWT token from the invoiceId
     *
     * @return JWTToken
     */
    private fun buildInvoiceJwt(invoiceId: String): String {
        // The id is encrypted, wrapped in an InvoicePdf, serialized to JSON by Gson and signed
        // with HS512, so the service gets a signed token instead of the plain id.
        val cryptBO = CryptBO(CryptBOType.TYPE_ENCRYPT_METHOD_TIM_ACCOUNT)
        val ccTmpString = cryptBO.encryptPkcs5(invoiceId, false)
        val jsonMsisdn = Gson().toJson(InvoicePdf(ccTmpString))

        return JwtTokenHelper.getTokenJwtFromJsonWithSignatureKeyInBase64(jsonMsisdn, SignatureAlgorithm.HS512)
    }

    override fun onContextReady(context: Context) {
        // Uses the profile's own msisdn and force=false, unlike loadRoamingDataVoice, which takes
        // both from its caller.
        val disposable = roamingUsecase.getDataVoice(false, msisdn.toString())
                .doOnSubscribe { view.hideProgress() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val benefits = MinutesLDIDomainMapper(response).toDomainList()
                    // An empty mapped list is treated like a failure and shows the placeholder.
                    if (benefits.isNotEmpty()) view.showBenefits(benefits)
                    else view.showPlaceholder()
                }, {
                    view.showPlaceholder()
                    // An error still shows the placeholder first, so a 204 failure ends with both
                    // the placeholder and the success state called.
                    it.logNoContentError()
                })
        compositeDisposable?.add(disposable)
    }

    companion object
}
