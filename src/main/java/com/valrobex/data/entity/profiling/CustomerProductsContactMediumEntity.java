/*
 * ORMLite entity for one contact medium of a customer-products record, stored in table
 * customerProductsContactMedium and filled by Gson. It links upward to CustomerProductsResponse,
 * whose eager contactMedium collection loads these rows. It links downward to an email-holding
 * characteristic row that ORMLite creates and refreshes with it.
 */
package com.valrobex.data.entity.profiling;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "customerProductsContactMedium")
public class CustomerProductsContactMediumEntity {

    @DatabaseField(generatedId = true)
    private Long databaseId;

    /**
     * This column and customerProductsId are plain values with no JSON annotation, kept apart from
     * the customerProductsResponse foreign key below.
     */
    @DatabaseField
    private Long msisdn;

    @DatabaseField
    private Long customerProductsId;

    /**
     * CustomerProductsResponse's eager contactMedium collection finds rows through this foreign
     * column. A row with this field unset appears in no parent's collection.
     */
    @DatabaseField(foreign = true)
    private CustomerProductsResponse customerProductsResponse;

    /**
     * Primitive boolean, so a missing "preferred" key reads as false.
     */
    @SerializedName("preferred")
    @DatabaseField
    private boolean preferred;

    @SerializedName("type")
    @DatabaseField
    private String type;

    /**
     * foreignAutoCreate inserts the characteristic first when this row is created and the
     * characteristic has no id yet. foreignAutoRefresh reloads its emailAddress when this row is
     * read.
     */
    @SerializedName("characteristic")
    @DatabaseField(foreignAutoCreate = true, foreignAutoRefresh = true, foreign = true)
    private CustomerProductsContactMediumCharacteristicEntity characteristic;

    public CustomerProductsContactMediumCharacteristicEntity getCharacteristic() {
        return characteristic;
    }

    public Long getCustomerProductsId() {
        return customerProductsId;
    }

    public CustomerProductsResponse getCustomerProductsResponse() {
        return customerProductsResponse;
    }

    public Long getDatabaseId() {
        return databaseId;
    }

    public Long getMsisdn() {
        return msisdn;
    }

    public String getType() {
        return type;
    }

    public boolean isPreferred() {
        return preferred;
    }

    public void setCharacteristic(CustomerProductsContactMediumCharacteristicEntity characteristic) {
        this.characteristic = characteristic;
    }

    public void setCustomerProductsId(Long customerProductsId) {
        this.customerProductsId = customerProductsId;
    }

    public void setCustomerProductsResponse(CustomerProductsResponse customerProductsResponse) {
        this.customerProductsResponse = customerProductsResponse;
    }

    public void setDatabaseId(Long databaseId) {
        this.databaseId = databaseId;
    }

    public void setMsisdn(Long msisdn) {
        this.msisdn = msisdn;
    }

    public void setPreferred(boolean preferred) {
        this.preferred = preferred;
    }

    public void setType(String type) {
        this.type = type;
    }
}
