/*
 * Gives presenters an Rx disposable container, made fresh on start and cleared on stop.
 */
package app.injection

import io.reactivex.disposables.CompositeDisposable

abstract class BasePresenter : Presenter {

    var delegate: CompositeDisposable? = null


    override fun start() {
        // Each start replaces the container, so a presenter started again gets an empty one.
        delegate = CompositeDisposable()
    }

    override fun stop() {
        delegate?.clear()
    }

}
