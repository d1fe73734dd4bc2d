/*
 * Fetches concierge data for a plan code on the io scheduler and delivers results on the main
 * thread to the attached view. Each call first shows loading, then either passes the response to
 * showConcierge or calls hideLoading on any error.
 */
package app.concierge.ui.presenter

import android.annotation.SuppressLint
import app.concierge.ConciergePresenter
import app.concierge.ConciergeView
import app.concierge.data.ConciergeDataSource
import app.injection.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ConciergePresenterImpl(private val useCase: ConciergeDataSource) : BasePresenter(), ConciergePresenter {

    lateinit var view: ConciergeView

    @SuppressLint("CheckResult")
    override fun showError(planType: String?) {

        // view is lateinit, so attachView must come first or this throws.
        view.showLoading()

        // A null planType is sent as an empty string.
        useCase
                .getConcierge(planType.orEmpty())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response -> view?.showConcierge(response) },
                        { view?.hideLoading() }
                ).also {
                    // The subscription is tracked only when delegate is non-null.
                    delegate?.add(it)
                }

    }

    override fun attachView(view: ConciergeView) {
        this.view = view
    }

}
