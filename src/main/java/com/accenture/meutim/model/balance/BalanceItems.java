/*
 * Maps one balance line item from JSON through Gson and stores it in the BalanceItems table
 * through ORMLite. It is tied to its group by a plain balance_groups_id column rather than an
 * ORMLite foreign field. The getters prepare raw values for display: getDescription falls back to
 * an empty string, getTitle and getSplitDescription cut the text at colons, and getValue makes
 * sure the value carries an R$ prefix.
 */
package com.accenture.meutim.model.balance;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "BalanceItems")
public class BalanceItems {

    @DatabaseField(generatedId = true)
    public long balanceItemId;

    @DatabaseField
    @SerializedName("description")
    public String description;

    @DatabaseField
    @SerializedName("value")
    public String value;

    @DatabaseField
    @SerializedName("validity-date")
    public String validateDate;

    @DatabaseField(columnName = "msisdn")
    private long msisdn;

    /**
     * A plain long and not a foreign reference, so the link to a BalanceGroups row is only
     * whatever value was set here.
     */
    @DatabaseField(columnName = "balance_groups_id")
    private long balanceGroupsID;

    public BalanceItems() {}

    public long getBalanceGroupsID() {
        return balanceGroupsID;
    }

    public long getBalanceItemId() {
        return balanceItemId;
    }

    public String getDescription() {
        // Null and empty both give "", so callers never get null from this getter.
        return description == null || description.isEmpty()? "" : description;
    }

    public long getMsisdn() {
        return msisdn;
    }

    /**
     * Goes through getDescription, so a null description yields a one-element array holding ""
     * instead of throwing.
     */
    public String[] getSplitDescription() {
        return getDescription().split(":");
    }

    /**
     * Unlike getDescription, this returns null for a null description and "" for an empty one.
     * "Internet: 1GB" gives "Internet", and text with no colon comes back whole.
     */
    public String getTitle()  {
        return (description == null || description.isEmpty() || !description.contains(":")) ? description : description.split(":")[0];

    }

    public String getValidateDate() {
        return validateDate;
    }

    /**
     * A null value gives just "R$", and "10,00" gives "R$10,00". A value that already contains R$
     * anywhere is returned as it is.
     */
    public String getValue() {
        if(value == null) {
            return "R$";
        } else {
            return value.contains("R$")? value : "R$" + value;
        }
    }

    public void setBalanceGroupsID(long balanceGroupsID) {
        this.balanceGroupsID = balanceGroupsID;
    }

    public void setBalanceItemId(long balanceItemId) {
        this.balanceItemId = balanceItemId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMsisdn(long msisdn) {
        this.msisdn = msisdn;
    }

    public void setValidateDate(String validateDate) {
        this.validateDate = validateDate;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public BalanceItems(long balanceItemId, String description, String value, String validateDate) {
        this.balanceItemId = balanceItemId;
        this.description = description;
        this.value = value;
        this.validateDate = validateDate;
    }
}
