/*
 * Drives a profile edit screen: it loads personal info, billing profile and post code data,
 * verifies an email address, saves a billing profile, and reports results to an EditView. Each
 * remote call runs on the io scheduler, delivers its result on the Android main thread, and hands
 * its disposable to the inherited delegate. attachView must come first, because the view and
 * context are lateinit and are read by every callback and by the logged MSISDN lookup. When
 * fetching personal info fails, the presenter falls back to the account info stored in the local
 * repository. Address save outcomes go to the dashboard tracker, and screen events go to
 * AnalyticsManager.
 */
package app.profile.edit.presenter

import android.content.Context
import app.analytics.AnalyticsTracker
import app.analytics.ga.AnalyticsManager
import app.injection.BasePresenter
import app.injection.Presenter
import app.customer.account.data.EditView
import app.ui.helpers.CrashReporter
import com.lanlevio.module.data.model.account.CustomerAccountDocument
import com.lanlevio.module.data.model.account.CustomerAccountInfo
import com.lanlevio.module.data.model.account.CustomerContact
import com.lanlevio.module.data.model.billingprofile.BillingProfile
import com.lanlevio.module.data.model.billingprofileput.BillingProfilePut
import com.lanlevio.module.data.model.billingprofileput.ResponseBillingProfilePut
import com.lanlevio.module.data.model.communicationmessage.CommunicationMessage
import com.lanlevio.module.data.model.postcode.PostCodeResponse
import com.lanlevio.module.data.source.local.db.customerinfo.CustomerAccountDocumentRepository
import com.lanlevio.module.data.source.local.db.customerinfo.CustomerAddressRepository
import com.lanlevio.module.data.source.local.db.customerinfo.CustomerInfoRepository
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesEnum
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesManager
import com.lanlevio.module.data.source.remote.api.customer.accountdata.AccountDataService
import com.lanlevio.module.data.source.remote.api.customer.communicationmessage.CommunicationMessageService
import com.lanlevio.module.shared.util.CollectionsUtil
import com.lanlevio.module.shared.util.DateUtil
import com.lanlevio.module.shared.util.StringUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * dashboardManager receives only the address update success and failure events, while trackEvent
 * reaches analytics through AnalyticsManager and the attached context.
 */
class EditPresenter(private val accountDataService: AccountDataService,
                    private val customerInfoRepository: CustomerInfoRepository,
                    private val customerAccountDocumentRepository: CustomerAccountDocumentRepository,
                    private val customerAddressRepository: CustomerAddressRepository,
                    private val dashboardManager: AnalyticsTracker,
                    private val communicationMessageService: CommunicationMessageService) : BasePresenter(), Presenter, AccountEditPresenter {
    /**
     * Both are set only in attachView; touching either one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var view: EditView
    lateinit var context: Context

    /**
     * Passes only a string of exactly 8 characters, so "12345678" passes and "12345-678" with its
     * hyphen does not.
     */
    fun isValidZip(zip: String): Boolean {
        return zip.isNotEmpty() && zip.length == 8
    }

    /**
     * Checks only the first location: the response must be non-null, its locations must not be
     * reported empty by CollectionsUtil, and that entry, its city name and its post code must each
     * render as non-empty text.
     */
    fun isValidPostCodeResponse(postCodeResponse: PostCodeResponse?): Boolean {
        return postCodeResponse != null && !CollectionsUtil.isEmpty(postCodeResponse.locations) && postCodeResponse.locations[0].toString().isNotEmpty() && postCodeResponse.locations[0].cityName.toString().isNotEmpty() && postCodeResponse.locations[0].postCode.toString().isNotEmpty()
    }

    /**
     * On success, the view gets the success state and the response protocol, and the same protocol
     * becomes the detail of the dashboard event; on failure, the view shows the error, a failure
     * event is tracked and the throwable is recorded.
     */
    override fun saveBillingProfile(billingProfilePut: BillingProfilePut) {
        val disposable = accountDataService.updateBillingProfile(billingProfilePut)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: ResponseBillingProfilePut
                    ->
                    view.showSaveSuccess()
                    view.showProtocol(response.protocol)
                    trackAddressDetail(response.protocol)
                }, { throwable: Throwable ->
                    view.showSaveError()
                    trackAddressFailure()
                    CrashReporter.recordException(throwable)
                })
        // Because of the safe call, the subscription is kept for later disposal only when delegate
        // is non-null.
        delegate?.add(disposable)
    }

    /**
     * Shows loading before the request; hyphens are stripped first, so "12345-678" is sent as
     * "12345678".
     */
    override fun searchPostCode(zip: String) {
        view.showPostCodeLoading()
        val disposable = accountDataService.searchPostCode(zip.replace("-", ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ postCodeResponse: PostCodeResponse
                    ->
                    try {
                        if (isValidPostCodeResponse(postCodeResponse)) {
                            view.hideLoading()
                            view.showPostCode(postCodeResponse)
                        } else {
                            view.hideLoading()
                            view.showPostCodeError()
                        }
                    } catch (e: Exception) {
                        // An exception thrown while checking or showing the response is recorded
                        // here and does not reach the error callback below.
                        CrashReporter.recordException(e)
                    }
                }, { throwable: Throwable ->
                    view.hideLoading()
                    view.showPostCodeError()
                    CrashReporter.recordException(throwable)
                })
        delegate?.add(disposable)
    }


    /**
     * Uses the same category codes as trackAddressDetail, but with the failure label instead of a
     * detail, stamped with the current time to the second.
     */
    private fun trackAddressFailure() {
        dashboardManager.trackDashboardEvent("15", "2", "Atualização de endereço", "Falha", dateTime = DateUtil.getDateTimeWithSecond())
    }

    /**
     * Reads context, so it needs attachView first; the category string is fixed and only the
     * action and label vary.
     */
    override fun trackEvent(action: String, label: String) {
        val analyticsManager = AnalyticsManager.getInstance(context)
        analyticsManager.sendLabeledEvent("AppExample-{SEGMENT}-meu-perfil", action, label)
    }

    /**
     * saveBillingProfile calls this with the save response's protocol, which becomes the event
     * detail.
     */
    private fun trackAddressDetail(address: String) {
        dashboardManager.trackDashboardEvent("15", "2", "Atualização de endereço", detail = address, dateTime = DateUtil.getDateTimeWithSecond())
    }


    // Copies the account info, turning null fields into empty strings
    fun copyAccountInfo(customerAccountInfo: CustomerAccountInfo): CustomerAccountInfo {
        // Builds a new object, so the view never receives the repository's own instance.
        val copyAccountInfo = CustomerAccountInfo()
        copyAccountInfo.birthDate = StringUtil.nullToEmpty(customerAccountInfo.birthDate)
        copyAccountInfo.email = StringUtil.nullToEmpty(customerAccountInfo.email)
        copyAccountInfo.name = StringUtil.nullToEmpty(customerAccountInfo.name)
        copyAccountInfo.socialSecNo = StringUtil.nullToEmpty(customerAccountInfo.socialSecNo)
        copyAccountInfo.status = StringUtil.nullToEmpty(customerAccountInfo.status)
        // A document is always attached, so a source with no document still yields one whose
        // number and typeId are empty.
        val copyAccountDocument = CustomerAccountDocument()
        copyAccountDocument.number = StringUtil.nullToEmpty(customerAccountInfo.document?.number)
        copyAccountDocument.typeId = StringUtil.nullToEmpty(customerAccountInfo.document?.typeId)
        copyAccountInfo.document = copyAccountDocument

        return copyAccountInfo
    }

    /**
     * Asks for verification over the "email" channel; a status id of 1 or 3, compared by its
     * string form, shows valid, and any other id or a failed request shows invalid.
     */
    override fun verifyEmail(email: String) {
        val disposable = communicationMessageService.responseGetVerify("email", email, "YOUR_APP_ID").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ communicationMsg: CommunicationMessage ->
            if (communicationMsg.status.id.toString() == "1" || communicationMsg.status.id.toString() == "3") {
                view.showEmailValid()
            } else {
                view.showEmailInvalid()
            }
        }, { throwable: Throwable ->
            view.showEmailInvalid()
            CrashReporter.recordException(throwable)
        })
        delegate?.add(disposable)
    }


    /**
     * Must run before any other method that touches view or context.
     */
    override fun attachView(view: EditView, context: Context) {
        this.view = view
        this.context = context
    }

    /**
     * showContent is reached only on success; a failed fetch calls showBillingError alone and
     * leaves the content state unchanged.
     */
    override fun fetchBillingProfile() {
        val disposable = accountDataService.requestBillingProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ billingProfile: BillingProfile
                    ->
                    view.showBillingProfile(billingProfile)
                    view.showContent()


                }, { throwable: Throwable ->
                    view.showBillingError()

                    CrashReporter.recordException(throwable)

                })
        delegate?.add(disposable)
    }

    /**
     * Read from shared preferences on every access, on the calling thread, so fetchPersonalInfo
     * reads it before the request is subscribed.
     */
    private val loggedMsisdn: Long
        get() = SharedPreferencesManager.getLong(context, SharedPreferencesEnum.KEY_LOGGED_MSISDN)

    /**
     * The contact may be null: then showCustomerContact is skipped but showLoadedData still runs,
     * and a failed request falls back to the stored account info.
     */
    override fun fetchPersonalInfo() {
        val disposable = accountDataService.requestGetPersonalInfo(loggedMsisdn.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ contact: CustomerContact? ->
                    contact?.let { view.showCustomerContact(it) }
                    view.showLoadedData()
                }, { throwable: Throwable ->
                    loadStoredAccountInfo()
                    CrashReporter.recordException(throwable)
                })
        delegate?.add(disposable)
    }


    // Falls back to the account info stored locally
    fun loadStoredAccountInfo() {
        // Looks up the same MSISDN the remote request used; when nothing is stored,
        // showNoAccountInfo is called and showLoadedData is not.
        val accountInfo = customerInfoRepository.queryForId(loggedMsisdn)
        if (accountInfo != null) {
            val copy = copyAccountInfo(accountInfo)
            view.showAccountInfo(copy)
            view.showLoadedData()
        } else {
            view.showNoAccountInfo()
        }
    }

}
