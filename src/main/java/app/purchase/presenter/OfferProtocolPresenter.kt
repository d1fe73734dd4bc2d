/*
 * Places a package order for an offer and shows the resulting protocol through an OfferView. The
 * request runs on the io scheduler and reports on the main thread. On error it logs the throwable,
 * hides loading and calls showFailure.
 */
package app.purchase.presenter

import presenter.BasePresenter
import app.offer.network.OfferRepository
import app.purchase.view.OfferView
import com.valrobex.network.feature.offer.model.entity.OfferResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class OfferProtocolPresenter(private val view: OfferView) : BasePresenter() {
    private val orderService by lazy { OfferRepository() }

    fun placeOrder(offerResponse: OfferResponse, pricePlanKey: String?, offerPackageName: String?, paymentCode: String?) {
        view.showLoading()
        val orderDisposable = orderService.acquirePackage(
            offerResponse, pricePlanKey, offerPackageName, paymentCode
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view.hideLoading()
                view.showProtocol(it.protocol ?: "")
            }, {
                Timber.e(it)
                view.hideLoading()
                view.showFailure()
            })

        // When disposables is null, the presenter does not keep the subscription.
        disposables?.add(orderDisposable)
    }
}
