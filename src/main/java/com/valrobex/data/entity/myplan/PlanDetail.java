package com.valrobex.data.entity.myplan;

import com.google.gson.annotations.SerializedName;
import com.lanlevio.module.data.model.plan.Plan;

/**
 * The plan detail answer: the customer's plan (written from its callers: PlanService, PlanStore,
 * PlanRepository).
 */
public class PlanDetail {

    @SerializedName("plan")
    private Plan plan;

    public PlanDetail(Plan plan) {
        this.plan = plan;
    }

    public Plan getPlan() {
        return plan;
    }
}
