/*
 * Wraps a list of BankItem objects for the presenter layer; the public field and the getter hand
 * out the same list reference, so callers share it.
 */
package com.accenture.valrobex.UnitedArch.presenterlayer.po;

import app.card.model.BankItem;

import java.util.List;

public class BankContainerPresenterObject {
    public List<BankItem> banks;

    public List<BankItem> getBanks() {
        return banks;
    }

    public void setBanks(List<BankItem> banks) {
        this.banks = banks;
    }
}
