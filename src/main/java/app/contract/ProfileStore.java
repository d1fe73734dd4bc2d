package app.contract;

import app.ibo.model.RuleGroup;

/**
 * Read access to the user profile: its rule bundle, state flags and named values.
 */
public interface ProfileStore {

    RuleGroup getBundle();

    ItemState getFlags();

    boolean isEnabled(String name);

    String getValue(String name, String key);

    String getText(String name);
}
