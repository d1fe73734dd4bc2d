/*
 * Bank list entry that Gson fills from the id, name and type keys and that ORMLite stores in the
 * BankList table, with a database-generated BankId key and an msisdn column. toString turns the
 * entry into a line of text built from its id and name.
 */
package com.lanlevio.module.data.model.billingprofile;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "BankList")
public class BankList implements Serializable{
    @DatabaseField
    @SerializedName("id")
    private String id;

    @DatabaseField
    @SerializedName("name")
    private String name;

    @DatabaseField
    @SerializedName("type")
    private String type;

    /**
     * Because of generatedId, ORMLite assigns this key when the row is created.
     */
    @DatabaseField(generatedId = true)
    private long BankId;

    @DatabaseField(columnName = "msisdn")
    private long msisdn;


    public BankList(){
        this.id = "";
        this.name = "";
        this.type ="";
    }

    public long getBankId() {
        return BankId;
    }

    public String getId() {
        return id;
    }

    public long getMsisdn() {
        return msisdn;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public void setBankId(long bankId) {
        BankId = bankId;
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

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Relies on name being non-null, which the no-arg constructor ensures. For id "2" and name
        // "Savings" this returns " 2 - Savings"; an empty name gives a single space instead of a
        // dangling dash.
        if(!getName().equals("")) {
            return (" "+ getId() + " - " + getName());
        } else {
            return (" ");}}

    /**
     * Sets every field directly, including the generated key, and does not default any string to
     * empty.
     */
    public BankList(long BankId, long msisdn , String id, String name, String type) {
        this.BankId = BankId;
        this.msisdn = msisdn;
        this.id = id;
        this.name = name;
        this.type = type;
    }
}
