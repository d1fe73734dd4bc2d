/*
 * Holds a single public custCode string, set by the constructor.
 */
package com.accenture.meutim.model.domain.analyticsdomain;

public class PDVDomain {

    public String custCode;

    public PDVDomain(String custCode) {
        this.custCode = custCode;
    }
}
