/*
 * One plan parameter, with a name, a value and an optional tooltip, icon URL and deep link. It is
 * parsed from JSON, stored in the ORMLite table Parameter and shown through the PlanComponent item
 * methods, which map name, status, tooltip and icon onto these fields. Name and value never come
 * back null from their getters.
 */
package com.lanlevio.module.data.model.plan;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.lanlevio.module.shared.util.uicomponent.customproduct.PlanComponent;

import java.util.ArrayList;

@DatabaseTable(tableName = "Parameter")
public class Parameter extends PlanComponent.PlanComponentObject {

    // BaseRepository.save (createOrUpdate) needs an id column; the database assigns it.
    @DatabaseField(columnName = "parameterRowId", generatedId = true)
    private long parameterRowId;

    @SerializedName("name")
    @DatabaseField
    private String name;

    /**
     * This is kept as a plain long column, not an ORMLite foreign object, so it has to be set by
     * hand, for example through setAttribute_id.
     */
    @DatabaseField(columnName = "attribute_id")
    private long attribute_id;

    /**
     * A string id from the JSON key "id", separate from the generated numeric parameterRowId that
     * serves as the row key.
     */
    @SerializedName("id")
    @DatabaseField(columnName = "parameterId")
    public String parameterId;

    @DatabaseField(columnName = "msisdn")
    private long msisdn;

    @SerializedName("value")
    @DatabaseField
    private String value;

    /**
     * The hyphenated JSON keys here and for the icon need SerializedName because they are not
     * valid Java field names.
     */
    @SerializedName("text-tooltip")
    @DatabaseField
    private String textTooltip;

    @SerializedName("url-icon")
    @DatabaseField
    private String urlIcon;

    @DatabaseField(columnName = "deeplinkUrl")
    private String deeplinkUrl;

    @DatabaseField(columnName = "storeId")
    private String storeId;

    /**
     * This list is not persisted. It starts empty, so getBenefitUrls returns a non-null list until
     * a setter stores null.
     */
    private ArrayList<BenefitUrl> benefitUrls = new ArrayList<>();

    public Parameter() {
    }

    public Parameter(String name, long attribute_id, String parameterId, long msisdn, String value, String textTooltip, String urlIcon) {
        this.name = name;
        this.attribute_id = attribute_id;
        this.parameterId = parameterId;
        this.msisdn = msisdn;
        this.value = value;
        this.textTooltip = textTooltip;
        this.urlIcon = urlIcon;
    }

    public long getAttribute_id() {
        return attribute_id;
    }

    public ArrayList<BenefitUrl> getBenefitUrls() {
        return benefitUrls;
    }

    public String getDeeplinkUrl() {
        return deeplinkUrl;
    }

    @Override
    public String getItemName() {
        return getName();
    }

    @Override
    public String getItemStatus() {
        // The parameter's value serves as the item status, so a missing value shows as an empty
        // status.
        return getValue();
    }

    public long getMsisdn() {
        return msisdn;
    }

    public String getName() {
        // A null name is replaced by "" and written back into the field, so after this call a save
        // stores "" instead of null; getValue does the same for the value.
        if (name == null) {
            name = "";
        }

        return name;
    }

    public String getParameterId() {
        return parameterId;
    }

    public String getStoreId() {
        return storeId;
    }

    @Override
    public String getTextTooltip() {
        return textTooltip;
    }

    @Override
    public String getUrlIcon() {
        return urlIcon;
    }

    public String getValue() {
        if (value == null) {
            value = "";
        }

        return value;
    }

    @Override
    public Boolean hasIcon() {
        // This only checks for null, so an empty URL string still counts as having an icon;
        // hasTooltip works the same way.
        return urlIcon != null;
    }

    @Override
    public Boolean hasTooltip() {
        return textTooltip != null;
    }

    public void setAttribute_id(long attribute_id) {
        this.attribute_id = attribute_id;
    }

    public void setBenefitUrls(ArrayList<BenefitUrl> benefitUrls) {
        this.benefitUrls = benefitUrls;
    }

    public void setDeeplinkUrl(String deeplinkUrl) {
        this.deeplinkUrl = deeplinkUrl;
    }

    public void setMsisdn(long msisdn) {
        this.msisdn = msisdn;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParameterId(String parameterId) {
        this.parameterId = parameterId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setUrlIcon(String urlIcon) {
        this.urlIcon = urlIcon;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
