/*
 * Maps one balance group from JSON through Gson and stores it as a row of the BalanceGroups table
 * through ORMLite. The title, validity type and now-time carry both a JSON name and a column. The
 * items collection has no @DatabaseField, so ORMLite does not write it into this table. msisdn is
 * a stored column without a JSON name annotation. getFormattedTitle turns the raw title into a
 * shorter display label by matching it, ignoring case, against three keywords.
 */
package com.accenture.meutim.model.balance;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Collection;

@DatabaseTable(tableName = "BalanceGroups")
public class BalanceGroups {

    /**
     * ORMLite fills this on insert; the four-argument constructor can also preset it.
     */
    @DatabaseField(generatedId = true)
    public long balanceGroupsId;

    /**
     * Keywords for getFormattedTitle; BONUS is private, while RECARGA and FRANQUIA are also
     * public.
     */
    public static final String RECARGA = "Recarga";
    public static final String FRANQUIA = "Franquia";
    private static final String BONUS = "Bônus";

    @DatabaseField
    @SerializedName("title")
    public String title;

    @DatabaseField
    @SerializedName("validity-type")
    public String validityType;

    @SerializedName("items")
    public Collection<BalanceItems> balanceItems;

    @DatabaseField(columnName = "msisdn")
    private long msisdn;

    @DatabaseField
    @SerializedName("now-time")
    private String nowTime;

    public BalanceGroups() {}

    public long getBalanceGroupsId() {
        return balanceGroupsId;
    }

    public Collection<BalanceItems> getBalanceItems() {
        return balanceItems;
    }

    /**
     * The keywords are checked in the order Recarga, Franquia, Bônus, so the first match wins. For
     * example, "Saldo Recarga" gives "Recarga" and "Franquia de dados: 2GB" gives "Franquia de
     * dados". A title with no colon after Franquia is returned whole, and a null, empty or
     * unmatched title is returned unchanged.
     */
    public String getFormattedTitle() {
        String title = getTitle();

        if (!TextUtils.isEmpty(getTitle())) {
            // Upper-casing both the title and the keyword makes the containment test ignore case.
            if(getTitle().toUpperCase().contains( RECARGA.toUpperCase())) {
                title = RECARGA;
            } else if (getTitle().toUpperCase().contains( FRANQUIA.toUpperCase())) {
                title = getTitle().split(":")[0];
            } else if (getTitle().toUpperCase().contains( BONUS.toUpperCase())) {
                title = BONUS;
            }
        }
        return title;
    }

    public long getMsisdn() {
        return msisdn;
    }

    public String getNowTime() {
        return nowTime;
    }

    public String getTitle() {
        return title;
    }

    public String getValidityType() {
        return validityType;
    }

    public void setBalanceGroupsId(long balanceGroupsId) {
        this.balanceGroupsId = balanceGroupsId;
    }

    public void setBalanceItems(Collection<BalanceItems> balanceItems) {
        this.balanceItems = balanceItems;
    }

    public void setMsisdn(long msisdn) {
        this.msisdn = msisdn;
    }

    public void setNowTime(String nowTime) {
        this.nowTime = nowTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValidityType(String validityType) {
        this.validityType = validityType;
    }

    /**
     * Leaves msisdn at 0 and nowTime at null.
     */
    public BalanceGroups(long balanceGroupsId, String title, String validityType, Collection<BalanceItems> balanceItems) {
        this.balanceGroupsId = balanceGroupsId;
        this.title = title;
        this.validityType = validityType;
        this.balanceItems = balanceItems;
    }
}
