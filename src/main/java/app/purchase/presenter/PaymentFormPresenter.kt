/*
 * Drives the payment screen through a PaymentView: it loads a payment URL and it submits an order
 * for an offer. Each call shows loading and runs its request on the io scheduler. The outcome is
 * handled on the main thread, and the subscription is added to the inherited disposables. The two
 * calls can overlap, and each one hides loading on its own.
 */
package app.purchase.presenter

import presenter.BasePresenter
import app.ixrevex.purchase.BalanceOfferService
import app.offer.network.OfferRepository
import app.purchase.view.PaymentView
import com.valrobex.network.feature.offer.model.entity.OfferResponse
import retrofit2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class PaymentFormPresenter(private val view: PaymentView) : BasePresenter() {
    private val paymentService by lazy { OfferRepository() }
    private val tracker by lazy { BalanceOfferService() }

    fun loadPaymentUrl() {
        view.showLoading()
        val paymentDisposable = paymentService.fetchRenlaTra()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A null result is handled the same way as a failed request: loading is hidden and
                // onError is called.
                if (it != null) {
                    view.showPaymentUrl(it)
                    view.hideLoading()
                } else {
                    view.hideLoading()
                    view.onError()
                }
            }, {
                view.hideLoading()
                view.onError()
            })

        disposables?.add(paymentDisposable)
    }

    fun submitOrder(offerResponse: OfferResponse, pricePlanKey: String?, offerPackageName: String?) {
        view.showLoading()
        // The payment code is passed as null here, unlike in OfferProtocolPresenter.placeOrder.
        val orderDisposable = paymentService.acquirePackage(
            offerResponse, pricePlanKey, offerPackageName, null
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view.hideLoading()
                // A missing protocol becomes an empty string before it reaches the view, and
                // showSuccess is called right after it.
                view.showOrderProtocol(it.protocol ?: "")
                view.showSuccess()
            }, {
                Timber.e(it)
                view.hideLoading()
                // Client errors (4xx) get their own message, everything else is a generic error
                if (it is HttpException && it.code() in 400..499) {
                    view.showBadRequest()
                } else {
                    view.onError()
                }
            })

        disposables?.add(orderDisposable)
    }
}
