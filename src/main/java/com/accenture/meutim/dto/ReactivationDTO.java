package com.accenture.meutim.dto;

import com.accenture.meutim.model.reactivation.Reactivation;

public class ReactivationDTO {

    private Reactivation reactivation;

    public ReactivationDTO(Reactivation reactivation) {
        this.reactivation = reactivation;
    }

    /**
     * Only a case-insensitive "TRUE" counts. Any null along the chain, or any other exception,
     * yields false.
     */
    public boolean isEligible() {
        boolean eligible = false;
        try {
            if (reactivation.getData().getCustomer().getEligible().toUpperCase().equals("TRUE")) {
                eligible = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return eligible;
    }

    public Reactivation getReactivation() {
        return reactivation;
    }

}
