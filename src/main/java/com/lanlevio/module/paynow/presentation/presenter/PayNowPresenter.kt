/*
 * Requests a protocol number for a bar code on the io scheduler and reports the outcome to the
 * attached view on the main thread. attachView must be called first, because the lateinit view and
 * context are both read during a request. The subscription goes to the base presenter's delegate
 * for disposal, and only when that delegate is not null.
 */
package com.lanlevio.module.paynow.presentation.presenter

import android.content.Context
import app.shared.core.R
import app.injection.BasePresenter
import com.lanlevio.module.paynow.model.usecase.PayNowUseCase
import com.lanlevio.module.paynow.presentation.PayNowPresentationContract
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PayNowPresenter(private val useCase: PayNowUseCase) : BasePresenter(), PayNowPresentationContract.M4uIframe.Presenter {
    lateinit var view: PayNowPresentationContract.M4uIframe.View
    lateinit var context: Context

    fun requestProtocolNumber(barCode: String) {
        view.showLoading()

        val disposable = useCase.getProtocolNumber(barCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(this::hideLoadingOnComplete)
                .subscribe({
                    it?.let {
                        view.showSuccess(context.getString(R.string.msg_sucesso), it.protocolNumber)

                    } ?: run {
                        view.showSmsMessage(context.getString(R.string.msg_sucesso_sms))

                    }
                }, {
                    view.hideLoading()
                    view.showSmsMessage(context.getString(R.string.msg_sucesso_sms))
                })
        delegate?.add(disposable)


    }

    private fun hideLoadingOnComplete() {
        view.hideLoading()
    }

    fun attachView(view: PayNowPresentationContract.M4uIframe.View, context: Context) {
        this.view = view
        this.context = context
    }
}
