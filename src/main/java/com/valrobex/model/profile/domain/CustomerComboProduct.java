/*
 * Serializable record of one product inside a combo promotion;
 * CustomerProductsDomain.collectProducts fills it from a customer's plan id, technical id, plan
 * name, start date, license and promotion id.
 */
package com.valrobex.model.profile.domain;

import java.io.Serializable;

public class CustomerComboProduct implements Serializable{

  /**
   * Has a setter but no getter, so it can be read only through this public field.
   */
  public String productId;
  public String productName;
  public String productInstallationCode;
  public String promotionId;
  public String licenseType;
  /**
   * Primitive long, so it defaults to 0 when never set; collectProducts copies it from the
   * customer's plan start date.
   */
  public long purchaseDate;

  public String getLicenseType() {
    return licenseType;
  }

  public String getProductInstallationCode() {
    return productInstallationCode;
  }

  public String getProductName() {
    return productName;
  }

  public String getPromotionId() {
    return promotionId;
  }

  public long getPurchaseDate() {
    return purchaseDate;
  }

  public void setLicenseType(final String licenseType) {
    this.licenseType = licenseType;
  }

  public void setProductId(final String productId) {
    this.productId = productId;
  }

  public void setProductInstallationCode(final String productInstallationCode) {
    this.productInstallationCode = productInstallationCode;
  }

  public void setProductName(final String productName) {
    this.productName = productName;
  }

  public void setPromotionId(final String promotionId) {
    this.promotionId = promotionId;
  }

  public void setPurchaseDate(final long purchaseDate) {
    this.purchaseDate = purchaseDate;
  }
}
