package com.accenture.meutim.model.activepromotion;

/**
 * Written from its callers: the answer to an offer activation (ApiService.activatePromotion), posted
 * on the event bus; the screens show its protocol number.
 */
public class ActivatePromotionResult {

    private String protocol;

    public String getProtocol() {
        return protocol;
    }
}
