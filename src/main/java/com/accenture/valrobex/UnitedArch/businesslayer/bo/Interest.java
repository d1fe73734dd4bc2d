package com.accenture.valrobex.UnitedArch.businesslayer.bo;

/**
 * One interest that the customer can pick (written from its caller InterestIdRestObject, which
 * sends only its id).
 */
public class Interest {

    private String id;

    public String getId() {
        return id;
    }
}
