/*
 * Holds one product of a qualification item: text, price and count fields plus a list of
 * characteristics, filled through setters or by Gson from JSON. Only characteristics and
 * itemLinkUrl carry @SerializedName, so their JSON keys are 'characteristic' and 'linkUrl'. Every
 * other field is read under its own Java name unless the Gson instance applies a different field
 * naming policy.
 */
package com.accenture.valrobex.UnitedArch.model.ro.stories.rtdm;

import com.google.gson.annotations.SerializedName;

import com.accenture.valrobex.model.productOffering.Characteristic;

import java.util.List;

public class Product {

    private String id;

    private String serviceType;

    private String segment;

    private String name;

    private String specialOffer;

    private String commercialCode;

    /**
     * A primitive double, so a JSON body without this key leaves it at 0.0 rather than null, and
     * an absent price cannot be told apart from a zero one.
     */
    private double recurringPrice;

    /**
     * Primitive int: a missing key gives 0, the same value as an explicit zero period.
     */
    private int productPeriod;

    private String activationDescription;

    private String activationFlag;

    /**
     * Kept as a String, unlike recurringPrice, so the value is stored as text and any arithmetic
     * on it needs parsing by the caller.
     */
    private String activationPrice;

    /**
     * Primitive int, so it defaults to 0 when the JSON omits it.
     */
    private int dependentsNumber;

    /**
     * The singular JSON key 'characteristic' fills this list; when the key is absent the list
     * stays null, not empty.
     */
    @SerializedName("characteristic")
    private List<Characteristic> characteristics;

    /**
     * Read from the JSON key 'linkUrl', while the getter and setter keep the Java name
     * itemLinkUrl.
     */
    @SerializedName("linkUrl")
    private String itemLinkUrl;

    public String getActivationDescription() {
        return activationDescription;
    }

    public String getActivationFlag() {
        return activationFlag;
    }

    public String getActivationPrice() {
        return activationPrice;
    }

    public List<Characteristic> getCharacteristics() {
        return characteristics;
    }

    public String getCommercialCode() {
        return commercialCode;
    }

    public int getDependentsNumber() {
        return dependentsNumber;
    }

    public String getId() {
        return id;
    }

    public String getItemLinkUrl() {
        return itemLinkUrl;
    }

    public String getName() {
        return name;
    }

    public int getProductPeriod() {
        return productPeriod;
    }

    public double getRecurringPrice() {
        return recurringPrice;
    }

    public String getSegment() {
        return segment;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getSpecialOffer() {
        return specialOffer;
    }

    public void setActivationDescription(String activationDescription) {
        this.activationDescription = activationDescription;
    }

    public void setActivationFlag(String activationFlag) {
        this.activationFlag = activationFlag;
    }

    public void setActivationPrice(String activationPrice) {
        this.activationPrice = activationPrice;
    }

    public void setCharacteristics(List<Characteristic> characteristics) {
        this.characteristics = characteristics;
    }

    public void setCommercialCode(String commercialCode) {
        this.commercialCode = commercialCode;
    }

    public void setDependentsNumber(int dependentsNumber) {
        this.dependentsNumber = dependentsNumber;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItemLinkUrl(String itemLinkUrl) {
        this.itemLinkUrl = itemLinkUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductPeriod(int productPeriod) {
        this.productPeriod = productPeriod;
    }

    public void setRecurringPrice(double recurringPrice) {
        this.recurringPrice = recurringPrice;
    }

    public void setSegment(String segment) {
        this.segment = segment;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setSpecialOffer(String specialOffer) {
        this.specialOffer = specialOffer;
    }
}
