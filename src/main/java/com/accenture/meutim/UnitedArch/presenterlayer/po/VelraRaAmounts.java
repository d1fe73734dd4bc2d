package com.accenture.meutim.UnitedArch.presenterlayer.po;

import java.io.Serializable;

/**
 * One credit-advance choice of the legacy VelraRa screen: the credit amount and its fee, as text
 * (the screen adds them up for the total it hires).
 */
public class VelraRaAmounts implements Serializable {

    private String creditAmount;
    private String feeAmount;

    public String getCreditAmount() {
        return creditAmount;
    }

    public String getFeeAmount() {
        return feeAmount;
    }
}
