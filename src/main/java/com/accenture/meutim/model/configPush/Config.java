package com.accenture.meutim.model.configPush;

/**
 * One push notification setting of the customer: its title and description for the opt-in screen and its
 * status, "active" or "inactive".
 */
public class Config {

    private String title;
    private String description;
    private String status;

    public Config() {
    }

    public Config(String status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getStatus() {
        return status;
    }

    /** The status as the analytics user properties take it: "Ativado" for exactly "active", "Desativado" otherwise. */
    public String getStatusInPortuguese() {
        return "active".equals(status) ? "Ativado" : "Desativado";
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
