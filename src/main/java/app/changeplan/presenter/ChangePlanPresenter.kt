/*
 * Drives the change-plan screen: it fetches an auth token, lists add-on offers and activates a
 * chosen one, reporting every outcome to a ChangePlanView. The view and context are lateinit, so
 * attach (or setView and setContext) must run before any call that reads them, including
 * getMsisdn. Each request runs on the io scheduler and delivers its result on the Android main
 * thread. Its Disposable is added to the inherited delegate, which clearDisposables clears. Offer
 * results pass through filterOffersWithPrice, which keeps priced items sorted by priority, before
 * they reach the view.
 */
package app.changeplan.presenter

import android.content.Context
import android.os.Bundle
import app.analytics.AnalyticsTracker
import app.changeplan.ChangePlanView
import app.config.ConfigManager
import app.config.ModuleKeys
import app.injection.BasePresenter
import app.injection.Presenter
import app.renlatra.RenlaTraProvider
import app.ui.helpers.CrashReporter
import com.lanlevio.module.data.model.authentication.login.AccessToken
import com.lanlevio.module.data.model.changeplan.OfferQualification
import com.lanlevio.module.data.model.changeplan.ProductOfferQualificationItem
import com.lanlevio.module.data.model.product.OrderObject
import com.lanlevio.module.data.model.product.PartyObject
import com.lanlevio.module.data.model.product.ProductIdObject
import com.lanlevio.module.data.model.product.ProductOrderingObject
import com.lanlevio.module.data.model.product.TransactionIdObject
import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesEnum
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesManager
import com.lanlevio.module.data.source.remote.api.product.productOfferingQualificationManagement.ProductOfferingService
import com.lanlevio.module.shared.profile.ProfileManagerFamily
import com.lanlevio.module.shared.util.DateUtil
import java.util.ArrayList
import java.util.Collections
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ChangePlanPresenter : BasePresenter, Presenter {

    private lateinit var productOfferingService: ProductOfferingService
    private lateinit var dashboardManager: AnalyticsTracker
    private lateinit var context: Context
    private lateinit var view: ChangePlanView
    private lateinit var tokenService: RenlaTraProvider

    /**
     * Leaves the three service fields unset; only the three-argument constructor assigns them, so
     * the request methods need that constructor.
     */
    constructor() : super()

    constructor(tokenService: RenlaTraProvider,
                productOfferingService: ProductOfferingService,
                dashboardManager: AnalyticsTracker) : this() {
        this.productOfferingService = productOfferingService
        this.dashboardManager = dashboardManager
        this.tokenService = tokenService
    }

    /**
     * Loading is shown on subscribe and hidden in doFinally, so it clears on success, error or
     * disposal alike. A null Authorization-Token header and a failed request both go to showError,
     * never to showAuthToken.
     */
    fun fetchAuthToken() {
        val requestDisposable = tokenService
                .fetchRenlaTra()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { getView().showLoading() }
                .doFinally { getView().hideLoading() }.subscribe({ response ->
                    val authToken = response.headers().get("Authorization-Token")
                    if(authToken != null){
                        getView().showAuthToken(authToken)
                    }else{
                        getView().showError(Throwable("M4U TOKEN NÃO EXISTE/NÃO VEIO (ChangePlanPresenter.kt:122)"))
                    }
                }, { throwable ->
                    getView().showError(Throwable("ChangePlanPresenter.kt:125 \n"+throwable.localizedMessage))
                })
        delegate?.add(requestDisposable)
    }

    /**
     * Sends one offer event whose outcome field is Sucesso or Falha according to success, stamped
     * with the current date-time to the second.
     */
    private fun trackActivation(success: Boolean) {
        dashboardManager.trackOfferEvent("2",
                "2",
                " de oferta",
                if (success) "Sucesso" else "Falha",
                date = DateUtil.getDateTimeWithSecond())
    }

    fun setContext(context: Context) {
        this.context = context
    }

    fun setView(view: ChangePlanView) {
        this.view = view
    }

    fun getView(): ChangePlanView {
        return view
    }

    fun getContext(): Context {
        return context
    }

    fun clearDisposables() {
        delegate?.clear()
    }

    /**
     * Keeps only items whose product has both a recurringPrice and a non-null filterData() value,
     * then sorts them ascending by priority. For example, kept priorities 3, 1, 2 come back as 1,
     * 2, 3. An empty source yields an empty list.
     */
    fun filterOffersWithPrice(qualification: OfferQualification): ArrayList<ProductOfferQualificationItem> {
        val list = ArrayList<ProductOfferQualificationItem>()

        for (qualificationItem in qualification.productOfferingQualificationItem) {
            if (qualificationItem.product.recurringPrice != null && qualificationItem.product.filterData()?.value != null) {
                list.add(qualificationItem)
            }
        }

        // sort by priority
        Collections.sort(list, PriorityComparator())
        return list
    }

    /**
     * Builds one order that names the logged-in MSISDN as the customer party, with a single line
     * holding transactionId and productId. On success the activation is tracked and the returned
     * protocol is shown. On failure the activation error is shown, the failure is tracked and the
     * exception is reported.
     */
    fun activatePackage(transactionId: String, productId: String) {
        val productAddPackage = ProductOrderingObject(listOf(PartyObject(getMsisdn(), "customer")),
                listOf(OrderObject(listOf(TransactionIdObject(transactionId)), ProductIdObject(productId))))

        val requestDisposable = productOfferingService.sendOfferActivation(getMsisdn(), productAddPackage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    trackActivation(true)
                    getView().showProtocol(response.protocol!!)
                }, { t: Throwable ->
                    getView().showActivationError()
                    trackActivation(false)
                    CrashReporter.recordException(t)
                })
        delegate?.add(requestDisposable)
    }

    fun attach(view: ChangePlanView, context: Context) {
        setView(view)
        setContext(context)
    }

    /**
     * Packs values for the next screen: the stored access token (empty if none), the MSISDN, the
     * document number, the offering config value and the given price.
     */
    fun buildArguments(price: String): Bundle {
        val bundle = Bundle()
        bundle.putString("auth_code", getAccessToken())
        bundle.putString("msisdn", getMsisdn())
        bundle.putString("doc_number", getDocNumber())
        bundle.putBoolean("devmode", !"PRD".contains("PRD"))
        bundle.putString("offering", getOffering())
        bundle.putString("offer_price", price)
        return bundle
    }

    fun getDocNumber(): String {
        return ProfileManagerFamily.getCpfCnpjOrZero()
    }

    /**
     * The stored MSISDN is a Long rendered as decimal text; getAccessToken parses it back with
     * toLong to key its lookup.
     */
    fun getMsisdn(): String {
        return SharedPreferencesManager.getLong(getContext(), SharedPreferencesEnum.KEY_LOGGED_MSISDN).toString()
    }

    /**
     * Reads the additional-eligibility property from the SMB or the family eligibility module,
     * chosen by ProfileManagerFamily.isSMB(). Because toString() is applied to a nullable chain, a
     * missing config, module or property yields the text "null" rather than null.
     */
    fun getOffering(): String {
        val config = ConfigManager.getInstance(getContext()).getConfig()
        return config?.getModuleByName(if (ProfileManagerFamily.isSMB()) ModuleKeys.MODULE_NAME_ELIGIBILITY_SMB.toString() else ModuleKeys.MODULE_NAME_ELIGIBILITY_FAMILY.toString())
                ?.propertiesMap?.get(ModuleKeys.KEY_ELIGIBILITY_ADDITIONAL.toString()).toString()
    }

    /**
     * Requests offers for the MSISDN with fixed literal arguments plus the profile's segment id
     * and plan subtype. An empty raw list and an empty filtered list both show no offers. On
     * failure, the error flag only picks the view call: false gives showOffersError and true gives
     * showRequestError.
     */
    fun requestPackages(error: Boolean) {
        val customerSegmentId = ProfileManagerFamily.customerSegmentId
        val planSubType = ProfileManagerFamily.planSubType2
        val requestDisposable = productOfferingService.requestOffers("APPDIGFS", getMsisdn(), "Pacote Adicional", "10", customerSegmentId, planSubType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ qualification ->
                    try {
                        if (qualification.productOfferingQualificationItem.isEmpty()) {
                            getView().showNoOffers()
                        } else {
                            val offerQualificationItems = filterOffersWithPrice(qualification)
                            if (offerQualificationItems.isEmpty()) {
                                getView().showNoOffers()
                            } else {
                                getView().showOffers(offerQualificationItems)
                            }
                        }
                    } catch (e: NullPointerException) {
                        // Any NullPointerException while filtering or sorting, such as one from
                        // the comparator's !! operators, is reported and falls back to no offers
                        // instead of reaching the error handler.
                        CrashReporter.recordException(e)
                        getView().showNoOffers()
                    }
                }, { throwable ->
                    if (!error) {
                        getView().showOffersError()
                    } else {
                        getView().showRequestError()
                    }
                    CrashReporter.recordException(throwable)
                })
        delegate?.add(requestDisposable)

    }

    /**
     * Looks up the stored token by the MSISDN as a Long id; when there is no stored token, the
     * result is an empty string.
     */
    fun getAccessToken(): String {
        val token = AccessTokenRepository(getContext()).queryForId(getMsisdn().toLong()) as AccessToken?
        return token?.accessToken ?: ""
    }

    /**
     * Comparator for priority fields.
     */
    class PriorityComparator : Comparator<ProductOfferQualificationItem> {
        /**
         * Compares first object to the second object by priority.
         *
         * @param object1 the first object.
         * @param object2 the second object.
         * @return a negative integer, zero, or a positive integer as the first argument is less than, equal to, or greater than the second.
         */
        override fun compare(object1: ProductOfferQualificationItem?, object2: ProductOfferQualificationItem?): Int {
            // Subtracting priorities gives ascending order. For example, 1 against 4 returns -3,
            // so 1 sorts first. A null item or null priority throws NullPointerException.
            return object1?.priority!! - object2?.priority!!
        }
    }
}
