/*
 * Holds the list of business-layer bank objects that the presenter-side container copies into its
 * own entries.
 */
package com.lanlevio.module.data.model.bankaccount;

import java.util.List;

public class BankContainerBusinessObject {
    private List<BankBusinessObject> banks;

    public List<BankBusinessObject> getBanks() {
        return banks;
    }

    public void setBanks(List<BankBusinessObject> banks) {
        this.banks = banks;
    }
}
