/*
 * Holds a plan's segment and name, which AnalyticsEventDomain copies in that order into PlanData.
 */
package com.valrobex.network.feature.dashboard.model.domain;

public class PlanDomain {


    public String segment;
    public String name;

    public PlanDomain(String segment, String name) {
        this.segment = segment;
        this.name = name;
    }
}
