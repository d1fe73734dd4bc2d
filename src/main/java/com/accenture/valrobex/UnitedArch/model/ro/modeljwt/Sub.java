/*
 * Wraps one value that Gson serializes under the key "sub". It is set at construction and read
 * back through getSub.
 */
package com.accenture.valrobex.UnitedArch.model.ro.modeljwt;

import com.google.gson.annotations.SerializedName;

public class Sub {

    @SerializedName("sub")
    private String sub;

    public Sub(final String sub) {
        this.sub = sub;
    }

    public String getSub() {
        return sub;
    }
}
