package com.lanlevio.module.data.model.authentication.customer;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * One name/value characteristic of a customer product (for example "type" or "license"), stored
 * in the product's eager characterisc collection.
 */
@DatabaseTable(tableName = "customerCharacterisc")
public class CustomerCharacterisc {

    @DatabaseField(generatedId = true)
    private Long idKey;

    @DatabaseField(foreign = true)
    private CustomerProduct customerProduct;

    @SerializedName("name")
    @DatabaseField
    private String name;

    @SerializedName("value")
    @DatabaseField
    private String value;

    public CustomerCharacterisc() {
    }

    public Long getIdKey() {
        return idKey;
    }

    public CustomerProduct getCustomerProduct() {
        return customerProduct;
    }

    public void setCustomerProduct(CustomerProduct customerProduct) {
        this.customerProduct = customerProduct;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
