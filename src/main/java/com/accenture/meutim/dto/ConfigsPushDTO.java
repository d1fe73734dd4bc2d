/*
 * Holds a list of Config objects and can build a second list of new Config objects made from each
 * entry's status alone; a null list gives null from both the getter and the copy.
 */
package com.accenture.meutim.dto;

import com.accenture.meutim.model.configPush.Config;

import java.util.ArrayList;

public class ConfigsPushDTO {
    public ArrayList<Config> configs;

    public ConfigsPushDTO(ArrayList<Config> configs) {
        this.configs = configs;
    }

    public ArrayList<Config> copyConfigs() {
        ArrayList<Config> configsCopy = null;
        if (this.configs != null) {
            configsCopy = new ArrayList<>();
            for (Config c : this.configs) {
                configsCopy.add(new Config(c.getStatus()));
            }
        }
        return configsCopy;
    }

    public ArrayList<Config> getConfigs () {
        if (this.configs != null)
            return this.configs;
        return null;
    }
}
