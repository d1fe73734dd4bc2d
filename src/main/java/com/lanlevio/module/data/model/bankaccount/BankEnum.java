/*
 * Fixed set of three banks, each pairing a string id from "1" to "3" with a display name and a web
 * address, all held in public, mutable fields.
 */
package com.lanlevio.module.data.model.bankaccount;

public enum BankEnum {
    BRADESCO("1", "Banco Bradesco", "https://www.ib2.bradesco.com.br/ibpfgeral/siteaSiteInicio.jsf"),
    ITAU("2", "Banco Itaú", "https://ww27.itau.com.br/Concessionaria/ConcessionariaWebApp/Home.aspx"),
    SANTANDER("3", "Banco Santander", "https://www.santandernet.com.br/default.asp");

    public String id;
    public String name;
    public String url;

    BankEnum() {
    }

    BankEnum(String id, String name, String url) {
        this.id = id;
        this.name = name;
        this.url = url;
    }

}
