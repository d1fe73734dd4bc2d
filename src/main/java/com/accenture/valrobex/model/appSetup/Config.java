package com.accenture.valrobex.model.appSetup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The app configuration that ConfigManager reads from the bundled asset, the config service or the
 * database: version and status of this build and the list of feature modules.
 */
@DatabaseTable(tableName = "Config")
public class Config implements Serializable {

    @DatabaseField(generatedId = true)
    private Long id;
    @DatabaseField
    @Expose
    @SerializedName("platform")
    private String platform;
    @DatabaseField
    @Expose
    @SerializedName("version")
    private String version;
    @DatabaseField
    @Expose
    @SerializedName("name")
    private String name;
    @DatabaseField
    @Expose
    @SerializedName("status")
    private String status;
    @DatabaseField
    @Expose
    @SerializedName("expiration-date")
    private Date expirationDate;
    @DatabaseField
    @Expose
    @SerializedName("retire-date")
    private String retireDate;
    @DatabaseField
    @Expose
    @SerializedName("description")
    private String description;
    @DatabaseField
    @Expose
    @SerializedName("changelog")
    private String changelog;
    @DatabaseField
    @Expose
    @SerializedName("show-app-obsolete-msg")
    private boolean showAppObsoleteMsg;
    @DatabaseField
    private Date updateDate;
    @Expose
    @SerializedName("modules")
    private List<Module> modules = new ArrayList<>();
    @Expose
    @SerializedName("contents")
    private List<Content> contents = new ArrayList<>();

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getVersion() {
        return version;
    }

    public String getPlatform() {
        return platform;
    }

    public String getName() {
        return name;
    }

    public String getRetireDate() {
        return retireDate;
    }

    public String getDescription() {
        return description;
    }

    public String getChangelog() {
        return changelog;
    }

    public boolean isShowAppObsoleteMsg() {
        return showAppObsoleteMsg;
    }

    public List<Content> getContents() {
        return contents;
    }

    /**
     * The first content with exactly this name, or null.
     */
    public Content getContentByName(String name) {
        if (contents != null) {
            for (Content content : contents) {
                if (content != null && name != null && name.equals(content.getName())) {
                    return content;
                }
            }
        }
        return null;
    }

    public String getStatus() {
        return status;
    }

    public Date getExpirationDate() {
        return expirationDate;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

    public List<Module> getModules() {
        return modules;
    }

    public void setModules(List<Module> modules) {
        this.modules = modules;
    }

    /**
     * The first module with exactly this name, or null.
     */
    public Module getModuleByName(String name) {
        if (modules != null) {
            for (Module module : modules) {
                if (module != null && name != null && name.equals(module.getName())) {
                    return module;
                }
            }
        }
        return null;
    }
}
