/*
 * Builds the pay-now bank option list from the entries held by PaymentScreenLoader.INSTANCE, and
 * passes three of that loader's screen strings through the interface getters under different
 * names. getBankOptions reads the same entry list twice. The first pass picks out named banks. The
 * second pass, run once per named bank, collects the URL entries whose key is a fixed prefix
 * followed by that bank's identifier. sendTaggingEvent is separate from this flow: it reports an
 * order event to AnalyticsTracker, using the context only to load its label strings.
 */
package app.m4u.recharge.repository;

import android.content.Context;

import app.balancehistory.AnalyticsTracker;
import app.payment.remoteconfig.ContentType;
import app.payment.remoteconfig.PaymentBank;
import app.payment.remoteconfig.PaymentScreenLoader;

import app.util.AppUtils2;

import br.com.timbrasil.valrobex.R;

import com.lanlevio.module.paynowpaymentoption.model.domain.PayNowBankOption;

import g.t.i.paynow.PayNowBankOptions;

import java.util.ArrayList;
import java.util.List;

public class PayNowBankOptionsProvider implements PayNowBankOptions {

    public Context context;
    public PaymentScreenLoader settings;

    public PayNowBankOptionsProvider(Context context) {
        this.context = context;
        settings = PaymentScreenLoader.INSTANCE;
    }

    @Override
    public String getPaymentCode() {
        // The payment code is the loader's button title, not a value computed here.
        return settings.getButtonTitle();
    }

    @Override
    public String getCustomerId() {
        return settings.getScreenDescription();
    }

    @Override
    public String getLineNumber() {
        return settings.getScreenTitle();
    }

    /***
     * Returns all available payment options
     * @return payment options
     */
    @Override
    public List<PayNowBankOption> getBankOptions() {
        // Holds the result, with one option per named bank and in the same order as the NAME
        // entries.
        List<PayNowBankOption> payNowBankOptions = new ArrayList<>();
        List<PayNowBankOption> payNowPaymentDetails = new ArrayList<>();

        ArrayList<PaymentBank> paymentDetails = settings.getPaymentOptions();

        for (PaymentBank paymentBank : paymentDetails) {
            // Only entries of type NAME with a non-empty value become banks. Every other entry is
            // skipped here and matters only in the second pass.
            if (!paymentBank.getValue().isEmpty() && ContentType.NAME.toString().equals(paymentBank.getType())) {
                // The entry's value becomes the display title and its key becomes the bank
                // identifier. The second pass reads the identifier back through getUrl, so for key
                // "b1" and value "Bank One" it looks for keys such as "bankUrl-b1".
                String key = paymentBank.getValue();
                String url = paymentBank.getKey();
                PayNowBankOption paymentDetails1 = new PayNowBankOption
                        (key, url);
                payNowPaymentDetails.add(paymentDetails1);

            }
        }

        // Fill each named bank with the entries whose key carries its identifier
        for (PayNowBankOption paymentDetails1: payNowPaymentDetails) {
            // A new option is made for each bank. If no entry matches, it keeps its defaults, has
            // no title, and is still added.
            PayNowBankOption payNowBankOption = new PayNowBankOption();
            for (PaymentBank paymentBank: paymentDetails) {
                // Keys are compared whole and ignoring case. For identifier "b1", the key
                // "BANKURL-B1" matches the first branch, while "applink-path-b1" matches only the
                // third. When two entries match the same slot, the later one in the list wins.
                if (paymentBank.getKey().equalsIgnoreCase("bankUrl-"+paymentDetails1.getUrl()) && ContentType.URL.toString().equals(paymentBank.getType())) {
                    payNowBankOption.setTitle(paymentDetails1.getTitle());
                    payNowBankOption.setUrl(paymentBank.getValue());
                } else if (paymentBank.getKey().equalsIgnoreCase("applink-"+paymentDetails1.getUrl()) && ContentType.URL.toString().equals(paymentBank.getType())) {
                    payNowBankOption.setTitle(paymentDetails1.getTitle());
                    payNowBankOption.setAppLink(paymentBank.getValue());
                } else if (paymentBank.getKey().equalsIgnoreCase("applink-path-"+paymentDetails1.getUrl()) && ContentType.URL.toString().equals(paymentBank.getType())) {
                    payNowBankOption.setTitle(paymentDetails1.getTitle());
                    payNowBankOption.setAppLinkPath(paymentBank.getValue());
                } else if (paymentBank.getKey().equalsIgnoreCase("storeId-"+paymentDetails1.getUrl()) && ContentType.URL.toString().equals(paymentBank.getType())) {
                    payNowBankOption.setTitle(paymentDetails1.getTitle());
                    payNowBankOption.setStoreId(paymentBank.getValue());
                }
            }

            // Added even when nothing matched, so the result size always equals the number of
            // named banks.
            payNowBankOptions.add(payNowBankOption);

        }

        return payNowBankOptions;
    }

    public void sendTaggingEvent(String eventCategory, String eventLabel, String cpf, Boolean isSucess, String eventError, String eventErrorDetail) {
        // Unboxing isSucess means a null argument throws before any event is sent.
        String titleService = isSucess
                ? context.getString(R.string.tagging_label_service_success)
                : context.getString(R.string.tagging_label_service_fail);
        // Sends the order event with a fixed "3" and an empty string in the fourth-from-last slot,
        // plus the custom dimensions current at call time.
        AnalyticsTracker.getInstance(context)
                .trackOrderEvent(eventCategory,
                        "3",
                        eventLabel,
                        titleService,
                        cpf,
                        eventError,
                        eventErrorDetail,
                        "",
                        AppUtils2.getCustomDimensions(),
                        null);
    }

}
