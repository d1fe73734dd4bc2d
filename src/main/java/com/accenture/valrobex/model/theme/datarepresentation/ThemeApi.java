/*
 * Gson-mapped "themes" object whose values are kept in a TreeMap ordered by String.compareTo, so
 * getThemes lists ThemeData in key order.
 */
package com.accenture.valrobex.model.theme.datarepresentation;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ThemeApi {
    @SerializedName("themes")
    private Map<String, ThemeData> themeMap;

    public ThemeApi(Map<String, ThemeData> themeInfoApiMap) {
        themeMap = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String s, String s2) {
                return s.compareTo(s2);
            }
        });
        // TreeMap.putAll throws on a null map, and a null key fails inside compareTo.
        this.themeMap.putAll(themeInfoApiMap);
    }

    public Map<String, ThemeData> getThemeInfoApiMap() {
        return themeMap;
    }

    public List<ThemeData> getThemes(){
        // Builds a new list on each call, so changing it leaves the map untouched.
        return new ArrayList<>(themeMap.values());
    }
}
