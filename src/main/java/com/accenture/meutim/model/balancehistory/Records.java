/*
 * One balance-history entry, filled by Gson from JSON, by the full constructor, or by converting a
 * Traffic object, and stored in the records table by ORMLite. Raw values are kept as strings, and
 * several getters format them for display. getCost adds an R$ prefix and places the minus sign.
 * getRawCost, getUsed and getUnit write an empty string back into the field when it is null, so
 * reading them changes the object.
 */
package com.accenture.meutim.model.balancehistory;

import com.accenture.valrobex.model.v3.balancehistory.Traffic;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "records")
public class Records {

    /**
     * ORMLite generates this on insert; the Traffic constructor copies the traffic id into it.
     */
    @DatabaseField(generatedId = true, columnName = "recordId")
    public long recordId;

    @DatabaseField
    @SerializedName("date-time")
    public String dateTime;

    @DatabaseField
    @SerializedName("description")
    public String description;

    @DatabaseField
    @SerializedName("type-id")
    public String typeId;

    @DatabaseField
    @SerializedName("type-description")
    public String typeDescription;

    @DatabaseField
    @SerializedName("area-code")
    public String areaCode;

    @DatabaseField
    @SerializedName("operator")
    public String operator;

    @DatabaseField
    @SerializedName("used")
    public String used;

    @DatabaseField
    @SerializedName("unit")
    public String unit;

    @DatabaseField
    @SerializedName("cost")
    public String cost;

    @DatabaseField
    @SerializedName("called-number")
    public String calledNumb;

    @DatabaseField(columnName = "msisdn")
    private long msisdn;

    /**
     * Has no column and no JSON name annotation; in this class only setFormattedDate assigns it.
     */
    private String formattedDate;

    public Records() {}

    public String getAreaCode() {
        return areaCode;
    }

    public String getCalledNumb() {
        return calledNumb;
    }

    /**
     * Spaces are stripped first. With a minus, "- 3.50" becomes "-3.50" and then "- R$ 3.50".
     * Without one, "3.50" gives "R$ 3.50". Every "-" is replaced, not only a leading one, and a
     * null cost gives "".
     */
    public String getCost() {
        if(cost == null) {
            return "";
        } else {
            if(cost.contains("-")) {
                return cost.replace(" ", "").replace("-", "- R$ ");
            } else {
                return "R$ " + cost.replace(" ", "");
            }
        }
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getDescription() {
        return description;
    }

    public String getFormattedDate() {
        return formattedDate;
    }

    public long getMsisdn() {
        return msisdn;
    }

    public String getOperator() {
        return operator;
    }

    /**
     * Unlike getCost, this returns the stored text without formatting, after turning null into ""
     * in the field.
     */
    public String getRawCost() {
        if(cost == null) {
            cost = "";
        }
        return cost;
    }

    public long getRecordId() {
        return recordId;
    }

    public String getTypeDescription() {
        return typeDescription;
    }

    public String getTypeId() {
        return typeId;
    }

    /**
     * A null unit becomes "". Any unit containing TIME in any letter case, such as "time" or
     * "DATETIME", is cleared to "". Both cases overwrite the field, so the original unit is gone
     * after the first call.
     */
    public String getUnit() {
        if(unit == null) {
            unit = "";
        }

        if(unit.toUpperCase().contains("TIME")) {
            unit = "";
        }
        return unit;
    }

    /**
     * Null is stored back as "", so later reads and saves see an empty string.
     */
    public String getUsed() {
        if(used == null) {
            used = "";
        }

        return used;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setCalledNumb(String calledNumb) {
        this.calledNumb = calledNumb;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFormattedDate(String formattedDate) {
        this.formattedDate = formattedDate;
    }

    public void setMsisdn(long msisdn) {
        this.msisdn = msisdn;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public void setTypeDescription(String typeDescription) {
        this.typeDescription = typeDescription;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUsed(String used) {
        this.used = used;
    }

    /**
     * Sets every persisted field, including recordId and msisdn; formattedDate is left null.
     */
    public Records(long recordId, String dateTime, String description, String typeId, String typeDescription, String areaCode, String operator, String used, String unit, String cost, long msisdn, String calledNumb) {
        this.recordId = recordId;
        this.dateTime = dateTime;
        this.description = description;
        this.typeId = typeId;
        this.typeDescription = typeDescription;
        this.areaCode = areaCode;
        this.operator = operator;
        this.used = used;
        this.unit = unit;
        this.cost = cost;
        this.msisdn = msisdn;
        this.calledNumb = calledNumb;
    }

    /**
     * typeId is not set here and stays null. record.getCallingNumber() must be non-null.
     * areaCode keeps its first two characters, or fewer when the number is shorter:
     * "11987654321" gives "11".
     */
    public Records(Traffic record) {
        this.recordId = record.getTrafficId();
        this.dateTime = record.getRecordDate();
        this.description = record.getItemDescription();
        // typeDescription takes the debit origin from Traffic.
        this.typeDescription = record.getDebitOrigin();
        this.areaCode = record.getCallingNumber().substring(0, Math.min(2, record.getCallingNumber().length()));
        this.operator = record.getCalledOperator();
        this.used = record.getTotalTraffic();
        this.unit = record.getUnit();
        // The operation cost is copied unformatted; getCost adds the currency prefix when it is
        // read.
        this.cost = record.getOperationCost();
        this.msisdn = record.getMsisdn();
        this.calledNumb = record.getCalledNumber();
    }
}
