/*
 * Collects the logged-in line's number, document, token and eligibility offering for the payment
 * wallet, and sends the product order that activates an offer once payment gives a transaction id.
 * attach must run first, since the other methods read the lateinit context or view. activateOffer
 * calls the service off the main thread and reports back through the view's showSuccess or
 * showError.
 */
package app.norvetec.terms

import android.content.Context
import android.os.Bundle
import com.lanlevio.module.data.model.authentication.login.AccessToken
import com.lanlevio.module.data.model.product.OrderObject
import com.lanlevio.module.data.model.product.PackageOrderProtocol
import com.lanlevio.module.data.model.product.PartyObject
import com.lanlevio.module.data.model.product.ProductIdObject
import com.lanlevio.module.data.model.product.ProductOrderingObject
import com.lanlevio.module.data.model.product.TransactionIdObject
import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesEnum
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesManager
import com.lanlevio.module.data.source.remote.api.product.productOfferingQualificationManagement.ProductOfferingService
import com.lanlevio.module.shared.profile.ProfileManagerFamily
import app.config.ConfigManager
import app.config.ModuleKeys
import app.injection.BasePresenter
import app.injection.Presenter
import app.ui.helpers.CrashReporter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class NorveTecTermsPresenter (private val accessTokenRepository: AccessTokenRepository,
                                       private val productOfferingService: ProductOfferingService
) : BasePresenter(), Presenter {

    /**
     * Set only by attach; reading either before that throws UninitializedPropertyAccessException.
     */
    lateinit var view: NorveTecTermsView
    lateinit var context: Context

    /**
     * The stored number of the logged-in line, also used as the key for the token lookup and as
     * the party id of the order.
     */
    fun getMsisdn(): Long {
        return SharedPreferencesManager.getLong(context, SharedPreferencesEnum.KEY_LOGGED_MSISDN)
    }

    fun getDocNumber(): String {
        return ProfileManagerFamily.getCpfCnpjOrZero()
    }

    /**
     * Picks the SMB or family eligibility module from the remote config and returns its
     * additional-eligibility property. Because toString is called on a nullable value, a missing
     * config, module, map or key yields the text "null", not an empty string.
     */
    fun getEligibilityOffering(): String {
        val module = ConfigManager.getInstance(context).getConfig()?.getModuleByName(
                if (ProfileManagerFamily.isSMB()) {
                    ModuleKeys.MODULE_NAME_ELIGIBILITY_SMB.toString()
                } else {
                    ModuleKeys.MODULE_NAME_ELIGIBILITY_FAMILY.toString()
                }
        )
        return module?.propertiesMap?.get(ModuleKeys.KEY_ELIGIBILITY_ADDITIONAL.toString()).toString()
    }

    /**
     * With no stored token row for the logged-in number, returns an empty string.
     */
    fun getAccessToken(): String {
        val accessToken = accessTokenRepository.queryForId(getMsisdn()) as AccessToken?
        return accessToken?.accessToken ?: ""
    }

    fun buildPaymentArguments(price: String, offerDesc: String?): Bundle {
        val bundle = Bundle()
        bundle.putString("auth_code", getAccessToken())
        bundle.putString("msisdn", getMsisdn().toString())
        bundle.putString("doc_number", getDocNumber())
        // The two literals are equal, so devmode is always put as false.
        bundle.putBoolean("devmode", !"PRD".contains("PRD"))
        bundle.putString("offering", getEligibilityOffering())
        bundle.putString("offer_desc", offerDesc)
        bundle.putString("offer_price", price)
        bundle.putBoolean("modal", false)

        return bundle
    }

    fun activateOffer(transactionId: String, productId: String) {
        // The order pairs the line number, as a party with role customer, with one order holding
        // the payment transaction id and the product id.
        val partyObject = PartyObject(getMsisdn().toString(), "customer")
        val transactionIdObject = TransactionIdObject(transactionId)
        val productIdObject = ProductIdObject(productId)
        val orderObject = OrderObject(arrayListOf(transactionIdObject), productIdObject)
        val orderRequest = ProductOrderingObject(arrayListOf(partyObject), arrayListOf(orderObject))

        // The request runs on the IO scheduler and its result is handled on the main thread, where
        // the view is touched; errors show the error dialog and go to the crash reporter.
        val disposable = productOfferingService.sendOfferActivation(getMsisdn().toString(),
                orderRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ protocol: PackageOrderProtocol ->
                    view.showSuccess(protocol.protocol!!)
                    Timber.d(protocol.protocol)
                },
                { e: Throwable ->
                    view.showError()
                    CrashReporter.recordException(e)
                }
                )
        // Hands the subscription to the base presenter's delegate; when delegate is null it is
        // kept nowhere.
        delegate?.add(disposable)
    }

    fun attach(view: NorveTecTermsView, context: Context) {
        this.view = view
        this.context = context
    }
}
