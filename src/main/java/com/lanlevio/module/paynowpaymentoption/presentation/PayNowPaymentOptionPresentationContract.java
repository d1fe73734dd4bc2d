/*
 * Pairs a view interface and a presenter interface for the payment-option screen and for the
 * bank-selection screen. The presenter interfaces add nothing to Presenter, so the load and log
 * methods exist only on the concrete presenter classes.
 */
package com.lanlevio.module.paynowpaymentoption.presentation;

import com.lanlevio.module.paynowpaymentoption.model.domain.PayNowBankOption;

import app.injection.Presenter;
import app.injection.PresenterView;
import app.payment.remoteconfig.RechargeOptionsLoader;

import java.util.List;

public interface PayNowPaymentOptionPresentationContract {

    interface PaymentOptionView extends PresenterView {

        /**
         * Receives the protocol number looked up after a payment completes.
         */
        void onSuccess(String protocol);

        void onError();

        void setTitleAndDescription(String title, String description);

        void showPaymentOptions(List<RechargeOptionsLoader.PaymentOption> paymentNetworks);

        /**
         * The position is the one given to the load call, passed back unchanged along with the
         * whole option list.
         */
        void showOptions(int position, List<RechargeOptionsLoader.PaymentDetails> paymentListConfigItem);

        void hideLoading();

        /**
         * The message may be null when no server message could be read.
         */
        void showHttpError(String message);

        void showPaymentError();

        void showPositionError(int position);

        void showAuthCode(String authCode);
    }

    interface PaymentOptionPresenter extends Presenter {
    }

    interface SelectBankView extends PresenterView {

        void showBanks(List<PayNowBankOption> banks);

        void showLoading();

        void hideLoading();

        void setTitleAndDescription(String title, String description);
    }

    interface SelectBankPresenter extends Presenter {

    }
}
