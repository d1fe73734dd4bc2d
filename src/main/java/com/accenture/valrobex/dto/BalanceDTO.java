package com.accenture.valrobex.dto;

import com.accenture.meutim.model.balance.BalanceGroups;

import java.util.ArrayList;

/**
 * Data Transfer Object class for the Balance model object.
 */
public class BalanceDTO {

    public ArrayList<BalanceGroups> groups;

    /**
     * A null list is replaced with an empty one and stored, so this getter never returns null.
     */
    public ArrayList<BalanceGroups> getBalanceGroups() {
        if (groups == null) {
            groups = new ArrayList<>();
        }
        return groups;
    }
}
