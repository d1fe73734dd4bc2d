package com.valrobex.data.entity.accountdata;

import com.lanlevio.module.data.model.account.CustomerContact;

/** The customer's contact resource (customerManagement/v1/customer/{msisdn}/contact) as read. */
public class AccountAddressResponse extends CustomerContact {
}
