/*
 * Holds a user's customer products and derives two results from them: a signed token listing each
 * customer's id and license, and an ordered product list. buildAccessToken builds the payload with
 * a two-day expiry and signs it through signToken, and getEncryptedMsisdn returns that same token.
 * collectProducts groups customers by name and splits them into combo and live entries, changing
 * each customer's type and combo list along the way. It then sorts both lists by plan start date
 * and returns the combos that pass distinctDomainsByName first, followed by the live ones.
 */
package com.valrobex.model.profile.domain;

import com.google.gson.Gson;
import com.valrobex.data.entity.profiling.CustomerConvergencyJWT;
import com.valrobex.data.entity.profiling.CustomerConvergencyJWTAccessList;
import com.valrobex.essential.security.core.helper.token.JwtTokenHelper;

import app.ui.helpers.CrashReporter;
import app.identity.UserType;
import app.customer.grouping.CustomerGrouping;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import io.jsonwebtoken.SignatureAlgorithm;

public class CustomerProductsDomain {

  public List<CustomerDomain> customers;
  public String name;
  public Long msisdn;

  /**
   * A null customers list throws NullPointerException in the loop; an empty list yields a token
   * with an empty access list. Each call builds a fresh payload with a new expiry.
   */
  public String buildAccessToken() {
    CustomerConvergencyJWT p = new CustomerConvergencyJWT();
    p.setType(UserType.CPFCNPJ.value);
    p.setExp(getExpiration());

    List<CustomerConvergencyJWTAccessList> accessList = new ArrayList<>();
    // Adds one access entry per customer, in list order, pairing the customer id as login with its
    // license as type.
    for (CustomerDomain c : customers) {
      CustomerConvergencyJWTAccessList accessProfile = new CustomerConvergencyJWTAccessList();
      accessProfile.setLogin(c.getId());
      accessProfile.setType(c.getLicense());
      accessList.add(accessProfile);
    }
    p.setAccessList(accessList);

    return signToken(p);
  }

  public List<CustomerDomain> collectProducts() {
    List<CustomerDomain> licensesMobile = new ArrayList<>();
    List<CustomerDomain> licensesCombo = new ArrayList<>();
    List<CustomerDomain> licensesList = new ArrayList<>();

    Map<String, List<CustomerDomain>> groupCustomers =
        CustomerGrouping.Companion.groupDomainsByName(customers);
    for (List<CustomerDomain> list : groupCustomers.values()) {
      // The same list object is passed to setComboProducts for every combo customer in this name
      // group, and it keeps growing as later combos in the group are added.
      List<CustomerComboProduct> promoIdList = new ArrayList<>();

      for (CustomerDomain customer : list) {

        // A customer with no promotion and license "4" becomes a live entry. A customer with no
        // promotion and any other license is left out of the result entirely. A null license with
        // no promotion throws NullPointerException.
        if (customer.getPromotionId() == null && customer.getLicense()
            .equals("4")) {

          customer.setType(CustomerDomain.ProductType.TYPE_LIVE);
          licensesMobile.add(customer);

        } else if (customer.getPromotionId() != null) {

          CustomerComboProduct customerComboProduct = new CustomerComboProduct();
          customer.setType(CustomerDomain.ProductType.TYPE_COMBO);

          customerComboProduct.setPromotionId(customer.getPromotionId());
          customerComboProduct.setProductId(customer.getPlanId());
          customerComboProduct.setProductInstallationCode(customer.getTechnicalId());
          customerComboProduct.setProductName(customer.getPlanName());
          customerComboProduct.setPurchaseDate(customer.getPlanStartDate());
          customerComboProduct.setLicenseType(customer.getLicense());

          promoIdList.add(customerComboProduct);
          customer.setComboProducts(promoIdList);

          licensesCombo.add(customer);
        }
      }
    }

    // Sorts ascending by plan start date; a null start date on the left-hand customer throws
    // NullPointerException in compareTo.
    Collections.sort(licensesCombo, (c1, c2) -> c1.getPlanStartDate().compareTo(c2.getPlanStartDate()));
    Collections.sort(licensesMobile, (c1, c2) -> c1.getPlanStartDate().compareTo(c2.getPlanStartDate()));

    // Combo entries come first, then live entries, each group in start-date order.
    licensesList.addAll(CustomerGrouping.Companion.distinctDomainsByName(licensesCombo));
    licensesList.addAll(licensesMobile);

    // For each combo entry, replaces the accumulated group list with what filterComboProducts
    // returns for that customer's own promotion id.
    for (CustomerDomain customer : licensesList) {
      if (customer.getPromotionId() != null) {
        customer.setComboProducts(CustomerGrouping.Companion
            .filterComboProducts(customer.getComboProducts(), customer.getPromotionId()));
      }
    }

    return licensesList;
  }

  // ApiClient sends the same signed access list under this name.
  public String getEncryptedMsisdn() {
    return buildAccessToken();
  }

  public List<CustomerDomain> getCustomers() {
    return customers;
  }

  public Long getMsisdn() {
    return msisdn;
  }

  public String getName() {
    return name;
  }

  // Two days from now, in seconds since the epoch
  public final long getExpiration() {
    Date current = new Date();
    // 172800000 ms is 2 × 24 × 3600 × 1000; dividing by 1000 truncates to whole seconds, the unit
    // a JWT exp claim uses.
    Date expiration = new Date(current.getTime() + 172800000);
    return expiration.getTime() / 1000;
  }

  /**
   * Returns true whatever the object's state; no field is checked.
   */
  public boolean isValid() {
    return true;
  }

  /**
   * Converts the payload to JSON with Gson and signs it with HS256 through JwtTokenHelper. Any
   * exception is passed to CrashReporter and the method returns the initial empty string, so
   * callers get no exception when signing fails.
   */
  public final String signToken(CustomerConvergencyJWT payload) {
    String jwt = "";
    Gson gson = new Gson();
    try {
      jwt = JwtTokenHelper.getTokenJwtFromJson(gson.toJson(payload), SignatureAlgorithm.HS256);
    } catch (Exception e) {
      CrashReporter.recordException(e);
    }
    return jwt;
  }

  public void setCustomers(final List<CustomerDomain> customers) {
    this.customers = customers;
  }

  public void setMsisdn(Long msisdn) {
    this.msisdn = msisdn;
  }

  public void setName(String name) {
    this.name = name;
  }
}
