/*
 * Carries a single message string and stores it without any checks.
 */
package com.accenture.meutim.UnitedArch.businesslayer.bo;

public class VelraRaResponsePutBusinessObject {

    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
