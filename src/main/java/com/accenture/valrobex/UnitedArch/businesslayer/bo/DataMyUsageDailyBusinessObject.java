/*
 * Holds a list of Consumption2 entries as traffic summaries. A plain getter and setter expose it,
 * and the setter stores the given list as is, with no checks.
 */
package com.accenture.valrobex.UnitedArch.businesslayer.bo;

import app.ibo.model.Consumption2;

import java.util.List;

public class DataMyUsageDailyBusinessObject {
    public List<Consumption2> trafficSummaries;

    public List<Consumption2> getTrafficSummaries() {
        return trafficSummaries;
    }

    public void setTrafficSummaries(List<Consumption2> trafficsSumarized) {
        this.trafficSummaries = trafficsSumarized;
    }
}
