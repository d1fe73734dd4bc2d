/*
 * Stores a user's plan, its detail attributes and their parameters in three ORMLite tables keyed
 * by msisdn. savePlan writes attributes and parameters before the plan row. loadPlan rebuilds the
 * tree and returns the first plan found, and clearPlan deletes what loadPlan returns. replacePlan
 * chains clear and then save, and all four methods share the DAOs built in the constructor.
 */
package app.myplan.store;

import android.content.Context;

import com.google.android.gms.common.util.CollectionUtils;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.valrobex.data.entity.myplan.Plan;
import com.valrobex.data.entity.myplan.PlanDetail;
import com.valrobex.data.entity.myplan.PlanDetailAttribute;
import com.valrobex.data.entity.myplan.PlanDetailParameter;

import app.ui.base3.ContextDataProvider;
import app.ui.helpers.CrashReporter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import timber.log.Timber;

public class PlanStore extends ContextDataProvider {

    public Dao<Plan, ?> planDao;
    public Dao<PlanDetailAttribute, ?> planAttributeDao;
    public Dao<PlanDetailParameter, ?> planParameterDao;

    public PlanStore(Context context) {
        super(context);

        try {
            this.planDao = DaoManager.createDao(getConnectionSource2(), Plan.class);
            this.planAttributeDao = DaoManager.createDao(getConnectionSource2(), PlanDetailAttribute.class);
            this.planParameterDao = DaoManager.createDao(getConnectionSource2(), PlanDetailParameter.class);
        } catch (Exception e) {
            CrashReporter.recordException(e);
        }
    }


    public void savePlan(PlanDetail planDetail) throws Exception {
        // Every Exception inside this block is logged with Timber and not rethrown, so callers see
        // no failure from here, and rows created before the failure remain.
        try {
            if (planDetail == null || planDetail.getPlan() == null) {
                return;
            }

            Plan plan = planDetail.getPlan();
            Long msisdn = getUserMsisdn();

            plan.setMsisdn(msisdn);

            // Attributes are tied to the user only through msisdn, not to the plan row, which is
            // why loadPlan queries them by msisdn.
            ArrayList<PlanDetailAttribute> attributeList = plan.getPlanDetailAttributes();
            if (attributeList != null) {
                for (PlanDetailAttribute oAttribute : attributeList) {
                    oAttribute.setMsisdn(msisdn);
                    planAttributeDao.create(oAttribute);

                    Collection<PlanDetailParameter> parameterList = oAttribute.getPlanDetailParameters();
                    if (parameterList != null) {
                        for (PlanDetailParameter oParameter : parameterList) {
                            if (oParameter != null) {
                                // Each parameter takes the id of the attribute created just above;
                                // loadPlan later queries parameters by that "attribute_id".
                                oParameter.setAttribute_id(oAttribute.getAttributeId());
                                oParameter.setMsisdn(msisdn);
                                planParameterDao.create(oParameter);
                            }
                        }
                    }
                }
            }

            // The plan row is written last, after all of its attributes and parameters.
            planDao.create(plan);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public final void clearPlan(Long msisdn) throws Exception {
        // Only what loadPlan returns is deleted: the first plan for the msisdn, every attribute
        // stored under that msisdn, and those attributes' parameters.
        PlanDetail oPlanDetail = loadPlan(msisdn);
        if (oPlanDetail == null || oPlanDetail.getPlan() == null) {
            return;
        }

        Plan oPlan = oPlanDetail.getPlan();
        if (oPlan != null) {

            ArrayList<PlanDetailAttribute> oPlanAttributeList = oPlan.getPlanDetailAttributes();

            if (oPlanAttributeList != null) {
                for (PlanDetailAttribute oAttribute : oPlanAttributeList) {
                    Collection<PlanDetailParameter> oParameterList = oAttribute.getPlanDetailParameters();

                    if (oParameterList != null) {
                        // Parameters go before the attributes that own them, and the plan goes
                        // last.
                        planParameterDao.delete(oParameterList);
                    }
                }
                planAttributeDao.delete(oPlanAttributeList);
            }

            planDao.delete(oPlan);
        }
    }

    public PlanDetail loadPlan(Long msisdn) throws Exception {
        List<Plan> planList = planDao.queryForEq("msisdn", msisdn);
        // No stored plan gives null, which clearPlan treats as nothing to delete.
        if (CollectionUtils.isEmpty(planList)) {
            return null;
        } else {
            for (Plan oPlan : planList) {
                // The query uses msisdn rather than the plan, so each plan in the list receives
                // the same attributes. For example, two plans and three stored attributes yield
                // one PlanDetail that holds the first plan with all three attributes.
                ArrayList<PlanDetailAttribute> planAttributeList = (ArrayList<PlanDetailAttribute>) planAttributeDao.queryForEq("msisdn", msisdn);
                for (PlanDetailAttribute oPlanAttribute : planAttributeList) {
                    List<PlanDetailParameter> planParameterList = planParameterDao.queryForEq("attribute_id", oPlanAttribute.getAttributeId());
                    oPlanAttribute.setPlanDetailParameters((ArrayList<PlanDetailParameter>) planParameterList);
                }
                oPlan.setPlanDetailAttributes(planAttributeList);
            }
            return new PlanDetail(planList.get(0));
        }
    }

    public void replacePlan(PlanDetail planDetail) throws Exception {
        Long msisdn = getUserMsisdn();
        // Clearing runs first, so the stored plan for this msisdn is removed before savePlan
        // inserts the new one; savePlan reads the msisdn again itself.
        clearPlan(msisdn);
        savePlan(planDetail);
    }
}
