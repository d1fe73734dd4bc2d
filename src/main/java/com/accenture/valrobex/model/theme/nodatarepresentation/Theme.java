/*
 * Theme with a name, string parameters and rules that decide which users it applies to.
 * isValidForUser accepts a user when any rule accepts them, and getScoreForUser weighs the match
 * using ThemeRule scoring. A theme with no rules fits every user.
 */
package com.accenture.valrobex.model.theme.nodatarepresentation;

import com.accenture.valrobex.model.theme.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Theme {

    private final String name;
    private final Map<String, String> params;
    private final List<ThemeRule> themeRules;

    /**
     * Goes through the main constructor, so the new theme gets fresh collections, but the
     * ThemeRule objects in them are shared with the source.
     */
    public Theme(Theme theme) {
        this(theme.name, theme.params, theme.themeRules);
    }

    /**
     * A null name throws; null params or rules become empty collections, and both inputs are
     * copied.
     */
    public Theme(String name, Map<String, String> params, List<ThemeRule> themeRules) {
        this.params = new TreeMap<>();
        this.themeRules = new ArrayList<>();

        if (name == null) {
            throw new IllegalArgumentException("invalid theme name [" + name + "]");
        }
        this.name = name;
        if (params != null) {
            this.params.putAll(params);
        }
        if (themeRules != null) {
            this.themeRules.addAll(themeRules);
        }
    }

    public String getParamValueByKey(String key) {
        if (key == null) {
            throw new IllegalArgumentException("invalid param name [" + key + "]");
        }
        return params.get(key);
    }

    /**
     * With no rules the score is 1; otherwise it is the score of the last valid rule, not the
     * highest, and 0 if none is valid. For example, valid rules scoring 110 then 10 give 10.
     */
    public int getScoreForUser(User user) {
        if (user == null) {
            throw new IllegalArgumentException("Invalid user for validation [" + user + "]");
        }
        if (themeRules.isEmpty()) {
            return 1;
        }
        int score = 0;
        for (ThemeRule themeRule : themeRules) {
            if (themeRule.isValidForUser(user)) {
                score = themeRule.getScoreForUser(user);
            }
        }
        return score;
    }

    public String getThemeName() {
        return name;
    }

    public List<ThemeRule> getThemeRules() {
        return themeRules;
    }

    public boolean isValidForUser(User user) {
        if (user == null) {
            throw new IllegalArgumentException("Invalid user for validation [" + user + "]");
        }
        if (themeRules.isEmpty()) {
            return true;
        }
        for (ThemeRule themeRule : themeRules) {
            if (themeRule.isValidForUser(user)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Casting throws ClassCastException for a non-Theme; only rules are compared, by one-way
     * containment, and name and params are ignored.
     */
    @Override
    public boolean equals(Object o) {
        Theme compare = (Theme)o;
        return compare != null && themeRules != null && themeRules.containsAll(compare.getThemeRules());
    }
}
