package app.m4u.recharge.repository;

import com.valrobex.network.feature.m4u.model.entity.RenlaTraRechargePaymentResponse;

import io.reactivex.Observable;

/**
 * Written from its caller (PayNowPresenter2): the partner authorization for a recharge of a line.
 */
public interface RenlaTraRechargeRepository {

    Observable<RenlaTraRechargePaymentResponse> getRechargePayment(String msisdn);
}
