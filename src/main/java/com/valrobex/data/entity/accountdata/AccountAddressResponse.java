package com.valrobex.data.entity.accountdata;

import com.google.gson.annotations.SerializedName;
import com.lanlevio.module.data.model.account.AccountAddressContactMedium;

import java.util.List;

/**
 * The customer's contact data (customerManagement/v1/customer/{msisdn}/contact), read by
 * AccountAddressMapper.toAddressDomain. Written from its callers.
 */
public class AccountAddressResponse {
    @SerializedName("id") private String id;
    @SerializedName("cpf") private String cpf;
    @SerializedName("country") private String country;
    @SerializedName("name") private String name;
    @SerializedName("type") private String type;
    @SerializedName("birthDate") private String birthDate;
    @SerializedName("motherName") private String motherName;
    @SerializedName("contactMedium") private List<AccountAddressContactMedium> contactMediumList;

    public String getId() { return id; }
    public String getCpf() { return cpf; }
    public String getCountry() { return country; }
    public String getName() { return name; }
    public String getType() { return type; }
    public String getBirthDate() { return birthDate; }
    public String getMotherName() { return motherName; }
    public List<AccountAddressContactMedium> getContactMediumList() { return contactMediumList; }
}
