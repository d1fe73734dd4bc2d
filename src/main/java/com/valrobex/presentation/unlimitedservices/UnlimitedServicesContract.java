package com.valrobex.presentation.unlimitedservices;

import com.valrobex.core.base.BaseContract;

/**
 * The legacy unlimited-services cards (view/Unlimited*ViewHolder): each card is a view that makes
 * its presenter.
 */
public interface UnlimitedServicesContract {

    interface View extends BaseContract.BaseView {
    }

    interface Presenter extends BaseContract.BasePresenter {
    }
}
