/*
 * Wraps one string that Gson serializes under the JSON key "cpfcnpj". It is set only through the
 * constructor.
 */
package com.accenture.valrobex.UnitedArch.model.ro.modeljwt;

import com.google.gson.annotations.SerializedName;

public class CpfCnpj {

    @SerializedName("cpfcnpj")
    private String cpfCnpj;

    public CpfCnpj(final String cpfCnpj) {
        this.cpfCnpj = cpfCnpj;
    }
}
