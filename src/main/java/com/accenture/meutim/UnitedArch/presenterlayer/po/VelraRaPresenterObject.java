/*
 * Presenter-side bundle for the velraRa flow, carrying a list of amounts, a message, and the
 * network request and response entities. The request has a setter but no getter, so code outside
 * this class can store it but not read it back; the other three fields each have both.
 */
package com.accenture.meutim.UnitedArch.presenterlayer.po;

import com.valrobex.network.feature.velrara.model.entity.VelraRaRequest;
import com.valrobex.network.feature.velrara.model.entity.VelraRaResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so VelraRaAmounts, VelraRaRequest and VelraRaResponse must be
 * serializable too. No constructor sets any field, so all start null.
 */
public class VelraRaPresenterObject implements Serializable {

    /**
     * The setter stores the caller's list reference, so later changes to that list show through
     * getItems.
     */
    private List<VelraRaAmounts> items;
    private String message;
    private VelraRaRequest request;
    private VelraRaResponse response;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRequest(VelraRaRequest request) {
        this.request = request;
    }

    public VelraRaResponse getResponse() {
        return response;
    }

    public void setResponse(VelraRaResponse response) {
        this.response = response;
    }

    public List<VelraRaAmounts> getItems() {
        return items;
    }

    public void setItems(List<VelraRaAmounts> items) {
        this.items = items;
    }
}
