/*
 * Gson wrapper around the traffic result of a balance history response.
 */
package com.valrobex.data.entity.customerbalancehistory;

import com.google.gson.annotations.SerializedName;

public class CustomerBalanceHistoryResponse {

    /**
     * The JSON key trafficResult fills this differently named field.
     */
    @SerializedName("trafficResult")
    private CustomerBalanceHistoryTrafficResult trafficResultResponse;

    public CustomerBalanceHistoryTrafficResult getTrafficResultResponse() {
        return trafficResultResponse;
    }

    public void setTrafficResultResponse(CustomerBalanceHistoryTrafficResult trafficResultResponse) {
        this.trafficResultResponse = trafficResultResponse;
    }
}
