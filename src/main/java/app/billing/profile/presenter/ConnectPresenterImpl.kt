/*
 * Handles the redirect that ends the bank connect flow. handleRedirect checks whether a URL starts
 * with the redirect URI from ApiConfig, takes its code query parameter and passes it to connect.
 * connect cancels the debit through DebitCancellation using the profile's customerAdi, working on
 * the io scheduler and reporting back on the main thread.
 */
package app.billing.profile.presenter

import android.content.Context
import android.net.Uri
import app.billingprofile.bank.ConnectPresenter
import app.billingprofile.bank.ConnectView
import app.billing.debit.DebitCancellation
import app.payment.remoteconfig.ApiConfig
import app.ui.helpers.CrashReporter
import app.ui.base3.BasePresenter
import br.com.timbrasil.valrobex.R
import com.accenture.valrobex.dto.BillingProfileDTO
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ConnectPresenterImpl(private val context: Context?, private val view: ConnectView) : BasePresenter(), ConnectPresenter {

    private val repository: DebitCancellation = DebitCancellation(context)

    private fun connect(code: String, billingProfile: BillingProfileDTO) {
        try {
            // Without a customerAdi the error is shown and no cancellation request is made.
            val customerAdi = billingProfile.contractBillingProfile.customerAdi ?: run {
                view?.showError(context?.getString(R.string.connect_error_dcaa))
                return
            }

            // On completion loading is hidden. On error only the message is shown, and
            // onErrorComplete then swallows the error so the subscribe without an error handler
            // never receives it.
            repository.cancelDebit(code, customerAdi)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete { view?.hideLoading() }
                .doOnError { view?.showError(context?.getString(R.string.connect_error_dcaa)) }
                .onErrorComplete()
                .subscribe()
        } catch (e: Exception) {
            // Synchronous failures are only recorded and the view is not told.
            CrashReporter.recordException(e)
        }
    }

    fun extractCode(url: String): String {
        return Uri.parse(url).getQueryParameter("code").toString()
    }

    fun handleRedirect(url: String?, billingProfile: BillingProfileDTO): Boolean {
        // A null URL, or one not starting with the redirect URI, returns false and starts nothing.
        return url?.let {
            if (it.startsWith(ApiConfig.getRedirectUri())) {
                val code = extractCode(it)
                connect(code, billingProfile)
                true
            } else {
                false
            }
        } ?: false
    }

    fun isPaymentRedirectEnabled(): Boolean {
        val apiConfig = ApiConfig
        return apiConfig.isComplete()
    }

}
