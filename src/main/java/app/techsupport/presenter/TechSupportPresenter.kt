/*
 * Loads tech support data for a TechSupportView. It shows loading, fetches through the repository
 * on the IO scheduler, then reports the result or an error back on the main thread.
 */
package app.techsupport.presenter

import android.content.Context
import app.techsupport.data.TechSupportRepository
import app.techsupport.view.TechSupportView
import app.ui.base3.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class TechSupportPresenter(val context: Context, val view: TechSupportView) : BasePresenter() {

    /**
     * The repository is built only when loadTechSupport first runs, not when the presenter is
     * constructed.
     */
    private val repository by lazy { TechSupportRepository(context) }

    fun loadTechSupport() {
        view.showLoading()
        val disposable = repository.fetchTechSupport()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ view.showTechSupport(it.techSupport) },
                        {
                            // On failure the view is told first, then the throwable is handed to
                            // Timber.e.
                            view.onError()
                            Timber.e(it)
                        }
                )
        // The subscription is kept in the inherited disposables collection, so the presenter holds
        // on to it.
        disposables.add(disposable)
    }
}
