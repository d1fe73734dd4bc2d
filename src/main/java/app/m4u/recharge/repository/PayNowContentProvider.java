/*
 * Supplies the pay-now screen content from three sources. The title, description and payment
 * methods come from RechargeOptionsLoader.INSTANCE. The customer code and line number are read
 * from ProfileManager.INSTANCE on every call. Bank details are built from the entries of
 * PaymentScreenLoader.INSTANCE. getBankOptions makes the same two passes as the bank options
 * provider: it collects NAME entries as banks, then fills one PaymentDetails per bank from the
 * entries keyed by prefix plus identifier. It also has an extra "googlepay" case.
 */
package app.m4u.recharge.repository;

import android.content.Context;

import app.payment.remoteconfig.ContentType;
import app.payment.remoteconfig.PaymentBank;
import app.payment.remoteconfig.PaymentScreenLoader;
import app.payment.remoteconfig.RechargeOptionsLoader;
import app.payment.remoteconfig.RechargeOptionsLoader.PaymentDetails;
import app.payment.remoteconfig.RechargeOptionsLoader.PaymentOption;

import com.valrobex.core.manager.ProfileManager;

import g.t.i.paynow.PayNowContent;

import java.util.ArrayList;
import java.util.List;

public class PayNowContentProvider implements PayNowContent {

    public Context context;
    public RechargeOptionsLoader content;
    public PaymentScreenLoader settings;

    public PayNowContentProvider(Context context) {
        this.context = context;
        content = RechargeOptionsLoader.INSTANCE;
        settings = PaymentScreenLoader.INSTANCE;
    }

    @Override
    public String getDescription() {
        return content.getScreenDescription();
    }

    @Override
    public String getTitle() { return content.getScreenTitle(); }

    /***
     * Returns Customer Code for display in PayNow screen
     * @return Customer Code
     */
    @Override
    public String getCustomerId() {
        // Read on each call rather than stored, so the code follows whichever profile is logged in
        // at that moment.
        ProfileManager profileManager = ProfileManager.INSTANCE;
        return profileManager.getContractCode();
    }

    /***
     * Return current user  phone number
     * @return Phone Number
     */
    @Override
    public String getLineNumber() {
        ProfileManager profileManager = ProfileManager.INSTANCE;
        // Converts the logged line number to text for display.
        return String.valueOf(profileManager.getLoggedMsisdn());
    }

    @Override
    public List<PaymentOption> getPaymentMethods() {
        // Returns the loader's list directly, without copying it.
        return content.getPaymentOptions();
    }


    @Override
    public List<PaymentDetails> getBankOptions() {
        List<PaymentDetails> payNowBankOptions = new ArrayList<>();
        List<PaymentDetails> payNowPaymentDetails = new ArrayList<>();

        ArrayList<PaymentBank> paymentDetails = settings.getPaymentOptions();

        for (PaymentBank paymentBank : paymentDetails) {
            // Here the type is dereferenced first, so every entry needs a non-null value and a
            // non-null type.
            if (!paymentBank.getValue().isEmpty() && paymentBank.getType().equals(ContentType.NAME.toString())) {
                String key = paymentBank.getValue();
                String url = paymentBank.getKey();
                // The local names stand swapped: "type" holds the entry's description and
                // "description" holds its type. The constructor receives value, key, then these
                // two in that order, and the googlepay branch later copies this pair's
                // getDescription into the result's type.
                String type = paymentBank.getDescription();
                String description = paymentBank.getType();
                PaymentDetails paymentDetails1 = new PaymentDetails
                        (key, url, type, description);
                payNowPaymentDetails.add(paymentDetails1);

            }
        }

        // Fill each named bank with the entries whose key carries its identifier
        for (PaymentDetails paymentDetails1: payNowPaymentDetails) {
            // One result per bank. A bank with no matching entry yields an empty PaymentDetails
            // that is still added.
            PaymentDetails payNowBankOption = new PaymentDetails();
            for (PaymentBank paymentBank: paymentDetails) {
                 // The app link, its path and the store id go into the prefix, suffix and tag
                 // slots. Keys match whole and ignoring case, and only for URL-type entries.
                 if (paymentBank.getKey().equalsIgnoreCase("bankUrl-"+paymentDetails1.getUrl()) && paymentBank.getType().equals(ContentType.URL.toString())) {
                    payNowBankOption.setTitle(paymentDetails1.getTitle());
                    payNowBankOption.setUrl(paymentBank.getValue());
                } else if (paymentBank.getKey().equalsIgnoreCase("applink-"+paymentDetails1.getUrl()) && paymentBank.getType().equals(ContentType.URL.toString())) {
                    payNowBankOption.setTitle(paymentDetails1.getTitle());
                    payNowBankOption.setPrefix(paymentBank.getValue());
                } else if (paymentBank.getKey().equalsIgnoreCase("applink-path-"+paymentDetails1.getUrl()) && paymentBank.getType().equals(ContentType.URL.toString())) {
                    payNowBankOption.setTitle(paymentDetails1.getTitle());
                    payNowBankOption.setSuffix(paymentBank.getValue());
                } else if (paymentBank.getKey().equalsIgnoreCase("storeId-"+paymentDetails1.getUrl()) && paymentBank.getType().equals(ContentType.URL.toString())) {
                    payNowBankOption.setTitle(paymentDetails1.getTitle());
                    payNowBankOption.setTag(paymentBank.getValue());
                } else if (paymentBank.getKey().equalsIgnoreCase("googlepay")) {
                     payNowBankOption.setTitle(paymentDetails1.getTitle());
                     payNowBankOption.setUrl(paymentDetails1.getUrl());
                     payNowBankOption.setDescription(paymentBank.getDescription());
                     payNowBankOption.setType(paymentDetails1.getDescription());
                }
            }
            // Added regardless of matches, so the output count equals the number of NAME entries.
            payNowBankOptions.add(payNowBankOption);

        }

        return payNowBankOptions;
    }

}
