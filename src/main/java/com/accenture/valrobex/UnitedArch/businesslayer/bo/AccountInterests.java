package com.accenture.valrobex.UnitedArch.businesslayer.bo;

import java.util.List;

/**
 * The customer's interests and opt-in as the account keeps them (written from its caller
 * InterestRequestRestObject, which turns them into the request).
 */
public class AccountInterests {

    private List<MyInterest> myInterests;

    private Optin optin;

    public List<MyInterest> getMyInterests() {
        return myInterests;
    }

    public Optin getOptin() {
        return optin;
    }
}
