/*
 * Keeps theme definitions in three local tables, themes plus their rules and params linked by
 * themeId, and chooses the theme to apply. getInstance creates one shared manager and seeds the
 * tables from a bundled JSON asset when they are empty. saveThemes replaces all three tables from
 * a ThemeApi, and loadThemes rebuilds ThemeData objects from them. applyTheme converts those into
 * Theme objects, picks one either by the fixed name in findPortoConectaTheme or through
 * ThemeResolver, stores it in ThemeImageCache and starts downloads of its logo images.
 */
package app.balancehistory;

import android.content.Context;

import com.accenture.meutim.model.BaseModel;
import com.accenture.valrobex.model.appSetup.Module;
import com.accenture.valrobex.model.theme.ThemeResolver;
import com.accenture.valrobex.model.theme.datarepresentation.Params;
import com.accenture.valrobex.model.theme.datarepresentation.ThemeApi;
import com.accenture.valrobex.model.theme.datarepresentation.ThemeData;
import com.accenture.valrobex.model.theme.datarepresentation.ThemeRuleData;
import com.accenture.valrobex.model.theme.nodatarepresentation.Theme;
import com.accenture.valrobex.model.theme.nodatarepresentation.ThemeRule;
import com.google.gson.Gson;
import com.valrobex.core.manager.ProfileManager;
import com.valrobex.model.profile.domain.CustomerDomain;
import com.valrobex.model.profile.mapper.CustomerMapper;

import app.support.ThemeImageCache;
import app.balance.CustomerRepository;
import app.ui.helpers.CrashReporter;
import app.util.DisplayUtils;
import app.database.OrmDao;

import java.io.InputStream;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ThemeManager extends BaseBusinessManager {
    /**
     * Shared instance, created on the first getInstance call and reused afterwards.
     */
    public static ThemeManager instance;
    public static boolean initialized;

    /**
     * DAOs for ThemeData, ThemeRuleData and Params; rule and param rows point at their theme
     * through themeId.
     */
    public OrmDao themeDao, themeRuleDao, paramsDao;

    public ThemeManager(Context context) {
        this.context = context;
        initDaos();
    }

    /**
     * Only the first call seeds from assets. Later calls return the same object and replace its
     * context only when that context is null; otherwise the context passed in is ignored.
     */
    public static ThemeManager getInstance(Context context) {
        if (instance == null) {
            instance = new ThemeManager(context);
            instance.seedThemesFromAssets();
        } else if(instance.context == null) {
            instance.context = context;
        }

        return instance;
    }

    /**
     * If a create call throws, the remaining DAOs stay null, and later calls that use them throw
     * into a catch block.
     */
    public final void initDaos() {
        try {
            themeDao = OrmDao.create(context, ThemeData.class);
            themeRuleDao = OrmDao.create(context, ThemeRuleData.class);
            paramsDao = OrmDao.create(context, Params.class);

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when no token is stored or any step throws; a thrown exception goes to
     * CrashReporter.
     */
    public final CustomerDomain getCustomer() {
        CustomerDomain customerDomain = null;
        try {
            BaseModel token = AccessControl.createWithoutCallback(context).loadCurrentToken();
            CustomerRepository repository = new CustomerRepository(context);

            if (token != null) {
                return CustomerMapper.INSTANCE.mapCustomer(repository.findCustomerResponse(token.getMsisdn()), context);
            }

        } catch (Exception e) {
            CrashReporter.recordException(e);
        }

        return customerDomain;
    }

    /**
     * True only when a customer was found and hasPortoConnectOffer holds for it; applyTheme uses
     * this to bypass ThemeResolver.
     */
    public final boolean isPostpaidCustomer(){
        CustomerDomain customerDomain = getCustomer();
        if(customerDomain!=null) {
            return customerDomain.hasPortoConnectOffer();
        }
        return false;
    }

    // Fills the local tables from the bundled theme file when they are empty
    public final void seedThemesFromAssets(){
        try{
            List<ThemeData> themeDataList = themeDao.queryForAll();

            // Seeds only an empty table, so stored themes are never replaced by the asset.
            if(themeDataList == null || themeDataList.size() == 0){
                InputStream is = context.getAssets().open("ValroBex_Theme.json");
                saveThemes(new Gson().fromJson(readStream(is), ThemeApi.class));
            }
        } catch (Exception e) {
            logError(e.toString());
        }
    }

    public void applyTheme() {
        try {
            Module module = ConfigManager.getInstance(context).getAppSetup().getModuleByName("theme");
            // With no segment code, or with the theme module inactive for it, the cached theme is
            // cleared. A missing module throws, and the catch clears it too.
            if (ProfileManager.getSegmentCode() != null && module.isActive(ProfileManager.getSegmentCode())) {
                List<Theme> themes = toThemes(loadThemes());
                if (themes != null) {
                    ThemeResolver themeResolver = ThemeResolver.ThemeResolverBuilder.getInstance().addThemes(themes).build();
                    Theme theme = null;
                    // Customers with the offer get the fixed-name theme even if the resolver would
                    // pick another. If no theme has that name the result is null, and the cache
                    // keeps its previous theme.
                    if(isPostpaidCustomer()){
                        theme = findPortoConectaTheme(themes);
                    } else {
                        theme = themeResolver.getTheme();
                    }
                    if (theme != null) {

                        ThemeImageCache cache = ThemeImageCache.getInstance();
                        cache.setTheme(theme);

                        // Each logo is cached under a prefix plus the theme name, so a theme named
                        // dark stores its header logo as globalHeaderLogodark. The URL first
                        // passes through DisplayUtils.replaceResolution.
                        if (ThemeImageCache.hasThemeParam("global-header-logo")) {
                            String key = "globalHeaderLogo" + theme.getThemeName();
                            String imageUrl = DisplayUtils.replaceResolution(cache.getTheme().getParamValueByKey("global-header-logo"), context);
                            ThemeImageCache.downloadImage(context, key, imageUrl);
                        }

                        if (ThemeImageCache.hasThemeParam("meuperfil-meuplano-logo")) {
                            String key = "meuperfilMeuplanoLogo" + theme.getThemeName();
                            String imageUrl = DisplayUtils.replaceResolution(cache.getTheme().getParamValueByKey("meuperfil-meuplano-logo"), context);
                            ThemeImageCache.downloadImage(context, key, imageUrl);
                        }

                        if (ThemeImageCache.hasThemeParam("welcome-screen-logo")) {
                            String key = "welcomeScreenLogo" + theme.getThemeName();
                            String imageUrl = DisplayUtils.replaceResolution(cache.getTheme().getParamValueByKey("welcome-screen-logo"), context);
                            ThemeImageCache.downloadImage(context, key, imageUrl);
                        }
                    }
                }
            } else {
                ThemeImageCache.getInstance().setTheme(null);
            }
        } catch (Exception ex) {
            ThemeImageCache.getInstance().setTheme(null);
        }
    }

    /**
     * The comparison is exact and case-sensitive, and the first match wins. A null name met before
     * a match throws, which applyTheme turns into a cleared theme.
     */
    public final Theme findPortoConectaTheme(List<Theme> themes){
        for(Theme theme : themes){
            if(theme.getThemeName().equals("porto-conecta"))
                return theme;
        }
        return null;
    }

    /**
     * Does nothing unless themeApi and its getThemes are non-null. All three tables are cleared
     * first, so the stored set is replaced whole, and an exception partway through leaves only the
     * rows saved so far. Each map key becomes the theme name. The theme is saved before its rules
     * and params, which read its id after that save as their themeId.
     */
    public final synchronized void saveThemes(final ThemeApi themeApi) {

        try {

            if (themeApi != null && themeApi.getThemes() != null) {

                themeDao.clearTable();
                themeRuleDao.clearTable();
                paramsDao.clearTable();

                for (Map.Entry<String, ThemeData> entry : themeApi.getThemeInfoApiMap().entrySet()) {
                    entry.getValue().setName(entry.getKey());
                    themeDao.save(entry.getValue());

                    for (ThemeRuleData themeRule : entry.getValue().getRules()) {
                        themeRule.setThemeId(entry.getValue().getId());
                        themeRuleDao.save(themeRule);
                    }

                    for (String paramName : entry.getValue().getParams().keySet()) {
                        Params param = new Params(paramName, entry.getValue().getParamValueByKey(paramName), entry.getValue().getId());
                        paramsDao.save(param);
                    }

                }

            }
        } catch (Exception e) {
            logError(e.getMessage());
        }

    }

    /**
     * Rebuilds each theme by querying rules and params by its id; for duplicate param names the
     * later row wins in the map. A SQLException or a null result yields an empty list, so callers
     * never get null.
     */
    public final synchronized List<ThemeData> loadThemes() {

        try {

            List<ThemeData> themes = themeDao.queryForAll();

            if (themes != null) {

                for (ThemeData theme : themes) {

                    List<ThemeRuleData> rules = themeRuleDao.queryForEq("themeId", theme.getId());
                    theme.setRules(new ArrayList<>(rules));

                    List<Params> params = paramsDao.queryForEq("themeId", theme.getId());
                    Map<String, String> paramsMap = new HashMap<>();

                    for (Params param : params) {
                        paramsMap.put(param.getParamsName(), param.getParamValue());
                    }

                    theme.setParams(paramsMap);

                }

                return themes;
            }

        } catch (SQLException e) {
            logError(e.toString());
        }

        return new ArrayList<>();
    }

    /**
     * Copies the name, the params and the converted rules into Theme objects in the same order; a
     * theme with null rules makes toThemeRules throw.
     */
    public final List<Theme> toThemes(List<ThemeData> themeDataList) {
        List<Theme> themes = new ArrayList<>();
        List<ThemeRuleData> themeRuleDataList;

        for(ThemeData model : themeDataList){
            themeRuleDataList = model.getRules();
            List<ThemeRule> themeRules = toThemeRules(themeRuleDataList);
            themes.add(new Theme(model.getName(), model.getParams(), themeRules));

        }
        return themes;
    }

    public final List<ThemeRule> toThemeRules(List<ThemeRuleData> themeRuleDataList){
        List<ThemeRule> rules = new ArrayList<>();
        for(ThemeRuleData model: themeRuleDataList){
            rules.add(new ThemeRule(model.getPlanlist(), model.getSegments()));
        }
        return rules;
    }
}
