/*
 * Named list of rules that GroupResolver chooses among; the constructor swaps a null rule list for
 * an empty one, and getName reads a null name as an empty string.
 */
package app.ibo.model;

import java.util.ArrayList;
import java.util.List;

public class RuleGroup {

    public String name;
    public List<Rule> rules;

    public RuleGroup(String name, List<Rule> rules) {
        this.name = name;
        if (rules == null)
            this.rules = new ArrayList<>();
        else
            this.rules = rules;
    }

    public String getName() {
        return name != null ? name : "";
    }

    public List<Rule> getRules() {
        return rules;
    }

}
