/*
 * Sends a bar code to the repository as a protocol post, with the request on the IO scheduler and
 * the result on the main thread. The view shows a loading state for the whole call.
 */
package app.paynow.presenter

import android.content.Context
import app.paynow.repository.PayNowRepository
import app.paynow.view.PayNowPresenter2
import app.paynow.view.PayNowView
import app.ui.base3.BasePresenter
import br.com.timbrasil.valrobex.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PayNowPresenterImpl(private val context: Context, private val view: PayNowView) :
    BasePresenter(), PayNowPresenter2 {

    override fun payBarCode(barCode: String) {
        view.showLoading()

        // The loading indicator is hidden in doFinally, so it clears after success, after error
        // and after disposal.
        val disposable = repository.postBarCode(barCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    view.hideLoading()
                }
                .subscribe ({
                    if(it != null){
                        val message = context.getString(R.string.msg_sucesso)
                        view.showSuccess(message, it.protocolNumber)
                    } else {
                        val message = context.getString(R.string.msg_sucesso_sms)
                        view.showMessage(message)
                    }
                }, {
                    // On failure the SMS confirmation message is shown
                    val message = context.getString(R.string.msg_sucesso_sms)
                    view.showMessage(message)
                })
        // The subscription is tracked only when the base presenter's disposables is non-null.
        disposables?.add(disposable)
    }

    /**
     * Built on the first payBarCode call, after the constructor has already set context.
     */
    private val repository by lazy {
        PayNowRepository(context)
    }
}
