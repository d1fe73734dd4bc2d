package app.migration.presentation;

import app.migration.model.RenlaTraResponse2;

/**
 * The one-click migration's customer data screen as its presenter drives it: busy while the
 * partner authorization is requested, then the code it got (written from its implementation,
 * OcbClientDataFragment, and its caller, CustomerInfoPresenter).
 */
public interface CustomerInfoScreen {
    void showLoading();

    void hideLoading();

    void onTokenReceived(RenlaTraResponse2 renlaTraResponse);
}
