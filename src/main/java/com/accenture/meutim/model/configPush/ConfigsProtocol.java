package com.accenture.meutim.model.configPush;

/** The config service's answer to a change of the push settings: its status, "success" when saved. */
public class ConfigsProtocol {

    private String status;

    public String getStatus() {
        return status;
    }
}
