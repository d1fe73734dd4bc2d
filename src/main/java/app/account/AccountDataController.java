package app.account;

import android.content.Context;

import com.valrobex.core.manager.ProfileManager;
import com.valrobex.feature.ixrevex.model.domain.PluginEligibilityDomain;
import com.valrobex.model.accountdata.domain.AccountAddressDomain;
import com.valrobex.network.feature.stimulusChangePlan.model.RechargeBanner;
import com.lanlevio.module.roaming.model.entity.DataVoiceResponse;

import app.account.address.mapper.AccountAddressMapper;
import app.balance.AccountDataDao;
import app.balance.IxreVexDao;
import app.balance.BalanceStore;
import app.balance.CustomerRepository;
import app.balance2.BalanceLoader;
import app.home2.DefaultRepository;
import app.valrobex.network.EnvironmentConfig;
import app.offer.plugin.PluginOfferManager;
import app.roaming.RoamingOffer;
import app.roaming.RoamingRepository;
import app.stimulus.ErrorState;
import app.stimulus.RechargeBannerRepository;
import app.techsupport.TechSupportRepository;
import app.ui.base3.CustomerDataProvider;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import timber.log.Timber;

/**
 * Field names do not follow the held types, so go by the type: for example, rechargeService is an
 * IxreVexDao and bannerService a RoamingRepository.
 */
public class AccountDataController extends CustomerDataProvider {

    public IxreVexDao rechargeService;
    public RoamingRepository bannerService;
    public CustomerRepository dataVoiceService;
    public BalanceStore planService;
    public TechSupportRepository packageService;
    public PluginOfferManager pluginService;
    public DefaultRepository accountService;
    public BalanceLoader eligibilityService;
    public RechargeBannerRepository rechargeBannerService;

    public AccountDataController(Context context) {
        // Fills the context field inherited from CustomerDataProvider.
        this.context = context;
        planService = new BalanceStore(context);
        packageService = new TechSupportRepository(context);
        accountService = new DefaultRepository(context);
        pluginService = new PluginOfferManager(context);
        eligibilityService = new BalanceLoader(context);
        rechargeService = new IxreVexDao(context);
        bannerService = new app.main.feature.roaming.data.repository.RoamingRepository(context);
        dataVoiceService = new CustomerRepository(context);
        rechargeBannerService = new RechargeBannerRepository(context);
    }

    public Observable<AccountAddressDomain> getAccountAddress() {
        return EnvironmentConfig.getTokenStore(context)
                .loadAccountAddress(String.valueOf(ProfileManager.INSTANCE.getLoggedMsisdn()))
                .map(AccountAddressMapper::toAddressDomain);
    }

    /**
     * Before requesting eligibility, deletes the stored IxreVexDao rows keyed by the
     * document number. The number must parse as a long, so a non-numeric value throws here, before
     * any Observable exists. A null or empty number skips the delete but is still passed to the
     * request.
     */
    public Observable<PluginEligibilityDomain> getPluginEligibility() {

        if (getDocumentNumber() != null && (!getDocumentNumber().isEmpty())) {
            rechargeService.deleteByMsisdn(Long.parseLong(getDocumentNumber()));
        }
        // The plugin id list is always [1], and true is passed unchanged as the third argument.
        return pluginService.requestPluginEligibility(getDocumentNumber(),
                defaultPluginIds(),
                true);
    }

    public Flowable<List<RoamingOffer>> getBanners() {
        return bannerService.getOffers(null);
    }

    /**
     * On error, the message and the exception's simple class name go to the ErrorState singleton
     * and are logged. The stream then resumes with Observable.empty(), so subscribers never receive
     * onError.
     */
    public Observable<List<RechargeBanner>> getRechargeBanners() {
        return rechargeBannerService.loadRechargeBanners()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(throwable -> {
                    // getMessage may return null, so ErrorState can receive a null message.
                    String errorMessage = throwable.getMessage();
                    String errorType = throwable.getClass().getSimpleName();
                    ErrorState errorState = ErrorState.getInstance();
                    errorState.setErrorMessage(errorMessage);
                    errorState.setErrorType(errorType);

                    Timber.tag("API Error").e("Erro na chamada do serviço: %s", throwable.toString());
                    return Observable.empty();
                });
    }

    /**
     * Returns a new mutable list on each call.
     */
    public final List<Integer> defaultPluginIds() {
        List<Integer> pluginIds = new ArrayList<>();
        pluginIds.add(1);
        return pluginIds;
    }

    public void saveAccountAddress(AccountAddressDomain accountAddress) {
        // Writes through a new AccountDataDao on each call rather than through a held field.
        new AccountDataDao(context).replaceAccountAddress(accountAddress);
    }

    /**
     * isRoaming is a boxed Boolean passed as is, so null reaches getDataVoice.
     */
    public Flowable<DataVoiceResponse> getRoamingData(Boolean isRoaming) {
        return bannerService.getDataVoice(isRoaming, getDocumentNumber());
    }
}
