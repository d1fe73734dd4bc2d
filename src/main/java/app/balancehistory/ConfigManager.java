package app.balancehistory;

import android.content.Context;

import com.accenture.valrobex.model.appSetup.AppConfig;
import com.accenture.valrobex.model.appSetup.Config;
import com.accenture.valrobex.model.appSetup.ConfigEvent;
import com.accenture.valrobex.model.appSetup.Module;
import com.accenture.valrobex.model.appSetup.Property;
import com.google.gson.Gson;
import com.valrobex.essential.cache.hawk.kps.entity.KpsEntity;
import com.valrobex.essential.cache.hawk.kps.repository.KpsRepositoryCache;
import com.valrobex.essential.cache.hawk.kps.repository.KpsRepositoryCacheImpl;

import de.greenrobot.event.EventBus;

import java.io.InputStream;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.joda.time.DateTime;

import app.alerts.callbacks.AlertCallbacks;
import app.database.OrmDao;
import app.valrobex.network.EnvironmentConfig;
import timber.log.Timber;

/**
 * Manager used to manager the config network requests.
 *
 * <p></p>
 * Notify the app with the current status of app, based on the config values.
 *
 */
public class ConfigManager extends BaseBusinessManager {

    /**
     * Single shared instance, created lazily by getInstance without synchronization; the first
     * caller's Context is the one kept.
     */
    public static ConfigManager instance;

    public OrmDao configDao;
    public OrmDao moduleDao;
    public OrmDao propertyDao;

    public final KpsRepositoryCache cacheRepository;

    public Context context30;
    public AlertCallbacks listener2;
    public String token;

    public boolean useLocalConfig = false;

    public AppConfig bundledConfig = null;

    public Config validConfig = null;

    public Config cachedConfig;
    
    public ConfigManager(final Context context30) {
        this.context30 = context30;
        this.cacheRepository = new KpsRepositoryCacheImpl();
        initialize();
    }

    public final void initialize() {
        // Local config is switched on first, so getConfig2 returns the bundled asset until
        // disableLocalConfig is called.
        enableLocalConfig();
        initDaos();
        loadBundledConfig();
    }

    public final void initDaos() {
        try {
            this.configDao = OrmDao.create(context30, Config.class);
            this.moduleDao = OrmDao.create(context30, Module.class);
            this.propertyDao = OrmDao.create(context30, Property.class);
        } catch (Exception e) {
            // A failed DAO creation is only logged and the DAO fields stay null.
            logError(e.toString());
        }
    }

    public final void loadBundledConfig()
    {
        try {

            InputStream stream = context30.getAssets().open("ValroBex_Config.json");
            // the asset's addresses on the app's servers ("{backend}/...") take the backend setting, as the server's config does
            String json = readStream(stream).replace("{backend}/", app.config3.EnvironmentUrls.getBackendUrl().replaceAll("/+$", "") + "/");
            Gson gson = new Gson();
            this.bundledConfig = gson.fromJson(json, AppConfig.class);
            // Fixed update date for the bundled config. While local config is on, fetchFromServer
            // sends this constant as the update date.
            this.bundledConfig.getConfig().setUpdateDate(new Date(1446300794000L));

            // Bundled modules get the same flat* calls that saveConfigToDb applies before storing,
            // so both sources give modules the same shape.
            for(Module module: this.bundledConfig.getConfig().getModules()) {
                module.flatProfiles();
                module.flatPlanIds();
                module.flatGroups();
                module.flatDddCods();
                module.flatGamificationIds();
            }
        }
        catch (Exception e) {
            logError(e.toString());
        }
    }

    /**
     * Method invoked to get the ConfigManager that provide configurations about the app.
     *
     * @param context - {@link Context} which provide the app Context.
     * @return ConfigManager
     */
    public static ConfigManager getInstance(final Context context) {
        if (instance == null) {
            instance = new ConfigManager(context);
        }

        return instance;
    }

    /**
     * Method invoked to load the cache config or request the config updates from the server.
     * @param token - String {@link String} of the logged token.
     * @param listener - {@link AlertCallbacks} which references the object waiting config download actions.
     */
    public void load(String token, AlertCallbacks listener) {
        this.token = token;
        this.listener2 = listener;
        fetchConfig();
    }

    /**
     * Notify the app with the current status of app, based on the config values.
     * The notification is made based on the EventBus.
     */
    public void notifyStatus()
    {
        Config config = getConfig2();
        Date today = new Date();
        Date expirationDate = config.getExpirationDate();

        // Checks run in order. A retired status wins, a past expiration date is also treated as
        // retired, and deprecated only posts a warning. Any other status posts nothing.
        if(config.getStatus().equalsIgnoreCase("retired")){
            EventBus.getDefault().post(ConfigEvent.getRetiredAppEvent());
        } else if (expirationDate != null && expirationDate.before(today)){
            EventBus.getDefault().post(ConfigEvent.getRetiredAppEvent());
        } else if(config.getStatus().equalsIgnoreCase("deprecated")){
            EventBus.getDefault().post(ConfigEvent.getWarningNewAppEvent());
        }
    }

    /**
     * Enable use of local bundled config
     *
     * @return void
     */
    public void enableLocalConfig()
    {
        this.useLocalConfig = true;
    }

    /**
     * Disable use of local bundled config
     *
     * @return void
     */
    public void disableLocalConfig()
    {
        this.useLocalConfig = false;
    }

    public final void fetchConfig() {
        // A fresh cache entry skips the network and reports onAlertShown. load must have set
        // listener2 before this runs.
        if (isCacheValid()){
           listener2.onAlertShown();
            return;
        }

        fetchFromServer();
    }

    /**
     * Method invoked to get the {@link Config} from the bundled file or from database
     *
     * @return Config A {@link Config} database.
     */
    public Config getConfig2()
    {
        try {
            // With local config on, the database is never read. Any exception yields null.
            if(useLocalConfig) {
                return getBundledConfig();
            }
            return queryConfigFromDb();
        } catch (Exception e) {
            logError(e.toString());
        }
        return null;
    }

    /**
     * The same config as getConfig2, under the names its callers use.
     */
    public Config getConfig() {
        return getConfig2();
    }

    public Config getAppSetup() {
        return getConfig2();
    }

    public Config getSetup() {
        return getConfig2();
    }

    public final Config getBundledConfig()
    {
        return this.bundledConfig.getConfig();
    }

    public final Config queryConfigFromDb()
    {
        try {
            // Memoized in cachedConfig, which saveConfigToDb resets to null. On an empty table
            // get(0) throws; the exception is logged and null is returned.
            if(this.cachedConfig == null) {
                List<Config> queryConfigs = configDao.queryForAll();
                if (queryConfigs != null) {
                    this.cachedConfig = queryConfigs.get(0);
                    // Modules are not filtered by config id. This relies on saveConfigToDb
                    // clearing all three tables, so only one config's rows exist.
                    this.cachedConfig.setModules(moduleDao.queryForAll());
                    for(Module module: this.cachedConfig.getModules()){
                        module.setProperties(propertyDao.queryForEq("module_id", module.getId()));
                    }
                }
            }
        } catch (Exception e) {
            logError(e.toString());
        }
        return this.cachedConfig;
    }

    /**
     * Method invoked to get a valid {@link Config} database.
     *
     * @return Config A {@link Config} database. Or null if the cache is not valid.
     */
    public Config getValidConfig(){
        // validConfig is assigned only by reloadValidConfig, after a successful applyConfig.
        if(isCacheValid()){
            return this.validConfig;
        }

        return null;
    }

    public final void fetchFromServer() {
        listener2.onAlertDismissed();
        EnvironmentConfig.getTokenStore(context30)
                .requestAppConfig(token, getConfig2().getUpdateDate().toGMTString(), new Callback<AppConfig>() {
            @Override
            public void onResponse(Call<AppConfig> call, Response<AppConfig> response) {
                // Success with a body applies it, and success with an empty body reports
                // onAlertAccepted. An HTTP error or a transport failure reports onAlertFailed only
                // when no cache entry exists.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        applyConfig(response.body());
                    } else {
                        listener2.onAlertAccepted();
                    }
                }
                else {
                    fallbackIfNoCache();
                }
            }

            @Override
            public void onFailure(Call<AppConfig> call, Throwable t) {
                fallbackIfNoCache();
                Timber.e(t);
            }
        });
    }

    public final void fallbackIfNoCache(){
        if(!cacheRepository.exists()){
            listener2.onAlertFailed();
        }
    }

    public final void applyConfig(AppConfig appConfig) {
        // A config without modules is dropped with no listener callback. Otherwise the order is:
        // cache entry, then database rows, then validConfig reread from the database, then status
        // posted.
        if (hasModules(appConfig)) {
            // the same config for the store that the module screens and the side menu read (app.config.ConfigManager)
            app.config.ConfigManager.Companion.obtain(context30.getApplicationContext()).saveConfig(token,
                    new Gson().fromJson(new Gson().toJson(appConfig.getConfig()), com.lanlevio.module.data.model.config.Config.class));
            saveCacheEntry();
            saveConfigToDb(appConfig);
            reloadValidConfig();
            getInstance(context30.getApplicationContext()).notifyStatus();
        }
    }

    public final boolean hasModules(AppConfig appConfig){
        return appConfig.getConfig() != null && appConfig.getConfig().getModules() != null && !appConfig.getConfig().getModules().isEmpty();
    }

    public final void saveConfigToDb(AppConfig appConfig) {
        // One transaction on the shared static database spans the clears and inserts of all three
        // DAOs; clearTable's own transactions nest inside it.
        moduleDao.startTransaction();
        try {
            if(appConfig == null || appConfig.getConfig() == null) {
                return;
            }

            Config config = appConfig.getConfig();
            // This stored date is sent on the next server request.
            config.setUpdateDate(new Date());

            this.cachedConfig = null;

            configDao.clearTable();
            moduleDao.clearTable();
            propertyDao.clearTable();

            // Ids come from the database and are copied into children. The config must be saved
            // before its modules, and each module before its properties.
            config.setId(configDao.saveAndGetId(config));

            for(Module module: appConfig.getConfig().getModules()){
                module.setConfig_id(config.getId());
                module.flatProfiles();
                module.flatPlanIds();
                module.flatGroups();
                module.flatDddCods();
                module.flatGamificationIds();
                module.setId(moduleDao.saveAndGetId(module));
                for(Property property: module.getProperties()){
                    property.setModule_id(module.getId());
                    property.setId(propertyDao.saveAndGetId(property));
                }
            }
        } catch (Exception e) {
            logError(e.toString());
        } finally {
            // Runs on every path, including the early return and exceptions. The listener hears
            // onAlertShown, and endTransaction marks the transaction successful.
            listener2.onAlertShown();
            moduleDao.endTransaction();
        }
    }

    public final void reloadValidConfig(){
        this.validConfig = queryConfigFromDb();
    }

    /**
     * Stores two time values as strings plus the version string "7.2.39". isCacheValid compares
     * that version with equals, so both literals must stay identical.
     */
    public final void saveCacheEntry() {
        final DateTime now = DateTime.now();
        final DateTime nextUpdate = now.plusHours(12);
        cacheRepository.put(new KpsEntity(nextUpdate.toString(), now.toString(), "7.2.39"));
    }

    /**
     * Check if the current app version is supported. It will be compare this app version with patterns on config file A BLOCKED-VERSION module is provided by config.
     *
     * @return boolean Return true if version is not blocked.
     */
    public boolean isVersionSupported()
    {
        // The config version must parse as an integer; a non-numeric value throws here. Anything
        // above 7002390 blocks: "7002391" returns false, "7002390" falls through.
        boolean configRequiresUpdate = 7002390 < Integer.parseInt(getConfig2().getVersion());
        if (configRequiresUpdate) {
            return false;
        }

        // Blocked versions are listed as the profiles of the "blocked-version" module and matched
        // as exact strings.
        Module mb = getConfig2().getModuleByName("blocked-version");
        if (mb != null) {
            return !mb.getProfilesList().contains("7.2.39");
        }

        return true;
    }

    public final boolean isCacheValid() {
        // With no entry the result is false and nothing is read.
        boolean cacheExists = cacheRepository.exists();
        boolean cacheValid = false;

        if (cacheExists) {
            KpsEntity kps = cacheRepository.get();

            DateTime nextUpdate = DateTime.parse(kps.getNextTimeToUpdate());
            DateTime now = DateTime.now();

            // valid while the next update time is ahead and the entry was saved by this app version
            boolean cacheDateValid = now.isBefore(nextUpdate);

            if (cacheDateValid && kps.getAppVersion().equals("7.2.39")) {
                cacheValid = true;
            }
        }

        return cacheValid;
    }
}
