/*
 * Holds an eligibility reply: a status code, a message, an internal code, an order and a list of
 * products. isValidDomain accepts it only when the order carries a non-empty eligibility token and
 * the product list is non-empty.
 */
package com.valrobex.model.changeplan.domain.eligibility;

import android.text.TextUtils;

import app.util.CollectionUtils2;

import java.io.Serializable;
import java.util.List;

public class EligibilityDomain implements Serializable {

    private int status;

    private String message;

    private String internalCode;

    private OrderDomain orderDomain;

    private List<ProductsDomainItem> productsDomain;

    /**
     * OrderDomain.getEligibilityToken maps a null token to "", so the isEmpty check rejects a
     * token that is either null or empty.
     */
    private boolean isValidOrder() {
        return orderDomain != null && !TextUtils.isEmpty(orderDomain.getEligibilityToken());
    }

    private boolean isValidProductList() {
        return !CollectionUtils2.isEmpty(productsDomain);
    }

    public String getInternalCode() {
        return internalCode;
    }

    public String getMessage() {
        return message;
    }

    public OrderDomain getOrderDomain() {
        return orderDomain;
    }

    public List<ProductsDomainItem> getProductsDomain() {
        return productsDomain;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Checks only that products are present. It does not call any product's own isValidDomain, so
     * the products themselves may still fail their checks.
     */
    public boolean isValidDomain() {
        return isValidOrder() && isValidProductList();
    }

    public void setInternalCode(final String internalCode) {
        this.internalCode = internalCode;
    }

    public void setMessage(final String message) {
        this.message = message;
    }

    public void setOrderDomain(final OrderDomain orderDomain) {
        this.orderDomain = orderDomain;
    }

    public void setProductsDomain(final List<ProductsDomainItem> productsDomain) {
        this.productsDomain = productsDomain;
    }

    public void setStatus(final int status) {
        this.status = status;
    }
}
