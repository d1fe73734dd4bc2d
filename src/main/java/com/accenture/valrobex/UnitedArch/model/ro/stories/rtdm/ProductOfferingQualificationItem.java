/*
 * Describes one qualification entry: names, descriptions, a category and a priority, with the
 * offered Product and its Treatment nested inside. None of its fields carries @SerializedName, so
 * each one is read from the JSON key of the same name. Instances are reached through the item list
 * of StoriesRTDMResponse.
 */
package com.accenture.valrobex.UnitedArch.model.ro.stories.rtdm;

public class ProductOfferingQualificationItem {

    private String category;

    private String longDescription;

    private String name;

    /**
     * Primitive int, so an item whose JSON lacks a priority reads as 0, and nothing in this class
     * orders items by it.
     */
    private int priority;

    /**
     * Null when the JSON has no product object; the getter returns this same reference.
     */
    private Product product;

    private String shortDescription;

    private Treatment treatment;

    public String getCategory() {
        return category;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public String getName() {
        return name;
    }

    public int getPriority() {
        return priority;
    }

    public Product getProduct() {
        return product;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public Treatment getTreatment() {
        return treatment;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public void setTreatment(Treatment treatment) {
        this.treatment = treatment;
    }
}
