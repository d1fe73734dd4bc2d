package com.valrobex.data.entity.profiling;

import com.google.gson.annotations.SerializedName;

/**
 * The party related to the customer: its role (the service level) and document number.
 */
public class CustomerRelatedParty {

    @SerializedName("role")
    private String role;

    @SerializedName("cpfCnpj")
    private String cpfCnpj;

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getCpfCnpj() {
        return cpfCnpj;
    }

    public void setCpfCnpj(String cpfCnpj) {
        this.cpfCnpj = cpfCnpj;
    }
}
