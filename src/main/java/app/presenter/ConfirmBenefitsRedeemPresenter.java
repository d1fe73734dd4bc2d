/*
 * Publishes one SessionRequestBuilder at construction time. It combines the session, the facade
 * value for the action and data, and a CryptBusiness built for the given CryptBOType; no state is
 * kept.
 */
package app.presenter;

import com.valrobex.essential.security.core.enums.CryptBOType;

import app.business.AppSession;
import app.business.CryptBusiness;
import app.card.model.SessionRequestBuilder;
import app.contract.DataCallback;

public class ConfirmBenefitsRedeemPresenter {

    public ConfirmBenefitsRedeemPresenter(AppSession manager, DataCallback fragment, String action, String data, CryptBOType type) {
        CryptBusiness business = new CryptBusiness(type);
        fragment.publish(new SessionRequestBuilder(fragment.getContext(), manager, manager.getFacade().getValue(action, data), business));
    }

}
