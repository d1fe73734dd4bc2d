/*
 * Maps numeric FAQ section ids to section-name strings through a linear lookup over the enum
 * values.
 */
package com.lanlevio.module.data.model.faq;

public enum FaqEnum {

    MY_ACCOUNT(1, "Minhas_Contas"), BALANCE(2, "Saldo"), MY_PROFILE(3, "Meu_Perfil"), DATA_USAGE(4, "Consumo_Internet"),
    OFFER(5, "Ofertas"), GENERAL_DOUBT(6, "Duvidas_Gerais"), MIGRATION(7, "Migracao_Plano"), UNKNOWN(0, "");

    public int id;
    public String sectionName;

    FaqEnum(int id, String sectionName) {
        this.id = id;
        this.sectionName = sectionName;
    }

    /**
     * Scans the values in declaration order. For example, getSectionName(3) returns "Meu_Perfil",
     * while an unmatched id such as 9, and also 0, returns the empty name of UNKNOWN.
     */
    public static String getSectionName(int sectionType) {
        for (FaqEnum faqEnum : FaqEnum.values()) {
            if (faqEnum.id == sectionType) {
                return faqEnum.sectionName;
            }
        }
        return UNKNOWN.sectionName;
    }

}
