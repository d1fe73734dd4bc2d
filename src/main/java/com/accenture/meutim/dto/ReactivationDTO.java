/*
 * Wraps reactivation data and answers whether the customer is eligible by reading a string flag
 * nested inside it.
 */
package com.accenture.meutim.dto;

import com.lanlevio.module.data.model.reactivation.ReactivationData;

public class ReactivationDTO {

    private ReactivationData reactivation;

    public ReactivationDTO(ReactivationData reactivation) {
        this.reactivation = reactivation;
    }

    /**
     * True only when the flag upper-cases to "TRUE". Any exception along the call chain, such as a
     * null level, is printed and leaves the result false.
     */
    public boolean isEligible() {
        boolean eligible = false;
        try {
            if (reactivation.getData().getCustomerData().getEligible().toUpperCase().equals("TRUE")) {
                eligible = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return eligible;
    }

    public ReactivationData getReactivation() {
        return reactivation;
    }

}
