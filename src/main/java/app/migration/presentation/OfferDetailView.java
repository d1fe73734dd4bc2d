package app.migration.presentation;

import app.ui.base3.Presenter;

/**
 * The presenter of the express activation step: told when the web activation reports its
 * transaction done (written from its implementation, ProtocolSuccessPresenter, and its caller,
 * ExpressActivationFragment).
 */
public interface OfferDetailView extends Presenter {
    void hideLoading();
}
