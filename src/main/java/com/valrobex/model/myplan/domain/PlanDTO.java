/*
 * Wraps a single Plan and sorts its detail attributes into minutes, internet and benefits slots
 * for display. updateAttributes fills those slots from the plan and must be called again if the
 * plan's attribute list changes after construction. The count getters assume the matching
 * has...Parameters check passed. The positional getters return an empty PlanDetailParameter for a
 * position outside the list, and hasValidSummary is the null-safe way to test the summary.
 */
package com.valrobex.model.myplan.domain;

import app.util.AppUtils2;
import com.valrobex.data.entity.myplan.Plan;
import com.valrobex.data.entity.myplan.PlanDetailAttribute;
import com.valrobex.data.entity.myplan.PlanDetailParameter;

import java.util.ArrayList;

public class PlanDTO {

    private Plan plan;


    private PlanDetailAttribute minutesAttribute;
    private PlanDetailAttribute internetAttribute;
    private PlanDetailAttribute benefitsAttribute;

    public PlanDTO(Plan plan) {
        // A null plan is accepted here and leaves all three slots null, but getSummary and
        // getPlanDetailAttributes then throw.
        this.plan = plan;
        updateAttributes();
    }

    public void updateAttributes() {
        this.minutesAttribute = null;
        this.internetAttribute = null;
        this.benefitsAttribute = null;

        if (plan != null) {
            // Keywords are checked in the order MINUTOS, INTERNET, BENEFÍCIOS, and the first match
            // wins for each attribute. A later attribute in the same category replaces an earlier
            // one.
            for (PlanDetailAttribute planDetailAttribute : getPlanDetailAttributes()) {
                if (planDetailAttribute.getName().toUpperCase().contains("MINUTOS")) {
                    minutesAttribute = planDetailAttribute;
                } else if (planDetailAttribute.getName().toUpperCase().contains("INTERNET")) {
                    internetAttribute = planDetailAttribute;
                } else if (planDetailAttribute.getName().toUpperCase().contains("BENEFÍCIOS")) {
                    benefitsAttribute = planDetailAttribute;
                }
            }
        }
    }

    public Plan getPlan() {
        return plan;
    }

    public String getSummary() {
        return plan.getSummary();
    }

    public ArrayList<PlanDetailAttribute> getPlanDetailAttributes() {
        // Stores an empty list on the plan itself when it has none, so later calls return that
        // same list instead of null.
        if (plan.getPlanDetailAttributes() == null)
            plan.setPlanDetailAttributes(new ArrayList<PlanDetailAttribute>());
        return plan.getPlanDetailAttributes();
    }


    public boolean hasMinutesParameters() {
        boolean hasMinutes = minutesAttribute != null && minutesAttribute.getPlanDetailParameters() != null && minutesAttribute.getPlanDetailParameters().size() > 0;
        return hasMinutes;
    }

    public int getMinutesParameterCount() {
        return minutesAttribute.getPlanDetailParameters().size();
    }

    /**
     * Counts through the list to position pos: with three parameters, pos 1 returns the second
     * one, and pos 3 or -1 returns a new empty instance.
     */
    public PlanDetailParameter getMinutesParameter(int pos) {
        int aux = 0;
        for (PlanDetailParameter planDetailParameter : minutesAttribute.getPlanDetailParameters()) {
            if (aux == pos) {
                return planDetailParameter;
            }
            aux++;
        }
        return new PlanDetailParameter();
    }

    public boolean hasInternetParameters() {
        boolean hasInternet = internetAttribute != null && internetAttribute.getPlanDetailParameters() != null && internetAttribute.getPlanDetailParameters().size() > 0;
        return hasInternet;
    }

    /**
     * Throws NullPointerException when there is no internet slot, so check hasInternetParameters
     * first.
     */
    public int getInternetParameterCount() {
        return internetAttribute.getPlanDetailParameters().size();
    }

    public PlanDetailParameter getInternetParameter(int pos) {
        int aux = 0;
        for (PlanDetailParameter planDetailParameter : internetAttribute.getPlanDetailParameters()) {
            if (aux == pos) {
                return planDetailParameter;
            }
            aux++;
        }
        return new PlanDetailParameter();
    }

    public boolean hasBenefitsParameters() {
        boolean hasBenefits = benefitsAttribute != null && benefitsAttribute.getPlanDetailParameters() != null && benefitsAttribute.getPlanDetailParameters().size() > 0;
        return hasBenefits;
    }

    public int getBenefitsParameterCount() {
        return benefitsAttribute.getPlanDetailParameters().size();
    }

    public PlanDetailParameter getBenefitsParameter(int pos) {
        int aux = 0;
        for (PlanDetailParameter planDetailParameter : benefitsAttribute.getPlanDetailParameters()) {
            if (aux == pos) {
                return planDetailParameter;
            }
            aux++;
        }
        return new PlanDetailParameter();
    }

    public boolean hasValidSummary() {
        // Each check short-circuits, so isValidText only sees a non-null, non-empty summary.
        return plan != null && plan.getSummary() != null && !plan.getSummary().equals("") && AppUtils2.isValidText(plan.getSummary());
    }


}
