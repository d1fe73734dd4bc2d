package com.valrobex.data.entity.profiling;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Payload of the signed customer access token: the login type, its expiry (seconds since the
 * epoch) and one access entry per product (written from CustomerProductsDomain, its caller).
 */
public class CustomerConvergencyJWT {

    @SerializedName("type")
    private String type;

    @SerializedName("exp")
    private long exp;

    @SerializedName("accessList")
    private List<CustomerConvergencyJWTAccessList> accessList;

    public void setType(String type) {
        this.type = type;
    }

    public void setExp(long exp) {
        this.exp = exp;
    }

    public void setAccessList(List<CustomerConvergencyJWTAccessList> accessList) {
        this.accessList = accessList;
    }
}
