/*
 * Loads a bank's alert tooltip from remote config for a BankSelectionView. fetchBank clears the
 * ApiConfig alert message, fetches on an IO thread and delivers on the main thread. loadBank only
 * forwards to fetchBank.
 */
package jallerio.presenter

import app.remoteconfig.RemoteConfigRepository
import app.payment.remoteconfig.ApiConfig
import app.remoteconfig.repository.RemoteConfigRepositoryImpl
import app.ui.helpers.CrashReporter
import app.billing.view.BankSelectionView
import app.injection.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class BankPresenter(
    configManagement: RemoteConfigRepositoryImpl
) : BasePresenter() {

    /**
     * The lazy only hands back the constructor's repository, which getRepository reads through a
     * delegated local.
     */
    private val repositoryLazy = lazy { configManagement }

    fun loadBank(bankCode: String, view: BankSelectionView) {
        fetchBank(bankCode, view)
    }

    fun fetchBank(bankCode: String, view: BankSelectionView) {
        ApiConfig.clearAlertMessage()
        // doFinally turns loading off after success, error or disposal; errors are only recorded,
        // with no message to the view.
        val disposable = getRepository()
            .fetchAlertConfig(bankCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { view.setLoading(false) }
            .subscribe({ response ->
                if (response?.getAlertTooltip()?.isNullOrEmpty() == false) {
                    // Reached only when the tooltip is non-null and non-empty.
                    view.showBankCode(response?.getAlertTooltip())
                }
                Timber.e(response.toString())
            }, { error ->
                CrashReporter.recordException(error)
            })
        delegate?.add(disposable)
    }

    fun getRepository(): RemoteConfigRepository {
        val repository by repositoryLazy
        return repository
    }
}
