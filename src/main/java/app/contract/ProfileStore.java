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

    /** The name ConfirmBenefitsRedeemPresenter reads a page address under: a value of a module. */
    default String getUrl(String name, String key) {
        return getValue(name, key);
    }

    String getText(String name);
}
