package app.migration.presentation;

import com.accenture.meutim.model.customer.CustomerInfo;

import app.ui.base3.Presenter;

/**
 * The presenter of the one-click migration's customer data screen: asks the partner authorization
 * for the confirmed customer and the offer (written from its implementation, CustomerInfoPresenter,
 * and its caller, OcbClientDataFragment).
 */
public interface CustomerInfoView extends Presenter {
    void bindCustomerInfo(CustomerInfo customerInfo, String commercialCode);
}
