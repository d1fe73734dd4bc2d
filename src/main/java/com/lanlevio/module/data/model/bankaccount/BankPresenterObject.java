package com.lanlevio.module.data.model.bankaccount;

/**
 * One bank as the screen shows it, copied from a BankBusinessObject by
 * BankContainerPresenterObject.
 */
public class BankPresenterObject {

    private String id;

    private String name;

    private String url;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    /** The bank's id, which the payment dialog also reads as how the bank takes a payment (BankEnum: "1" to "3"). */
    public String getBankId() {
        return id;
    }

    public String getType() {
        return id;
    }

    /** The payment dialog's bank spinner shows each bank by its name. */
    @Override
    public String toString() {
        return name;
    }
}
