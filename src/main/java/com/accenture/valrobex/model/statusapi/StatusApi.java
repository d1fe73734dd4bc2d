/*
 * Gson-mapped status response whose "api" object becomes a map from string keys to ApiInfo values,
 * filled either by Gson, the constructor or the setter.
 */
package com.accenture.valrobex.model.statusapi;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class StatusApi {

    @SerializedName("api")
    private Map<String, ApiInfo> api;

    public StatusApi() {
    }

    public Map<String, ApiInfo> getApi() {
        return api;
    }

    public void setApi(Map<String, ApiInfo> api) {
        this.api = api;
    }

    public StatusApi(Map<String, ApiInfo> api) {
        this.api = api;

    }
}
