/*
 * Drives the reactivation card. It sends the reactivation POST through a lazily created
 * ReactivationRepository and reports the result to the CardResultListener. Work runs on the IO
 * scheduler and results arrive on the main thread. On success it shows the protocol, records
 * "Sucesso", clears and saves the reactivation config, then resets the block preference. On
 * failure it shows an error, records "Falha" and logs the throwable.
 */
package app.reactivation.presenter2

import android.content.Context
import app.dialog.AppDialog2
import app.reactivation.repository.ReactivationRepository
import app.ui.base3.BasePresenter
import app.ui.card.warning.CardResultListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class ReactivationPresenter(
    private val context: Context,
    private val view: CardResultListener
) : BasePresenter() {

    private val repository by lazy { ReactivationRepository(context) }

    fun setReactivationFlag(enabled: Boolean) {
        getService().setReactivationEnabled(enabled)
    }

    fun postReactivation(appDialog: AppDialog2.Builder) {
        // doFinally dismisses the dialog after success, after error, or when the subscription is
        // disposed.
        val disposable = getService().postReactivation()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { appDialog.dismiss2() }
            .subscribe(
                {
                    // A missing protocol is shown as empty text.
                    getView().showSuccess(it?.protocol.orEmpty())
                    getService().trackStatus("Sucesso")
                    getService().onReactivationDone()
                    getService().resetFlag()
                },
                {
                    getView().showError()
                    getService().trackStatus("Falha")
                    Timber.d(it)
                }
            )
        // The subscription is kept in the inherited container so it can be cleared along with the
        // presenter. If that container is null, the add is skipped.
        disposables?.add(disposable)
    }

    fun getService(): ReactivationRepository = repository

    fun getView(): CardResultListener = view
}
