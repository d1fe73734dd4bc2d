/*
 * Balance service that combines a local store with an Observable loader. Remote loads call
 * BalanceLoader.loadBalance with the customer's document number and a comma-separated bucket
 * filter. Each emitted list first replaces the stored balances under RECHARGE or GROUPS and is
 * then mapped to a domain object. The msisdn-based getters read only the store. getBalanceSummary
 * tries the stored summary first.
 */
package app.balance.service;

import android.content.Context;

import com.valrobex.core.manager.ProfileManager;
import com.valrobex.data.entity.balance.BalanceEntity;
import com.valrobex.data.entity.balance.PrepayBalanceBucketFilterEnum;
import com.valrobex.model.balancesummary.domain.BalanceSummaryDomain;

import app.ui.base3.CustomerDataProvider;
import app.balance.BalanceStore;
import app.balance2.BalanceLoader;
import app.balance3.BalanceService;
import app.balance.mapper.BalanceDomainMapper;
import app.balance.model.BalanceGroupsDomain;

import io.reactivex.Observable;

import java.util.List;

public class BalanceServiceImpl extends CustomerDataProvider implements BalanceService {
    /**
     * Source of the Observable loads; each call takes a filter string such as "recarga" or
     * "franquia,outros".
     */
    public BalanceLoader cache;
    /**
     * Local store that the build methods overwrite and the msisdn getters read.
     */
    public BalanceStore balanceRepository;

    public BalanceServiceImpl(Context context) {
        // The context field is inherited from CustomerDataProvider and is assigned before the
        // store and loader are built from it.
        this.context = context;
        balanceRepository = new BalanceStore(context);
        cache = new BalanceLoader(context);
    }

    /**
     * Runs inside map, so the store is written before mapping on every emission; an exception from
     * replaceBalances reaches subscribers as an error instead of a value.
     */
    private BalanceSummaryDomain buildRechargeSummary(List<BalanceEntity> balances) throws Exception {
        balanceRepository.replaceBalances(balances, PrepayBalanceBucketFilterEnum.RECHARGE);
        return BalanceDomainMapper.toSummaryDomain(balances);
    }

    /**
     * Same steps as buildRechargeSummary; the combined "recarga,franquia" load is also stored
     * under RECHARGE.
     */
    private BalanceSummaryDomain buildRechargeSummaryFromList(List<BalanceEntity> balances) throws Exception {
        balanceRepository.replaceBalances(balances, PrepayBalanceBucketFilterEnum.RECHARGE);
        return BalanceDomainMapper.toSummaryDomain(balances);
    }

    private BalanceGroupsDomain buildGroups(List<BalanceEntity> balances) throws Exception {
        balanceRepository.replaceBalances(balances, PrepayBalanceBucketFilterEnum.GROUPS);
        return BalanceDomainMapper.toGroupsDomain(balances);
    }

    @Override
    public Observable<BalanceSummaryDomain> getBalanceSummary() throws Exception {
        // The store read happens synchronously, before any Observable exists, so its exceptions
        // are thrown from this method itself.
        BalanceSummaryDomain balanceSummaryDomain = getSummaryByMsisdn(getLoggedMsisdn());
        // When the stored summary passes isReferenceDateBeyondLimit it is emitted as is and no
        // remote load starts.
        if (balanceSummaryDomain != null && balanceSummaryDomain.isReferenceDateBeyondLimit()) {
            return Observable.just(balanceSummaryDomain);
        }
        // Accounts with the corporate offer active request only "recarga"; all others request
        // "recarga,franquia".
        if (ProfileManager.INSTANCE.isCorporateOfferActive(context)) {
            return fetchRechargeSummary();
        }
        return cache.loadBalance(getDocumentNumber(), "recarga,franquia")
                .map(this::buildRechargeSummaryFromList);
    }

    public final Observable<BalanceSummaryDomain> fetchRechargeSummary() {
        return cache.loadBalance(getDocumentNumber(), "recarga")
                .map(this::buildRechargeSummary);
    }

    @Override
    public Observable<BalanceGroupsDomain> getBalanceGroups() throws Exception {
        // Groups are always loaded remotely, with no store check first, and the result replaces
        // the stored GROUPS balances.
        return cache.loadBalance(getDocumentNumber(), "franquia,outros")
                .map(this::buildGroups);
    }

    @Override
    public BalanceGroupsDomain getGroupsByMsisdn(Long msisdn) throws Exception {
        // Reads only the stored GROUPS balances written by getBalanceGroups.
        return BalanceDomainMapper.toGroupsDomain(balanceRepository.getBalancesByFilter(msisdn, PrepayBalanceBucketFilterEnum.GROUPS));
    }

    @Override
    public BalanceSummaryDomain getSummaryByMsisdn(Long msisdn) throws Exception {
        return BalanceDomainMapper.toSummaryDomain(balanceRepository.getBalancesByFilter(msisdn, PrepayBalanceBucketFilterEnum.RECHARGE));
    }
}
