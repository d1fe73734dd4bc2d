/*
 * Holds one CompositeDisposable for subclasses' subscriptions and clears it when the view model is
 * cleared.
 */
package termsofuse.viewmodel

import app.viewmodel.BaseViewModel2
import io.reactivex.disposables.CompositeDisposable

open class RxViewModel : BaseViewModel2() {

    val disposables: CompositeDisposable = CompositeDisposable()

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
