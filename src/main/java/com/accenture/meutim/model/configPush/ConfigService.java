package com.accenture.meutim.model.configPush;

import java.util.ArrayList;

/** The customer's push settings as the config service reads and writes them. */
public class ConfigService {

    private ArrayList<Config> config;

    public ArrayList<Config> getConfig() {
        return config;
    }

    public void setConfig(ArrayList<Config> config) {
        this.config = config;
    }
}
