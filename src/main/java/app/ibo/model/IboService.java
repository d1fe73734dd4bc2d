/*
 * Answers profile queries for one user: values and texts come straight from the config store,
 * while the user's rule group is resolved once in the constructor and then used by isEnabled and
 * getBundle.
 */
package app.ibo.model;

import app.contract.ComponentFactory;
import app.contract.ConfigStore;
import app.contract.ItemState;
import app.contract.ProfileStore;

public class IboService implements ProfileStore {

    public RuleGroup currentGroup;
    public ComponentFactory groupResolver;
    public ConfigStore appConfig;
    public ItemState user;


    public IboService(ItemState iboUser, ComponentFactory iboGroups, ConfigStore iboAppConfig) {
        this.groupResolver = iboGroups;
        this.user = iboUser;
        this.appConfig = iboAppConfig;
        resolveCurrentGroup();
    }


    @Override
    public String getValue(String nameModule, String key) {
        return appConfig.getValue(nameModule, key);
    }

    @Override
    public String getText(String nameModule) {
        return appConfig.getText(nameModule);
    }

    @Override
    public boolean isEnabled(String nameModule) {
        // Without a resolved group no module is enabled; otherwise the user's title serves as the
        // profile in the module match.
        return currentGroup != null &&
                appConfig.matches(nameModule, user.getTitle(), currentGroup.getName());
    }


    @Override
    public ItemState getFlags() {
        return user;
    }


    @Override
    public RuleGroup getBundle() {
        return currentGroup;
    }


    public final void resolveCurrentGroup() {
        // Must run after user and groupResolver are set, as the constructor does; calling it again
        // re-resolves the group from the user's current data.
        currentGroup = groupResolver.create(user.getTitle(), user.getLabel(), user.getSubtitle());
    }


}
