/*
 * A Serializable pair of a document number and its type id, both plain strings that stay null
 * until set, with no validation.
 */
package com.valrobex.model.accountdata.domain;

import java.io.Serializable;

public class AccountDataDocumentDomain implements Serializable {

    private String number;
    private String typeId;

    public String getNumber() {
        return number;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

}
