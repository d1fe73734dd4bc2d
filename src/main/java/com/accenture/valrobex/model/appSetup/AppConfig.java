package com.accenture.valrobex.model.appSetup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The answer of the config service (and the bundled ValroBex_Config.json): the config under "config".
 */
public class AppConfig implements Serializable {

    @Expose
    @SerializedName("config")
    private Config config;

    public Config getConfig() {
        return config;
    }
}
