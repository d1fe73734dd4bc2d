/*
 * Holds one result string, null until setResult; unlike VelraRaPresenterObject, it does not
 * implement Serializable.
 */
package com.accenture.meutim.UnitedArch.presenterlayer.po;

public class VelraRaResponsePutPresenterObject {

    private String result;

    public VelraRaResponsePutPresenterObject() {

    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
