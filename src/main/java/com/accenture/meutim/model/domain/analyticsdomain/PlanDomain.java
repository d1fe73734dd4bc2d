/*
 * Plain holder for a plan's name and segment strings; the constructor takes segment first.
 */
package com.accenture.meutim.model.domain.analyticsdomain;

public class PlanDomain {

    public String name;
    public String segment;

    public PlanDomain(String segment, String name) {
        this.name = name;
        this.segment = segment;
    }
}
