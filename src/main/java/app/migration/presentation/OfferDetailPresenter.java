package app.migration.presentation;

/**
 * The express activation screen as its presenter drives it: busy while the plan-change protocol is
 * posted, then the success message with or without the protocol number (written from its
 * implementation, ExpressActivationFragment, and its caller, ProtocolSuccessPresenter).
 */
public interface OfferDetailPresenter {
    void loadOffer(String msg);

    void confirmPlan(String msg, String planSapId);

    void showProgress();

    void hideProgress();
}
