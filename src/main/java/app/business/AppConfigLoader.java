/*
 * Builds the app configuration from three OrmDao tables. loadConfig reads the single stored Config
 * row, attaches the stored modules and each module's properties, and maps the result into a
 * BoAppConfig. When the config table yields no rows, loadFromAssets parses the bundled JSON,
 * saveConfig rewrites all three tables, and loadConfig runs again on the stored rows. The
 * constructor calls initDaos before any query can run. mapModules and mapContents copy the stored
 * model objects into the app's own Module and Content2 types.
 */
package app.business;

import android.content.Context;
import android.content.res.AssetManager;

import app.balancehistory.BaseBusinessManager;
import app.contract.ConfigStore;
import app.database.OrmDao;
import app.ibo.model.BoAppConfig;
import app.ibo.model.Content2;
import app.ibo.model.Module;

import com.accenture.valrobex.model.appSetup.AppConfig;
import com.accenture.valrobex.model.appSetup.Config;
import com.accenture.valrobex.model.appSetup.Content;
import com.accenture.valrobex.model.appSetup.Property;
import com.google.gson.Gson;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AppConfigLoader extends BaseBusinessManager {

    /**
     * Set by saveConfig: a fixed timestamp when isInitialLoading is true, the current time
     * otherwise.
     */
    public Date loadDate;
    public OrmDao configDao;
    public OrmDao moduleDao;
    public OrmDao propertyDao;

    public AppConfigLoader(Context context) {
        super();
        this.context = context;
        initDaos();
    }

    /**
     * Only the first Config row is used. Its module list is replaced by every stored module, with
     * no filter on config id. Each module then gets the properties whose module_id equals its id.
     */
    public ConfigStore loadConfig(){
        List<Config> config = new ArrayList<>();
        try {
            config = configDao.queryForAll();
            if (config != null && config.size() > 0) {
                config.get(0).setModules(moduleDao.queryForAll());
                for (com.accenture.valrobex.model.appSetup.Module module : config.get(0).getModules()) {
                    module.setProperties(propertyDao.queryForEq("module_id", module.getId()));
                }
            }
        } catch (SQLException sqe) {
            // After the error, config keeps what was read so far. An empty list leads to
            // loadFromAssets below, while a Config row that was already read is still mapped.
            logError(sqe.toString());
        }
        if (config != null && config.size() > 0) {
            // Example: one Config row and two stored modules give a BoAppConfig holding two mapped
            // Module objects, in stored order.
            return new BoAppConfig(config.get(0).getRetireDate(),
                    config.get(0).getStatus(),
                    mapModules(config.get(0).getModules()),
                    mapContents(config.get(0).getContents()));
        } else
            return loadFromAssets();
    }

    /**
     * Any exception is only logged, so a DAO whose creation failed stays null.
     */
    public final void initDaos(){
        try {
            configDao = OrmDao.create(context,Config.class);
            moduleDao = OrmDao.create(context,com.accenture.valrobex.model.appSetup.Module.class);
            propertyDao = OrmDao.create(context,Property.class);
        } catch (Exception e) {
            logError(e.toString());
        }
    }

    /**
     * Parses the bundled JSON, saves it and reads it back through loadConfig. If nothing was
     * stored, null is returned instead of reading back. Any exception also returns null.
     */
    public final ConfigStore loadFromAssets() {
        try {
            AssetManager assetManager = this.context.getAssets();
            String json = readStream(assetManager.open("ValroBex_Config.json"));
            Gson gson = new Gson();
            AppConfig jsonAppConfig = gson.fromJson(json, AppConfig.class);
            saveConfig(jsonAppConfig, true);
            // The table is read back so that an empty save returns null here. Calling loadConfig
            // on an empty table would fall back to the assets again.
            List stored = configDao.queryForAll();
            if (stored == null || stored.isEmpty())
                return null;
            return loadConfig();
        } catch (Exception e) {
            logError(e.toString());
            return null;
        }
    }

    /**
     * Replaces the whole stored configuration by clearing all three tables before saving the
     * Config, each module and each property. A null appConfig or Config leaves the tables
     * untouched. A SQLException midway is logged and leaves the tables partly written.
     */
    public final void saveConfig(AppConfig appConfig, Boolean isInitialLoading) {
        try {
            if (appConfig != null && appConfig.getConfig() != null) {
                Config toSaveConfig = appConfig.getConfig();
                loadDate = (isInitialLoading) ? new Date(1446300794000L) : new Date();
                configDao.clearTable();
                moduleDao.clearTable();
                propertyDao.clearTable();
                // The Config is saved first so that its returned id can be set as config_id on
                // each module.
                toSaveConfig.setId(configDao.save(toSaveConfig));
                for (com.accenture.valrobex.model.appSetup.Module module : appConfig.getConfig().getModules()) {
                    module.setConfig_id(toSaveConfig.getId());
                    module.flatProfiles();
                    module.flatPlanIds();
                    module.flatGroups();
                    // The module takes the id returned by save. Its properties below then carry
                    // that id as module_id, which loadConfig queries by.
                    module.setId(moduleDao.save(module));
                    for (Property property : module.getProperties()) {
                        property.setModule_id(module.getId());
                        property.setId(propertyDao.save(property));
                    }
                }
            }
        } catch (SQLException sqle) {
            logError(sqle.toString());
        }
    }


    /**
     * Copies each item's name, title, header, body and footer, keeping list order. originals must
     * be non-null.
     */
    public final List<Content2> mapContents(List<Content> originals) {
        List<Content2> result = new ArrayList<>();
        for (Content item : originals)
            result.add(new Content2(item.getName(), item.getTitle(), item.getHeader(), item.getBody(), item.getFooter()));
        return result;
    }

    /**
     * Copies each stored module's name, retire date, status, properties, profiles, plan ids and
     * groups into an app Module, keeping order. originals must be non-null.
     */
    public final List<Module> mapModules(List<com.accenture.valrobex.model.appSetup.Module> originals) {
        List<Module> result = new ArrayList<>();
        for (com.accenture.valrobex.model.appSetup.Module item : originals)
            result.add(new Module(item.getName(),
                    item.getRetireDate(),
                    item.getStatus(),
                    item.getPropertiesMap(),
                    item.getProfilesList(),
                    item.getPlanIdList(),
                    item.getGroupsList()));
        return result;
    }


}
