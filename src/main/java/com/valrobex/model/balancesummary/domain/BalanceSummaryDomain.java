/*
 * Holds a list of balance items and derives a reference time from the first item's cache time.
 * isReferenceDateBeyondLimit compares that time with the current clock. Both time methods read the
 * list through getBalanceSummaryItems, so they see whatever list the constructor stored.
 */
package com.valrobex.model.balancesummary.domain;

import app.shared.SharedMarker;
import app.balance.model.BalanceDomain;

import java.io.Serializable;
import java.util.List;

import org.joda.time.DateTime;

public class BalanceSummaryDomain extends SharedMarker implements Serializable {

    public List<BalanceDomain> balanceSummaryItems;

    /**
     * Stores the given list reference as is, and a null list is accepted.
     */
    public BalanceSummaryDomain(List<BalanceDomain> balanceSummaryItens) {
        this.balanceSummaryItems = balanceSummaryItens;
    }

    public List<BalanceDomain> getBalanceSummaryItems() {
        return balanceSummaryItems;
    }

    public final DateTime getReferenceDate() {
        // Without items, fall back to a date derived from the current time.
        if (getBalanceSummaryItems() == null || getBalanceSummaryItems().isEmpty()){
            return new DateTime().minusMinutes(5);
        }
        // Only the first item is consulted, and its cache time must be a string DateTime.parse
        // accepts, or parsing throws.
        return DateTime.parse(getBalanceSummaryItems().get(0).getCacheTime());
    }

    /**
     * True when the reference time is later than three minutes ago. A cache time two minutes old
     * gives true and one four minutes old gives false. With no items, the fallback of five minutes
     * ago is always false.
     */
    public boolean isReferenceDateBeyondLimit() {
        return getReferenceDate().isAfter(new DateTime().minusMinutes(3));
    }

    public boolean isAvailable() {
        return true;
    }
}
