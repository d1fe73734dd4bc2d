/*
 * OrmLite entity for the rules table that Gson also fills from "planlist" and "segments" arrays.
 * Each row ties one plan list and one segment list to a theme through themeId, with a generated
 * rulesId. The lists are stored as serialized blobs rather than as separate rows.
 */
package com.accenture.valrobex.model.theme.datarepresentation;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@DatabaseTable(tableName = "rules")
public class ThemeRuleData implements Serializable {

    /**
     * DataType.SERIALIZABLE writes the whole ArrayList as one serialized column, which is why the
     * field is an ArrayList and not a List.
     */
    @SerializedName("planlist")
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    private ArrayList<String> planlist;

    @SerializedName("segments")
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    private ArrayList<String> segments;

    @DatabaseField(columnName = "themeId")
    private long themeId;

    @DatabaseField(generatedId = true, columnName = "rulesId")
    public long rulesId;


    public ThemeRuleData() {

    }

    public List<String> getPlanlist() {
        return planlist;
    }

    public long getRulesId() {
        return rulesId;
    }

    public List<String> getSegments() {
        return segments;
    }

    public long getThemeId() {
        return themeId;
    }

    public void setRulesId(long rulesId) {
        this.rulesId = rulesId;
    }

    public void setThemeId(long themeId) {
        this.themeId = themeId;
    }

    public ThemeRuleData(long rulesId, ArrayList<String> planlist, ArrayList<String> segments, long themeId) {

        this.rulesId = rulesId;
        this.planlist = planlist;
        this.segments = segments;
        this.themeId = themeId;
    }

    /**
     * Priority levels named from 1 (very low) to 4 (high).
     */
    public static final int PRIORITY_LOW = 2;

    public static final int PRIORITY_VERY_LOW = 1;

    public static final int PRIORITY_MEDIUM = 3;

    public static final int PRIORITY_HIGH = 4;

    /**
     * Compares only the two lists, ignoring themeId and rulesId, and containment runs one way: a
     * rule with plans [A, B] equals one with [A], but not the reverse.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ThemeRuleData)) {
            return false;
        }
        ThemeRuleData compare = (ThemeRuleData)o;
        return containsAll(planlist, compare.getPlanlist()) && containsAll(segments, compare.getSegments());
    }

    /**
     * Null on both sides counts as a match; null on one side does not.
     */
    private static boolean containsAll(List<String> list, List<String> other) {
        if (list == null || other == null) {
            return list == other;
        }
        return list.containsAll(other);
    }
}
