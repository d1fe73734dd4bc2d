/*
 * Gson target for a body whose "events" array becomes a list of AnalyticsEventRestObject.
 */
package com.lanlevio.module.data.model.dashboard;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AnalyticsEventResponse {

    @SerializedName("events")
    private List<AnalyticsEventRestObject> events;

    public List<AnalyticsEventRestObject> getEvents() {
        return events;
    }
}
