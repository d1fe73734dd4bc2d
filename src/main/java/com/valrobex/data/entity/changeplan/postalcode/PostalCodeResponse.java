/*
 * Wraps one AddressChangePlan, exposed through a getter with no setter.
 */
package com.valrobex.data.entity.changeplan.postalcode;

public class PostalCodeResponse {

    private AddressChangePlan address;

    public AddressChangePlan getAddress() {
        return address;
    }
}
