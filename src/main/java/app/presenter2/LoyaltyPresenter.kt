/*
 * Fetches discount items from the loyalty repository and shows them, an empty state or an error.
 * The fetch runs on an IO thread and results arrive on the main thread. Each emitted list first
 * writes analytics user properties and then reaches the view. Errors are logged through the
 * repository under one fixed label, and an HTTP 404 is shown as an empty state, not as a failure.
 * The outer try handles exceptions thrown while the chain is built or subscribed.
 */
package app.presenter2

import android.content.Context
import app.loyalty.view.LoyaltyPresenterContract
import app.loyalty.view.LoyaltyView
import app.modules.feature.loyalty.info.model.DiscountItem
import app.ui.base3.BasePresenter
import app.ui.helpers.CrashReporter
import app.util.CollectionUtils2
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import loyalty.info.LoyaltyInfoRepository
import loyalty.info.repository.LoyaltyRepositoryImpl
import retrofit2.HttpException

class LoyaltyPresenter(
        private val view: LoyaltyView,
        val context: Context,

        ): BasePresenter(), LoyaltyPresenterContract {
    private val repository: LoyaltyInfoRepository = LoyaltyRepositoryImpl(context)

    override fun loadDiscounts() {
        view.showLoading()
        try {
            var loyaltiesDomainList: Observable<List<DiscountItem>> = repository.fetchDiscountItems()
            var subscribeOnIo = loyaltiesDomainList.subscribeOn(Schedulers.io())
            var zObserveOnMainThread = subscribeOnIo.observeOn(AndroidSchedulers.mainThread())
            var zClean = zObserveOnMainThread.doOnNext { ld ->
                for (loyalty in ld) {
                    // The same two properties are overwritten for each item, so after the loop
                    // they hold the last item's title and validity. A null validity is stored as
                    // an empty string.
                    FirebaseAnalytics.getInstance(context).setUserProperty("Desconto_Nome", loyalty.title)
                    FirebaseAnalytics.getInstance(context).setUserProperty("Desconto_Data_Termino", loyalty.validity ?: "")
                }
            }

            var disposable = zClean.subscribe({ ld ->
                    if (!CollectionUtils2.isEmpty(ld)) {
                        view.showLoyalties(ld as ArrayList<DiscountItem>)
                    } else {
                        view.showEmptyState()
                    }
                }, { e ->
                    try {
                        // This cast throws for any error that is not an HttpException, which sends
                        // it to the catch below: the error view is shown, and the log message
                        // falls back to the cast failure's message and then to "Unknown Error".
                        var httpE = e as HttpException
                        if ( httpE.code() == 404 ) {
                            view.showEmptyState()
                            repository.logError("Plano - Fidelização", e.message ?: httpE.message())
                        } else {
                            view.showError()
                            repository.logError("Plano - Fidelização", e.message ?: httpE.message())
                        }
                    } catch ( eCatch: Exception ) {
                        view.showError()
                        repository.logError("Plano - Fidelização", e.message ?: eCatch.message ?: "Unknown Error")
                    }
                }
            )
            // Kept in the inherited disposables so it can be released together with the
            // presenter's other subscriptions.
            disposables.add(disposable)
        }
        catch ( e: Exception) {
            CrashReporter.recordException(e)
            // Catch unexpected errors
            view.showError()
            repository.logError("Plano - Fidelização", e.message ?: "Unknown Error")
        }
    }
}
