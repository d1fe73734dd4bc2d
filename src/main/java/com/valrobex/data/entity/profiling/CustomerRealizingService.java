/*
 * ORMLite entity in table customerRealizingService for a service attached to a CustomerProduct. It
 * holds ids, a name, offer-type values and a priority value as strings filled by Gson.
 * CustomerProduct's eager realizingService collection loads these rows by matching the
 * customerProduct column against the product's key.
 */
package com.valrobex.data.entity.profiling;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "customerRealizingService")
public class CustomerRealizingService {

    /**
     * Generated on insert, and separate from id, which carries the JSON "id".
     */
    @DatabaseField(generatedId = true)
    private Long idKey;

    /**
     * A row must have this set to show up in its product's realizingService collection. Only the
     * product's key is stored and restored, since no auto-refresh is set.
     */
    @DatabaseField(foreign = true)
    private CustomerProduct customerProduct;

    @SerializedName("id")
    @DatabaseField
    private String id;

    @SerializedName("name")
    @DatabaseField
    private String name;

    /**
     * offerTypeDescription and offerTypeId arrive as separate JSON keys and are stored as
     * received. Nothing here checks that they agree.
     */
    @SerializedName("offerTypeDescription")
    @DatabaseField
    private String offerTypeDescription;

    @SerializedName("offerTypeId")
    @DatabaseField
    private String offerTypeId;

    /**
     * Stored as a string, so callers that need a number parse it themselves.
     */
    @SerializedName("servicePriorityId")
    @DatabaseField
    private String servicePriorityId;

    public CustomerProduct getCustomerProduct() {
        return customerProduct;
    }

    public String getId() {
        return id;
    }

    public Long getIdKey() {
        return idKey;
    }

    public String getName() {
        return name;
    }

    public String getOfferTypeDescription() {
        return offerTypeDescription;
    }

    public String getOfferTypeId() {
        return offerTypeId;
    }

    public String getServicePriorityId() {
        return servicePriorityId;
    }

    public void setCustomerProduct(CustomerProduct customerProduct) {
        this.customerProduct = customerProduct;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdKey(Long idKey) {
        this.idKey = idKey;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOfferTypeDescription(String offerTypeDescription) {
        this.offerTypeDescription = offerTypeDescription;
    }

    public void setOfferTypeId(String offerTypeId) {
        this.offerTypeId = offerTypeId;
    }

    public void setServicePriorityId(String servicePriorityId) {
        this.servicePriorityId = servicePriorityId;
    }

}
