/*
 * handleRedirect checks each URL, and one starting with the configured redirect URI has its code
 * query parameter sent with the profile's customerAdi to AutomaticDebitConfirmer. Success calls
 * onConnected; any failure shows the connect error. attach supplies context and view, and until
 * then UI calls are skipped.
 */
package jallerio.presenter

import android.content.Context
import android.net.Uri
import app.payment.remoteconfig.ApiConfig
import app.ui.helpers.CrashReporter
import app.mobile.main.R
import app.debit.profile.AutomaticDebitConfirmer
import app.billing.view.ConnectView
import app.injection.BasePresenter
import app.injection.Presenter
import com.lanlevio.module.data.model.billingprofile.BillingProfile
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ConnectPresenter(private val useCase: AutomaticDebitConfirmer) : BasePresenter(), Presenter {

    private var view: ConnectView? = null
    private var context: Context? = null

    fun attach(context: Context?, view: ConnectView) {
        this.context = context
        this.view = view
    }

    fun connectBilling(authCode: String, billingProfile: BillingProfile) {
        try {
            // A missing customerAdi shows the error and returns before any request.
            val personId = billingProfile.getContractBillingProfile().customerAdi ?: run {
                view?.showError(context?.getString(R.string.connect_error_dcaa))
                return
            }
            useCase.confirmAutomaticDebit(authCode, personId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete { view?.onConnected() }
                .doOnError {
                    view?.showError(context?.getString(R.string.connect_error_dcaa))
                }
                .onErrorComplete()
                .subscribe()

        } catch (e: Exception) {
            CrashReporter.recordException(e)
        }
    }

    fun extractAuthCode(url: String): String {
        val uri = Uri.parse(url)
        // With query code=abc this returns abc; without a code parameter the null becomes the text
        // null.
        return uri.getQueryParameter("code").toString()
    }

    fun handleRedirect(url: String?, billingProfile: BillingProfile): Boolean {
        // A null URL compares as not true and returns false.
        return if (url?.startsWith(ApiConfig.getRedirectUri()) == true) {
            val authCode = extractAuthCode(url)
            connectBilling(authCode, billingProfile)
            true
        } else {
            false
        }
    }

    fun isConnectEnabled() = ApiConfig.isComplete()
}
