/*
 * A subscriber plan parsed from JSON and stored as a row of the ORMLite table Plan, holding
 * descriptive fields, payment details and flags. Its attributes list is not persisted and is held
 * only in memory. The three filter methods walk that list and collect the parameters of attributes
 * with a given name, yielding the plan's data, voice and included-benefit items. Each filter
 * builds a new list, so callers can add to or remove from the result without affecting the plan's
 * attribute list.
 */
package com.lanlevio.module.data.model.plan;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.lanlevio.module.shared.util.CollectionsUtil;

import app.injection.SubscriberRecord;

import java.util.ArrayList;
import java.util.List;

@DatabaseTable(tableName ="Plan")
public class Plan extends SubscriberRecord {

    /**
     * Read from the JSON key "id" into a field named idPlan, so the JSON key and the column name
     * differ here.
     */
    @DatabaseField
    @SerializedName("id")
    private String idPlan;

    @SerializedName("name")
    @DatabaseField
    private String name;

    @SerializedName("summary")
    @DatabaseField
    private String summary;

    @SerializedName("description-short")
    @DatabaseField
    private String descriptionShort;

    @SerializedName("description")
    @DatabaseField
    private String description;

    @SerializedName("class-name")
    @DatabaseField
    private String className;

    @SerializedName("segment")
    @DatabaseField
    private String segment;

    @SerializedName("subtype")
    @DatabaseField
    private String subtype;

    @SerializedName("category")
    @DatabaseField
    private String category;

    @SerializedName("line")
    @DatabaseField
    private String line;

    /**
     * Quantity and price are kept as strings exactly as received; this class does no numeric
     * parsing.
     */
    @SerializedName("line-quantity")
    @DatabaseField
    private String lineQuantity;

    @SerializedName("payment-type")
    @DatabaseField
    private String paymentType;

    @SerializedName("payment-frequency")
    @DatabaseField
    private String paymentFrequency;

    @SerializedName("price")
    @DatabaseField
    private String price;

    /**
     * Flags missing from the JSON leave these booleans false.
     */
    @SerializedName("activate-flag")
    @DatabaseField
    private boolean activateFlag;

    @SerializedName("deactivate-flag")
    @DatabaseField
    private boolean deactivateFlag;

    @SerializedName("promotional-flag")
    @DatabaseField
    private boolean promotionalFlag;

    /**
     * There is no DatabaseField here, so after a plan is read back from the database this list is
     * null until setAttributes is called.
     */
    @SerializedName("attributes")
    private ArrayList<Attribute> attributes;

    public Plan() {
    }

    /**
     * Stores the given attributes list by reference, so later changes to that list show up in the
     * filter results.
     */
    public Plan(String idPlan, String name, String summary, String descriptionShort,
                String description, String className, String segment, String subtype,
                String category, String line, String lineQuantity, String paymentType,
                String paymentFrequency,
                String price, boolean activateFlag, boolean deactivateFlag, boolean promotionalFlag,
                ArrayList<Attribute> attributes) {
        this.idPlan = idPlan;
        this.name = name;
        this.summary = summary;
        this.descriptionShort = descriptionShort;
        this.description = description;
        this.className = className;
        this.segment = segment;
        this.subtype = subtype;
        this.category = category;
        this.line = line;
        this.lineQuantity = lineQuantity;
        this.paymentType = paymentType;
        this.paymentFrequency = paymentFrequency;
        this.price = price;
        this.activateFlag = activateFlag;
        this.deactivateFlag = deactivateFlag;
        this.promotionalFlag = promotionalFlag;
        this.attributes = attributes;
    }

    /**
     * Collects the parameters of every attribute whose name equals "INTERNET", ignoring case, in
     * list order. For example, if an attribute named "internet" holds two parameters and one named
     * "Minutos" holds one, the result holds the two internet parameters. Several matching
     * attributes are concatenated. An attribute with null parameters is skipped, but every
     * attribute must have a non-null name because getName is called on it directly.
     */
    public List<Parameter> filterDataList() {
        List<Parameter> dataList = new ArrayList<>();

        // Whatever the attribute list holds, the method returns a list, never null.
        if (!CollectionsUtil.INSTANCE.isEmpty(attributes)) {
            for (Attribute attribute : attributes) {
                if (attribute.getName().equalsIgnoreCase("INTERNET") && attribute.getParameters() != null) {
                    // The Parameter objects themselves are added, not copies, so edits made
                    // through the result change the plan's parameters.
                    dataList.addAll(attribute.getParameters());
                }
            }
        }

        return dataList;
    }

    /**
     * Follows the same pattern as filterDataList with the name "Benefícios". equalsIgnoreCase
     * compares character by character, so "BENEFÍCIOS" matches but "Beneficios" without the accent
     * does not.
     */
    public List<Parameter> filterIncludedBenefitsList() {
        List<Parameter> benefitsList = new ArrayList<>();

        if (!CollectionsUtil.INSTANCE.isEmpty(attributes)) {
            for (Attribute attribute : attributes) {
                if (attribute.getName().equalsIgnoreCase("Benefícios") && attribute.getParameters() != null) {
                    benefitsList.addAll(attribute.getParameters());
                }
            }
        }

        return benefitsList;
    }

    /**
     * Follows the same pattern again for attributes named "MINUTOS"; the variable reuses the name
     * dataList but holds voice parameters.
     */
    public List<Parameter> filterVoiceList() {
        List<Parameter> dataList = new ArrayList<>();

        if (!CollectionsUtil.INSTANCE.isEmpty(attributes)) {
            for (Attribute attribute : attributes) {
                if (attribute.getName().equalsIgnoreCase("MINUTOS") && attribute.getParameters() != null) {
                    dataList.addAll(attribute.getParameters());
                }
            }
        }

        return dataList;
    }

    /**
     * Returns the live list, so adding or removing attributes through it changes what the filters
     * return.
     */
    public ArrayList<Attribute> getAttributes() {
        return attributes;
    }

    public String getCategory() {
        return category;
    }

    public String getClassName() {
        return className;
    }

    public String getDescription() {
        return description;
    }

    public String getDescriptionShort() {
        return descriptionShort;
    }

    public String getIdPlan() {
        return idPlan;
    }

    public String getLine() {
        return line;
    }

    public String getLineQuantity() {
        return lineQuantity;
    }

    public String getName() {
        return name;
    }

    public String getPaymentFrequency() {
        return paymentFrequency;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getPrice() {
        return price;
    }

    public String getSegment() {
        return segment;
    }

    public String getSubtype() {
        return subtype;
    }

    public String getSummary() {
        return summary;
    }

    /**
     * The activate, deactivate and promotional flags are read independently; none is derived from
     * another.
     */
    public boolean isActivateFlag() {
        return activateFlag;
    }

    public boolean isDeactivateFlag() {
        return deactivateFlag;
    }

    public boolean isPromotionalFlag() {
        return promotionalFlag;
    }

    public void setActivateFlag(boolean activateFlag) {
        this.activateFlag = activateFlag;
    }

    /**
     * Replaces the list that the filter methods read on their next call.
     */
    public void setAttributes(ArrayList<Attribute> attributes) {
        this.attributes = attributes;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setDeactivateFlag(boolean deactivateFlag) {
        this.deactivateFlag = deactivateFlag;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescriptionShort(String descriptionShort) {
        this.descriptionShort = descriptionShort;
    }

    public void setIdPlan(String idPlan) {
        this.idPlan = idPlan;
    }

    public void setLine(String line) {
        this.line = line;
    }

    public void setLineQuantity(String lineQuantity) {
        this.lineQuantity = lineQuantity;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPaymentFrequency(String paymentFrequency) {
        this.paymentFrequency = paymentFrequency;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPromotionalFlag(boolean promotionalFlag) {
        this.promotionalFlag = promotionalFlag;
    }

    public void setSegment(String segment) {
        this.segment = segment;
    }

    public void setSubtype(String subtype) {
        this.subtype = subtype;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }
}
