/*
 * Wraps a single custCode, which AnalyticsEventDomain copies into PDVData.
 */
package com.valrobex.network.feature.dashboard.model.domain;

public class PDVDomain {
    public String custCode;

    public PDVDomain(String custCode) {
        this.custCode = custCode;
    }
}
