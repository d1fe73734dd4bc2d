/*
 * Gson model for one balance history traffic record, with every value kept as the raw JSON string.
 * Each field's SerializedName equals its own name, so renaming a field in Java keeps the JSON
 * mapping. Fifteen basket values are each paired with a matching Consumption value, and the
 * remaining fields describe the call, its credit and its dates. Only central can be changed after
 * parsing; every other field has only a getter.
 */
package com.valrobex.data.entity.customerbalancehistory;

import com.google.gson.annotations.SerializedName;

public class CustomerBalanceHistoryTraffics {

    /**
     * Basket fields follow their JSON keys in string sort order. So basket10 to basket15 come
     * before basket2, and basket1Consumption sits after basket15Consumption. A missing basket
     * stays null.
     */
    @SerializedName("basket1")
    private String basket1;

    @SerializedName("basket10")
    private String basket10;

    @SerializedName("basket10Consumption")
    private String basket10Consumption;

    @SerializedName("basket11")
    private String basket11;

    @SerializedName("basket11Consumption")
    private String basket11Consumption;

    @SerializedName("basket12")
    private String basket12;

    @SerializedName("basket12Consumption")
    private String basket12Consumption;

    @SerializedName("basket13")
    private String basket13;

    @SerializedName("basket13Consumption")
    private String basket13Consumption;

    @SerializedName("basket14")
    private String basket14;

    @SerializedName("basket14Consumption")
    private String basket14Consumption;

    @SerializedName("basket15")
    private String basket15;

    @SerializedName("basket15Consumption")
    private String basket15Consumption;

    @SerializedName("basket1Consumption")
    private String basket1Consumption;

    @SerializedName("basket2")
    private String basket2;

    @SerializedName("basket2Consumption")
    private String basket2Consumption;

    @SerializedName("basket3")
    private String basket3;

    @SerializedName("basket3Consumption")
    private String basket3Consumption;

    @SerializedName("basket4")
    private String basket4;

    @SerializedName("basket4Consumption")
    private String basket4Consumption;

    @SerializedName("basket5")
    private String basket5;

    @SerializedName("basket5Consumption")
    private String basket5Consumption;

    @SerializedName("basket6")
    private String basket6;

    @SerializedName("basket6Consumption")
    private String basket6Consumption;

    @SerializedName("basket7")
    private String basket7;

    @SerializedName("basket7Consumption")
    private String basket7Consumption;

    @SerializedName("basket8")
    private String basket8;

    @SerializedName("basket8Consumption")
    private String basket8Consumption;

    @SerializedName("basket9")
    private String basket9;

    @SerializedName("basket9Consumption")
    private String basket9Consumption;

    /**
     * Durations are strings with no unit stated here; callers must parse them and handle null or
     * empty text.
     */
    @SerializedName("callDuration")
    private String callDuration;

    @SerializedName("callType")
    private String callType;

    /**
     * calledNumber and callingNumber stay as text, so leading zeros and symbols survive parsing.
     */
    @SerializedName("calledNumber")
    private String calledNumber;

    @SerializedName("calledOperator")
    private String calledOperator;

    @SerializedName("calledTec")
    private String calledTec;

    @SerializedName("callingNumber")
    private String callingNumber;

    @SerializedName("central")
    private String central;

    @SerializedName("chargedDuration")
    private String chargedDuration;

    @SerializedName("contractPlan")
    private String contractPlan;

    /**
     * Money values such as costPerMinute, credit and operationCost are strings, so no rounding
     * happens during parsing; conversion is left to callers.
     */
    @SerializedName("costPerMinute")
    private String costPerMinute;

    /**
     * credit, creditReais, creditSeconds and the SMS and traffic credits are separate fields;
     * nothing here keeps them consistent with each other.
     */
    @SerializedName("credit")
    private String credit;

    @SerializedName("creditReais")
    private String creditReais;

    @SerializedName("creditSeconds")
    private String creditSeconds;

    @SerializedName("creditSmsOff")
    private String creditSmsOff;

    @SerializedName("creditSmsOn")
    private String creditSmsOn;

    @SerializedName("creditTraffic")
    private String creditTraffic;

    @SerializedName("debitOrigin")
    private String debitOrigin;

    /**
     * destinyDdd and originDdd are read independently; nothing here checks them against the phone
     * numbers.
     */
    @SerializedName("destinyDdd")
    private String destinyDdd;

    /**
     * detailFlag stays a string, so no boolean conversion happens.
     */
    @SerializedName("detailFlag")
    private String detailFlag;

    /**
     * eventType and callType are free text rather than enums, so unexpected values parse without
     * error.
     */
    @SerializedName("eventType")
    private String eventType;

    @SerializedName("info")
    private String info;

    @SerializedName("infoWap")
    private String infoWap;

    @SerializedName("itemDescription")
    private String itemDescription;

    @SerializedName("localLongDistance")
    private String localLongDistance;

    @SerializedName("netAccess")
    private String netAccess;

    @SerializedName("operationCost")
    private String operationCost;

    @SerializedName("operatorCode")
    private String operatorCode;

    @SerializedName("originDdd")
    private String originDdd;

    @SerializedName("receivedCredit")
    private String receivedCredit;

    /**
     * Dates are unparsed strings whose format is whatever the JSON sends.
     */
    @SerializedName("recordDate")
    private String recordDate;

    /**
     * trafficDown and trafficUp are separate strings; no total is computed here.
     */
    @SerializedName("trafficDown")
    private String trafficDown;

    @SerializedName("trafficUp")
    private String trafficUp;

    @SerializedName("uniqueId")
    private String uniqueId;

    /**
     * validationDate comes last among the fields, again by key order.
     */
    @SerializedName("validationDate")
    private String validationDate;


    /**
     * Getters return the stored string as is, with no trimming, parsing or default for null.
     */
    public String getBasket1() {
        return basket1;
    }

    public String getBasket10() {
        return basket10;
    }

    public String getBasket10Consumption() {
        return basket10Consumption;
    }

    public String getBasket11() {
        return basket11;
    }

    public String getBasket11Consumption() {
        return basket11Consumption;
    }

    public String getBasket12() {
        return basket12;
    }

    public String getBasket12Consumption() {
        return basket12Consumption;
    }

    public String getBasket13() {
        return basket13;
    }

    public String getBasket13Consumption() {
        return basket13Consumption;
    }

    public String getBasket14() {
        return basket14;
    }

    public String getBasket14Consumption() {
        return basket14Consumption;
    }

    public String getBasket15() {
        return basket15;
    }

    public String getBasket15Consumption() {
        return basket15Consumption;
    }

    /**
     * The basket1Consumption getter sits after basket15Consumption, matching the sort order of the
     * fields.
     */
    public String getBasket1Consumption() {
        return basket1Consumption;
    }

    public String getBasket2() {
        return basket2;
    }

    public String getBasket2Consumption() {
        return basket2Consumption;
    }

    public String getBasket3() {
        return basket3;
    }

    public String getBasket3Consumption() {
        return basket3Consumption;
    }

    public String getBasket4() {
        return basket4;
    }

    public String getBasket4Consumption() {
        return basket4Consumption;
    }

    public String getBasket5() {
        return basket5;
    }

    public String getBasket5Consumption() {
        return basket5Consumption;
    }

    public String getBasket6() {
        return basket6;
    }

    public String getBasket6Consumption() {
        return basket6Consumption;
    }

    public String getBasket7() {
        return basket7;
    }

    public String getBasket7Consumption() {
        return basket7Consumption;
    }

    public String getBasket8() {
        return basket8;
    }

    public String getBasket8Consumption() {
        return basket8Consumption;
    }

    public String getBasket9() {
        return basket9;
    }

    public String getBasket9Consumption() {
        return basket9Consumption;
    }

    public String getCallDuration() {
        return callDuration;
    }

    public String getCallType() {
        return callType;
    }

    public String getCalledNumber() {
        return calledNumber;
    }

    public String getCalledOperator() {
        return calledOperator;
    }

    public String getCalledTec() {
        return calledTec;
    }

    public String getCallingNumber() {
        return callingNumber;
    }

    public String getCentral() {
        return central;
    }

    public String getChargedDuration() {
        return chargedDuration;
    }

    public String getContractPlan() {
        return contractPlan;
    }

    public String getCostPerMinute() {
        return costPerMinute;
    }

    /**
     * Returns credit as text; an empty string and null both pass through unchanged.
     */
    public String getCredit() {
        return credit;
    }

    public String getCreditReais() {
        return creditReais;
    }

    public String getCreditSeconds() {
        return creditSeconds;
    }

    public String getCreditSmsOff() {
        return creditSmsOff;
    }

    public String getCreditSmsOn() {
        return creditSmsOn;
    }

    public String getCreditTraffic() {
        return creditTraffic;
    }

    public String getDebitOrigin() {
        return debitOrigin;
    }

    public String getDestinyDdd() {
        return destinyDdd;
    }

    public String getDetailFlag() {
        return detailFlag;
    }

    public String getEventType() {
        return eventType;
    }

    public String getInfo() {
        return info;
    }

    public String getInfoWap() {
        return infoWap;
    }

    public String getItemDescription() {
        return itemDescription;
    }

    public String getLocalLongDistance() {
        return localLongDistance;
    }

    public String getNetAccess() {
        return netAccess;
    }

    public String getOperationCost() {
        return operationCost;
    }

    public String getOperatorCode() {
        return operatorCode;
    }

    public String getOriginDdd() {
        return originDdd;
    }

    public String getReceivedCredit() {
        return receivedCredit;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public String getTrafficDown() {
        return trafficDown;
    }

    public String getTrafficUp() {
        return trafficUp;
    }

    /**
     * uniqueId is only read; nothing in this class enforces uniqueness.
     */
    public String getUniqueId() {
        return uniqueId;
    }

    public String getValidationDate() {
        return validationDate;
    }

    /**
     * The only setter: it replaces central after Gson has filled the object, and it accepts null.
     */
    public void setCentral(String central) {
        this.central = central;
    }
}
