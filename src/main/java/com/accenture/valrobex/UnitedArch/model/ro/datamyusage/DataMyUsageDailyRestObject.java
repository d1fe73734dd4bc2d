/*
 * Gson holder that reads the "internetProfiles" array into trafficsSumarized. The field is public,
 * so it can be read directly or through its accessors.
 */
package com.accenture.valrobex.UnitedArch.model.ro.datamyusage;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataMyUsageDailyRestObject{

    @SerializedName("internetProfiles")
    public List<TrafficSumarizedRestObject> trafficsSumarized;

    public List<TrafficSumarizedRestObject> getTrafficsSumarized() {
        return trafficsSumarized;
    }

    public void setTrafficsSumarized(List<TrafficSumarizedRestObject> trafficsSumarized) {
        this.trafficsSumarized = trafficsSumarized;
    }
}
