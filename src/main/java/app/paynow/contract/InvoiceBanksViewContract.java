package app.paynow.contract;

import com.lanlevio.module.paynowpaymentoption.model.domain.PayNowBankOption;

import app.ui.base3.PresenterProvider;

import java.util.List;

/**
 * Interface that defines the view contract
 */

public interface InvoiceBanksViewContract extends PresenterProvider<InvoiceBanksPresenterContract> {

    /**
     * Shows the list of banks for the user to select.
     * @param bankOptions The list of banks
     */
    void showBankOptions(List<PayNowBankOption> bankOptions);

    /**
     * Shows the Invoice data to the user.
     * @param lineNumber The LN selected
     * @param customerId The customerId based on the LN
     * @param paymentCode The payment code of the invoice
     */
    void loadData(String lineNumber, String customerId, String paymentCode);

    /**
     * Shows the generic error message on the view.
     */
    void showLoadError();
}
