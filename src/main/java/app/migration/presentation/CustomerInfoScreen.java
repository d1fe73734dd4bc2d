package app.migration.presentation;

import app.migration.model.RenlaTraResponse2;

/**
 * The one-click migration's customer-data screen as its presenter drives it: busy while the token
 * request runs, then the token that opens the express activation (written from its
 * implementation, OcbClientDataFragment, and its caller, CustomerInfoPresenter).
 */
public interface CustomerInfoScreen {
    void showLoading();

    void hideLoading();

    void onTokenReceived(RenlaTraResponse2 renlaTraResponse);
}
