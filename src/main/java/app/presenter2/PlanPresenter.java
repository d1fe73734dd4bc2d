/*
 * Loads the customer's plan for a PlanView. It fetches on an IO thread, shows the PlanDTO on the
 * main thread, and on failure hides the indicator and reports the message under "Plano".
 * getCachedPlan reads the stored plan synchronously instead, turning any exception into null after
 * recording it.
 */
package app.presenter2;

import android.content.Context;

import com.valrobex.feature.myplan.model.domain.PlanDTO;

import app.offers.PlanView;
import myplan.benefits.PlanRepository;
import app.ui.base3.BasePresenter;
import app.ui.base3.Presenter;
import app.ui.helpers.CrashReporter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PlanPresenter extends BasePresenter implements Presenter {

    public PlanView view;
    public PlanRepository repository;

    public PlanPresenter(Context context, PlanView view) {
        this.view = view;
        repository = new PlanRepository(context);
    }

    private void onPlanLoaded(PlanDTO plan) throws Exception {
        view.showPlan(plan);
    }

    private void onError(Throwable throwable) throws Exception {
        view.hideLoading();
        repository.reportError("Plano", throwable.getMessage());
    }

    /**
     * Runs on the caller's thread. Any exception from the store or from mapping is recorded and
     * becomes null, so callers must handle null.
     */
    public PlanDTO getCachedPlan(){
        try {
            return repository.getCachedPlan();
        }
        catch (Exception e){
            CrashReporter.recordException(e);
            return null;
        }
    }

    public void loadPlan(){
        view.showLoading();
        try {
            Disposable subscription = repository.fetchPlan()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(plan -> onPlanLoaded(plan), throwable -> onError(throwable));
            // The subscription joins the inherited disposables container together with any others
            // this presenter has started.
            disposables.add(subscription);
        } catch(Exception e){
            // Reached only when fetchPlan throws while the stream is being built. Stream errors go
            // to onError.
            CrashReporter.recordException(e);
            view.hideLoading();
            repository.reportError("Plano", e.getMessage());
        }
    }
}
