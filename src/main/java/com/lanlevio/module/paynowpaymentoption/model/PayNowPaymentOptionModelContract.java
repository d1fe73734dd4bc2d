/*
 * Groups the model interfaces for the pay-now payment option feature. PaymentOption exposes card
 * and network options from the remote config loader, merchant and gateway ids, and the payment
 * calls, returned as RxJava types that do their work when subscribed. Service declares no members,
 * and SelectBank covers choosing a bank and reading back the choice.
 */
package com.lanlevio.module.paynowpaymentoption.model;

import com.lanlevio.module.paynowpaymentoption.model.domain.PayNowBankOption;
import com.lanlevio.module.paynowpaymentoption.model.domain.PaymentRequest;
import com.lanlevio.module.paynowpaymentoption.model.domain.RequestPostAuthCodePaymentCheckout;
import com.lanlevio.module.paynowpaymentoption.model.domain.ResponsePostAuthCodePaymentCheckout;

import app.payment.remoteconfig.RechargeOptionsLoader;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

public interface PayNowPaymentOptionModelContract {
    interface PaymentOption {

        String getTitle();

        String getDescription();

        List<RechargeOptionsLoader.PaymentDetails> getCardOptions();

        List<RechargeOptionsLoader.PaymentOption> getPaymentNetworks();

        String getMerchantId();

        String getGatewayId();

        /**
         * Takes bank name, amount and due date as strings, so callers must format the amount and
         * date before passing them.
         */
        void updateCardDetails(String bankName, String amount, String dueDate);

        void updateBankOption(String id, String bankName, String bankUrl, String bankLink);

        /**
         * The Completable signals only success or failure; no response data comes back.
         */
        Completable submitPayment(PaymentRequest paymentRequest);

        Observable<ResponsePostAuthCodePaymentCheckout> postAuthCodeCheckout(RequestPostAuthCodePaymentCheckout requestPostAuthCodePaymentCheckout);
    }

    interface Service {

    }

    /**
     * Bank selection; updateBankOption has the same signature as in PaymentOption.
     */
    interface SelectBank {
        /**
         * Takes no id, unlike updateBankOption, which carries one.
         */
        void selectBank(String name, String url, String appLink);

        List<PayNowBankOption> getBankOptions();

        String getSelectedBankId();

        String getSelectedBankName();

        void updateBankDetails(String bankName, String amount, String dueDate);

        void updateBankOption(String id, String bankName, String bankUrl, String bankLink);
    }

}
