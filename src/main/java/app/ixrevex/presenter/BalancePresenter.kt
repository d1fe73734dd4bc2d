/*
 * Fetches the recharge balance off the main thread on each refresh, then hands the first entry's
 * remaining amount and the customer number read at refresh time to the view's scheduleAction.
 */
package app.ixrevex.presenter

import android.content.Context

import app.ixrevex.purchase.RechargeBalanceRepository
import app.ixrevex.view.ActionView
import app.ixrevex.view.DelayedActionView
import app.ui.base3.BasePresenter

import com.valrobex.core.manager.ProfileManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class BalancePresenter(context: Context?, val view: DelayedActionView) : BasePresenter(), ActionView {

    private val repository = RechargeBalanceRepository(context!!)

    override fun onRefresh() {
        try {
            view.onClose()
            val phoneNumber = ProfileManager.customerNumber
            // Because of the safe call, a null disposables skips the whole fetch. The catch only
            // covers building the chain, so an empty list or null amount fails later, inside the
            // async callback.
            disposables?.add(repository.fetchRechargeBalance()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { view.scheduleAction(it.first().remainedAmount!!.amount!!, phoneNumber) },
                    { Timber.e(it) }
                )
            )
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
