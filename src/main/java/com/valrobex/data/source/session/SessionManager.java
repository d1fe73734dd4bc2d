package com.valrobex.data.source.session;

import android.content.Context;

import app.balance.CustomerProductsRepository;
import app.identity.UserType;
import com.valrobex.model.profile.domain.CustomerProductsDomain;
import data.prefs.LoginPreferences;

/**
 * The signed-in session as the legacy terms of use read it: whether the login is a line or a
 * document, and the document customer whose products the sign-in stored. Written from its caller
 * (com.accenture.valrobex.fragments.TermsOfUseFragment).
 */
public final class SessionManager {

    private SessionManager() {
    }

    /** The login's type (MSISDN for a line, CPFCNPJ for a document); null when none is stored. */
    public static UserType getDocumentType(Context context) {
        return LoginPreferences.getLoginType(context);
    }

    /** The key the sign-in stored the customer's products under: the login (or the token's line). */
    public static Long getCustomerId(Context context) {
        return new CustomerProductsRepository(context).getUserMsisdn();
    }

    /** How many products (customers) the signed-in document holds; 0 when none are stored. */
    public static int getProductCount(Context context) throws Exception {
        CustomerProductsDomain products = new CustomerProductsRepository(context).findByMsisdn(getCustomerId(context));
        return products == null || products.getCustomers() == null ? 0 : products.getCustomers().size();
    }
}
