/*
 * Contract for a presenter that opens the benefits redeem flow when asked.
 */
package app.benefits.redeem2;

import app.ui.base3.Presenter;

public interface BenefitsRedeemPresenter extends Presenter {
    void openBenefitsRedeem();
}
