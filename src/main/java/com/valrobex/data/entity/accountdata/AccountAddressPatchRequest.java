package com.valrobex.data.entity.accountdata;

import com.google.gson.annotations.SerializedName;
import com.lanlevio.module.data.model.account.AccountAddressContactMedium;

import java.util.List;

/**
 * The contact data sent back by the PATCH of customerManagement/v1/customer/{msisdn}/contact,
 * built by AccountAddressMapper.toPatchRequest. Written from its callers.
 */
public class AccountAddressPatchRequest {
    @SerializedName("id") private String id;
    @SerializedName("cpf") private String cpf;
    @SerializedName("country") private String country;
    @SerializedName("name") private String name;
    @SerializedName("type") private String type;
    @SerializedName("contactMedium") private List<AccountAddressContactMedium> contactMediumList;

    public void setId(String id) { this.id = id; }
    public void setCpf(String cpf) { this.cpf = cpf; }
    public void setCountry(String country) { this.country = country; }
    public void setName(String name) { this.name = name; }
    public void setType(String type) { this.type = type; }
    public void setContactMediumList(List<AccountAddressContactMedium> contactMediumList) { this.contactMediumList = contactMediumList; }
}
