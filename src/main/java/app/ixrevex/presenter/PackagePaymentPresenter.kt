/*
 * Drives a package payment screen: it fetches an auth token and a credit-card token, then places
 * the package order, and reports each stage to the PackageOrderView it was given. Each call builds
 * an RxJava stream from the lazily created PackageOrderRepository. The stream runs on the io
 * scheduler and delivers results on the Android main thread. Its subscription goes into the
 * inherited disposables so it is released with the presenter. The three loading calls show the
 * loading indicator first and hide it on both success and failure.
 */
package app.ixrevex.presenter

import android.content.Context
import app.ixrevex.purchase.PackageOrderRepository
import app.ixrevex.purchase.PluginOrderRepository
import app.ixrevex.view.PackageOrderView
import app.ixrevex.view.PackagePaymentView
import app.ui.base3.BasePresenter
import br.com.timbrasil.valrobex.R
import com.valrobex.data.entity.ixrevex.enumerator.PaymentFormEnum
import com.valrobex.feature.ixrevex.model.domain.PackageDomain
import retrofit2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class PackagePaymentPresenter(private var mContext: Context, private val mView: PackageOrderView) : BasePresenter(), PackagePaymentView {
    private val mService: PackageOrderRepository by lazy {
        PackageOrderRepository(mContext)
    }
    private val mHelper: PluginOrderRepository by lazy {
        PluginOrderRepository(mContext)
    }

    override fun purchasePackage(selectedPackage: PackageDomain, currentId: String, customerId: String, payment: PaymentFormEnum) {
        mView.showLoading()

        val input = mService.placeOrder(selectedPackage, currentId, payment.id)

        val raw = input.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        val observable = raw.subscribe({

            mView.hideLoading()
            // A null interaction protocol is shown as an empty string, so showProtocol always
            // receives a non-null value.
            mView.showProtocol(it.interactionProtocol ?: "")
            mView.showOrderResponse(it)
            mView.showOrderSuccess()

        }, {
            Timber.e(it)
            mView.hideLoading()
            // The message chosen below reaches showErrorMessage after the view-specific error
            // callback, so the view gets two calls for each failure.
            var errorMessage = ""
            if (it is HttpException) {
                // HTTP status 400 to 499 counts as a client error; any other HTTP status, such as
                // 503, gets the server-error text and onError.
                if (it.code() in 400..499) {
                    mView.showClientError()
                    errorMessage = mContext.getString(R.string.api_error_400)
                } else {
                    mView.onError()
                    errorMessage = mContext.getString(R.string.api_error_500)
                }
            } else {
                // Failures that are not HTTP responses, such as an IOException, get the
                // unknown-error text.
                errorMessage = mContext.getString(R.string.api_error_unknown)
                mView.onError()
            }
            mView.showErrorMessage(errorMessage)
        })
        if (disposables != null) {
            disposables.add(observable)
        }
    }
    override fun getCurrentId(): String {
        // Returns the repository's credit-card payment URL directly, with no loading indicator and
        // no subscription.
        return mService.getCreditCardPaymentUrl()
    }

    override fun loadPaymentMethod(currentUrl: String?) {
        // The try also catches exceptions thrown while the stream is being built, which the
        // subscribe error handler would not see; both paths hide loading and call onError.
        try {
            mView.showLoading()
            val input = mService.requestCreditCardToken(currentUrl)
            val raw = input.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            val observable = raw.subscribe({
                mView.hideLoading()
                // Only the token field of the response is passed on, through showDisplayName.
                mView.showDisplayName(it.token)
            }, {
                mView.hideLoading()
                mView.onError()
            })
            if (disposables != null) {
                disposables.add(observable)
            }
        } catch (ex: Exception) {
            mView.hideLoading()
            mView.onError()
        }
    }
    override fun loadCustomerId() {
        mView.showLoading()
        val input = mService.fetchAuthToken()
        val raw = input.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        val observable = raw.subscribe({
            // A null token is treated like a failed request: loading is hidden and onError is
            // called.
            if (it != null) {
                mView.showCustomerId(it)
                mView.hideLoading()
            } else {
                mView.hideLoading()
                mView.onError()
            }
        }, {
            mView.hideLoading()
            mView.onError()
        })

        if (disposables != null) {
            disposables.add(observable)
        }
    }
}
