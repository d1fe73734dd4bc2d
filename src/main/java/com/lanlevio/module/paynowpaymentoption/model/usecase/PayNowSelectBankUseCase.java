/*
 * Supplies the bank-selection presenter. The selected bank's name and id are read as the title and
 * description of the shared PaymentScreenLoader, and bank options are built from its entry list.
 * Three tracking methods forward events: two go through AnalyticsManager with Firebase or GA as
 * the target, and one goes through the injected AnalyticsTracker with a timestamp. Bank options
 * come from the same two-pass scan as the payment-option use case's card options, without the
 * googlepay case.
 */
package com.lanlevio.module.paynowpaymentoption.model.usecase;

import android.content.Context;

import com.lanlevio.module.paynowpaymentoption.model.PayNowPaymentOptionModelContract;
import com.lanlevio.module.paynowpaymentoption.model.domain.PayNowBankOption;
import com.lanlevio.module.shared.util.DateUtil;

import app.analytics.AnalyticsTracker;
import app.analytics.ga.AnalyticsManager;
import app.analytics.ga.type.TrackingTarget;
import app.payment.remoteconfig.ContentType;
import app.payment.remoteconfig.PaymentBank;
import app.payment.remoteconfig.PaymentScreenLoader;

import java.util.ArrayList;
import java.util.List;

public class PayNowSelectBankUseCase implements PayNowPaymentOptionModelContract.SelectBank {

    public Context context;
    public PaymentScreenLoader dataSource;
    public AnalyticsTracker dashboardManager;

    public PayNowSelectBankUseCase(Context context, AnalyticsTracker dashboardManager) {
        this.context = context;
        this.dataSource =  PaymentScreenLoader.INSTANCE;
        this.dashboardManager = dashboardManager;
    }

    @Override
    public String getSelectedBankId() {
        // The id is the loader's screen description, not a field of any bank entry.
        return dataSource.getScreenDescription();
    }

    @Override
    public String getSelectedBankName() {
        return dataSource.getScreenTitle();
    }

    @Override
    public void updateBankOption(String category, String screen, String label, String action) {
        AnalyticsManager.Companion.getInstance(context).sendLabeledEvent(category,screen,label, TrackingTarget.FIREBASE);
    }
    @Override
    public void updateBankDetails(String category, String screen, String label) {
        AnalyticsManager.Companion.getInstance(context).sendLabeledEvent(category,screen,label, TrackingTarget.GA);
    }

    @Override
    public List<PayNowBankOption> getBankOptions() {
        // One PayNowBankOption per NAME entry with a non-empty value, kept in config order.
        final List<PayNowBankOption> scrPaymentOptionsConfigItemList = new ArrayList<>();

        List<PayNowBankOption> paymentOption = new ArrayList();
        List<PaymentBank> values = dataSource.getPaymentOptions();

        for (PaymentBank bankDetails : values) {
            if (!bankDetails.getValue().isEmpty()) {
                if (ContentType.NAME.toString().equals(bankDetails.getType())) {
                    // Built from the entry's value and key; its getUrl() result is what the URL
                    // keys below are derived from.
                    PayNowBankOption config = new PayNowBankOption(
                            bankDetails.getValue(),
                            bankDetails.getKey()
                    );

                    paymentOption.add(config);
                }

            }

        }

        // For each picked bank with a getUrl() of X, entries of type URL keyed bankUrl-X,
        // applink-X, applink-path-X or storeId-X, compared without case, set url, app link, app
        // link path and store id on a fresh object. Later matches overwrite earlier ones, and a
        // bank with no match is still added as a default-constructed object.
        for(PayNowBankOption bankDetails : paymentOption) {
            PayNowBankOption paymentDetails = new PayNowBankOption();
            for (PaymentBank  value : values) {

                if (value.getKey().equalsIgnoreCase("bankUrl-" + bankDetails.getUrl()) && ContentType.URL.toString().equals(value.getType())) {
                    paymentDetails.setTitle(bankDetails.getTitle());
                    paymentDetails.setUrl(value.getValue());
                }else if (value.getKey().equalsIgnoreCase("applink-" + bankDetails.getUrl()) && ContentType.URL.toString().equals(value.getType())) {
                    paymentDetails.setTitle(bankDetails.getTitle());
                    paymentDetails.setAppLink(value.getValue());

                } else if (value.getKey().equalsIgnoreCase("applink-path-" + bankDetails.getUrl()) && ContentType.URL.toString().equals(value.getType())) {
                    paymentDetails.setTitle(bankDetails.getTitle());
                    paymentDetails.setAppLinkPath(value.getValue());
                } else  if (value.getKey().equalsIgnoreCase("storeId-" + bankDetails.getUrl()) && ContentType.URL.toString().equals(value.getType())) {
                    paymentDetails.setTitle(bankDetails.getTitle());
                    paymentDetails.setStoreId(value.getValue());
                }

            }
            scrPaymentOptionsConfigItemList.add(paymentDetails);
        }
        return scrPaymentOptionsConfigItemList;
    }

    @Override
    public void selectBank(String category, String screen, String label) {
        // Both middle arguments are passed as null, and the time comes from DateUtil, with
        // seconds, at the moment of the call.
        dashboardManager.trackLoginEvent(category,screen,label, null,null, DateUtil.INSTANCE.getDateTimeWithSecond());
    }
}
