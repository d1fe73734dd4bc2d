/*
 * ORMLite entity for a customer's document, a type plus a number, stored in table
 * CustomerDataDocument and also filled by Gson. Each row points to its owning CustomerResponse
 * through a foreign column.
 */
package com.valrobex.data.entity.profiling;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "CustomerDataDocument")
public class CustomerDocument {

    /**
     * Boxed Long, so it stays null until the database generates the key on insert.
     */
    @DatabaseField(generatedId = true)
    private Long idKey;

    /**
     * ORMLite stores only the parent CustomerResponse's id in this column. Set it before creating
     * the row so the document links to its customer. Because no auto-refresh is set, a loaded
     * document's customer has only that id filled.
     */
    @DatabaseField(foreign = true)
    private CustomerResponse customer;

    @Expose
    @SerializedName("number")
    @DatabaseField
    private String number;

    @Expose
    @SerializedName("type")
    @DatabaseField
    private String type;

    public CustomerResponse getCustomer() {
        return customer;
    }

    public Long getIdKey() {
        return idKey;
    }

    public String getNumber() {
        return number;
    }

    public String getType() {
        return type;
    }

    public void setCustomer(CustomerResponse customer) {
        this.customer = customer;
    }

    public void setIdKey(Long idKey) {
        this.idKey = idKey;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setType(String type) {
        this.type = type;
    }
}
