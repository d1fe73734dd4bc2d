/*
 * Keeps the rule groups used to resolve a profile. Groups and their rules are stored in two OrmDao
 * tables, read back as an ROGroupList and mapped into a GroupResolver kept in cachedGroups. When
 * the tables are empty, the bundled group JSON is imported. ROGroupList events received from
 * EventBus replace the stored rows and rebuild the cache. The constructor registers with EventBus
 * before creating the DAOs, and loading and storing re-create a missing DAO before use.
 */
package app.business;

import android.content.Context;
import android.content.res.AssetManager;

import app.database.OrmDao;
import app.ibo.model.GroupResolver;
import app.ibo.model.Rule;
import app.ibo.model.RuleGroup;

import com.accenture.valrobex.UnitedArch.model.ro.modulegroup.ROGroup;
import com.accenture.valrobex.UnitedArch.model.ro.modulegroup.ROGroupList;
import com.accenture.valrobex.UnitedArch.model.ro.modulegroup.ROGroupRule;
import com.accenture.meutim.rest.RequestCallBackError;
import com.google.gson.Gson;

import de.greenrobot.event.EventBus;

import app.valrobex.network.EnvironmentConfig;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class GroupBusiness extends BaseBusiness {

    public Context context;
    public OrmDao groupDao;
    public OrmDao ruleDao;

    public GroupResolver cachedGroups;

    public GroupBusiness(Context context) {
        super();
        this.context = context;
        EventBus.getDefault().register(this);
        initDaos();
    }

    /**
     * Exceptions from the token store request are only logged.
     */
    public synchronized void registerToken(final String token) {
        try {
            EnvironmentConfig.getTokenStore(context).requestGroups(token);
        } catch (Exception e) {
            logError(e.getMessage());
        }
    }

    public final void clearTables() throws SQLException {
        groupDao.clearTable();
        ruleDao.clearTable();
    }

    public final ROGroupList loadGroups() {
        return loadGroups(true);
    }

    /**
     * Reads every group with its rules, joined by groupId. The result is returned when it holds at
     * least one group. Otherwise useAssets decides between importing the assets and returning the
     * null or empty result. loadFromAssets passes false, so an import that stores nothing cannot
     * call back into itself.
     */
    private ROGroupList loadGroups(boolean useAssets) {
        ROGroupList result = null;
        try {
            if (groupDao == null || ruleDao == null)
                initDaos();
            if (groupDao == null || ruleDao == null)
                throw new SQLException("DAOs not available");
            List<ROGroup> toMap = groupDao.queryForAll();
            if (toMap != null) {
                for (ROGroup item : toMap)
                    item.setRules((ArrayList<ROGroupRule>) ruleDao.queryForEq("groupId", item.getId()));
                result = new ROGroupList(toMap);
            }
        } catch (SQLException sqe) {
            logError(sqe.toString());
        }
        if (result != null &&
                result.getGroupList() != null &&
                !result.getGroupList().isEmpty())
            return result;
        else if (useAssets)
            return loadFromAssets();
        else
            return result;
    }

    /**
     * Builds the resolver on first use and reuses it afterwards. Only onEvent replaces it, so
     * changes stored by other paths are not seen until then.
     */
    public GroupResolver getGroups() {
        if (cachedGroups == null)
            cachedGroups = toGroupModel(loadGroups());
        return cachedGroups;
    }

    /**
     * A SQLException leaves the DAO null. loadGroups and storeGroups retry the creation whenever
     * either DAO is null.
     */
    public final void initDaos() {
        try {
            groupDao = OrmDao.create(context,ROGroup.class);
            ruleDao = OrmDao.create(context,ROGroupRule.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the bundled group JSON and reads it back once, without a further asset import. Any
     * exception returns null.
     */
    public final ROGroupList loadFromAssets() {
        try {
            AssetManager assetManager = this.context.getAssets();
            String json = readStream(assetManager.open("ValroBex_Group.json"));
            Gson gson = new Gson();
            ROGroupList jsonAppConfig = gson.fromJson(json, ROGroupList.class);
            storeGroups(jsonAppConfig);
            return loadGroups(false);
        } catch (Exception e) {
            logError(e.toString());
            return null;
        }
    }

    /**
     * Each rule gets the group's id as groupId, which loadGroups queries by. A null or empty rule
     * list saves nothing.
     */
    public final void saveRules(final ROGroup rogroup) throws SQLException {
        if (rogroup.getRules() != null &&
                !rogroup.getRules().isEmpty())
            for (ROGroupRule item : rogroup.getRules()) {
                item.setGroupId(rogroup.getId());
                ruleDao.save(item);
            }
    }

    /**
     * Saves each group before its own rules, in list order.
     */
    public final void saveGroups(ROGroupList objects) throws SQLException {
        for (ROGroup item : objects.getGroupList()) {
            groupDao.save(item);
            saveRules(item);
        }
    }

    /**
     * A null value or group list gives an empty resolver; every group's rule list must be
     * non-null, or this throws.
     */
    public final GroupResolver toGroupModel(ROGroupList value) {
        List<RuleGroup> rules = new ArrayList<>();
        if (value == null || value.getGroupList() == null)
            return new GroupResolver(rules);
        for (ROGroup item : value.getGroupList())
            rules.add(new RuleGroup(item.getName(), toRuleModels(item.getRules())));
        return new GroupResolver(rules);
    }

    /**
     * Keeps each rule's segments, plan list and sub types, in order. source must be non-null.
     */
    public final List<Rule> toRuleModels(ArrayList<ROGroupRule> source) {
        List<Rule> result = new ArrayList<>();
        for (ROGroupRule item : source)
            result.add(new Rule(item.getSegments(), item.getPlanList(), item.getSubTypes()));
        return result;
    }

    /**
     * A null or empty group list leaves the stored rows in place. A non-empty list clears both
     * tables before saving. Exceptions, including one from a null mappedGroups, are logged.
     */
    public final void storeGroups(ROGroupList mappedGroups) {
        try {
            if (groupDao == null || ruleDao == null)
                initDaos();
            if (mappedGroups.getGroupList() != null &&
                    !mappedGroups.getGroupList().isEmpty()) {
                clearTables();
                saveGroups(mappedGroups);
            } else {
                RequestCallBackError err = new RequestCallBackError("N/A",
                        500,
                        "requestROGroup");
            }
        } catch (Exception e) {
            logError(e.getMessage());
        }
    }

    /**
     * Stores the received list, then rebuilds the cache from the tables. If the tables end up
     * empty, the rebuild falls back to the assets.
     */
    public void onEvent(ROGroupList groupList) {
        storeGroups(groupList);
        cachedGroups = toGroupModel(loadGroups());
    }

}
