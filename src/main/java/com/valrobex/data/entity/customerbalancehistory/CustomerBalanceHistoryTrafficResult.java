/*
 * Gson model for one page of balance history traffic: an element count, a pagination id and the
 * traffic records.
 */
package com.valrobex.data.entity.customerbalancehistory;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerBalanceHistoryTrafficResult {

    /**
     * The count arrives as text, so callers must parse it before doing arithmetic.
     */
    @SerializedName("numberOfElements")
    private String numberOfElements;

    @SerializedName("paginationId")
    private String paginationId;

    /**
     * Null when the JSON has no traffics key, since Gson leaves missing keys unset.
     */
    @SerializedName("traffics")
    private List<CustomerBalanceHistoryTraffics> traffics;

    public String getNumberOfElements() {
        return numberOfElements;
    }

    public String getPaginationId() {
        return paginationId;
    }

    public List<CustomerBalanceHistoryTraffics> getTraffics() {
        return traffics;
    }

    public void setNumberOfElements(String numberOfElements) {
        this.numberOfElements = numberOfElements;
    }

    public void setPaginationId(String paginationId) {
        this.paginationId = paginationId;
    }

    public void setTraffics(List<CustomerBalanceHistoryTraffics> traffics) {
        this.traffics = traffics;
    }
}
