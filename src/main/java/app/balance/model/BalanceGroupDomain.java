/*
 * Mutable holder for one balance group built by BalanceDomainMapper.toGroupsDomain, carrying a
 * title, update time, the reformatted expiration date stored as validityType, and its items.
 */
package app.balance.model;

import java.util.Collection;

public class BalanceGroupDomain {
    public String title;
    public String updatedTime;
    public String validityType;
    /**
     * Null until setBalanceItems is called; the mapper sets a collection holding zero or one item.
     */
    public Collection<BalanceItemDomain> balanceItems;
    /**
     * Primitive, so it reads 0 until set.
     */
    public long msisdn;

    public Collection<BalanceItemDomain> getBalanceItems() {
        return this.balanceItems;
    }

    /**
     * Returns the same collection reference as getBalanceItems.
     */
    public Collection<BalanceItemDomain> getItems() {
        return getBalanceItems();
    }

    public String getUpdatedTime() {
        return this.updatedTime;
    }

    public void setBalanceItems(Collection<BalanceItemDomain> collection) {
        this.balanceItems = collection;
    }

    public void setMsisdn(long j) {
        this.msisdn = j;
    }

    public void setTitle(String str) {
        this.title = str;
    }

    public void setUpdatedTime(String str) {
        this.updatedTime = str;
    }

    public void setValidityType(String str) {
        this.validityType = str;
    }
}
