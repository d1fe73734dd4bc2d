package com.valrobex.data.entity.profiling;

import com.google.gson.annotations.SerializedName;

/** One product in the signed customer access token: its login (customer id) and license type (written from its caller). */
public class CustomerConvergencyJWTAccessList {

    @SerializedName("login")
    private String login;

    @SerializedName("type")
    private String type;

    public void setLogin(String login) {
        this.login = login;
    }

    public void setType(String type) {
        this.type = type;
    }
}
