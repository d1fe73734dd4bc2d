/*
 * Describes one bucket of the unlimited-services card as Gson parses it from hyphenated JSON keys,
 * with its label, icon, two text lines, benefit lists and nested item list; it does no work beyond
 * holding the values.
 */
package com.valrobex.data.entity.unlimitedservice;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BucketItem {

    /**
     * Starts true, and Gson keeps that value when the key is missing because the class has a
     * no-argument constructor that runs the initializer; only an explicit false in the JSON or
     * setIsHome clears it.
     */
    @SerializedName("is-home")
    private boolean isHome = true;

    @SerializedName("id")
    private String id;

    @SerializedName("type")
    private String type;

    @SerializedName("label")
    private String label;

    @SerializedName("icon-url")
    private String iconUrl;

    @SerializedName("text-1")
    private String text1;

    @SerializedName("text-2")
    private String text2;

    /**
     * Lists come straight from the JSON and are null, not empty, when their key is absent, so
     * readers of typeBenefits, variableBenefits and itens must check for null.
     */
    @SerializedName("type-benefits")
    private List<String> typeBenefits;

    @SerializedName("variable-benefits-rows")
    private List<BucketVariableBenefit> variableBenefits;

    @SerializedName("itens")
    private List<ItensItemList> itens;


    public String getIconUrl() {
        return iconUrl;
    }

    public String getId() {
        return id;
    }

    public List<ItensItemList> getItens() {
        return itens;
    }

    public String getLabel() {
        return label;
    }

    public String getText1() {
        return text1;
    }

    public String getText2() {
        return text2;
    }

    public String getType() {
        return type;
    }

    public List<String> getTypeBenefits() {
        return typeBenefits;
    }

    public List<BucketVariableBenefit> getVariableBenefits() {
        return variableBenefits;
    }

    public boolean isHome() {
        return isHome;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsHome(boolean home) {
        isHome = home;
    }

    public void setItens(List<ItensItemList> itens) {
        this.itens = itens;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setText1(String text1) {
        this.text1 = text1;
    }

    public void setText2(String text2) {
        this.text2 = text2;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeBenefits(List<String> typeBenefits) {
        this.typeBenefits = typeBenefits;
    }

    public void setVariableBenefits(List<BucketVariableBenefit> variableBenefits) {
        this.variableBenefits = variableBenefits;
    }
}
