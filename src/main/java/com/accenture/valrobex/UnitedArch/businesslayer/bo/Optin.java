package com.accenture.valrobex.UnitedArch.businesslayer.bo;

/**
 * The customer's opt-in choice (written from its caller OptinRestObject).
 */
public class Optin {

    private String option;

    public String getOption() {
        return option;
    }
}
