/*
 * View contract driven by the bank presenter: one call renders the title, description and body
 * texts, and another renders the bank options.
 */
package app.bank2;

import com.valrobex.model.invoicepayment.domain.BankOption;

import app.ui.base3.PresenterProvider;

import java.util.List;

public interface BankView extends PresenterProvider<BankPresenter> {

    void showBankDetails(String title, String description, String body);

    void showBankOptions(List<BankOption> bankOptions);
}
