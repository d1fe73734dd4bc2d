/*
 * Loads the bank list for a PaymentAccountDialog: loadBanks asks BankListHandler to post the list,
 * and the onEvent methods forward the result to the dialog. An exception in loadBanks or in the
 * data handler, a null bank list, and an error named "requestPresenterBanks" each end in
 * showErrorDialog.
 */
package app.presenter;

import androidx.fragment.app.FragmentActivity;

import com.accenture.valrobex.UnitedArch.controllerlayer.fragment.PaymentAccountDialog;
import com.lanlevio.module.data.model.bankaccount.BankContainerPresenterObject;
import com.accenture.meutim.rest.RequestCallBackError;

import app.business.BankListHandler;

public class PaymentAccountPresenter extends BasePresenter {

    public PaymentAccountDialog paymentDialog;

    public PaymentAccountPresenter(PaymentAccountDialog fragment) {
        // The context is taken from the dialog's activity once, here, and the handler receives it
        // cast to FragmentActivity.
        context = fragment.getActivity();
        paymentDialog = fragment;
        interactor = new BankListHandler((FragmentActivity) context);
    }

    public void loadBanks() {
        try {
            ((BankListHandler)interactor).postBankList();
        } catch (Exception e) {
            paymentDialog.showErrorDialog();
        }
    }

    /**
     * Returns true exactly when the response's bank list is non-null. A null response throws, and
     * onEvent catches that and shows the error dialog.
     */
    public final Boolean hasBankData(BankContainerPresenterObject response) {
        if (response.getBanks() != null && Boolean.valueOf(true).equals(Boolean.valueOf(true))) {
            return Boolean.valueOf(true);
        } else {
            return Boolean.valueOf(false);
        }
    }

    public void onEvent(final BankContainerPresenterObject response) {
        try {
            if (hasBankData(response).booleanValue()) {
                paymentDialog.onDataReceived(response);
            } else {
                paymentDialog.showErrorDialog();
            }
        } catch (Exception e) {
            paymentDialog.showErrorDialog();
        }
    }

    public void onEvent(RequestCallBackError requestCallBackError) {
        try {
            switch (requestCallBackError.getRequestName()) {
                // Errors under any other request name are ignored.
                case "requestPresenterBanks": {
                    paymentDialog.showErrorDialog();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
