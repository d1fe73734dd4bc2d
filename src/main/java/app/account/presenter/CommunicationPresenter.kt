/*
 * Asks the communication message service to verify an email address on the IO scheduler, then
 * tells the attached view on the main thread whether the address counts as verified. attachView
 * must be called first, since both callbacks read the lateinit view.
 */
package app.account.presenter

import app.account.view.CommunicationView
import app.injection.BasePresenter
import app.injection.Presenter
import app.ui.helpers.CrashReporter
import com.lanlevio.module.data.source.remote.api.customer.communicationmessage.CommunicationMessageService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CommunicationPresenter(private val communicationMessageService: CommunicationMessageService): BasePresenter(), Presenter {

    lateinit var view: CommunicationView

    fun attachView(view: CommunicationView) {
        this.view = view
    }

    fun verifyEmail(email: String) {
        val subscribeGetVerify = communicationMessageService.responseGetVerify("email", email, "APPTIMEM")
                .subscribeOn(Schedulers.io()) //computation() is recommended for cpu-intensive operations
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe ({ postCode ->
                    if(postCode.status.id.toString().equals("1") || postCode.status.id.toString().equals("3") ){
                        view.onEmailVerified()
                    }else{
                        view.onEmailUnverified()
                    }
                }) { throwable ->
                    view.onEmailUnverified()
                    CrashReporter.recordException(throwable)
                }

        delegate?.add(subscribeGetVerify)
    }
}
