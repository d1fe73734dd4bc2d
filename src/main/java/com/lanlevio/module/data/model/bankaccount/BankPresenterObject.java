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
}
