/*
 * Looks up alert configuration for a bank code through a lazily created RemoteConfigRepositoryImpl
 * and passes its tooltip text to the BankCodeView. loadBank resets ApiConfig's alert message, runs
 * the fetch on the io scheduler and handles the result on the main thread, turning loading off
 * once the stream ends.
 */
package app.billing.profile.presenter

import app.billingprofile.bank.BankCodeView
import app.remoteconfig.RemoteConfigRepository
import app.remoteconfig.repository.RemoteConfigRepositoryImpl
import app.payment.remoteconfig.ApiConfig
import app.ui.base3.BasePresenter
import app.ui.base3.Presenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class BankCodePresenter(private val view: BankCodeView) : BasePresenter(), Presenter {

    private val serviceLazy: Lazy<RemoteConfigRepository> = lazy { RemoteConfigRepositoryImpl() }
    private val service: RemoteConfigRepository by serviceLazy

    override fun start() {
        TODO("Not yet implemented")
    }

    override fun stop() {
        TODO("Not yet implemented")
    }

    fun loadBank(bankCode: String) {
        fetchBank(bankCode)
    }

    private fun fetchBank(bankCode: String) {
        ApiConfig.clearAlertMessage()
        val disposable = service.fetchAlertConfig(bankCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    view?.setLoading(false)
                }
                .subscribe({ bank ->
                    if (!bank?.getAlertTooltip().isNullOrEmpty()) {
                        view?.showBankName(bank?.getAlertTooltip())
                    }
                    Timber.e(bank.toString())
                }, { throwable ->
                    Timber.e(throwable)
                })
        disposables?.add(disposable)
    }
}
