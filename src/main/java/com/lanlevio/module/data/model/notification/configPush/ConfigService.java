/*
 * Holds a list of configuration entries read by Gson from a "config" key, and can produce a
 * status-only copy of that list.
 */
package com.lanlevio.module.data.model.notification.configPush;

import com.google.gson.annotations.SerializedName;
import com.accenture.meutim.model.configPush.Config;
import com.lanlevio.module.shared.util.CollectionsUtil;

import java.util.ArrayList;

public class ConfigService {

    @SerializedName("config")
    public ArrayList<Config> config;

    public ConfigService() {
    }

    public ConfigService(ArrayList<Config> config) {
        this.config = config;
    }


    /**
     * Returns the stored list itself, so changes made through it also change this object, unlike
     * the copy from getConfigListBackUp.
     */
    public ArrayList<Config> getConfig() {
        return config;
    }

    // Copia os status das configuracoes como backup
    public ArrayList<Config> getConfigListBackUp() {

        // Only each entry's status goes into the new Config objects, so other fields are dropped
        // in the copy. A null list gives null rather than an empty list, and an empty list gives a
        // new empty list.
        if (config != null) {
            ArrayList<Config> configArrayListBackUp = new ArrayList<>();
            for (Config configObj : config) {
                configArrayListBackUp.add(new Config(configObj.getStatus()));
            }

            return configArrayListBackUp;
        }

        return null;
    }

    public boolean isValid() {
        return !CollectionsUtil.INSTANCE.isEmpty(config);
    }

    public void setConfig(ArrayList<Config> config) {
        this.config = config;
    }
}
