/*
 * ORMLite entity in table customerProducts that Gson fills with a name, contact media and
 * customers. Only the name, msisdn and generated id are columns. Contact media are child rows
 * loaded eagerly with it.
 */
package com.valrobex.data.entity.profiling;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Collection;

@DatabaseTable(tableName = "customerProducts")
public class CustomerProductsResponse {
    /**
     * Generated on insert. Contact-medium rows point back to this value through their
     * customerProductsResponse column.
     */
    @DatabaseField(generatedId = true)
    private Long id;

    @DatabaseField
    private Long msisdn;

    @SerializedName("name")
    @DatabaseField
    private String name;

    /**
     * Eager collection of the contact-medium rows whose customerProductsResponse column holds this
     * id. maxEagerLevel 2 limits nested eager loading.
     */
    @SerializedName("contactMedium")
    @ForeignCollectionField(maxEagerLevel = 2, eager = true)
    private Collection<CustomerProductsContactMediumEntity> contactMedium;

    /**
     * This field has no ORMLite annotation, so the customers exist only in memory after JSON
     * parsing and are null on rows read from the database.
     */
    @SerializedName("customers")
    private Collection<CustomerResponse> customers;

    public Collection<CustomerProductsContactMediumEntity> getContactMedium() {
        return contactMedium;
    }

    public Collection<CustomerResponse> getCustomers() {
        return customers;
    }

    public Long getId() {
        return id;
    }

    public Long getMsisdn() {
        return msisdn;
    }

    public String getName() {
        return name;
    }

    public void setContactMedium(Collection<CustomerProductsContactMediumEntity> contactMedium) {
        this.contactMedium = contactMedium;
    }

    public void setCustomers(Collection<CustomerResponse> customers) {
        this.customers = customers;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMsisdn(Long msisdn) {
        this.msisdn = msisdn;
    }

    public void setName(String name) {
        this.name = name;
    }
}
