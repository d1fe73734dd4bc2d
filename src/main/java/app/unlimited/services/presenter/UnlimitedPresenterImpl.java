/*
 * Loads the unlimited services card off the main thread and sends the result to the view. load
 * subscribes on the io scheduler, delivers on the Android main thread, and routes success to
 * onServicesLoaded and failure to onLoadError.
 */
package app.unlimited.services.presenter;

import android.content.Context;

import app.ui.base3.BasePresenter;
import app.unlimited.services.UnlimitedPresenter;
import app.unlimited.services.UnlimitedView;

import g.t.i.unlimited.model.ServiceBucketGroup;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UnlimitedPresenterImpl extends BasePresenter implements UnlimitedPresenter{
    public UnlimitedView view;
    /**
     * Fully qualified because its simple name matches the UnlimitedPresenter interface this class
     * implements.
     */
    public app.unlimited.presenter.UnlimitedPresenter service;

    public UnlimitedPresenterImpl(Context context, UnlimitedView view) {
        this.view = view;
        this.service = new app.unlimited.presenter.UnlimitedPresenter(context);
    }

    private void onServicesLoaded(ServiceBucketGroup serviceBucketGroup) throws Exception{
        // Loading is shown first, then replaced at once by either the filtered card list or the
        // empty state, depending on isValidCard.
        view.showLoading();

        if(service.isValidCard(serviceBucketGroup)){
            view.showServices(service.filterBuckets(serviceBucketGroup.getBuckets()));
        }else{
            view.showEmpty();
        }
    }

    private void onLoadError(Throwable e) throws Exception {
        view.showError();
    }

    @Override
    public void load() {
        io.reactivex.disposables.Disposable bucket = service.loadUnlimitedCard()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onServicesLoaded, this::onLoadError);
        // The subscription goes into the inherited disposables collection instead of being
        // dropped.
        disposables.add(bucket);
    }
}
