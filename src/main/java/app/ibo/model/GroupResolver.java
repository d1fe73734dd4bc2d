/*
 * Picks the RuleGroup for a user from a segment, plan id and subtype. create first scans the
 * groups and their rules in list order for a rule matching all three values, and returns the first
 * group found. Failing that, it returns the first group holding a rule with no segments, plans or
 * subtypes, and null if there is none.
 */
package app.ibo.model;

import app.contract.ComponentFactory;

import java.util.List;

public class GroupResolver implements ComponentFactory {

    public List<RuleGroup> groups;
    public int defaultPriority = 99;

    public GroupResolver(List<RuleGroup> groups) {
        this.groups = groups;
    }

    @Override
    public RuleGroup create(String userSegment, String userPlanId, String userSubtype) {
        RuleGroup configuredGroup = findExactGroup(userSegment, userPlanId, userSubtype);
        if (configuredGroup == null) {
            // Fall back to a group with a rule that has no segments, plans or sub types
            for (RuleGroup tempGroup : groups) {
                for (Rule rule : tempGroup.getRules()) {
                    if (hasNoSegments(rule) && hasNoPlans(rule) && hasNoSubTypes(rule)) {
                        return tempGroup;
                    }
                }
            }
        }
        return configuredGroup;
    }


    /**
     * Returns null when no rule matches, which create takes as its cue to look for the catch-all
     * rule.
     */
    public final RuleGroup findExactGroup(String userSegment, String userPlanId, String userSubtype) {
        for (RuleGroup tempGroup : groups) {
            for (Rule rule : tempGroup.getRules()) {
                if (matchesSegment(rule, userSegment)) {
                    if (matchesPlan(rule, userPlanId)) {
                        if (matchesSubType(rule, userSubtype)) {
                            return tempGroup;
                        }
                    }
                }
            }
        }
        return null;
    }

    public final boolean hasNoPlans(Rule rule) {
        return rule.getPlans().isEmpty();
    }


    public final boolean hasNoSegments(Rule rule) {
        return rule.getSegments().isEmpty();
    }


    public final boolean hasNoSubTypes(Rule rule) {
        return rule.getSubTypes().isEmpty();
    }


    public final boolean matchesPlan(Rule rule, String planID) {
        // An empty plan list matches only an empty plan id; otherwise the id must be listed, so a
        // rule listing only P1 rejects an empty id.
        return (rule.getPlans().isEmpty() && planID.isEmpty()) || rule.getPlans().contains(planID);
    }

    public final boolean matchesSegment(Rule rule, String userSegment) {
        return (rule.getSegments().isEmpty() && userSegment.isEmpty()) || rule.getSegments().contains(userSegment);
    }

    public final boolean matchesSubType(Rule rule, String userSubtype) {
        // Here a subtype of "0" counts as empty too, so a rule with no subtypes accepts "" or "0"
        // but rejects "5".
        return (rule.getSubTypes().isEmpty() && (userSubtype.isEmpty() || userSubtype.equals("0"))) || rule.getSubTypes().contains(userSubtype);
    }
}
