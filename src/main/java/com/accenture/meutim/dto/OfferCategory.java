package com.accenture.meutim.dto;

/**
 * The category of the offers a line is shown, by the line's segment code (prepaid "PRE", postpaid
 * "POS", invoiced Controle "CON", express "EXP"); the offer screens tag their hires by it. Written
 * from its caller (PushOfferInfoFragment).
 */
public class OfferCategory {

    private final String segmentCode;

    public OfferCategory(String segmentCode) {
        this.segmentCode = segmentCode;
    }

    public boolean isPre() {
        return "PRE".equalsIgnoreCase(segmentCode);
    }

    public boolean isPos() {
        return "POS".equalsIgnoreCase(segmentCode);
    }

    public boolean isFat() {
        return "CON".equalsIgnoreCase(segmentCode);
    }

    public boolean isExp() {
        return "EXP".equalsIgnoreCase(segmentCode);
    }
}
