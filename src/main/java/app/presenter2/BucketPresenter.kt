/*
 * Loads unlimited-service buckets on an IO thread, then on the main thread runs them through three
 * filters and passes the first bucket of each non-empty result to a different view callback before
 * clearing the loading state. The subscription is stored in the inherited disposables. On failure,
 * the view is refreshed and the error is logged.
 */
package app.presenter2

import android.content.Context
import app.offers.OffersView
import app.ui.base3.BasePresenter
import app.ui.base3.Presenter
import myplan.benefits.BenefitBucketFilter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class BucketPresenter: BasePresenter, Presenter {
    var view: OffersView
        private set
    private var service: BenefitBucketFilter?
    private val context: Context
    constructor(view: OffersView, context: Context) : super() {
        this.view = view
        this.context = context
        this.view = view
        // The service is set only here, but the field is nullable, so every use below goes through
        // safe calls and is skipped if it is null.
        this.service = BenefitBucketFilter(context)
    }

    fun loadBuckets() {
        service?.getUnlimitedServices()
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({ result ->
                var minuteBucket = service?.filterMinuteBuckets(result.getBuckets())
                // Only element 0 of each filtered list reaches the view. A null or empty list
                // skips that callback, so any mix of the three callbacks can run.
                if (minuteBucket != null && !minuteBucket.isEmpty()) {
                    view.hideOffers(minuteBucket[0])
                }
                var smsBucket = service?.filterSmsBuckets(result.getBuckets())
                if (smsBucket != null && !smsBucket.isEmpty()) {
                    view.showError(smsBucket[0])
                }
                var noBucket = service?.filterTypeThreeBuckets(result.getBuckets())
                if (noBucket != null && !noBucket.isEmpty()) {
                    view.showOffers(noBucket[0])
                }
                // Loading is cleared only on success. The error path calls refresh instead.
                view.setLoading(false)
            }, { error ->
                view.refresh()
                Timber.e(error)
            })?.let {
                disposables?.add(
                    it
                )
            }
    }
}
