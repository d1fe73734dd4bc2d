/*
 * Gives subclasses an RxJava disposable container, which is cleared before the parent's onCleared
 * runs.
 */
package app.base

import io.reactivex.disposables.CompositeDisposable

open class BaseViewModel2 : app.viewmodel.BaseViewModel2() {
    protected var disposables = CompositeDisposable()

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
