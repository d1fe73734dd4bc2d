package app.injection

interface PresenterView<P : Presenter> {

    /**
     * Must assign the presenter. PresenterFragment calls this in onCreate, before start.
     */
    fun setPresenter()
}
