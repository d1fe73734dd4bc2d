package g.t.i.paynow;

import com.lanlevio.module.paynowpaymentoption.model.domain.PayNowBankOption;

import java.util.List;

/**
 * Supplies the screen values and bank list for the pay now bank options screen.
 */
public interface PayNowBankOptions {

    String getPaymentCode();

    String getCustomerId();

    String getLineNumber();

    /***
     * Returns all available payment options
     * @return payment options
     */
    List<PayNowBankOption> getBankOptions();
}
