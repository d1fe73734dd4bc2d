/*
 * Loads the service card for a PlanDetailView. The repository maps it to a ServiceBucketGroup off
 * the main thread, and the group is shown on the main thread. On failure this presenter only hides
 * the loading indicator and reports nothing to the error reporter. Exceptions thrown while
 * building the stream are recorded with CrashReporter.
 */
package app.presenter2;

import android.content.Context;

import app.offers.PlanDetailView;
import myplan.benefits.PlanDetailRepository;
import g.t.i.unlimited.model.ServiceBucketGroup;
import app.ui.base3.BasePresenter;
import app.ui.base3.Presenter;
import app.ui.helpers.CrashReporter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PlanDetailPresenter extends BasePresenter implements Presenter {

    public PlanDetailView view;
    public PlanDetailRepository repository;

    public PlanDetailPresenter(Context context, PlanDetailView view) {
        // start runs before view and repository are assigned, so nothing it triggers may rely on
        // those fields yet.
        start();
        this.view = view;
        repository = new PlanDetailRepository(context);
    }

    private void onPlanDetailLoaded(ServiceBucketGroup group) throws Exception {
        view.showPlanDetail(group);
    }

    private void onError(Throwable throwable) throws Exception {
        // A stream error only hides the indicator and is not forwarded anywhere.
        view.hideLoading();
    }

    public void loadPlanDetail(){
        view.showLoading();
        try {
            // Fetch and mapping run on the IO scheduler, and results switch to the main thread
            // before reaching the view.
            Disposable subscription = repository.fetchPlanDetail()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bucket -> onPlanDetailLoaded(bucket), throwable -> onError(throwable));
            // The subscription is tracked only while the container exists and is not disposed.
            // Otherwise it runs untracked.
            if(disposables!= null && !disposables.isDisposed())
                disposables.add(subscription);
        } catch(Exception e){
            // Only synchronous failures from fetchPlanDetail land here.
            CrashReporter.recordException(e);
            view.hideLoading();
        }
    }

}
