/*
 * OrmLite entity for the Params table: one named string value tied to a theme through themeId,
 * with an id the database generates.
 */
package com.accenture.valrobex.model.theme.datarepresentation;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "Params")
public class Params {
    @DatabaseField(generatedId = true)
    private long id;
    @DatabaseField
    private String paramValue;
    @DatabaseField
    private String paramsName;
    @DatabaseField(columnName = "themeId")
    private long themeId;

    /**
     * OrmLite needs this no-argument constructor to build rows it reads back.
     */
    public Params() {

    }

    public String getParamValue() {
        return paramValue;
    }

    public String getParamsName() {
        return paramsName;
    }

    public Params(String paramsName, String paramValue, long themeId) {
        this.paramsName = paramsName;
        this.paramValue = paramValue;
        this.themeId = themeId;
    }


}
