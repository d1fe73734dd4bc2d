package app.base

open class BaseViewModel2 : app.viewmodel.BaseViewModel2() {
    protected var disposables = l.g.b.a()

    override fun onCleared() {
        // Runs when the view model is discarded, before the parent's cleanup.
        disposables.e()
        super.onCleared()
    }
}
