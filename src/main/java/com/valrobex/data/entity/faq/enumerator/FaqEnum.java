/*
 * Maps numeric FAQ section ids to section-name strings, with UNKNOWN as the fallback.
 */
package com.valrobex.data.entity.faq.enumerator;

public enum FaqEnum {
    MY_ACCOUNT(1, "Minhas_Contas"),
    BALANCE(2, "Saldo"),
    MY_PROFILE(3, "Meu_Perfil"),
    DATA_USAGE(4, "Consumo_Internet"),
    OFFER(5, "Ofertas"),
    GENERAL_DOUBT(6, "Duvidas_Gerais"),
    MIGRATION(7, "Migracao_Plano"),
    UNKNOWN(0, "");

    public int id;
    public String sectionName;

    FaqEnum(int id, String sectionName) {
        this.id = id;
        this.sectionName = sectionName;
    }

    /**
     * Scans values() in declaration order and returns the first name whose id matches, so 5 gives
     * "Ofertas". An id with no match, such as 9, gives UNKNOWN's empty string, which is also what
     * 0 matches directly.
     */
    public static String getSectionName(int sectionType) {
        for (FaqEnum fe : values()) {
            if (fe.id == sectionType) return fe.sectionName;
        }
        return UNKNOWN.sectionName;
    }
}
