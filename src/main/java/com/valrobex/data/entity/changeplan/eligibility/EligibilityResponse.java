package com.valrobex.data.entity.changeplan.eligibility;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/** The answer of the eligibility check: products, order token, message and code; status is the HTTP code, copied in by ChangePlanRepository (written from its callers). */
public class EligibilityResponse implements Serializable {

    @SerializedName("internalCode")
    private String internalCode;

    @SerializedName("message")
    private String message;

    @SerializedName("order")
    private Order order;

    @SerializedName("products")
    private List<ProductsItem> products;

    @SerializedName("status")
    private int status;

    public String getInternalCode() {
        return internalCode;
    }

    public String getMessage() {
        return message;
    }

    public Order getOrder() {
        return order;
    }

    public List<ProductsItem> getProducts() {
        return products;
    }

    public int getStatus() {
        return status;
    }

    public void setInternalCode(String internalCode) {
        this.internalCode = internalCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public void setProducts(List<ProductsItem> products) {
        this.products = products;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
