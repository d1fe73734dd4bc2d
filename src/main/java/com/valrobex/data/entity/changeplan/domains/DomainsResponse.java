/*
 * Gson model for a plan-change domains response, mapping the JSON array domains to a list of
 * DomainsItem entries.
 */
package com.valrobex.data.entity.changeplan.domains;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DomainsResponse {

    @SerializedName("domains")
    private List<DomainsItem> domainsEntity;

    public List<DomainsItem> getDomainsEntity() {
        return domainsEntity;
    }

    public void setDomainsEntity(List<DomainsItem> domainsEntity) {
        this.domainsEntity = domainsEntity;
    }
}
