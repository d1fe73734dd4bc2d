/*
 * Serializable holder for a single delete-result string. It declares no serialVersionUID, so the
 * JVM computes one from the class shape.
 */
package com.accenture.meutim.UnitedArch.presenterlayer.po;

import java.io.Serializable;

public class PartnerServiceResponseDeletePresenterObject implements Serializable {
    private String deleteResult;

    public PartnerServiceResponseDeletePresenterObject() {
    }

    public String getDeleteResult() {
        return deleteResult;
    }

    public void setDeleteResult(String deleteResult) {
        this.deleteResult = deleteResult;
    }
}
