/*
 * Describes a product held by a customer. Scalar fields come from JSON via Gson and are stored in
 * the customerProduct table, while characterisc and realizingService are child collections stored
 * in their own tables. ORMLite loads those collections eagerly whenever a product row is read, and
 * each product points back to its customer through a foreign column.
 */
package com.lanlevio.module.data.model.authentication.customer;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Collection;

@DatabaseTable(tableName = "customerProduct")
public class CustomerProduct {

    /**
     * ORMLite sets this generated row key on insert. The server's "id" key is mapped to productId,
     * not here.
     */
    @DatabaseField(generatedId = true)
    private Long idKey;

    public Long getIdKey() {
        return idKey;
    }

    public void setIdKey(Long idKey) {
        this.idKey = idKey;
    }

    @SerializedName("id")
    @DatabaseField
    private String productId;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    @SerializedName("startDate")
    @DatabaseField
    private Long startDate;

    public Long getStartDate() {
        return startDate;
    }

    public void setStartDate(Long startDate) {
        this.startDate = startDate;
    }

    @SerializedName("name")
    @DatabaseField
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @SerializedName("technicalId")
    @DatabaseField
    private String technicalId;

    public String getTechnicalId() {
        return technicalId;
    }

    public void setTechnicalId(String technicalId) {
        this.technicalId = technicalId;
    }

    /**
     * Eager loading fills this collection when the product is queried, following nested eager
     * collections at most two levels deep. ORMLite requires the element class to hold a foreign
     * field of type CustomerProduct so it can match children to this row.
     */
    @ForeignCollectionField(eager = true,
            maxEagerLevel = 2)
    @SerializedName("characterisc")
    private Collection<CustomerCharacterisc> characterisc;

    public Collection<CustomerCharacterisc> getCharacterisc() {
        return characterisc;
    }

    public void setCharacterisc(Collection<CustomerCharacterisc> characterisc) {
        this.characterisc = characterisc;
    }

    /**
     * Loaded the same way as characterisc, with the same two-level eager limit.
     */
    @ForeignCollectionField(eager = true,
            maxEagerLevel = 2)
    @SerializedName("realizingService")
    private Collection<CustomerRealizingService> realizingService;

    public Collection<CustomerRealizingService> getRealizingService() {
        return realizingService;
    }

    public void setRealizingService(Collection<CustomerRealizingService> realizingService) {
        this.realizingService = realizingService;
    }

    /**
     * A back-link that stores only the customer's generated id. With no foreignAutoRefresh, the
     * referenced customer has just that id after a read.
     */
    @DatabaseField(foreign = true)
    private CustomerFamilyResponse customer;

    public CustomerFamilyResponse getCustomer() {
        return customer;
    }

    public void setCustomer(CustomerFamilyResponse customer) {
        this.customer = customer;
    }

    public CustomerProduct() {
    }
}
