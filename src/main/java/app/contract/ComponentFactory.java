/*
 * Contract for creating a RuleGroup from a name, a key and a value.
 */
package app.contract;

import app.ibo.model.RuleGroup;

public interface ComponentFactory {

    RuleGroup create(String name, String key, String value);

}
