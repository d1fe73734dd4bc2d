package app.paynow.contract;

import app.ui.base3.Presenter;

/**
 * Interface that defines the presenter contract
 */
public interface InvoiceBanksPresenterContract extends Presenter {
    /***
     * Call for bank options loading
     */
    void loadInvoiceBanks();

    /**
     * Shows the invoice banks to the user.
     */
    void showInvoiceBanks();

    /**
     * Call this method to load the banks for the invoice payment
     */
    void loadInvoiceBankOptions();

    /**
     * Call the loading of the invoice data to be charged
     */
    void loadInvoiceData();
}
