/*
 * Carries a single response message string, set and read through a plain setter and getter.
 */
package com.accenture.meutim.business;

public class PartnerServicesResponseDeleteBusinessObject {

    private String responseMessage;

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

}
