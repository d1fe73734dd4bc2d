/*
 * Holds the app's module and content lists, indexes both by name in the constructor, and answers
 * ConfigStore lookups from the module index. getValue and getText read a module's property or url.
 * matches decides whether a module applies to a profile and group by its retire date, status,
 * profiles and groups. Each lookup catches any exception, logs it and returns an empty string or
 * false, so an unknown module name yields that default.
 */
package app.ibo.model;

import app.contract.ConfigStore;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import timber.log.Timber;
import org.joda.time.format.DateTimeFormat;

public class BoAppConfig implements ConfigStore {

    public List<Content2> contents = new ArrayList<>();
    public List<Module> modules = new ArrayList<>();

    public Map<String, Module> modulesByName = new HashMap<>();
    public Map<String, Content2> contentsByName = new HashMap<>();

    public String retireDate;
    public String status;

    public BoAppConfig(String retireDate, String status, List<Module> modules, List<Content2> contents) {
        this.retireDate = retireDate;
        this.modules = modules;
        this.contents = contents;
        this.status = status;

        indexContents();
        indexModules();
    }

    @Override
    public String getValue(String nameModule, String key) {
        try {
            return getModule(nameModule).getProperty(key);
        } catch (Exception e) {
            Timber.tag("BOAppConfig").e(e.toString());
            return "";
        }
    }

    @Override
    public String getText(String nameModule) {
        try {
            return getModule(nameModule).getUrl();
        } catch (Exception e) {
            Timber.tag("BOAppConfig").e(e.toString());
            return "";
        }
    }

    @Override
    public boolean matches(String nameModule, String nameSegment, String nameGroup) {
        try {
            Module module = getModule(nameModule);
            // Needs a retire date in yyyy-MM-dd form later than now and a status of active or
            // deprecated in any letter case; an empty retire date fails to parse and so gives
            // false through the catch.
            return DateTimeFormat.forPattern("yyyy-MM-dd").parseDateTime(module.getRetireDate()).toDate().after(new Date())
                    && ("active".equalsIgnoreCase(module.getStatus()) || "deprecated".equalsIgnoreCase(module.getStatus()))
                    && module.hasProfile(nameSegment) && module.belongsToGroup(nameGroup);
        } catch (Exception e) {
            Timber.tag("BOAppConfig").e(e.toString());
            return false;
        }
    }

    /*
     * Fill maps for fast access
     * of its items
     * */
    public final void indexContents() {
        // The map is filled only while empty, so a second call does nothing; when two items share
        // a name the later one wins.
        if (contentsByName.isEmpty()) {
            for (Content2 content : contents) {
                contentsByName.put(content.getName(), content);
            }
        }
    }

    public final void indexModules() {
        if (modulesByName.isEmpty()) {
            for (Module module : modules) {
                modulesByName.put(module.getName(), module);
            }
        }
    }

    public Module getModule(String key) {
        return modulesByName.get(key);
    }


}
