package com.valrobex.model.changeplan.domain.orderpost;

import java.io.Serializable;

/** The identity document of a posted order (written from its caller SendOrderMapper). */
public class IdentityDocumentDomain implements Serializable {

    private String issueDate;

    private String issuerAgency;

    private String issuerStateCode;

    private String number;

    private String type;

    public String getIssueDate() {
        return issueDate;
    }

    public String getIssuerAgency() {
        return issuerAgency;
    }

    public String getIssuerStateCode() {
        return issuerStateCode;
    }

    public String getNumber() {
        return number;
    }

    public String getType() {
        return type;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public void setIssuerAgency(String issuerAgency) {
        this.issuerAgency = issuerAgency;
    }

    public void setIssuerStateCode(String issuerStateCode) {
        this.issuerStateCode = issuerStateCode;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setType(String type) {
        this.type = type;
    }
}
