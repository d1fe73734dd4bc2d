/*
 * Holds balance items, storing null for a null or empty input list. getItems then swaps in a new
 * empty list, so callers always get a non-null list.
 */
package com.accenture.meutim.dto;

import com.valrobex.data.entity.balancesummary.BalanceBasicItemEntity;

import java.util.ArrayList;
import java.util.List;

public class BalanceBasicDTO {

    private List<BalanceBasicItemEntity> items;

    public BalanceBasicDTO(List<BalanceBasicItemEntity> itens) {
            if (itens == null || !(itens.size() > 0)) {
                items = null;
            } else {
                items = itens;
            }
    }

    public List<BalanceBasicItemEntity> getItems() {
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }
}
