package com.accenture.meutim.model.rolloverXavier;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * One offer of a month's rollover consumption, stored under the id of its consumption row
 * (written from its callers: RolloverXavierConsumption, RolloverManager, RolloverXavierDTO).
 */
@DatabaseTable(tableName = "RolloverXavierOffer")
public class RolloverXavierOffer {

    @DatabaseField(generatedId = true)
    private long id;

    @DatabaseField(columnName = "consumption_id")
    private long consumptionId;

    @SerializedName("name")
    @DatabaseField
    private String name;

    @SerializedName("type")
    @DatabaseField
    private String type;

    @SerializedName("grantedVolume")
    @DatabaseField
    private String grantedVolume;

    @SerializedName("consumedVolume")
    @DatabaseField
    private String consumedVolume;

    public long getConsumptionId() {
        return consumptionId;
    }

    public void setConsumptionId(long consumptionId) {
        this.consumptionId = consumptionId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getGrantedVolume() {
        return grantedVolume;
    }

    public void setGrantedVolume(String grantedVolume) {
        this.grantedVolume = grantedVolume;
    }

    public String getConsumedVolume() {
        return consumedVolume;
    }

    public void setConsumedVolume(String consumedVolume) {
        this.consumedVolume = consumedVolume;
    }
}
