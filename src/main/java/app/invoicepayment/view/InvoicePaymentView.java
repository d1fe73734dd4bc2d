/*
 * Presenter callbacks for the payment screen: one fills the bank list, the other the header texts.
 */
package app.invoicepayment.view;

import com.lanlevio.module.invoicepayment.domain.BankOption;

import app.injection.PresenterView;

import java.util.List;

public interface InvoicePaymentView extends PresenterView {

    void showBankOptions(List<BankOption> providers);
    void showBankSelectionHeader(String title, String description, String info);

}
