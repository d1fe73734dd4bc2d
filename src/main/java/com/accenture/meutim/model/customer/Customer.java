package com.accenture.meutim.model.customer;

import com.google.gson.annotations.SerializedName;
import com.valrobex.model.profile.domain.CustomerDomain;

/** A customer record as the customer service answers it: its customer info (written from its callers). */
public class Customer {

    @SerializedName("customer-info")
    private CustomerInfo customerInfo;

    /** The signed-in customer as the profile read it (CustomerRepository.replaceCustomer): name, e-mail and CPF. */
    public Customer(CustomerDomain customer) {
        customerInfo = new CustomerInfo();
        customerInfo.setName(customer.getName());
        customerInfo.setEmail(customer.getEmail());
        customerInfo.setSocialSecNo(customer.getDocumentNumberIfSocialSec());
    }

    public CustomerInfo getCustomerInfo() {
        return customerInfo;
    }
}
