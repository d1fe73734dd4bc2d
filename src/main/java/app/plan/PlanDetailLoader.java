/*
 * Fetches one plan's details through PlanService, putting the detail argument after v1/plans and
 * the getServiceAccessToken2 value in the Authorization header.
 */
package app.plan;

import android.content.Context;

import app.ui.base3.TokenManager;

import com.valrobex.data.entity.myplan.PlanDetail;

import io.reactivex.Observable;

public class PlanDetailLoader extends TokenManager{

    public PlanDetailLoader(Context context) {
        super(context);
    }

    public Observable<PlanDetail> loadPlanDetail(String detail) {
        return tokenRequester.createService(getAuthHeader(), PlanService.class)
                .getPlanDetail(getServiceAccessToken2(), detail);
    }
}
