/*
 * Converts a business-layer bank list into presenter-layer bank objects by copying each bank's id,
 * name and url, keeping their order. The empty constructor leaves the list null, for callers that
 * fill it through the setter instead.
 */
package com.lanlevio.module.data.model.bankaccount;

import java.util.ArrayList;
import java.util.List;

public class BankContainerPresenterObject {

    private List<BankPresenterObject> banks;

    public BankContainerPresenterObject() {

    }

    public List<BankPresenterObject> getBanks() {
        return banks;
    }

    public void setBanks(List<BankPresenterObject> banks) {
        this.banks = banks;
    }

    /**
     * The source's bank list must be non-null, since the loop iterates it directly; an empty
     * source list yields an empty, non-null list here.
     */
    public BankContainerPresenterObject(BankContainerBusinessObject bankContainerBusinessObject) {
        banks = new ArrayList<>();
        for (BankBusinessObject bankBusinessObject : bankContainerBusinessObject.getBanks()) {
            BankPresenterObject bankPresenterObject = new BankPresenterObject();
            bankPresenterObject.setId(bankBusinessObject.getId());
            bankPresenterObject.setName(bankBusinessObject.getName());
            bankPresenterObject.setUrl(bankBusinessObject.getUrl());

            banks.add(bankPresenterObject);
        }
    }

}
