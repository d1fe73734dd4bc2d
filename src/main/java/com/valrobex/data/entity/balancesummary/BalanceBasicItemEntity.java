/*
 * One balance line that Gson parses from JSON and ORMLite stores as a row in table
 * BalanceBasicItem. The raw value text is kept as received. getValue formats it for display with a
 * comma decimal and, unless type contains franquia, an R$ prefix. getNormalValue rewrites the
 * stored value to use a dot decimal.
 */
package com.valrobex.data.entity.balancesummary;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import app.util.AppUtils2;

@DatabaseTable(tableName = "BalanceBasicItem")
public class BalanceBasicItemEntity {
    @DatabaseField(generatedId = true) public long Id;
    @DatabaseField @SerializedName("expiration-date") private String expirationDate;
    @DatabaseField private String nowTime;
    @DatabaseField @SerializedName("title") private String title;
    @DatabaseField @SerializedName("type") private String type;
    @DatabaseField @SerializedName("value") private String value;
    /**
     * With no SerializedName, Gson fills this only from a JSON key literally named msisdn;
     * columnName pins the database column to the same name.
     */
    @DatabaseField(columnName = "msisdn") private long msisdn;

    public String getExpirationDate() {
        return expirationDate == null ? "" : expirationDate;
    }

    public long getMsisdn() {
        return msisdn;
    }

    public String getNormalValue() {
        if (value == null) return "";
        // This changes the stored field, so later reads and saves see the dot form, for example
        // 12,50 becomes 12.50.
        value = value.replace(",", ".");
        return value;
    }

    public String getNowTime() { return nowTime; }
    public String getNowTimeFormatted(){
        return AppUtils2.formatDateTime(getNowTime());
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    /**
     * For display, 12.50 becomes 12,50 when type contains franquia and R$12,50 otherwise. type
     * must be non-null whenever value is set.
     */
    public String getValue() {
        if (value == null) return "";
        else
            if (type.contains("franquia")) {
                return value.replace(".",",");
            } else {
                return "R$"+value.replace(".",",");
            }
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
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

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
