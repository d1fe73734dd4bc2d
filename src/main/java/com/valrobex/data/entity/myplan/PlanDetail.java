package com.valrobex.data.entity.myplan;

import com.google.gson.annotations.SerializedName;

/** The plan-detail service's answer, or the plan read back from PlanStore (written from its callers). */
public class PlanDetail {

    @SerializedName("plan")
    private Plan plan;

    public PlanDetail() {
    }

    public PlanDetail(Plan plan) {
        this.plan = plan;
    }

    public Plan getPlan() {
        return plan;
    }
}
