package com.lanlevio.module.data.model.bankaccount;

/**
 * One bank of a BankContainerBusinessObject: id, name and site, as BankEnum lists them (written
 * from its caller BankContainerPresenterObject).
 */
public class BankBusinessObject {

    private String id;

    private String name;

    private String url;

    /** One bank of the app's list (BankEnum), as BankListHandler builds the list. */
    public BankBusinessObject(BankEnum bank) {
        this.id = bank.id;
        this.name = bank.name;
        this.url = bank.url;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
