package app.paynow.contract;

import app.payment.model.PaymentRequest2;
import app.ui.base3.Presenter;

/**
 * Interface that defines the presenter contract
 */
public interface PayNowPresenterContract extends Presenter {

    /***
     * Open an remote config module, for specifics loading based on the remote config module id
     * @param appModuleId remote config module id
     */
    void openAppModule(String appModuleId, int position);

    /**
     * Load the authorization code for the MSISDN number.
     */
    void loadMsisdnData(String msisdn);

    /***
     * Show the title and description of PayNow
     */
    void showTitleAndDescription();

    /**
     * Loads the payment options for PayNow
     */
    void showOptionList();

    /**
     * Loads the PayNow plan configuration
     */
    void loadPlanForBarcode(String barcode);

    /**
     * Posts the Google Pay payment. Once it completes, the barcode is submitted.
     * @param paymentRequest The GooglePay request
     * @param barCode the barcode to submit after the payment completes
     * @param tokenGPay The GooglePay token
     */
    void payWithGooglePay(PaymentRequest2 paymentRequest, String barCode, String tokenGPay);

    /**
     * Starts loading the recharge options
     */
    void loadRechargeOptions();

    /**
     * Process the payment of the invoice with the specific authCode and value
     */
    void payAuthCode(String barcode, int paymentValue);
}
