/*
 * Models one consumption record that Gson parses from JSON and that ORMLite also stores as a row
 * of the RolloverXavierConsumption table. Most values are kept as the strings received, with no
 * parsing. The database generates the row id. The msisdn field is mapped to its column by name. It
 * has no SerializedName, so Gson reads it under its field name. The offer list takes part only in
 * JSON and has no column, so reading a row back from the table leaves it null.
 */
package com.accenture.meutim.model.rolloverXavier;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.List;

/**
 * Classe que representa o modelo de dados Consumption.
 *
 */
@DatabaseTable(tableName = "RolloverXavierConsumption")
public class RolloverXavierConsumption {

    @SerializedName("finalRollover")
    @DatabaseField
    private String finalRollover;

    /**
     * ORMLite assigns this on insert, so a new object holds 0 until it is created in the table.
     * Gson maps it under the key "id".
     */
    @DatabaseField(generatedId = true)
    public long id;

    @SerializedName("initialRollover")
    @DatabaseField
    private String initialRollover;

    @DatabaseField(columnName = "msisdn")
    private long msisdn;

    @SerializedName("observation")
    @DatabaseField
    private String observation;

    @SerializedName("quotaTotalVolume")
    @DatabaseField
    private String quotaTotalVolume;

    /**
     * The field and its accessors are spelled with a doubled d, while the JSON key is
     * "receivedFranchise". The database column takes the field name, because no columnName is
     * given.
     */
    @SerializedName("receivedFranchise")
    @DatabaseField
    private String receiveddFranchise;

    @SerializedName("referenceDate")
    @DatabaseField
    private String referenceDate;

    /**
     * There is no DatabaseField here, so these offers are not persisted with the row. They exist
     * only on objects built from JSON or set through the setter.
     */
    @SerializedName("offer")
    private List<RolloverXavierOffer> rolloverXavierOffer;

    @SerializedName("totalUsage")
    @DatabaseField
    private String totalUsage;

    public String getFinalRollover() {
        return finalRollover;
    }

    public long getId() {
        return id;
    }

    public String getInitialRollover() {
        return initialRollover;
    }

    public long getMsisdn() {
        return msisdn;
    }

    public String getObservation() {
        return observation;
    }

    public String getQuotaTotalVolume() {
        return quotaTotalVolume;
    }

    public String getReceiveddFranchise() {
        return receiveddFranchise;
    }

    public String getReferenceDate() {
        return referenceDate;
    }

    public List<RolloverXavierOffer> getRolloverXavierOffer() {
        return rolloverXavierOffer;
    }

    public String getTotalUsage() {
        return totalUsage;
    }

    public void setFinalRollover(String finalRollover) {
        this.finalRollover = finalRollover;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInitialRollover(String initialRollover) {
        this.initialRollover = initialRollover;
    }

    public void setMsisdn(long msisdn) {
        this.msisdn = msisdn;
    }

    public void setObservation(String observation) {
        this.observation = observation;
    }

    public void setQuotaTotalVolume(String quotaTotalVolume) {
        this.quotaTotalVolume = quotaTotalVolume;
    }

    public void setReceiveddFranchise(String receiveddFranchise) {
        this.receiveddFranchise = receiveddFranchise;
    }

    public void setReferenceDate(String referenceDate) {
        this.referenceDate = referenceDate;
    }

    public void setRolloverXavierOffer(List<RolloverXavierOffer> rolloverXavierOffer) {
        this.rolloverXavierOffer = rolloverXavierOffer;
    }

    public void setTotalUsage(String totalUsage) {
        this.totalUsage = totalUsage;
    }

}
