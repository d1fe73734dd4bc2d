package com.accenture.valrobex.model.theme.datarepresentation;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

/**
 * One theme of the theme payload, stored in the "theme" table under its name (the payload's key);
 * its rules and params come from JSON and are stored apart as ThemeRuleData and Params rows that
 * point at this row's id (written from its callers: ThemeApi, ThemeManager).
 */
@DatabaseTable(tableName = "theme")
public class ThemeData implements Serializable {

    @DatabaseField(generatedId = true, columnName = "themeId")
    private long id;

    @DatabaseField
    private String name;

    @SerializedName("rules")
    private ArrayList<ThemeRuleData> rules;

    @SerializedName("params")
    private Map<String, String> params;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<ThemeRuleData> getRules() {
        return rules;
    }

    public void setRules(ArrayList<ThemeRuleData> rules) {
        this.rules = rules;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    public String getParamValueByKey(String key) {
        return params == null ? null : params.get(key);
    }
}
