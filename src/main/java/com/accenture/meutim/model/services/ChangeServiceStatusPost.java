package com.accenture.meutim.model.services;

import com.google.gson.annotations.SerializedName;

/**
 * The body of v1/products/{serviceId}: the action on the service (its activation or cancellation).
 * Written from its callers.
 */
public class ChangeServiceStatusPost {
    @SerializedName("action") private String action;

    public ChangeServiceStatusPost(String action) {
        this.action = action;
    }

    public String getAction() { return action; }
}
