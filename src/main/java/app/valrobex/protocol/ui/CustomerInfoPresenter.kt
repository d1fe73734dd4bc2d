/*
 * Requests a token for a customer and commercial code on the IO scheduler and hands the token to
 * the CustomerInfoScreen on the main thread. If the request fails, it navigates to the plans
 * screen through OfferNavigator instead.
 */
package app.valrobex.protocol.ui

import android.content.Context
import app.migration.presentation.CustomerInfoScreen
import app.migration.presentation.CustomerInfoView
import app.migration.presentation.OfferNavigator
import app.offer.repository.TokenRepository
import app.ui.base3.BasePresenter
import com.accenture.meutim.model.customer.CustomerInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CustomerInfoPresenter(private val context: Context,
                            private val view: CustomerInfoScreen,
                            private val controller: OfferNavigator) : BasePresenter(), CustomerInfoView {

    private val orderService by lazy { TokenRepository(context) }

    override fun bindCustomerInfo(customerInfo: CustomerInfo, commercialCode: String) {
        // doFinally hides the loading indicator after success or error, pairing with this
        // showLoading call. The subscription is kept only when disposables is not null.
        view.showLoading()
        orderService.requestToken(customerInfo, commercialCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { view.hideLoading() }
                .subscribe({ view.onTokenReceived(it) }, { controller.navigateToPlans() })
                .also { disposables?.add(it) }
    }
}
