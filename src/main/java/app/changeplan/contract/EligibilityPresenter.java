/*
 * Presenter actions for the eligibility screen: run an eligibility check for an account address,
 * and send tap, link, view, screen and typed analytics events.
 */
package app.changeplan.contract;

import com.valrobex.model.accountdata.domain.AccountAddressDomain;

import app.ui.base3.Presenter;

public interface EligibilityPresenter extends Presenter {
    void trackTap(String category, String action, String label);

    void trackLink(String category, String action, String label);

    /**
     * Takes the address whose CPF the implementation attaches to every eligibility analytics
     * event.
     */
    void checkEligibility(AccountAddressDomain accountAddressDomain);

    void trackType(String label);

    void trackView(String category, String action, String label);

    void trackEvent(String type, String label);

    void trackScreen(String category, String action, String label);
}
