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

    /** The group's first item, whose value and validity the balance cards show; null when it has none. */
    public BalanceItems getBalanceItem(BalanceGroups group) {
        if (group == null || group.getBalanceItems() == null || group.getBalanceItems().isEmpty()) {
            return null;
        }
        return group.getBalanceItems().iterator().next();
    }

    /** The group's main item, as getBalanceItem (the other balance card's name for it). */
    public BalanceItems getMainBalanceItem(BalanceGroups group) {
        return getBalanceItem(group);
    }

    /** An item's validity date as "dd/MM/yyyy" ("" when it can't be read). */
    public String formatDate(String date) {
        return AppUtils2.formatDate(date);
    }

    /** As formatDate (the other balance card's name for it). */
    public String formatExpireDate(String validateDate) {
        return formatDate(validateDate);
    }

    /** An item's value in the money format ("1.234,50"); text that is not a number is kept. */
    public String formatValue(String value) {
        return AppUtils2.formatCost(value);
    }

    /**
     * The main balance as the card shows it, "R$ 10,00" (BalanceItems.getValue gives "R$10,00").
     */
    public String formatBalanceValue(String value) {
        return value == null ? "" : "R$ " + value.replace("R$", "").trim();
    }
}
