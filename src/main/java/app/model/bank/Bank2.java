/*
 * Fixed set of three banks, each holding a short code string, a display name and a web address,
 * all set once by the constructor.
 */
package app.model.bank;

public enum Bank2 {
    BRADESCO("1", "Banco Bradesco", "https://www.ib2.bradesco.com.br/ibpfgeral/siteaSiteInicio.jsf"),
    ITAU("2", "Banco Itaú", "https://ww27.itau.com.br/Concessionaria/ConcessionariaWebApp/Home.aspx"),
    SANTANDER("3", "Banco Santander", "https://www.santandernet.com.br/default.asp");

    public String code;
    public String bankName;
    public String url;

    Bank2(String code, String bankName, String url) {
        this.code = code;
        this.bankName = bankName;
        this.url = url;
    }
}
