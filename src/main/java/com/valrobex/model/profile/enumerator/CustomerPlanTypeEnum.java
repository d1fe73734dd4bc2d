/*
 * Pairs each customer plan type with its string code, stored in a public, non-final field.
 */
package com.valrobex.model.profile.enumerator;

public enum CustomerPlanTypeEnum {
    CONTROLE("1"),
    POSPAGO("2"),
    PREPAGO("3"),
    EXPRESS("4"),
    LIVE("101"),
    CONV("100");

    public String code;

    CustomerPlanTypeEnum(String codigo) {
        this.code = codigo;
    }
}
