package app.m4u.recharge.repository;

import com.valrobex.network.feature.m4u.model.entity.RenlaTraRechargePaymentResponse;

import app.selvilor.M4uCreditCardTokenRequest;
import app.selvilor.RenlaTraRepository;
import app.session.CustomerSession;
import io.reactivex.Observable;

/**
 * Written from its caller (PayNowPresenter2): asks the partner, through the session's
 * RenlaTraRepository, for the card authorization code of the line; the code opens the recharge.
 */
public class RenlaTraRechargeRepositoryImpl implements RenlaTraRechargeRepository {

    private final RenlaTraRepository renlaTra;

    public RenlaTraRechargeRepositoryImpl(RenlaTraRepository renlaTra) {
        this.renlaTra = renlaTra;
    }

    @Override
    public Observable<RenlaTraRechargePaymentResponse> getRechargePayment(String msisdn) {
        return renlaTra.createCreditCardAuthCode(new M4uCreditCardTokenRequest(msisdn, CustomerSession.getUserId(), null))
                .map(response -> new RenlaTraRechargePaymentResponse(response.getToken()));
    }
}
