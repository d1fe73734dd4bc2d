package g.t.i.paynow;

import app.payment.remoteconfig.RechargeOptionsLoader.PaymentDetails;
import app.payment.remoteconfig.RechargeOptionsLoader.PaymentOption;

import java.util.List;

/**
 * Read-only source for the pay now screen: its texts, the customer's identifiers and the payment
 * choices shown. Implementations decide where each value comes from.
 */
public interface PayNowContent {

    /***
     * Returns pay now screen message to user
     * @return Pay now message
     */
    String getDescription();

    /***
     * Returns pay now screen Title message
     * @return Pay now Title message
     */
    String getTitle();

    /***
     * Returns Customer Code for display in PayNow screen
     * @return Customer Code
     */
    String getCustomerId();

    /***
     * Return current user  phone number
     * @return Phone Number
     */
    String getLineNumber();

    /***
     * Returns all available payment options
     * @return payment options
     */
    List<PaymentOption> getPaymentMethods();

    /***
     * Returns all available payment bank options
     * @return details
     */
    List<PaymentDetails> getBankOptions();


}
