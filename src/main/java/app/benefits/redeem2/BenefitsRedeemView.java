/*
 * Contract for the redeem screen, which supplies its presenter and shows either the loaded
 * negotiate content or an error.
 */
package app.benefits.redeem2;

import app.ui.base3.PresenterProvider;
import g.t.i.negotiate.model.NegotiateWithUsContent;

public interface BenefitsRedeemView extends PresenterProvider<BenefitsRedeemPresenter> {
    void showRedeemContent(NegotiateWithUsContent negotiateContent);
    void showRedeemError();
}
