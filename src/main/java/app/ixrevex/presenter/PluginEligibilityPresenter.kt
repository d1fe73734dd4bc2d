/*
 * Loads plugin package eligibility, places plugin orders and reads the recharge balance for a
 * PluginEligibilityView. Each call uses an RxJava stream from the lazily created
 * PluginOrderRepository that runs on io and reports on the main thread. The subscription is added
 * to the base presenter's disposables. Eligibility results go either to the no-packages view or to
 * the eligibility view, and for qualifying profiles one analytics event per package is sent before
 * that.
 */
package app.ixrevex.presenter

import android.content.Context
import app.ixrevex.purchase.PluginOrderRepository
import app.ixrevex.view.PackageListView
import app.ixrevex.view.PluginEligibilityView
import app.analytics.firebase.PluginEligibility
import app.ui.base3.BasePresenter
import com.valrobex.core.manager.ProfileManager
import com.valrobex.feature.ixrevex.model.domain.PackageDomain
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class PluginEligibilityPresenter(var mContext: Context, val mView: PluginEligibilityView) : BasePresenter(), PackageListView {

    private val mService: PluginOrderRepository by lazy {
        PluginOrderRepository(mContext)
    }

    override fun checkEligibility() {
        val input = mService.fetchEligibility()
        val raw = input.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        val observable = raw.subscribe({

            // A null package list and an empty one both end at showNoPackages, and no event is
            // tracked for either.
            if (it.packages == null || it.packages.isEmpty()) {
                mView.showNoPackages()
            } else {
                // Events are sent only when the profile has neither the company flag nor
                // family-member status; the eligibility is shown either way, with firstTime false.
                if (!ProfileManager.hasCompanyFlag() && !ProfileManager.isFamilyMember) {
                    if (it.packages.isEmpty()) {

                        PluginEligibility.sendEligibleEvent(mContext, "NENHUM")
                    } else {
                        // One eligibility event is sent per package, in list order.
                        it.packages.map { pkg ->
                            var id = pkg.name
                            // Long package names are cut to 35 characters before tracking
                            if (pkg.name.length >= 36) {
                                // For example, a 40-character name is sent as its first 35
                                // characters, and a 35-character name is sent whole.
                                id = pkg.name.substring(0, 35)
                            }
                            PluginEligibility.sendEligibleEvent(mContext, id)
                        }
                    }
                }
                mView.showEligibility(it, false)
            }

        }, { Timber.e(it) })

        disposables.add(observable)
    }

    override fun purchasePackage(packageDomain: PackageDomain) {
        val input = mService.placeOrder(packageDomain)
        val raw = input.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        val observable = raw.subscribe({
            // A response flagged isError gets the same showPurchaseError as a request that failed
            // outright.
            if (!it.isError) {
                mView.showPurchaseSuccess(it)
            } else {
                mView.showPurchaseError()
            }
        }, {
            mView.showPurchaseError()
        })

        disposables.add(observable)
    }

    override fun loadBalance() {

        val input = mService.fetchRechargeBalance()
        val raw = input.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        val withError = raw.doOnError { mView.showBalanceError() }

        val observable = withError.subscribe({
            // Only the first balance entry is read. A missing remainedAmount shows the balance
            // error, a missing amount is shown as "0.0", and an empty list makes first() throw,
            // which goes to the error handler.
            it.first().remainedAmount?.let { remainedAmount ->
                mView.showBalance(remainedAmount.amount ?: "0.0")
            } ?: mView.showBalanceError()
        }, {
            mView.showBalanceError()
        })

        if (disposables != null) {
            disposables.add(observable)
        }
    }
}
