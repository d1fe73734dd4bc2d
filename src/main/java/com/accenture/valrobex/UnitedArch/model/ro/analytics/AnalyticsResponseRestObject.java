/*
 * Gson holder that reads the "events" JSON array into a read-only list; it is null when the key is
 * absent.
 */
package com.accenture.valrobex.UnitedArch.model.ro.analytics;

import com.lanlevio.module.data.model.dashboard.AnalyticsEventRestObject;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AnalyticsResponseRestObject {

    @SerializedName("events")
    private List<AnalyticsEventRestObject> events;

    public List<AnalyticsEventRestObject> getEvents() {
        return events;
    }
}
