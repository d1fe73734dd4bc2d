/*
 * Gives presenters one CompositeDisposable, created at construction; dispose() clears it,
 * disposing held subscriptions while keeping it usable for new ones.
 */
package presenter;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BasePresenter {

    public CompositeDisposable disposables;

    public BasePresenter() {
        initDisposables();
    }

    public void initDisposables() {
        disposables = new CompositeDisposable();
    }

    public void dispose() {
        if (disposables != null) {
            disposables.clear();
        }
    }
}
