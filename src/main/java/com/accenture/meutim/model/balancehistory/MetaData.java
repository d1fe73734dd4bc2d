/*
 * Holds the "next-offset" paging value from a history response's _metadata object and is stored in
 * the metdata table, which BalanceHistory references as a foreign field.
 */
package com.accenture.meutim.model.balancehistory;

import com.accenture.meutim.model.BaseModel;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "metdata")
public class MetaData extends BaseModel {

    @DatabaseField
    @SerializedName("next-offset")
    public String nextOffset;

    /**
     * BalanceHistory's Traffic constructor uses this, so nextOffset stays null there.
     */
    public MetaData() {}

    public String getNextOffset() {
        return nextOffset;
    }

    public void setNextOffset(String nextOffset) {
        this.nextOffset = nextOffset;
    }

    public MetaData(String nextOffset) {
        this.nextOffset = nextOffset;
    }
}
