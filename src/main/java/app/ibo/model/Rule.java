/*
 * Lists the segments, plans and subtypes that one rule of a rule group applies to.
 */
package app.ibo.model;

import java.util.ArrayList;
import java.util.List;

public class Rule {

    public List<String> planList;
    public List<String> subTypes;
    public List<String> segments;

    public Rule(List<String> segments, List<String> plans, List<String> subTypes) {
        this.segments = segments;
        this.planList = plans;
        this.subTypes = subTypes;
    }

    public List<String> getPlans() {
        // A null list reads as a fresh empty one, so GroupResolver treats it like an empty rule
        // list; items added to that returned list are not kept.
        return planList == null ? new ArrayList<String>() : planList;
    }

    public List<String> getSegments() {
        return segments == null ? new ArrayList<String>() : segments;
    }

    public List<String> getSubTypes() {
        return subTypes == null ? new ArrayList<String>() : subTypes;
    }


}
