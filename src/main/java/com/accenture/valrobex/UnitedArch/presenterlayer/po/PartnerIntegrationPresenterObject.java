/*
 * Holds a single code string for the presenter layer, reachable both directly and through its
 * getter and setter.
 */
package com.accenture.valrobex.UnitedArch.presenterlayer.po;

public class PartnerIntegrationPresenterObject {
    public String code;

    public String getCode() { return code; }

    public void setCode(String code) { this.code = code; }
}
