/*
 * Describes one configurable module: a name, retire date, status, string properties and lists of
 * profiles, plan ids and groups. BoAppConfig reads it to answer value, url and eligibility
 * lookups.
 */
package app.ibo.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Module {

    public String name;
    public String retireDate;
    public String status;

    public Map<String, String> properties;

    public List<String> profiles = new ArrayList<>();
    public List<String> planIds = new ArrayList<>();
    public List<String> groups = new ArrayList<>();

    public Module(String name, String retireDate, String status, Map<String, String> properties, List<String> profiles, List<String> planIds, List<String> groups) {
        this.name = name;
        this.retireDate = retireDate;
        this.status = status;
        this.properties = properties;
        this.profiles = profiles;
        this.planIds = planIds;
        this.groups = groups;
    }

    public boolean belongsToGroup(String groupName) {
        // A null or empty group list means the module is open to every group; hasProfile treats
        // profiles the same way.
        return groups == null || groups.isEmpty() || groups.contains(groupName);
    }

    public boolean hasProfile(String profile) {
        return profiles == null || profiles.isEmpty() || profiles.contains(profile);
    }

    public String getName() {
        return name;
    }

    public String getProperty(String property) {
        // A null or empty map, or a missing key, gives an empty string rather than null.
        return properties != null && !properties.isEmpty() ? (properties.get(property) == null ? "" : properties.get(property)) : "";
    }

    public String getRetireDate() {
        // Null becomes an empty string, which fails date parsing in BoAppConfig.matches and so
        // makes the module not match.
        return retireDate != null ? retireDate : "";
    }

    public String getStatus() {
        return status;
    }

    public String getUrl() {
        return properties != null && !properties.isEmpty() ? (properties.get("url") == null ? "" : properties.get("url")) : "";
    }

}
