/*
 * Rule matching a user by plan id and segment, where an empty list accepts any value.
 */
package com.accenture.valrobex.model.theme.nodatarepresentation;

import com.accenture.valrobex.model.theme.User;

import java.util.ArrayList;
import java.util.List;

public class ThemeRule {

    private final List<String> planIds;
    private final List<String> segmentIds;

    /**
     * Copies both lists, and null becomes an empty list, so getters never return null.
     */
    public ThemeRule(List<String> planIds, List<String> segmentIds) {
        this.planIds = new ArrayList<>();
        this.segmentIds = new ArrayList<>();

        if (planIds != null) {
            this.planIds.addAll(planIds);
        }

        if (segmentIds != null) {
            this.segmentIds.addAll(segmentIds);
        }

    }

    public List<String> getPlanlist() {
        return planIds;
    }

    /**
     * Does not check validity first: a plan match adds 10 and a segment match adds 100, and both
     * lists empty gives 1. For example, plans [P] and segments [S] give 110 for user (P, S).
     */
    public int getScoreForUser(User user) {
        int score = 0;
        if (user == null) {
            throw new IllegalArgumentException("Invalid user for validation [" + user + "]");
        }
        if (planIds.isEmpty() && segmentIds.isEmpty()) {
            score = 1;
        }
        if (planIds.contains(user.getPlanId())) {
            score += 10;
        }
        if (segmentIds.contains(user.getSegment())) {
            score += 100;
        }

        return score;
    }


    public List<String> getSegments() {
        return segmentIds;
    }

    public boolean isValidForUser(User user) {

        if (user == null) {
            throw new IllegalArgumentException("Invalid user for validation [" + user + "]");
        }
        return (planIds.isEmpty() || planIds.contains(user.getPlanId()))
                && (segmentIds.isEmpty() || segmentIds.contains(user.getSegment()));

    }

    /**
     * Casts without a type check and compares by one-way containment, so [A, B] equals [A] but not
     * the reverse.
     */
    @Override
    public boolean equals(Object o) {
        ThemeRule compare = (ThemeRule)o;

        return planIds.containsAll(compare.getPlanlist()) && segmentIds.containsAll(compare.getSegments());
    }
}
