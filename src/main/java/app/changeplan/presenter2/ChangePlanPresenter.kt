/*
 * Drives the plan-change result screen. It fetches a token from the RenlaTra provider and packs
 * the user's decrypted token, number, document and chosen offer into a Bundle. It also sends the
 * offer activation order. attach and configure fill lateinit fields, so both must run before the
 * other calls, or access throws. Each network call runs on the io scheduler, delivers on the main
 * thread to the attached ChangePlanResultView, and hands its disposable to the inherited delegate
 * when one is set. Activation outcomes also go to the analytics tracker.
 */
package app.changeplan.presenter2

import android.content.Context
import android.os.Bundle
import app.analytics.AnalyticsTracker
import app.changeplan.view.ChangePlanResultView
import app.config.ConfigManager
import app.config.ModuleKeys
import app.injection.BasePresenter
import app.injection.Presenter
import app.renlatra.RenlaTraProvider
import app.ui.helpers.CrashReporter
import com.valrobex.essential.security.data.business.CryptBO
import com.lanlevio.module.data.model.changeplan.ProductOfferQualificationItem
import com.lanlevio.module.data.model.product.OrderObject
import com.lanlevio.module.data.model.product.PartyObject
import com.lanlevio.module.data.model.product.ProductIdObject
import com.lanlevio.module.data.model.product.ProductOrderingObject
import com.lanlevio.module.data.model.product.TransactionIdObject
import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository
import com.lanlevio.module.data.source.remote.api.product.productOfferingQualificationManagement.ProductOfferingService
import com.lanlevio.module.shared.profile.ProfileManagerFamily
import com.lanlevio.module.shared.util.DateUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class ChangePlanPresenter(private val renlaTraService: RenlaTraProvider,
                          private val accessTokenRepository: AccessTokenRepository,
                          private val productOfferingService: ProductOfferingService,
                          private val dashboardManager: AnalyticsTracker) : BasePresenter(), Presenter {

    /**
     * Set by attach. Every callback below reads it, so using the presenter before attach throws
     * UninitializedPropertyAccessException.
     */
    lateinit var view: ChangePlanResultView

    /**
     * Set by configure. It supplies the product id for activateOffer and the recurring price for
     * buildBundle.
     */
    lateinit var productOfferQualificationItem: ProductOfferQualificationItem

    fun attach(view: ChangePlanResultView) {
        this.view = view
    }

    fun configure(productOfferQualificationItem: ProductOfferQualificationItem) {
        this.productOfferQualificationItem = productOfferQualificationItem
    }

    fun fetchRenlaTra() {
        // showLoading runs at subscription and hideLoading runs in doFinally, so the indicator
        // clears after success, error or disposal alike.
        val requestDisposable = renlaTraService.fetchRenlaTra()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view.showLoading() }
                .doFinally { view.hideLoading() }
                .subscribe({
                    // The token is read from the response's Authorization-Token header, not its
                    // body. A missing header becomes a showError call instead of a token.
                    it.headers().get("Authorization-Token")?.let {
                        view.showAuthToken(it)
                    } ?: view.showError(Throwable("M4U TOKEN NÃO EXISTE/NÃO VEIO (ChangePlanPresenter.kt:122)"))
                }, {
                    view.showError(Throwable("ChangePlanPresenter.kt:125 \n${it.localizedMessage}"))
                    CrashReporter.recordException(it)
                })
        // If delegate is null, the request still runs but nothing disposes it when the screen goes
        // away.
        delegate?.add(requestDisposable)
    }

    /**
     * Looks up the stored record keyed by msisdn and decrypts its access and refresh tokens in
     * place. It returns serviceAccessToken, or an empty string when no record exists or that field
     * is null.
     */
    fun getDecryptedAccessToken(msisdn: Long): String {
        val token = accessTokenRepository.queryForId(msisdn)
        val cryptBO = CryptBO()
        token?.apply {
            accessToken = cryptBO.decryptPkcs7(accessToken)
            refreshToken = cryptBO.decryptPkcs7(refreshToken)
        }
        return token?.serviceAccessToken ?: ""
    }

    fun getDocNumber(): String = ProfileManagerFamily.getCpfCnpjOrZero()

    /**
     * The receiving screen reads these keys: auth_code, msisdn, doc_number, devmode, offering and
     * offer_price. configure must have run first, because offer_price reads
     * productOfferQualificationItem.
     */
    fun buildBundle(msisdn: Long, context: Context) = Bundle().apply {
        putString("auth_code", getDecryptedAccessToken(msisdn))
        putString("msisdn", msisdn.toString())
        putString("doc_number", getDocNumber())
        putBoolean("devmode", !"PRD".contains("PRD"))
        putString("offering", getEligibilityPlan(context))
        // Formats the price to two decimals, then strips the separator to give cents. For example,
        // 49.9 becomes "49.90", or "49,90" in a comma locale, and then "4990".
        putString(
                "offer_price",
                String.format("%.2f", productOfferQualificationItem.product.recurringPrice)
                        .replace(".", "")
                        .replace(",", ""))
    }

    /**
     * Builds one order for the party msisdn with role customer, carrying transactionId and the
     * configured product's id, and posts it keyed by msisdn.
     */
    fun activateOffer(msisdn: Long, transactionId:String) {
        val productOrderingObject = ProductOrderingObject(arrayListOf(PartyObject(msisdn.toString(),"customer")),
                arrayListOf(OrderObject(arrayListOf(TransactionIdObject(transactionId)),
                        ProductIdObject(productOfferQualificationItem.product.id))))
        val requestDisposable = productOfferingService.sendOfferActivation(msisdn.toString(), productOrderingObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    view.showProtocol(result.protocol!!)
                    // On success the protocol is shown first, then a success event is tracked and
                    // the protocol is logged.
                    logMigrationResult(true)
                    Timber.d(result.protocol)
                },
                        { error ->
                            logMigrationResult(false)
                            // On failure a failed event is tracked before the activation error is
                            // shown and the exception recorded.
                            view.showActivationError()
                            CrashReporter.recordException(error)
                        })
        delegate?.add(requestDisposable)
    }

    /**
     * Sends a fixed plan-migration analytics event labelled Sucesso or Falha, stamped with the
     * current date and time to the second.
     */
    fun logMigrationResult(success: Boolean) {
        dashboardManager.trackUserEvent(
                "2",
                "3",
                "Migração de plano",
                if (success) "Sucesso" else "Falha",
                eventDate = DateUtil.getDateTimeWithSecond())
    }

    /**
     * Picks the SMB or family eligibility module by profile type and returns its eligibility-plan
     * property as text. A missing property yields the text "null" through toString. A missing
     * config, module or properties map falls through to the same literal below, so callers cannot
     * tell these cases apart.
     */
    fun getEligibilityPlan(context: Context): String {
        ConfigManager.getInstance(context).config?.let { protocol ->
            protocol.getModuleByName(if (ProfileManagerFamily.isSMB()) ModuleKeys.MODULE_NAME_ELIGIBILITY_SMB.toString() else ModuleKeys.MODULE_NAME_ELIGIBILITY_FAMILY.toString())?.let {
                it.propertiesMap?.let { offers ->
                    return offers[ModuleKeys.KEY_ELIGIBILITY_PLAN.toString()].toString()
                }
            }
        }

        return "null"
    }
}
