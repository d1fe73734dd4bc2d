/*
 * Provides a shared lifecycle base for presenters. start and stop create and clear an RxJava
 * disposable bag. start2 and stop2 register or unregister the presenter on the default EventBus
 * and pass start or stop on to the interactor and data source when those are set. Subclasses fill
 * the public fields before these calls.
 */
package app.presenter;

import android.content.Context;

import app.business.BaseEventHandler;
import app.ui.base3.Presenter;
import app.ui.stories.StoriesDataSource;

import de.greenrobot.event.EventBus;
import io.reactivex.disposables.CompositeDisposable;

public abstract class BasePresenter implements Presenter {

    public BaseEventHandler interactor;

    public Context context;

    public StoriesDataSource dataSource;

    public CompositeDisposable disposables;

    @Override
    public void start() {
        disposables = new CompositeDisposable();
    }

    public void start2() {
        // The isRegistered check lets start2 run more than once, since EventBus throws when one
        // subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        if (interactor != null) interactor.start();

        if (dataSource != null) dataSource.start();
    }

    public void stop2() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        if (interactor != null) interactor.stop();

        if (dataSource != null) dataSource.stop();
    }

    @Override
    public void stop() {
        if (disposables != null) disposables.clear();
    }

}
