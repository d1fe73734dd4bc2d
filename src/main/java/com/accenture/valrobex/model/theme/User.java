/*
 * Immutable pair of plan id and segment that ThemeRule and Theme test against their lists to
 * validate and score a user.
 */
package com.accenture.valrobex.model.theme;

public class User {
    private final String planId;
    private final String segment;

    public User(String planId, String segment) {
        this.planId = planId;
        this.segment = segment;
    }

    public String getPlanId() {
        return planId;
    }

    public String getSegment() {
        return segment;
    }
}
