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
    @SerializedName("version")
    private String version;
    @DatabaseField
    @Expose
    @SerializedName("status")
    private String status;
    @DatabaseField
    @Expose
    @SerializedName("expiration-date")
    private Date expirationDate;
    @DatabaseField
    private Date updateDate;
    @Expose
    @SerializedName("modules")
    private List<Module> modules = new ArrayList<>();

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getVersion() {
        return version;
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
