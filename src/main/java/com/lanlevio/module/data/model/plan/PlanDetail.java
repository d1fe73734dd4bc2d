package com.lanlevio.module.data.model.plan;

import com.google.gson.annotations.SerializedName;

/** The plan-detail service's answer: the customer's plan with its parameters (written from its callers). */
public class PlanDetail {

    @SerializedName("plan")
    private Plan plan;

    public PlanDetail(Plan plan) {
        this.plan = plan;
    }

    public Plan getPlan() {
        return plan;
    }

    /** A detail is shown only when it carries a plan. */
    public boolean isValid() {
        return plan != null;
    }
}
