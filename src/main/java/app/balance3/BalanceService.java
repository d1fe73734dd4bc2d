/*
 * Contract for balance data. Two methods return Observables of freshly loaded summary or groups,
 * and two read stored data synchronously for a given msisdn. BalanceServiceImpl supplies the
 * implementation.
 */
package app.balance3;

import com.valrobex.model.balancesummary.domain.BalanceSummaryDomain;

import app.balance.model.BalanceGroupsDomain;

import io.reactivex.Observable;

public interface BalanceService {
    Observable<BalanceSummaryDomain> getBalanceSummary() throws Exception;

    Observable<BalanceGroupsDomain> getBalanceGroups() throws Exception;

    BalanceSummaryDomain getSummaryByMsisdn(Long l) throws Exception;

    BalanceGroupsDomain getGroupsByMsisdn(Long l) throws Exception;
}
