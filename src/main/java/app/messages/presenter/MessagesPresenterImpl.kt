/*
 * Loads the logged-in user's message off the main thread and passes it to the view. The repository
 * is created on the first load, and the subscription is added to the disposables inherited from
 * BasePresenter.
 */
package app.messages.presenter

import android.content.Context
import app.messages.data.MessagesRepository
import app.messages.view.MessagesPresenter
import app.messages.view.MessagesView
import app.ui.base3.BasePresenter
import com.valrobex.core.manager.ProfileManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class MessagesPresenterImpl(context: Context, private val view: MessagesView)
    : BasePresenter(), MessagesPresenter {

    private val repository by lazy {
        MessagesRepository(context)
    }

    override fun start() {
    }

    override fun stop() {
    }

    /**
     * The fetch runs on the io scheduler and showMessage runs on the main thread; a failure is
     * only logged, and the view is not called.
     */
    override fun loadMessages() {
        val disposable = repository.fetchMessages(ProfileManager.loggedMsisdn.toString())
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({
                    view.showMessage(it)
                }, {
                    Timber.e(it)
                })

        disposable?.let { disposables?.add(it) }
    }
}
