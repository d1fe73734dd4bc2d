/*
 * Builds the user's profile state from the ProfileManager singleton and caches it. getProfile
 * builds it on the first call and keeps it afterwards. refreshProfile only asks a new token store
 * to request the profile and does not clear the cached state.
 */
package app.business;

import android.content.Context;

import app.contract.ItemState;
import app.ibo.model.SubscriptionStatus;
import app.valrobex.network.EnvironmentConfig;

import com.valrobex.core.manager.ProfileManager;

import java.util.AbstractMap;
import java.util.Map;

public class ProfileBusiness extends BaseBusiness {

    public Context context;
    public ItemState profile;

    public ProfileBusiness(Context context) {
        super();
        this.context = context;
    }

    public synchronized ItemState getProfile() {
        if (profile == null)
            profile = buildProfile();
        return profile;
    }

    public void refreshProfile() {
        EnvironmentConfig.createTokenStore(context).requestProfile();
    }

    /**
     * A subscription id of "0" or an empty display name gives an empty plan pair. An empty profile
     * sub type or a null customer alias gives an empty type pair. Otherwise the plan pair maps the
     * subscription id to the display name, and the type pair maps the sub type to the alias.
     */
    public final SubscriptionStatus buildProfile() {
        ProfileManager pm = ProfileManager.INSTANCE;
        AbstractMap.SimpleEntry<String, String> planMap;
        AbstractMap.SimpleEntry<String, String> typeMap;
        if (ProfileManager.getSubscriptionId().equals("0") ||
                pm.getDisplayName().isEmpty())
            planMap = new AbstractMap.SimpleEntry<>("", "");
        else
            planMap = new AbstractMap.SimpleEntry<>(ProfileManager.getSubscriptionId(), pm.getDisplayName());
        if (ProfileManager.getProfileSubType().isEmpty() ||
                pm.getCustomerAlias() == null)
            typeMap = new AbstractMap.SimpleEntry<>("", "");
        else
            typeMap = new AbstractMap.SimpleEntry<>(ProfileManager.getProfileSubType(), pm.getCustomerAlias());

        return new SubscriptionStatus(
                ProfileManager.getSegmentCode(),
                planMap,
                typeMap,
                pm.getCustomerCategoryName(),
                pm.getAccountStatus(),
                pm.getCustomerType()
        );
    }

}
