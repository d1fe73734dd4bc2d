package br.com.m4u.fulldigital.wallet.model;

import app.payment.strings.DrawableIds;

/** The card brands that the wallet shows, by the code that the card list gives, each with its icon. */
public enum CardBrand {
    AMEX("AMEX", DrawableIds.brand_amex),
    DINERS("DINERS", DrawableIds.brand_diners),
    ELO("ELO", DrawableIds.brand_elo),
    HIPERCARD("HIPERCARD", DrawableIds.brand_hipercard),
    MASTERCARD("MASTERCARD", DrawableIds.brand_mastercard),
    VISA("VISA", DrawableIds.brand_visa),
    /** A code that none of the above has: the plain card icon. */
    UNKNOWN("", DrawableIds.icon_card);

    private final String code;
    private final int iconRes;

    CardBrand(String code, int iconRes) {
        this.code = code;
        this.iconRes = iconRes;
    }

    public String getCode() {
        return code;
    }

    public int getIconRes() {
        return iconRes;
    }

    public static CardBrand fromCode(String code) {
        for (CardBrand brand : values()) {
            if (brand.code.equalsIgnoreCase(code)) {
                return brand;
            }
        }
        return UNKNOWN;
    }
}
