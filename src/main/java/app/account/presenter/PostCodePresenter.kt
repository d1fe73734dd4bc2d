/*
 * Looks up a postal code through the CEP service on the IO scheduler and passes either the result
 * or an error signal to the attached view on the main thread. attachView must be called before
 * fetchPostCode.
 */
package app.account.presenter

import app.account.view.PostCodeView
import app.injection.BasePresenter
import app.injection.Presenter
import app.ui.helpers.CrashReporter
import com.lanlevio.module.data.source.remote.api.cep.CepService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PostCodePresenter(private val cepService: CepService): BasePresenter(), Presenter {

    lateinit var view: PostCodeView

    fun attachView(view: PostCodeView) {
        this.view = view
    }

    fun fetchPostCode(cep: String) {
        val subscribeGetCep = cepService.getCep(cep)
                .subscribeOn(Schedulers.io()) //computation() is recommended for cpu-intensive operations
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe ({ postCode ->
                    view.showPostCode(postCode)
               }) { throwable ->
                    view.onPostCodeError()
                    CrashReporter.recordException(throwable)
                }

        delegate?.add(subscribeGetCep)
    }
}
