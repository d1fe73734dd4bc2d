/*
 * A Serializable customer record of six strings. isValidDomain passes only when the social
 * security number, name, birth date and document string are all non-empty according to
 * TextUtils.isEmpty. Email and status are never checked, and blank strings such as " " count as
 * present.
 */
package com.valrobex.model.accountdata.domain;

import android.text.TextUtils;

import java.io.Serializable;

public class AccountDataCustomerDomain implements Serializable {

    private String name;
    private String birthDate;
    private String socialSecNo;
    private String accountDataDocumentDomain;
    private String email;
    private String status;

    private boolean isValidAccountDataDocumentDomain() {
        return !TextUtils.isEmpty(accountDataDocumentDomain);
    }

    private boolean isValidBirthDate() {
        return !TextUtils.isEmpty(birthDate);
    }

    private boolean isValidName() {
        return !TextUtils.isEmpty(name);
    }

    private boolean isValidSocialSecNo() {
        return !TextUtils.isEmpty(socialSecNo);
    }

    public String getAccountDataDocumentDomain() {
        return accountDataDocumentDomain;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public String getSocialSecNo() {
        return socialSecNo;
    }
    public String getStatus() {
        return status;
    }

    /**
     * The checks run left to right and stop at the first empty field. Example: a name of "" gives
     * false whatever the other fields hold.
     */
    public boolean isValidDomain() {
        return isValidSocialSecNo() && isValidName() && isValidBirthDate() && isValidAccountDataDocumentDomain();
    }

    public void setAccountDataDocumentDomain(String accountDataDocumentDomain) {
        this.accountDataDocumentDomain = accountDataDocumentDomain;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSocialSecNo(String socialSecNo) {
        this.socialSecNo = socialSecNo;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
