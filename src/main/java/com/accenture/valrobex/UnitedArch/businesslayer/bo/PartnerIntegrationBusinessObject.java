/*
 * Carries a single code string, held in a public field and also reachable through a getter and
 * setter.
 */
package com.accenture.valrobex.UnitedArch.businesslayer.bo;

public class PartnerIntegrationBusinessObject {

    public String code;

    public String getCode() {
        return this.code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
