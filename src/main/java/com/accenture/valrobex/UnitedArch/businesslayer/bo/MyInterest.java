package com.accenture.valrobex.UnitedArch.businesslayer.bo;

import java.util.List;

/**
 * One of the customer's interest answers: the question's id, the interests picked and the text
 * filled in (written from its caller MyInterestRestObject).
 */
public class MyInterest {

    private String id;

    private String fillInValue;

    private List<Interest> interests;

    public String getId() {
        return id;
    }

    public String getFillInValue() {
        return fillInValue;
    }

    public List<Interest> getInterests() {
        return interests;
    }
}
