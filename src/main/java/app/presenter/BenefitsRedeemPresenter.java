/*
 * Shows the facade text for the given action, wrapped in a UrlHolder, once at construction time,
 * and keeps no state.
 */
package app.presenter;

import app.card.model.UrlHolder;
import app.business.AppSession;
import app.contract.ViewCallback;

public class BenefitsRedeemPresenter {

    public BenefitsRedeemPresenter(ViewCallback fragment, AppSession manager, String action) {
        fragment.showResult(new UrlHolder(manager.getFacade().getText(action)));
    }

}
