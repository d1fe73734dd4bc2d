/*
 * Serves the payment-option presenter with data from several sources. Analytics calls go to
 * AnalyticsManager with a Firebase or GA target, and checkout and payment calls pass unchanged to
 * the injected service. Gateway and merchant ids come from the family profile, and title,
 * description and payment networks come from the RechargeOptionsLoader singleton. Card options are
 * built from the PaymentScreenLoader entry list in two passes: the first picks the name entries,
 * and the second gathers, for each one, every entry whose key is derived from it.
 */
package com.lanlevio.module.paynowpaymentoption.model.usecase;

import android.content.Context;

import com.lanlevio.module.paynowpaymentoption.model.PayNowPaymentOptionModelContract;
import com.lanlevio.module.paynowpaymentoption.model.domain.PaymentRequest;
import com.lanlevio.module.paynowpaymentoption.model.domain.RequestPostAuthCodePaymentCheckout;
import com.lanlevio.module.paynowpaymentoption.model.domain.ResponsePostAuthCodePaymentCheckout;
import com.lanlevio.module.paynowpaymentoption.model.service.PayNowPaymentOptionService;
import com.lanlevio.module.shared.profile.ProfileManagerFamily;

import app.analytics.AnalyticsTracker;
import app.analytics.ga.AnalyticsManager;
import app.analytics.ga.type.TrackingTarget;
import app.payment.remoteconfig.ContentType;
import app.payment.remoteconfig.PaymentBank;
import app.payment.remoteconfig.PaymentScreenLoader;
import app.payment.remoteconfig.RechargeOptionsLoader;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class PayNowPaymentOptionUseCase implements PayNowPaymentOptionModelContract.PaymentOption {

    public Context context;
    public PayNowPaymentOptionService service;
    public AnalyticsTracker dashboardManager;

    public RechargeOptionsLoader config;
    public PaymentScreenLoader dataSource;

    public PayNowPaymentOptionUseCase(Context context, PayNowPaymentOptionService service, AnalyticsTracker dashboardManager) {
        this.context = context;
        this.service = service;
        // Both loaders are the shared INSTANCE objects rather than injected values, so every
        // instance of this class reads the same loader state.
        config = RechargeOptionsLoader.INSTANCE;
        dataSource = PaymentScreenLoader.INSTANCE;
        this.dashboardManager = dashboardManager;
    }

    @Override
    public void updateBankOption(String category, String screen, String label, String action) {
        AnalyticsManager.Companion.getContext(context).trackEvent(category,screen,label, TrackingTarget.FIREBASE);
    }
    @Override
    public void updateCardDetails(String category, String screen, String label) {
        AnalyticsManager.Companion.getContext(context).trackEvent(category,screen,label, TrackingTarget.GA);
    }

    @Override
    public String getGatewayId() {
        // String.valueOf turns the profile's MSISDN into text whatever its declared type; the
        // presenter sends it as the gateway id of the auth-code checkout.
        return String.valueOf(ProfileManagerFamily.INSTANCE.getMsisdn());
    }

    @Override
    public String getMerchantId() {
        return ProfileManagerFamily.INSTANCE.getCpfCnpj();
    }

    @Override
    public Observable<ResponsePostAuthCodePaymentCheckout> postAuthCodeCheckout(RequestPostAuthCodePaymentCheckout postRequest) {
        return service.postAuthCodePayment(postRequest);
    }

    @Override
    public Completable submitPayment(PaymentRequest paymentRequest) {
        return service.submitPayment(paymentRequest);
    }

    @Override
    public String getTitle() {
        return config.getScreenTitle();
    }

    @Override
    public String getDescription() {
        return config.getScreenDescription();
    }

    @Override
    public List<RechargeOptionsLoader.PaymentDetails> getCardOptions() {

        // The result holds one entry per qualifying name entry, in the order those entries appear
        // in the config.
        final List<RechargeOptionsLoader.PaymentDetails> scrPaymentOptionsConfigItemList = new ArrayList<>();

        List<RechargeOptionsLoader.PaymentDetails> paymentOption = new ArrayList();
        List<PaymentBank> values = dataSource.getPaymentOptions();

        // The first pass keeps only entries of type NAME with a non-empty value. The local named
        // config inside this block hides the config field.
        for (PaymentBank bankDetails : values) {
            if (!bankDetails.getValue().isEmpty()) {
                if (ContentType.NAME.toString().equals(bankDetails.getType())) {
                    RechargeOptionsLoader.PaymentDetails config = new RechargeOptionsLoader.PaymentDetails(
                            bankDetails.getValue(),
                            bankDetails.getKey(),
                            bankDetails.getDescription(),
                            bankDetails.getType()
                    );

                    paymentOption.add(config);
                }

            }

        }

        // The second pass scans all entries for each picked item and fills a fresh PaymentDetails.
        // With a getUrl() of X, keys bankUrl-X, applink-X, applink-path-X and storeId-X, matched
        // without case and only with type URL, set url, prefix, suffix and tag. A later matching
        // entry overwrites an earlier one, and an item with no match is still added as a
        // default-constructed PaymentDetails.
        for (RechargeOptionsLoader.PaymentDetails bankDetails : paymentOption) {
            RechargeOptionsLoader.PaymentDetails paymentDetails = new RechargeOptionsLoader.PaymentDetails();
            for (PaymentBank value : values) {
                // The branches are tried in order and each entry fills at most one field. For
                // example, with X equal to path-A, a key applink-path-A hits the applink- branch
                // first and sets the prefix.
                if (value.getKey().equalsIgnoreCase("bankUrl-" + bankDetails.getUrl()) && ContentType.URL.toString().equals(value.getType())) {
                    paymentDetails.setTitle(bankDetails.getTitle());
                    paymentDetails.setUrl(value.getValue());

                } else if (value.getKey().equalsIgnoreCase("applink-" + bankDetails.getUrl()) && ContentType.URL.toString().equals(value.getType())) {
                    paymentDetails.setTitle(bankDetails.getTitle());
                    paymentDetails.setPrefix(value.getValue());

                } else if (value.getKey().equalsIgnoreCase("applink-path-" + bankDetails.getUrl()) && ContentType.URL.toString().equals(value.getType())) {
                    paymentDetails.setTitle(bankDetails.getTitle());
                    paymentDetails.setSuffix(value.getValue());
                } else if (value.getKey().equalsIgnoreCase("storeId-" + bankDetails.getUrl()) && ContentType.URL.toString().equals(value.getType())) {
                    paymentDetails.setTitle(bankDetails.getTitle());
                    paymentDetails.setTag(value.getValue());
                } else if (value.getKey().equalsIgnoreCase("googlepay")) {
                    paymentDetails.setTitle(bankDetails.getTitle());
                    paymentDetails.setUrl(bankDetails.getUrl());
                    paymentDetails.setDescription(value.getDescription());
                    paymentDetails.setType(bankDetails.getType());
                }
            }
            scrPaymentOptionsConfigItemList.add(paymentDetails);
        }
        return scrPaymentOptionsConfigItemList;
    }

    @Override
    public List<RechargeOptionsLoader.PaymentOption> getPaymentNetworks() {
        // Networks come from RechargeOptionsLoader, not from the PaymentScreenLoader entries used
        // above.
        return config.getPaymentOptions();
    }
}
