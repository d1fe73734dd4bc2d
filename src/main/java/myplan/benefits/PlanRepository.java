/*
 * Wraps PlanDetailLoader for the plan screen. fetchPlan loads the plan, saves the raw PlanDetail
 * to PlanStore and wraps its getPlan result in a PlanDTO. getCachedPlan reads the store back for
 * the logged-in customer's number. reportError sends failures as custom events.
 */
package myplan.benefits;

import android.content.Context;

import com.valrobex.data.entity.myplan.PlanDetail;
import com.valrobex.feature.myplan.model.domain.PlanDTO;
import com.lanlevio.module.shared.profile.ProfileManagerFamily;

import app.glassbox.report.ErrorReporter;
import app.myplan.store.PlanStore;
import app.plan.PlanDetailLoader;
import app.ui.base3.CustomerDataProvider;

import io.reactivex.Observable;

public class PlanRepository extends CustomerDataProvider {

    public PlanDetailLoader repository;

    public PlanRepository(Context context) {
        this.context = context;
        repository = new PlanDetailLoader(context);
    }

    private PlanDTO toPlanDTO(PlanDetail plan) throws Exception {
        // The store is written on every successful fetch, so getCachedPlan returns whatever was
        // last loaded.
        new PlanStore(context).savePlan(plan);
        return new PlanDTO(plan.getPlan());
    }

    public Observable<PlanDTO> fetchPlan() throws Exception {
        // The plan id is read from ProfileManagerFamily each time fetchPlan is called, not when
        // the repository is constructed.
        return repository.loadPlanDetail(ProfileManagerFamily.getPlanIdOrZero()).map(plan -> toPlanDTO(plan));
    }

    public PlanDTO getCachedPlan() throws Exception {
        PlanStore store = new PlanStore(context);
        // The store lookup is keyed by getLoggedMsisdn from CustomerDataProvider. Any exception
        // here propagates to PlanPresenter.getCachedPlan.
        return new PlanDTO(store.loadPlan(getLoggedMsisdn()).getPlan());
    }

    public void reportError(String method, String message){
        // Unlike OfferRepository, this sends a custom event tagged "xErroAPI" instead of calling
        // reportApiError.
        ErrorReporter.INSTANCE.reportCustomEvent(method, message, "xErroAPI");
    }
}
