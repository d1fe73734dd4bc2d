package com.valrobex.presentation.activeoffer;

import com.valrobex.core.base.BaseContract;
import com.valrobex.model.activeoffer.domain.ActiveOffersData;

/**
 * The active-offers card: the view takes one of loading, error, content or hidden; the presenter
 * loads the customer's promotions.
 */
public interface ActiveOffersContract {

    interface ActiveOffersView extends BaseContract.BaseView {
        void showLoading();

        void showError();

        void showOffers(ActiveOffersData activeOffers);

        void showContent();

        void hideAll();
    }

    interface Presenter extends BaseContract.BasePresenter {
        void start();
    }
}
