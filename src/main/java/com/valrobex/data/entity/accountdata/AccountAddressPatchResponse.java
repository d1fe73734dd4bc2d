/*
 * Gson model for an account-address patch response, holding only the protocol object read from the
 * JSON key protocol.
 */
package com.valrobex.data.entity.accountdata;

import com.google.gson.annotations.SerializedName;
import com.lanlevio.module.data.model.account.AccountAddressProtocol;

public class AccountAddressPatchResponse {
    @SerializedName("protocol") private AccountAddressProtocol protocol;

    public AccountAddressProtocol getProtocol() { return protocol; }
    public void setProtocol(AccountAddressProtocol protocol) { this.protocol = protocol; }

}
