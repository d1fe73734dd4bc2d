package com.accenture.valrobex.dto;

import com.accenture.meutim.model.balance.BalanceGroups;
import com.accenture.meutim.model.balance.BalanceItems;

import app.util.AppUtils2;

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

    /**
     * The group's main item, the first it lists; null for a null or empty group.
     */
    public BalanceItems getMainBalanceItem(BalanceGroups group) {
        if (group == null || group.getBalanceItems() == null || group.getBalanceItems().isEmpty()) {
            return null;
        }
        return group.getBalanceItems().iterator().next();
    }

    /**
     * An item's validity date as "dd/MM/yyyy"; "" when there is none or it can't be read.
     */
    public String formatExpireDate(String validateDate) {
        return AppUtils2.formatDate(validateDate);
    }

    /**
     * The main balance as the card shows it, "R$ 10,00" (BalanceItems.getValue gives "R$10,00").
     */
    public String formatBalanceValue(String value) {
        return value == null ? "" : "R$ " + value.replace("R$", "").trim();
    }
}
