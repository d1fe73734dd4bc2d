package app.ui.base3;

/**
 * Fornece a instância do Presenter.
 * @param <P> Presenter
 */

public interface PresenterProvider<P extends app.ui.base3.Presenter> {
    /**
     * Returning null is tolerated; the base classes then skip start and stop.
     */
    P createPresenter();
}
