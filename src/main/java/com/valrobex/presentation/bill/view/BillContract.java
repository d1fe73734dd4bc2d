package com.valrobex.presentation.bill.view;

import com.valrobex.core.base.BaseContract;
import com.valrobex.model.billing.bill.Bill;

import java.io.File;
import java.util.List;

/**
 * The home's latest-bills card (BillsViewHolder) and its presenter.
 */
public interface BillContract {

    interface BillView extends BaseContract.BaseView {
        void showBills(List<Bill> bills);

        void showLoading();

        void showContent(List<Bill> dataset);

        void showError();

        void showEmpty();

        void showDownloadDialog();

        void dismissDownloadDialog();

        void openFile(File bill);

        void showUnavailable();
    }

    interface BillPresenter extends BaseContract.BasePresenter {
        void loadBills(boolean fail);

        void loadBarcode(String idInvoice);
    }
}
