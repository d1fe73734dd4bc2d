/*
 * Names a group and its list of ROGroupRule entries, mapped to JSON by Gson and to the ROGroup
 * table by ORMLite. Only id and name are table columns. The id is generated by the database when a
 * row is created, so it stays 0 on a new object until ORMLite inserts it.
 */
package com.accenture.valrobex.UnitedArch.model.ro.modulegroup;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;

@DatabaseTable(tableName = "ROGroup")
public class ROGroup {

    @DatabaseField(generatedId = true)
    private long id;

    @SerializedName("name")
    @DatabaseField
    private String name;

    @SerializedName("rules")
    private ArrayList<ROGroupRule> rules;

    /**
     * ORMLite builds rows through this no-argument constructor before filling id and name.
     */
    public ROGroup() {
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ArrayList<ROGroupRule> getRules() {
        return rules;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRules(ArrayList<ROGroupRule> rules) {
        this.rules = rules;
    }

    public ROGroup(String name, ArrayList<ROGroupRule> rules) {
        this.name = name;
        this.rules = rules;
    }
}
