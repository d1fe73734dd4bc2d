package app.paynow.contract;

import app.payment.remoteconfig.RechargeOptionsLoader;
import app.ui.base3.PresenterProvider;

import java.util.List;

/**
 * Interface that defines the view contract
 */
public interface PayNowViewContract extends PresenterProvider<PayNowPresenterContract> {

    /**
     * Show the auth code
     * @param code The Auth code
     */
    void showAuthCode(String code);

    /***
     * Show the error state for the option that failed to load
     * @param position The position of the clicked option
     */
    void showErrorCode(int position);

    /**
     * Called when the paynow successfully submits the barcode
     * @param protocolNumber the protocol number to be shown on the screen
     */
    void onSuccess(String protocolNumber);

    /**
     * Hide the progress for the PayNow flow
     */
    void hideProgress();

    /**
     * Show the auth code received for the MSISDN
     * @param code The Auth code
     */
    void showTokenAuthCode(String code);

    /**
     * Shows an error on the MSISDN lookup
     */
    void showLookupError();

    /**
     * Called when submitting the barcode fails
     */
    void onError();

    /**
     * Show an error when the payment fails
     * @param message The error message received from the server, or null
     */
    void showCheckError(String message);

    /**
     * Shows a generic error message with a retry option
     */
    void showRetry();

    /**
     * Shows a list of Payment details banks based on a click of a payment option
     * @param position The position of the clicked item
     * @param bankOptions The list of payment details banks to show
     */
    void showPaymentOptions(int position, List<RechargeOptionsLoader.PaymentDetails> bankOptions);

    /**
     * Show the loaded PayNow title/Description
     * @param title The title
     * @param description The description
     */
    void showTitle(String title, String description);

    /**
     * Show list of payment options to the user.
     * @param options The list of options to show
     */
    void showOptions(List<RechargeOptionsLoader.PaymentOption> options);
}
