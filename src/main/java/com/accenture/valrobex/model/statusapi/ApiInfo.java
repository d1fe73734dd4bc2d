package com.accenture.valrobex.model.statusapi;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Map;

/**
 * One API of the status payload, stored in the "apiInfo" table under the line's msisdn and the
 * API's name; its versions come from JSON and are stored apart as Version rows that point at this
 * row's id (written from its callers: StatusApi, ApiStatusRepository).
 */
@DatabaseTable(tableName = "apiInfo")
public class ApiInfo {

    @DatabaseField(generatedId = true)
    private long id;

    @DatabaseField(columnName = "msisdn")
    private long msisdn;

    @DatabaseField(columnName = "nameApi")
    private String nameApi;

    @SerializedName("versions")
    private Map<String, Version> versions;

    public long getId() {
        return id;
    }

    public void setMsisdn(long msisdn) {
        this.msisdn = msisdn;
    }

    public void setNameApi(String nameApi) {
        this.nameApi = nameApi;
    }

    public Map<String, Version> getVersions() {
        return versions;
    }
}
