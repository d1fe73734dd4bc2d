/*
 * Loads invoices for the view and forwards action tracking to the repository. loadInvoices sets
 * loading, subscribes to the repository on the io scheduler, gets results on the main thread and
 * clears loading on both success and error. It adds the subscription to the base presenter's
 * disposables. The repository is created lazily from the context on first use.
 */
package feature.caltelin.presenter

import android.content.Context
import app.ui.base3.BasePresenter
import feature.caltelin.contract.CalteLinPresenter
import feature.caltelin.contract.CalteLinView
import feature.caltelin.repository.CalteLinRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import logging.core.Logger2

class CalteLinPresenterImpl(
    var context: Context,
    private val view: CalteLinView
) : BasePresenter(), CalteLinPresenter {

    private val repository: CalteLinRepository by lazy { CalteLinRepository(context) }

    /**
     * HTTP errors other than 424 and 204 show an error, and NullPointerException shows the empty
     * state. Any other throwable changes nothing on the view, since loading was already cleared.
     * Every error is logged, and if any of these steps throws, showError is called.
     */
    private fun handleError(error: Throwable) {
        try {
            if (error is HttpException) {
                // 424 and 204 mean there is no invoice to show
                if (error.code() == 424 || error.code() == 204) {
                    view.showEmpty()
                } else {
                    view.showError()
                }
            } else if (error is NullPointerException) {
                view.showEmpty()
            }
            Logger2.log(error)
        } catch (exception: Exception) {
            view.showError()
        }
    }

    override fun loadInvoices() {
        view.setLoading(true)
        val disposable = repository.getCompleteInvoices()
            .subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                { result ->
                    view.setLoading(false)
                    // A null or empty list shows the empty state. Otherwise showInvoices comes
                    // first, then the data, sorted and cut to at most six items.
                    if (result.paymentItems?.isNotEmpty() == true) {
                        view.showInvoices()
                        view.showInvoiceData(repository.sortPaymentItems(result))
                    } else {
                        view.showEmpty()
                    }
                },
                { error ->
                    view.setLoading(false)
                    handleError(error)
                }
            )
        // The chain uses safe calls, so the disposable may be null, and disposables is also
        // nullable.
        disposable?.let { disposables?.add(it) }
    }

    override fun trackInvoiceAction(id: String?, label: String?, action: String?) {
        repository.trackInvoiceAction(id, label, action)
    }
}
