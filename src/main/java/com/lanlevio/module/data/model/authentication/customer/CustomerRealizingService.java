/*
 * Holds one service record that Gson fills from JSON under the keys id, name, offerTypeDescription
 * and offerTypeId, and that ORMLite stores as a row of customerRealizingService. Each row links to
 * its owning CustomerProduct through a foreign column.
 */
package com.lanlevio.module.data.model.authentication.customer;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "customerRealizingService")
public class CustomerRealizingService {

    /**
     * The database assigns this local key on insert. It is separate from id, which comes from the
     * JSON.
     */
    @DatabaseField(generatedId = true)
    private Long idKey;

    /**
     * With foreign = true, ORMLite stores only the CustomerProduct's id in this column. On a plain
     * query, only that id is filled in on the loaded object.
     */
    @DatabaseField(foreign = true)
    private CustomerProduct customerProduct;

    @SerializedName("id")
    @DatabaseField
    private String id;

    @SerializedName("name")
    @DatabaseField
    private String name;

    @SerializedName("offerTypeDescription")
    @DatabaseField
    private String offerTypeDescription;

    @SerializedName("offerTypeId")
    @DatabaseField
    private String offerTypeId;

    /**
     * ORMLite needs a no-argument constructor to build instances when it reads rows.
     */
    public CustomerRealizingService() {

    }

    public String getOfferTypeDescription() {
        return offerTypeDescription;
    }

    public String getName() {
        return name;
    }

    public String getOfferTypeId() {
        return offerTypeId;
    }

    public String getId() {
        return id;
    }

    public Long getIdKey() {
        return idKey;
    }

    public CustomerProduct getCustomerProduct() {
        return customerProduct;
    }



    public void setOfferTypeId(String offerTypeId) {
        this.offerTypeId = offerTypeId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOfferTypeDescription(String offerTypeDescription) {
        this.offerTypeDescription = offerTypeDescription;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdKey(Long idKey) {
        this.idKey = idKey;
    }

    public void setCustomerProduct(CustomerProduct customerProduct) {
        this.customerProduct = customerProduct;
    }

}
