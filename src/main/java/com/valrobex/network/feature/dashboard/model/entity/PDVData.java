/*
 * Wraps a single custCode value, written as {"custCode": ...} under OrderData's "pdv" key.
 */
package com.valrobex.network.feature.dashboard.model.entity;

import com.google.gson.annotations.SerializedName;

public class PDVData {
    @SerializedName("custCode")
    private String custCode;

    public PDVData(String custCode) {
        this.custCode = custCode;
    }
}
