/*
 * ORMLite entity for one customer product in table customerProduct, filled by Gson and linked
 * upward to a CustomerResponse by a foreign column. Its realizing services and characterisc
 * entries live in child tables. ORMLite loads them together with the product because both
 * collections are eager.
 */
package com.valrobex.data.entity.profiling;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Collection;

@DatabaseTable(tableName = "customerProduct")
public class CustomerProduct {

    /**
     * Database key, separate from productId, which holds the JSON "id".
     */
    @DatabaseField(generatedId = true)
    private Long idKey;

    /**
     * Only the owning customer's key is stored. A loaded product's customer has just that id
     * filled, since no auto-refresh is set.
     */
    @DatabaseField(foreign = true)
    private CustomerResponse customer;

    @SerializedName("id")
    @DatabaseField
    private String productId;

    @SerializedName("name")
    @DatabaseField
    private String name;

    /**
     * Boxed Long, so a missing "startDate" stays null instead of becoming 0. This class does not
     * fix the time unit.
     */
    @SerializedName("startDate")
    @DatabaseField
    private Long startDate;

    @SerializedName("technicalId")
    @DatabaseField
    private String technicalId;

    /**
     * Eager loading makes ORMLite query the CustomerRealizingService rows whose customerProduct
     * column holds this product's key whenever a product is loaded. maxEagerLevel 2 limits how
     * deep nested eager loads go. After JSON parsing it is a plain collection, not a
     * database-backed one.
     */
    @SerializedName("realizingService")
    @ForeignCollectionField(maxEagerLevel = 2, eager = true)
    private Collection<CustomerRealizingService> realizingService;

    /**
     * The same eager loading applies to CustomerCharacterisc rows. The JSON key "characterisc"
     * must stay spelled as is to match the payload.
     */
    @SerializedName("characterisc")
    @ForeignCollectionField(maxEagerLevel = 2, eager = true)
    private Collection<CustomerCharacterisc> characterisc;

    public Collection<CustomerCharacterisc> getCharacterisc() {
        return characterisc;
    }

    public CustomerResponse getCustomer() {
        return customer;
    }

    public Long getIdKey() {
        return idKey;
    }

    public String getName() {
        return name;
    }

    public String getProductId() {
        return productId;
    }

    public Collection<CustomerRealizingService> getRealizingService() {
        return realizingService;
    }

    public Long getStartDate() {
        return startDate;
    }

    public String getTechnicalId() {
        return technicalId;
    }

    public void setCharacterisc(Collection<CustomerCharacterisc> characterisc) {
        this.characterisc = characterisc;
    }

    public void setCustomer(CustomerResponse customer) {
        this.customer = customer;
    }

    public void setIdKey(Long idKey) {
        this.idKey = idKey;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setRealizingService(Collection<CustomerRealizingService> realizingService) {
        this.realizingService = realizingService;
    }

    public void setStartDate(Long startDate) {
        this.startDate = startDate;
    }

    public void setTechnicalId(String technicalId) {
        this.technicalId = technicalId;
    }
}
