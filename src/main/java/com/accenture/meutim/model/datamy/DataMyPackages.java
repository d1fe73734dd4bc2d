/*
 * One data package, parsed from JSON and stored in the DataMyPackages table with a link to its
 * DataMyElement. The database key dataPackageId is kept apart from id, the package identifier
 * taken from JSON as a string. msisdn has no JSON mapping of its own and is set by callers through
 * setMsisdn. Cost, dates and speed details stay as raw strings and are never parsed here.
 */
package com.accenture.meutim.model.datamy;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "DataMyPackages")
public class DataMyPackages {


    /**
     * Generated by ORMLite on insert and holds 0 before that. Do not confuse it with id.
     */
    @DatabaseField(generatedId = true)
    private long dataPackageId;

    @DatabaseField(columnName = "msisdn")
    private long msisdn;

    /**
     * The package identifier as a string from the JSON key id, separate from the generated row key
     * above.
     */
    @SerializedName("id")
    @DatabaseField
    private String id;

    @SerializedName("name")
    @DatabaseField
    private String name;


    @SerializedName("cost")
    @DatabaseField
    private String cost;


    /**
     * Only the element's row id is stored here. canBeNull=false makes the column required, so the
     * element must have been inserted and given an id before this package is saved.
     * foreignAutoRefresh loads the element again on each query.
     */
    @SerializedName("element")
    @DatabaseField(foreign = true, foreignAutoRefresh = true, canBeNull = false)
    private DataMyElement dataMyElement;


    /**
     * Kept as the string received. Nothing here parses or checks its format, so callers must
     * handle any date format or empty value.
     */
    @SerializedName("end-bill-cycle-date")
    @DatabaseField
    private String endBillCycleDate;

    @SerializedName("next-bill-cycle-date")
    @DatabaseField
    private String nextBillCycleDate;

    @SerializedName("speed-reduction")
    @DatabaseField
    private String speedReduction;


    @SerializedName("reduced-speed-id")
    @DatabaseField
    private String reducedSpeedId;

    /**
     * Get cost
     *
     * @return cost
     **/
    public String getCost() {
        return cost;
    }

    public DataMyElement getDataMyElement() {
        return dataMyElement;
    }

    public long getDataPackageId() {
        return dataPackageId;
    }

    /**
     * Get endBillCycleDate
     *
     * @return endBillCycleDate
     **/
    public String getEndBillCycleDate() {
        return endBillCycleDate;
    }

    /**
     * Get id
     *
     * @return id
     **/
    public String getId() {
        return id;
    }

    public long getMsisdn() {
        return msisdn;
    }

    /**
     * Get name
     *
     * @return name
     **/
    public String getName() {
        return name;
    }

    /**
     * Get nextBillCycleDate
     *
     * @return nextBillCycleDate
     **/
    public String getNextBillCycleDate() {
        return nextBillCycleDate;
    }

    /**
     * Get reducedSpeedId
     *
     * @return reducedSpeedId
     **/
    public String getReducedSpeedId() {
        return reducedSpeedId;
    }


    /**
     * Get speedReduction
     *
     * @return speedReduction
     **/
    public String getSpeedReduction() {
        return speedReduction;
    }


    public void setCost(String cost) {
        this.cost = cost;
    }

    public void setDataMyElement(DataMyElement dataMyElement) {
        this.dataMyElement = dataMyElement;
    }

    public void setDataPackageId(long dataPackageId) {
        this.dataPackageId = dataPackageId;
    }

    public void setEndBillCycleDate(String endBillCycleDate) {
        this.endBillCycleDate = endBillCycleDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMsisdn(long msisdn) {
        this.msisdn = msisdn;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNextBillCycleDate(String nextBillCycleDate) {
        this.nextBillCycleDate = nextBillCycleDate;
    }

    public void setReducedSpeedId(String reducedSpeedId) {
        this.reducedSpeedId = reducedSpeedId;
    }

    public void setSpeedReduction(String speedReduction) {
        this.speedReduction = speedReduction;
    }

    /**
     * Takes the generated key as well, so an instance can be built to match an existing row. A new
     * package that is about to be inserted would pass 0.
     */
    public DataMyPackages(long dataPackageId, long msisdn, String id, String name, String cost, DataMyElement dataMyElement, String endBillCycleDate, String nextBillCycleDate, String speedReduction, String reducedSpeedId) {
        this.dataPackageId = dataPackageId;
        this.msisdn = msisdn;
        this.id = id;
        this.name = name;
        this.cost = cost;
        this.dataMyElement = dataMyElement;
        this.endBillCycleDate = endBillCycleDate;
        this.nextBillCycleDate = nextBillCycleDate;
        this.speedReduction = speedReduction;
        this.reducedSpeedId = reducedSpeedId;
    }

    public DataMyPackages() {

    }
}
