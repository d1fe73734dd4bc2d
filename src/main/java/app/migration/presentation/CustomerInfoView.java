package app.migration.presentation;

import com.accenture.meutim.model.customer.CustomerInfo;

import app.ui.base3.Presenter;

/**
 * The presenter of the one-click migration's customer-data step: asks for the activation token of
 * the confirmed customer and offer (written from its implementation, CustomerInfoPresenter, and its
 * caller, OcbClientDataFragment).
 */
public interface CustomerInfoView extends Presenter {
    void bindCustomerInfo(CustomerInfo customerInfo, String commercialCode);
}
