/*
 * Stores the app configuration, a Config with its Modules and each Module's Properties, in local
 * database repositories and keeps the last one in the config field. saveAppConfig rewrites the
 * tables from a downloaded or bundled AppConfig. getConfig loads them lazily when the field is
 * empty, and clear either reloads what is stored or seeds it from a bundled asset. save handles
 * server responses fetched with fetchConfig: it persists the config, records a cache entry with a
 * time 12 hours ahead, the current time and the version name, and asks ConfigManager to check the
 * config status.
 */
package app.config.cache;

import android.content.Context;

import com.google.gson.Gson;
import com.valrobex.essential.cache.hawk.kps.entity.KpsEntity;
import com.valrobex.essential.cache.hawk.kps.repository.KpsRepositoryCache;
import com.valrobex.essential.cache.hawk.kps.repository.KpsRepositoryCacheImpl;
import com.lanlevio.module.data.model.config.AppConfig;
import com.lanlevio.module.data.model.config.Config;
import com.lanlevio.module.data.model.config.Module;
import com.lanlevio.module.data.model.config.Property;
import com.lanlevio.module.data.source.local.db.config.ConfigRepository;
import com.lanlevio.module.data.source.local.db.config.ContentRepository;
import com.lanlevio.module.data.source.local.db.config.ModuleRepository;
import com.lanlevio.module.data.source.local.db.config.PropertyRepository;
import com.lanlevio.module.data.source.remote.URLs;
import com.lanlevio.module.data.source.remote.api.config.ConfigProviderKt;
import com.lanlevio.module.shared.util.JsonUtil;

import app.config.ConfigManager;
import app.config.source.ConfigStore;
import app.ui.helpers.CrashReporter;

import io.reactivex.Observable;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;

import retrofit2.Response;

import org.joda.time.DateTime;

public class AppConfigManager implements ConfigStore {

    public Context context;
    /**
     * In-memory copy; once it is non-null, getConfig returns it without reading the database.
     */
    public Config config;
    public ConfigRepository configRepository;
    public ContentRepository contentRepository;
    public ModuleRepository moduleRepository;
    public PropertyRepository propertyRepository;

    public AppConfigManager(Context context) {
        this.context = context;
        initRepositories();
    }

    /**
     * All four repositories use the application context; a failure is only recorded, leaving the
     * remaining fields unset.
     */
    public final void initRepositories() {
        try {
            configRepository = new ConfigRepository(context.getApplicationContext());
            contentRepository = new ContentRepository(context.getApplicationContext());
            moduleRepository = new ModuleRepository(context.getApplicationContext());
            propertyRepository = new PropertyRepository(context.getApplicationContext());
        } catch (Exception e) {
            CrashReporter.recordException(e);
        }
    }

    public final boolean saveAppConfig(AppConfig appConfig, Boolean isInitialLoading) {

        // The table clears and the rewrite run in one transaction, ended in finally even when
        // saving fails. Only SQLException is caught, and it makes this return false; other
        // exceptions propagate.
        moduleRepository.startTransaction();
        try {
            if (appConfig != null && appConfig.getConfig() != null) {
                Config cfg = appConfig.getConfig();
                // the bundled default config gets a fixed date instead of the current one
                Date updateDate = isInitialLoading ? new Date(1446300794000L) : new Date();
                cfg.setUpdateDate(updateDate);

                // Set before the tables are written so that the getConfig call at the end returns
                // this same object rather than re-reading the database.
                this.config = cfg;

                // The content table is not cleared here; only config, module and property rows are
                // replaced.
                configRepository.clearTable();
                moduleRepository.clearTable();
                propertyRepository.clearTable();

                // The id returned by save becomes the foreign key set on every module below.
                cfg.setId(configRepository.save(this.config, false));


                for (Module module : appConfig.getConfig().getModules()) {
                    module.setConfig_id(cfg.getId());

                    // flatProfiles runs only when no module profile is set; the other flattening
                    // calls always run before the module is saved.
                    if(module.getModuleProfile() == null || module.getModuleProfile().isEmpty()) {
                        module.flatProfiles();
                    }
                    module.flatPlanIds();
                    module.flatGroups();
                    module.flatDddCods();
                    module.flatGamificationIds();

                    module.setId(moduleRepository.save(module, false));

                    // Properties are saved after their module so that they can carry its new id.
                    for (Property property : module.getProperties()) {
                        property.setModule_id(module.getId());

                        property.setId(propertyRepository.save(property, false));
                    }

                }

                this.config = getConfig();

            }
            // A null AppConfig or config still returns true, with nothing written.
            return true;
        } catch (SQLException ex) {
            CrashReporter.recordException(ex);
            return false;
        } finally {
            moduleRepository.endTransaction();
        }
    }

    @Override
    public Config getConfig() {
        try {
            if (this.config == null) {
                // Only the first config row is read, but contents and modules are loaded in full,
                // not filtered by config id; properties are matched to each module by module_id.
                Config cfg = configRepository.queryBuilder().queryForFirst();
                if (cfg != null) {
                    this.config = cfg;
                    this.config.setContents(contentRepository.queryForAll());
                    this.config.setModules(moduleRepository.queryForAll());
                    for (Module module:this.config.getModules()) {
                        module.setProperties(propertyRepository.queryForEq("module_id", module.getId()));
                    }
                }
            }
        } catch (SQLException e) {
            CrashReporter.recordException(e);
        }
        // Null if the table is empty or the query failed before a row was found.
        return this.config;
    }

    @Override
    public Observable<Response<AppConfig>> fetchConfig(String token) {
        return ConfigProviderKt.newConfigProviderInstance(context).getInstance().requestAppConfig(token);
    }

    @Override
    public void clear() {
        try {
            List<Config> configs = configRepository.queryForAll();
            // With stored rows this just loads them into the field; otherwise the bundled
            // TimDigital_Config.json asset is parsed with Gson and saved with the fixed initial
            // date.
            if (configs != null && configs.size() != 0) {
                this.config = getConfig();
            } else {
                String jsonString = JsonUtil.readJsonFile(context.getAssets().open("TimDigital_Config.json"));
                Gson gson = new Gson();
                AppConfig defaultConfig = gson.fromJson(jsonString, AppConfig.class);
                saveAppConfig(defaultConfig, true);
            }
        } catch (Exception e) {
           CrashReporter.recordException(e);
        }
    }

    @Override
    public void save(String token, AppConfig appConfig) {

        KpsRepositoryCache kpsRepositoryCache = new KpsRepositoryCacheImpl();
        DateTime nextDate = DateTime.now();
        // Responses without any modules are ignored, which leaves the stored config untouched.
        if (appConfig.getConfig() != null && appConfig.getConfig().getModules() != null && appConfig.getConfig().getModules().size() > 0) {
            if (saveAppConfig(appConfig, false)) {
                kpsRepositoryCache
                        .put(new KpsEntity(nextDate.plusHours(12).toString(), nextDate.toString(), URLs.INSTANCE.getVERSION_NAME()));
                ConfigManager.Companion.obtain(context.getApplicationContext()).checkConfigStatus(context, appConfig.getConfig());
            }
        }
    }
}
