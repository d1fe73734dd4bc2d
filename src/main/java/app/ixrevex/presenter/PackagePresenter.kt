/*
 * Drives an offer screen from a BalanceOfferService that is built on first use. loadBalance feeds
 * the title, and loadOffers maps fetched offers to domain packages to choose between the list,
 * empty state or error. Both fetches run on io, deliver on main and add their subscriptions to the
 * shared disposables. The other two methods return the service's answers unchanged.
 */
package app.ixrevex.presenter

import android.content.Context

import app.ixrevex.purchase.BalanceOfferService
import app.ixrevex.view.OfferView

import com.valrobex.network.feature.purchase.model.mapper.PurchaseMapper

import presenter.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class PackagePresenter(private val view: OfferView) : BasePresenter() {

    private val model: BalanceOfferService by lazy {
        BalanceOfferService()
    }

    fun loadBalance() {
        // A null disposables skips the request entirely. On failure showFooter(null) runs from
        // both doOnError and the error callback, so it is called twice per error.
        disposables?.add(model
            .fetchBalance()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { view.showFooter(null) }
            .subscribe(
                { balance -> view.showTitle(balance.first().remainedAmount!!.amount!!) },
                { view.showFooter(null) }
            )
        )
    }

    fun getPurchaseTitle(): String {
        return model.getCachedValue()
    }

    fun loadOffers(context: Context) {
        // The empty view is shown before the request starts, so it stays up until a result, an
        // empty state or an error replaces it.
        view.showEmpty()
        // Unlike loadBalance, a null disposables here throws instead of skipping the request.
        disposables!!.add(model
            .fetchOffers(context)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { pluginsEligibilityEntity ->
                    val pluginsEligibilityDomain =
                        PurchaseMapper.transformPluginsEligibilityEntityToDomain(
                            pluginsEligibilityEntity)

                    // This is true when the mapper yields null, packages is null or the list has
                    // no items; all three lead to the empty state.
                    if (pluginsEligibilityDomain?.packages.isNullOrEmpty()) {
                        view.showEmptyState()
                    } else {
                        view.showOfferList(pluginsEligibilityDomain?.packages,
                            pluginsEligibilityEntity)
                    }
                },
                { throwable ->
                    view.showError()
                    Timber.e(throwable)
                }
            )
        )
    }

    fun canPurchase(balance: String, packageValue: String): Boolean {
        return model.hasEnoughBalance(balance, packageValue)
    }
}
