/*
 * Presenter for the home screen: each load method starts one RxJava request on the io scheduler,
 * receives the result on the Android main thread, and passes it to a private handler that updates
 * the HomeFragment, its adapter or a repository's stored flag. Every subscription is added to the
 * inherited disposables container, which is shared with the base presenter. Gamification runs as a
 * chain: checkGamefication checks the remote module, loadGamefication fetches its settings,
 * handleGameficationItem stores them on the adapter and then triggers loadMsisdnList. Feature
 * gates such as stories, roaming and best offer are read from ConfigManager modules before any
 * request is made. Results of event-driven calls (stories, usage, challenge) come back through the
 * onEvent overloads.
 */
package app.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.accenture.valrobex.UnitedArch.interactor.event.CallDataMyUsageResponseEvent;
import com.accenture.valrobex.UnitedArch.interactor.event.CallStoriesResponseEvent;
import com.accenture.valrobex.UnitedArch.presenterlayer.event.TimBetaChallengeSentEvent;
import com.accenture.valrobex.dto.VoiceMyUsageDTO;
import com.accenture.meutim.fragments.HomeFragment;
import com.accenture.valrobex.model.appSetup.Module;
import com.accenture.valrobex.model.reactivation.reactivationv2.ReactivationResponse;
import com.valrobex.core.manager.ProfileManager;
import com.valrobex.data.entity.changeplan.orderdetail.OrderDetailResponse;
import com.valrobex.feature.ixrevex.model.domain.PackageDomain;
import com.valrobex.feature.ixrevex.model.domain.PluginEligibilityDomain;
import com.valrobex.model.accountdata.domain.AccountAddressDomain;
import com.valrobex.network.feature.classification.model.entity.ClassificationResponse;
import com.valrobex.network.feature.classification.repository.ClassificationRepository;
import com.valrobex.network.feature.classification.repository.ClassificationRepositoryImpl;
import com.valrobex.network.feature.caltelin.model.domain.CalteLinDomain;
import com.lanlevio.module.data.model.changeplan.OfferQualification;
import com.lanlevio.module.data.model.changeplan.ProductOfferQualificationItem;
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesEnum;
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesManager;
import com.lanlevio.module.roaming.model.domain.DataVoiceDomain;
import com.lanlevio.module.roaming.model.domain.DataVoiceDomainMapper;
import com.lanlevio.module.roaming.model.domain.MinutesLDIDomain;
import com.lanlevio.module.roaming.model.domain.MinutesLDIDomainMapper;
import com.lanlevio.module.roaming.model.entity.AssetDataVoice;
import com.lanlevio.module.roaming.model.entity.BillingProfileDataVoice;
import com.lanlevio.module.roaming.model.entity.CoreDataVoice;
import com.lanlevio.module.roaming.model.entity.CurrentHiringDataVoice;
import com.lanlevio.module.roaming.model.entity.DataVoiceResponse;
import com.lanlevio.module.roaming.model.entity.ElementsDataVoice;
import com.lanlevio.module.roaming.model.entity.ExtraBundleDataVoice;
import com.lanlevio.module.roaming.model.entity.OfferHiringsDataVoice;
import com.lanlevio.module.roaming.model.entity.PackageDataVoice;

import app.analytics.firebase.PluginEligibility;
import app.ui.base3.Presenter;
import app.account.AccountDataController;
import feature.caltelin.repository.CalteLinRepository;
import app.identity.UserType;
import app.plugin.eligibility.PluginEligibilityMapper;
import app.remoteconfig.RemoteConfigRepository;
import app.remoteconfig.repository.RemoteConfigRepositoryImpl;
import app.payment.remoteconfig.GamificationConfig;
import app.remoteconfig.module.RemoteConfigModule;
import history.massive.MassiveService;
import history.massive.impl.MassiveServiceImpl;
import history.massive.model.MassiveResponse;
import plan.PlanRepository;
import plan.PlanService;
import plan.model.Intervention;
import plan.model.InterventionList;
import app.reactivation.repository.ReactivationRepository;
import app.recharge.api.RechargeListApi;
import app.loyalty.mapper.LoyaltyMapper;
import app.loyalty.repository.LoyaltyRepository;
import app.lornevo.LorneVoContract;
import app.lornevo.model.LorneVoResponse;
import app.lornevo.presentation.LorneVoPresenter;
import g.t.h.q0.usage.bucket.BucketType;
import g.t.h.q0.usage.bucket.BucketViewModel;
import app.stimulus.RechargeBannerStore;
import data.prefs.LoginPreferences;
import data.prefs.UserPreferences;
import app.ui.helpers.CrashReporter;
import app.invoice.status.CalteLinHelper;
import app.account.adapter.HomeCardsAdapter;
import app.business.AppSession;
import app.business.TimBetaChallengeHandler;
import app.ui.stories.StoriesPresenter;
import app.card.model.HomeCardManager;
import app.card.model.StoryList;
import app.balancehistory.AccessControl;
import app.balancehistory.ConfigManager;
import app.util.CollectionUtils2;
import app.util.PrefsHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import timber.log.Timber;

public class HomePresenter extends BasePresenter implements Presenter {

    public final Context context5;
    public final HomeFragment homeView;
    public HomeCardsAdapter voiceListener;
    public AppSession appManager;
    public HomeCardManager usageInteractor;
    public AccountDataController accountInteractor;
    public PlanService planRepository;
    public RemoteConfigRepository gameficationStore;
    /**
     * Points to the same StoriesPresenter as the inherited interactor field when the constructor
     * finishes. Stories, gamification refresh, order detail and offer qualification calls all go
     * through this reference, so it keeps working after sendCpfMsisdn reassigns interactor.
     */
    public final StoriesPresenter gameficationApi;
    public MassiveService massiveRepository;
    public RechargeListApi bestOfferStore;
    public ReactivationRepository reactivationRepository;
    public LorneVoContract lorneVoRepository;
    public ClassificationRepository classificationRepository;

    public final int pageLimit = 2;

    /**
     * Field order matters: context5 and appManager must be assigned before createUsageInteractor
     * runs, because the HomeCardManager is built from both of them.
     */
    public HomePresenter(Context app, AppSession manager, HomeFragment view) {
        start();
        context5 = app;
        appManager = manager;
        homeView = view;
        createUsageInteractor();
        // The same StoriesPresenter instance is kept both in the inherited interactor field
        // and in gameficationApi. Stories, order detail and offer qualification requests all go
        // through it.
        gameficationApi = (StoriesPresenter) (interactor = new StoriesPresenter(app));
        gameficationStore = new RemoteConfigRepositoryImpl();
        accountInteractor = new AccountDataController(app);
        bestOfferStore = new LoyaltyRepository(app);
        planRepository = new PlanRepository(app);
        massiveRepository = new MassiveServiceImpl(app);
        lorneVoRepository = new LorneVoPresenter(app);
        classificationRepository = new ClassificationRepositoryImpl();
        reactivationRepository = new ReactivationRepository(app);

    }

    public HomeCardManager getUsageInteractor() {
        return usageInteractor;
    }

    /**
     * Reads the MSISDN from the current access token. Any exception while loading the token is
     * printed and swallowed, so callers get null and must handle it.
     */
    public Long getMsisdn2(Context context) {
        Long msisdn = null;
        try {
            msisdn = AccessControl.createWithoutCallback(context).loadCurrentToken().getMsisdn();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return msisdn;
    }


    /**
     * Only asks the usage card manager to drop one of its cards; no request is made here.
     */
    public void refreshUsage() {
        usageInteractor.removeCard5();
    }

    public final void createUsageInteractor() {
        usageInteractor = new HomeCardManager(context5, appManager.getFacade());
    }

    /**
     * Persists the billing process date so other screens can read it later; both voice-usage
     * mappers call this as a side effect while they build their DTO.
     */
    public void saveProcessDate(String processDate) {
        SharedPreferencesManager.INSTANCE.setString(context5,
                SharedPreferencesEnum.KEY_PROCESS_DATETIME, processDate);
    }

    /**
     * The address is not shown here; on success it is only passed to accountInteractor for
     * storage, and on failure it is recorded and logged.
     */
    public void loadAccountData() {
        Disposable disposable = accountInteractor.getAccountAddress()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(accountAddressDomain -> {
                            handleAccountAddress(accountAddressDomain);
                        },
                        throwable -> {
                            CrashReporter.recordException(throwable);
                            Timber.tag("CallAccountData").e(throwable);
                        }
                );
        disposables.add(disposable);
    }

    /**
     * Replaces the inherited interactor with a challenge handler, so the field no longer points to
     * the StoriesPresenter; gameficationApi still does. The view learns the outcome through
     * onEvent(TimBetaChallengeSentEvent).
     */
    public void sendCpfMsisdn(String cpf, String msisdn) {
        interactor = new TimBetaChallengeHandler(context5);
        ((TimBetaChallengeHandler) interactor).sendChallenge(cpf, msisdn);
    }

    /**
     * An empty profile, plan-id or DDD list counts as no restriction for that check. A CNPJ login
     * skips all three checks, but the "interval" and "title" properties are still required.
     * Example: profiles [A], current segment B, CNPJ login, both properties set gives (false ||
     * true) && true, so stories are enabled. An empty properties map always disables stories.
     */
    public boolean isStoriesEnabled(String dddCod) {
        Module module = ConfigManager.getInstance(context5).getConfig2().getModuleByName("stories");
        boolean isFeatureEnabled = false;

        // A missing or inactive "stories" module leaves the result false without reading any
        // profile data.
        if (module != null && module.isActive()) {
            boolean isSegmentValid = false;
            boolean isPlanIdValid = false;
            boolean isDDDValid = false;
            boolean isMandatoryDataAvaliable = false;

            if (!module.getProfilesList().isEmpty()) {
                isSegmentValid = module.getProfilesList().contains(ProfileManager.INSTANCE.getSegmentCode());
            } else {
                isSegmentValid = true;
            }

            if (!module.getPlanIdList().isEmpty()) {
                isPlanIdValid = module.getPlanIdList().contains(ProfileManager.INSTANCE.getSubscriptionId());
            } else {
                isPlanIdValid = true;
            }

            if (!module.getDddCodsList().isEmpty()) {
                isDDDValid = module.getDddCodsList().contains(dddCod);
            } else {
                isDDDValid = true;
            }

            if (!module.getPropertiesMap().isEmpty()) {
                isMandatoryDataAvaliable = !TextUtils.isEmpty((CharSequence) module.getPropertiesMap().get("interval")) &&
                        !TextUtils.isEmpty((CharSequence) module.getPropertiesMap().get("title"));
            }

            // Compares the stored login type with UserType.CPFCNPJ; this result alone can stand in
            // for the segment, plan and DDD checks.
            final boolean isCNPJ = UserType.CPFCNPJ.equals(LoginPreferences.getLoginType(context5));

            isFeatureEnabled = ((isSegmentValid && isPlanIdValid && isDDDValid) || isCNPJ) && isMandatoryDataAvaliable;
        }

        return isFeatureEnabled;
    }

    /**
     * Uses the same gating rule as isStoriesEnabled, but only the segment list is checked: an
     * active "gamefication" module with no profile list is enabled for every segment.
     */
    public boolean isGameficationEnabled() {
        Module module = ConfigManager.getInstance(context5).getConfig2().getModuleByName("gamefication");
        boolean isFeatureEnabled = false;

        if (module != null && module.isActive()) {

            boolean isSegmentValid = false;

            if (!module.getProfilesList().isEmpty()) {
                isSegmentValid = module.getProfilesList().contains(ProfileManager.INSTANCE.getSegmentCode());
            } else {
                isSegmentValid = true;
            }

            isFeatureEnabled = isSegmentValid;
        }

        return isFeatureEnabled;
    }

    /**
     * isOfferEnabled only matters on failure, where it decides whether the view shows its loading
     * state or is told there are no additional plugin offers.
     */
    public void loadPromotion(boolean isOfferEnabled) {
        Disposable disposable = accountInteractor.getPluginEligibility()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        eligibilityDomain -> handlePluginEligibility(eligibilityDomain),
                        throwable -> handlePromotionError(isOfferEnabled, throwable)
                );

        disposables.add(disposable);
    }

    /**
     * A successful response is saved through the same repository; errors are only recorded and the
     * view is not told.
     */
    public void loadClassifications() {
        Disposable disposable = classificationRepository.getClassifications()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        classificationResponse -> handleClassifications(classificationResponse),
                        throwable -> CrashReporter.recordException(throwable)
                );

        disposables.add(disposable);
    }

    /**
     * The plan type picks which remote module settings are fetched; a failed fetch is only logged,
     * so the gamification card keeps whatever data it had before.
     */
    public final void loadGamefication(String planType) {
        Disposable disposable = gameficationStore.fetchModuleSettings(planType, RemoteConfigModule.APP_GAMEFICATION)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleGameficationItem(response),
                        throwable -> Timber.e(
                                throwable));

        disposables.add(disposable);
    }


    public void reloadGamefication() {
        gameficationApi.refresh();
    }

    /**
     * Exceptions from reading the config (for example a missing config object) are caught and
     * logged, so a failed gate never reaches the caller.
     */
    public void checkGamefication() {

        try {

            if (isGameficationEnabled()) {
                startGamefication();
            }

        } catch (Exception ex) {
            Timber.tag("gamefication").e(ex);
        }

    }

    /**
     * Passes the current segment name as the plan type for the remote settings lookup.
     */
    public void startGamefication() {
        loadGamefication(ProfileManager.INSTANCE.getSegmentName());
    }

    /**
     * doOnSubscribe runs when subscribe is called, on the caller's thread, so the adapter is
     * reloaded before the request is sent. On failure the repository's massive flag is set to
     * false.
     */
    public void loadMassive() {
        Disposable disposable = massiveRepository.fetchMassiveHistory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> homeView.reloadHomeAdapter())
                .subscribe(massiveResponse -> handleMassiveResponse(massiveResponse), throwable -> {
                            massiveRepository.setMassiveEnabled(false);
                            Timber.tag("MassiveError").e(throwable);
                        }
                );

        disposables.add(disposable);
    }

    /**
     * Feeds the minutes, current-hiring and extra-bundle cards, then builds voice usage from the
     * current-hiring offers through mapVoiceUsage. On failure the minutes card is removed and the
     * error is written to the log several times under the same tag.
     */
    public void loadDataVoice() {
        Disposable disposable =
                accountInteractor.getRoamingData(false)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(dataVoiceResponse -> {

                                    showMinutesLdi(dataVoiceResponse);
                                    showCurrentHiring(dataVoiceResponse);
                                    showExtraBundle(dataVoiceResponse);
                                    homeView.adapter.updateVoiceUsage(mapVoiceUsage(dataVoiceResponse));

                                },
                                throwable -> {
                                    clearDataVoiceAndLog(throwable);
                                    logDataVoiceError(throwable);
                                    logDataVoiceErrorAgain(throwable);
                                    Timber.i("callDataVoicePackage " + throwable);
                                }
                        );

        disposables.add(disposable);
    }

    /**
     * Removes the minutes card before logging, so a failed data-voice call never leaves stale
     * minutes on screen.
     */
    public final void clearDataVoiceAndLog(Throwable throwable) {
        homeView.adapter.removeMinutesLdiCard();
        Timber.tag("callDataVoicePackage").e(throwable);
    }

    public final void logDataVoiceError(Throwable throwable) {
        Timber.tag("callDataVoicePackage").e(throwable);
    }

    public final void logDataVoiceErrorAgain(Throwable throwable) {
        Timber.tag("callDataVoicePackage").e(throwable);
    }

    /**
     * A response without a current-hiring section removes the offer-hiring card. A present section
     * passes its list on as is, even when that list is null or empty.
     */
    public final void showCurrentHiring(DataVoiceResponse response) {
        CurrentHiringDataVoice currentHiringDataVoice = response.getCurrentHiring();
        if (currentHiringDataVoice != null) {
            List<OfferHiringsDataVoice> offerHiringsList = currentHiringDataVoice.getOfferListHirings();
            homeView.adapter.setOfferHirings(offerHiringsList);
        } else {
            homeView.adapter.removeOfferHiringCard();
        }
    }

    /**
     * The same rule as showCurrentHiring, applied to the extra-bundle offers and the offer card.
     */
    public final void showExtraBundle(DataVoiceResponse response) {
        ExtraBundleDataVoice extraBundleDataVoice = response.getExtraBundle();
        if (extraBundleDataVoice != null) {
            homeView.adapter.setOfferItems(extraBundleDataVoice.getOffers());
        } else {
            homeView.adapter.removeOfferCard();
        }
    }

    /**
     * Unlike the two methods above, this never removes a card; whatever list the mapper builds,
     * empty included, is handed to the adapter.
     */
    public final void showMinutesLdi(DataVoiceResponse response) {
        MinutesLDIDomainMapper minutesLDIDomainMapper = new MinutesLDIDomainMapper(response);
        List<MinutesLDIDomain> minutesLdiData = minutesLDIDomainMapper.toDomainList();
        homeView.adapter.setMinutesLdiItems(minutesLdiData);
    }

    /**
     * If getMsisdn2 returns null, toString throws inside the try, the exception is recorded, and
     * no recharge request is made. A non-empty result fills the bonus-stack card and an empty one
     * removes the gamification card.
     */
    public void loadMsisdnList() {
        try {
            Disposable disposable = bestOfferStore.fetchRechargeList(getMsisdn2(context5).toString())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            offerList -> {
                                handleMsisdnList(offerList);
                            },
                            throwable -> CrashReporter.recordException(throwable));

            disposables.add(disposable);
        } catch (Exception ex) {
            CrashReporter.recordException(ex);
        }
    }

    /**
     * The protocol id comes from preferences saved during a plan change. The dialog is only shown
     * when the order status matches "Concluído".
     */
    public void loadOrderDetail() {
        try {
            String protocolOrderId = UserPreferences.getProtocolChangePlan(context5);
            Disposable d =
                    gameficationApi.fetchOrderDetail(protocolOrderId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(orderDetailResponseResult -> {
                                        handleOrderDetail(orderDetailResponseResult);
                                    },
                                    throwable -> CrashReporter.recordException(throwable));
            disposables.add(d);
        } catch (Exception ex) {
            CrashReporter.recordException(ex);
        }
    }

    /**
     * Like loadMassive, the adapter is reloaded when the call is subscribed. The outcome only sets
     * the repository's reactivation flag; the view is not called directly.
     */
    public void loadReactivation() {
        Disposable disposable = reactivationRepository.getReactivation()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> homeView.reloadHomeAdapter())
                .subscribe(reactivationResponse -> {
                            handleReactivation(reactivationResponse);
                        },
                        throwable -> {
                            handleReactivationError(throwable);
                        }
                );

        disposables.add(disposable);
    }

    /**
     * Runs only when the "roaming" module is active. The card's items are first reset to null;
     * success replaces them with the mapped items and failure with an empty list.
     */
    public void loadRoamingPackage() {
        Module roamingModule = ConfigManager.getInstance(context5).getConfig2().getModuleByName("roaming");

        if (roamingModule != null && roamingModule.isActive()) {
            homeView.adapter.setDataVoiceItems(null);
            Disposable disposable = accountInteractor.getRoamingData(true)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(dataVoiceResponse -> {

                                handleRoamingData(dataVoiceResponse);

                            },
                            throwable -> {
                                handleRoamingError(throwable);
                            });

            disposables.add(disposable);
        }
    }

    /**
     * Has the same roaming gate as loadRoamingPackage, but clears and refills the roaming buckets
     * from getBanners instead of data-voice items.
     */
    public void loadRoamingList() {
        Module roamingModule = ConfigManager.getInstance(context5).getConfig2().getModuleByName("roaming");

        if (roamingModule != null && roamingModule.isActive()) {
            homeView.adapter.updateRoamingBuckets(null);
            Disposable disposable = accountInteractor.getBanners()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(roamingList -> {

                                handleRoamingList(roamingList);

                            },
                            throwable -> {
                                handleRoamingListError(throwable);
                            });

            disposables.add(disposable);
        }
    }

    /**
     * Stories are requested only when the gate passes for this DDD; otherwise the stories card is
     * left as it is, because no request is made.
     */
    public void applySegment(String segment, String dddCod) {
        if (isStoriesEnabled(dddCod)) {
            gameficationApi.requestStories(segment);
        }
    }

    /**
     * The adapter reloads on subscribe. The visit status is stored in the repository by
     * handleLorneVo or handleLorneVoError, not pushed to the view.
     */
    public void loadLorneVo() {
        Disposable disposable = lorneVoRepository.fetchTechnicalVisits()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> homeView.reloadHomeAdapter())
                .subscribe(this::handleLorneVo,
                        this::handleLorneVoError);

        disposables.add(disposable);
    }

    /**
     * Uses the same non-roaming data-voice request as loadDataVoice, but the voice usage comes
     * from the asset's first element through mapAssetVoiceUsage, and the items are reset to null
     * first.
     */
    public void loadDataVoiceUsage() {

        homeView.adapter.setDataVoiceItems(null);

        Disposable disposable = accountInteractor.getRoamingData(false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataVoiceResponse -> {
                            handleDataVoiceUsage(dataVoiceResponse);
                        },
                        throwable -> {
                            handleDataVoiceUsageError(throwable);

                        }
                );

        disposables.add(disposable);
    }

    /**
     * Stores the flag under the "TB" prefix and then drops the usage card through refreshUsage.
     */
    public void saveTabSelection() {
        PrefsHelper.putPrefixedBoolean(context5, "TB", true);
        refreshUsage();
    }

    /**
     * Returns null when there is no current hiring, no offer list, or no offer typed "VOZ"
     * (case-insensitive). The loop stops at the first match, but amount, utilized and amount
     * expiry are read from the list's first entry. The process date is taken from the billing
     * profile and saved when that profile exists.
     */
    public VoiceMyUsageDTO mapVoiceUsage(DataVoiceResponse dataVoiceResponse) throws ParseException {
        String used = null;
        String limit = null;
        String billingDate = null;
        String processDate = null;
        CurrentHiringDataVoice currentHiring = dataVoiceResponse.getCurrentHiring();
        if (currentHiring != null) {
            List<OfferHiringsDataVoice> offerList = currentHiring.getOfferListHirings();
            if (offerList != null) {
                for (OfferHiringsDataVoice offerHiringsDataVoice : offerList) {
                    if ("VOZ".equalsIgnoreCase(offerHiringsDataVoice.getType())) {
                        used = currentHiring.getOfferListHirings().get(0).getAmount();
                        limit = currentHiring.getOfferListHirings().get(0).getUtilized();
                        BillingProfileDataVoice billingProfileDataVoice = dataVoiceResponse.getBillingProfile();
                        billingDate = currentHiring.getOfferListHirings().get(0).getAmountExpDate();
                        if (billingProfileDataVoice != null) {
                            processDate = billingProfileDataVoice.getProcessDateTime();
                            saveProcessDate(processDate);
                        }
                        return new VoiceMyUsageDTO(used, limit, null, null, processDate, billingDate);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Builds usage from the first element of the asset's first package; with no asset or no such
     * element it returns null. radio stays null without a radio section, and the billing dates
     * stay null without a billing profile.
     */
    public VoiceMyUsageDTO mapAssetVoiceUsage(DataVoiceResponse dataVoiceResponse) {

        AssetDataVoice dataVoiceResponseAsset = dataVoiceResponse.getAsset();

        if (dataVoiceResponseAsset != null) {
            ElementsDataVoice elementsDataVoice = findFirstElement(dataVoiceResponseAsset);
            if (elementsDataVoice == null) {
                return null;
            }
            String used = elementsDataVoice.getVolume();
            String limit = elementsDataVoice.getConsumption();
            String unit = elementsDataVoice.getUnit();
            Boolean radio = null;
            if (dataVoiceResponseAsset.getRadio() != null) {
                radio = Boolean.valueOf(dataVoiceResponseAsset.getRadio().getOwnFlag());
            }
            String referenceBillingDate = null;
            String processDate = null;
            BillingProfileDataVoice billingProfileDataVoice = dataVoiceResponse.getBillingProfile();
            if (billingProfileDataVoice != null) {
                referenceBillingDate = billingProfileDataVoice.getReferenceCutoffBillingDate();
                processDate = billingProfileDataVoice.getProcessDateTime();
                saveProcessDate(processDate);
            }

            return new VoiceMyUsageDTO(used, limit, unit, radio, processDate, referenceBillingDate);
        }
        return null;
    }


    /**
     * Walks asset, first package, core, first element, and returns null at the first missing or
     * empty level instead of throwing.
     */
    public ElementsDataVoice findFirstElement(AssetDataVoice asset) {
        ElementsDataVoice element = null;
        if (asset != null) {
            List<PackageDataVoice> packageList = asset.getPackages();
            if (packageList != null && !packageList.isEmpty()) {
                PackageDataVoice packageElement = packageList.get(0);
                if (packageElement != null) {
                    CoreDataVoice core = packageElement.getCore();
                    if (core != null) {
                        List<ElementsDataVoice> elementsList = core.getElements();
                        if (elementsList != null && !elementsList.isEmpty()) {
                            element = elementsList.get(0);
                        }
                    }
                }
            }
        }
        return element;
    }

    /**
     * Creates a new repository from the given context on each call. A failure while building the
     * request is only printed, and the view is not told in that case.
     */
    public void loadInvoice(Context context) {
        CalteLinRepository calteLinRepository = new CalteLinRepository(context);
        try {
            Disposable d =
                    calteLinRepository.getCompleteInvoices()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(calteLinDomain -> {
                                        handleInvoice(calteLinDomain);
                                    },
                                    throwable -> {
                                        handleInvoiceError(throwable);
                                    });
            disposables.add(d);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Offer category and request source come from the "best-offer" module properties. An inactive
     * or missing module reports no offer to the view at once, without a request.
     */
    public void loadBestOffer(String msisdn) {
        Module module = ConfigManager.getInstance(context5).getConfig2().getModuleByName("best-offer");
        if (module != null && module.isActive()) {
            String offerCategory = module.getPropertiesMap().get("offer-category");
            String requestBy = module.getPropertiesMap().get("request-by");
            Disposable d = gameficationApi.fetchOfferQualification(msisdn, requestBy, offerCategory, "1", "", "4")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(offerQualification -> {
                                        handleOfferQualification(offerQualification);
                                    },
                                    throwable -> {
                                        handleQualificationError(throwable);
                                    });
            disposables.add(d);
        } else {
            homeView.onOfferQualification(false, null);
        }
    }

    /**
     * The banners are stored in the shared RechargeBannerStore singleton on the main thread,
     * because flatMap sits after observeOn; the emitted list itself is not used.
     */
    public void loadProductList() {
        Disposable d = accountInteractor.getRechargeBanners()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(rechargeBannerDomains -> {
                    RechargeBannerStore.getInstance().updateBanners(rechargeBannerDomains);
                    return Observable.just(rechargeBannerDomains);
                })
                .subscribe();
        disposables.add(d);
    }

    /**
     * Fetches interventions for the current subscription id; the first intervention is handed to
     * the view by handleSubscriptionResult.
     */
    public void loadSubscription() {
        Disposable d =
                planRepository.fetchPlan(ProfileManager.INSTANCE.getSubscriptionId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(interventionList -> {
                                    handleSubscriptionResult(interventionList);
                                },
                                throwable -> throwable.getMessage());
        disposables.add(d);
    }

    /**
     * Forwards the challenge result fields to the view unchanged.
     */
    public void onEvent(TimBetaChallengeSentEvent event) {
        homeView.onOfferResult(event.getSent(), event.getMessage(), event.getDisableCard());
    }

    /**
     * Any exception while reading the stories data, such as a missing container, resets the
     * stories card just as a failed event does.
     */
    public void onEvent(CallStoriesResponseEvent event) {
        try {
            if (event.isSuccess()) {
                StoryList returnedList = new StoryList();
                returnedList.setStories(event.getStoriesContainerData().getStories());
                homeView.adapter.updateStories(returnedList);
            } else {
                homeView.adapter.resetStoriesCard();
            }
        } catch (Exception e1) {
            homeView.adapter.resetStoriesCard();
        }
    }

    /**
     * A null event reports a successful load with no data. When buckets exist, the balance is
     * reported together with whether the CORE bucket is expiring soon, which is false when there
     * is no CORE bucket. With no buckets, only the success flag is passed on.
     */
    public void onEvent(CallDataMyUsageResponseEvent event) {
        try {
            if (event == null) {
                homeView.onDataMyUsageLoaded(true);
                return;
            }

            final List<BucketViewModel> result = event.getUsageBucket().getBuckets();
            final BucketViewModel core = event.getUsageBucket().findByType(BucketType.CORE);
            if (!result.isEmpty()) {
                homeView.onBalanceLoaded(event.isSuccess(), event.isCacheExpired(), (core != null) && (core.isExpiringSoon()));
                homeView.adapter.updateCallData(event);
            } else {
                homeView.onDataMyUsageLoaded(event.isSuccess());
            }

        } catch (Exception e2) {
            CrashReporter.recordException(e2);
        }
    }

    void handleMassiveResponse(MassiveResponse response) {
        // Every response ends in a NullPointerException
        throw null;
    }

    private void handleClassifications(ClassificationResponse response) {
        classificationRepository.saveClassifications(context5, response);
    }

    private void handleDataVoiceUsageError(Throwable throwable) {
        // Applies the same error handling as the error branch of loadDataVoice: the minutes card
        // is removed and the error is logged.
        clearDataVoiceAndLog(throwable);
        logDataVoiceError(throwable);
        logDataVoiceErrorAgain(throwable);
        Timber.tag("callDataVoicePackage").e(throwable);
    }

    /**
     * The success path of loadDataVoiceUsage, in the same card order as loadDataVoice.
     */
    private void handleDataVoiceUsage(DataVoiceResponse dataVoiceResponse) {
        showMinutesLdi(dataVoiceResponse);
        showCurrentHiring(dataVoiceResponse);
        showExtraBundle(dataVoiceResponse);
        homeView.adapter.updateVoiceUsage(mapAssetVoiceUsage(dataVoiceResponse));
    }

    /**
     * Only a non-empty payment list reports an invoice; the end date is worked out by
     * CalteLinHelper from the same domain object.
     */
    private void handleInvoice(CalteLinDomain invoiceDomain) {
        if (!CollectionUtils2.isNullOrEmpty(invoiceDomain.getPaymentItems())) {
            homeView.onCalteLinResult(true, CalteLinHelper.INSTANCE.orderEndDate(invoiceDomain));
        } else {
            homeView.onCalteLinResult(false, null);
        }
    }

    private void handleInvoiceError(Throwable throwable) {
        CrashReporter.recordException(throwable);
        homeView.onCalteLinResult(false, null);
    }


    /**
     * Only the first qualification item reaches the view; an empty list reports that there is no
     * offer.
     */
    private void handleOfferQualification(OfferQualification offerQualifications) {
        List<ProductOfferQualificationItem> productOfferQualificationItems = offerQualifications.getProductOfferingQualificationItem();

        if (!productOfferQualificationItems.isEmpty()) {
            homeView.onOfferQualification(true, productOfferQualificationItems.get(0));
        } else {
            homeView.onOfferQualification(false, null);
        }
    }

    private void handleQualificationError(Throwable throwable) {
        homeView.onOfferQualification(false, null);
        CrashReporter.recordException(throwable);

    }

    private void handleAccountAddress(AccountAddressDomain domain) {
        accountInteractor.saveAccountAddress(domain);
    }


    /**
     * Expects at least one intervention in the list; only the first one is shown.
     */
    private void handleSubscriptionResult(InterventionList domain) {
        Intervention intervention = domain.getInterventions().get(0);

        homeView.handleIntervention(intervention);

    }

    /**
     * Analytics events are sent only for users without the company flag who are not family
     * members; "NENHUM" is sent when there are no packages. The three view updates run for every
     * user.
     */
    private void handlePluginEligibility(final PluginEligibilityDomain data) {
        final ProfileManager profile = ProfileManager.INSTANCE;

        if (!profile.hasCompanyFlag() && !profile.isFamilyMember()) {
            if (data.getPackages().isEmpty()) {
                PluginEligibility.Companion.sendEligibleEvent(context5, "NENHUM");
            } else {
                for (final PackageDomain plugin : data.getPackages()) {
                    // Names of 36 characters or more are cut to their first 35, so a 40-character
                    // name is sent as 35 characters and a 35-character name is sent unchanged.
                    String planName = plugin.getName().length() >= 36 ? plugin.getName().substring(0, 35) : plugin.getName();
                    PluginEligibility.Companion.sendEligibleEvent(context5, planName);
                }
            }
        }

        homeView.onPluginOffersLoaded(PluginEligibilityMapper.INSTANCE.toPromotions(data.getPackages()));
        homeView.onPluginEligibilityLoaded(data);
        homeView.onAdditionalPluginOffers(false);
    }

    /**
     * The throwable is neither logged nor recorded here; only the view state changes.
     */
    private void handlePromotionError(boolean isOfferEnabled, Throwable throwable) {
        if (isOfferEnabled) {
            homeView.showLoadingState();
        } else {
            homeView.onAdditionalPluginOffers(false);
        }
    }

    /**
     * The list is only checked for emptiness; the offers shown come from LoyaltyMapper's stored
     * items, not from this list.
     */
    private void handleMsisdnList(List list) {
        if (!CollectionUtils2.isNullOrEmpty(list)) {
            homeView.adapter.setBonusStackOffers(LoyaltyMapper.INSTANCE.getItems());
        } else {
            voiceListener.removeGamificationCard();
        }
    }

    private void handleOrderDetail(OrderDetailResponse orderDetailFull) {
        if (orderDetailFull != null && orderDetailFull.getOrder() != null) {
            if (!TextUtils.isEmpty(orderDetailFull.getOrder().getStatus())) {
                if (orderDetailFull.getOrder().getStatus().equalsIgnoreCase("Concluído")) {
                    homeView.showChangePlanDialog();
                }
            }
        }
    }

    /**
     * A null response counts as not visible.
     */
    private void handleReactivation(ReactivationResponse reactivationResponse) {
        final boolean isReactivationVisible = (reactivationResponse != null) ? reactivationResponse.getReliga() : false;
        reactivationRepository.setReactivationEnabled(isReactivationVisible);
    }

    private void handleReactivationError(Throwable throwable) {
        reactivationRepository.setReactivationEnabled(false);
    }

    private void handleRoamingData(DataVoiceResponse dataVoiceResponse) {
        DataVoiceDomainMapper dataVoiceDomainMapper = new DataVoiceDomainMapper(dataVoiceResponse);
        List<DataVoiceDomain> dataVoiceItems = dataVoiceDomainMapper.toDomainList();

        homeView.adapter.setDataVoiceItems(dataVoiceItems);
    }

    /**
     * An empty list, not null, marks a failed fetch, and the roaming card is then refreshed.
     */
    private void handleRoamingError(Throwable throwable) {
        ArrayList<DataVoiceDomain> list = new ArrayList<>();
        homeView.adapter.setDataVoiceItems(list);
        logEmptyDataVoice(throwable);
        Timber.tag("callDataVoicePackage").e(throwable);
    }

    public final void logEmptyDataVoice(Throwable throwable) {
        homeView.adapter.refreshRoamingDataVoice();
        Timber.e(throwable);
    }

    private void handleRoamingList(List roamingItems) {
        homeView.adapter.updateRoamingBuckets(roamingItems);
    }

    private void handleRoamingListError(Throwable throwable) {
        homeView.adapter.refreshRoamingCard();
        CrashReporter.recordException(throwable);
        Timber.tag("callRoamingPackage").e(throwable);
    }

    /**
     * An empty status leaves the stored status untouched, so a previous value survives; only a
     * non-empty status is saved with the true flag.
     */
    private void handleLorneVo(LorneVoResponse lorneVoResponse) {
        if (!lorneVoResponse.getStatusToa().isEmpty())
            lorneVoRepository.setLorneVoStatus(lorneVoResponse, true);
    }

    private void handleLorneVoError(Throwable throwable) {
        lorneVoRepository.setLorneVoStatus(null, false);

        Timber.tag("LorneVoError").e(throwable);
    }

    /**
     * The config is set on the adapter before loadMsisdnList starts its request, and
     * notifyDataSetChanged redraws straight away; the recharge result updates the cards later. An
     * exception in these steps is logged and does not reach the caller.
     */
    public final void handleGameficationItem(GamificationConfig response) {
        try {
            homeView.adapter.cardDataPresenter = response;
            loadMsisdnList();
            homeView.adapter.notifyDataSetChanged();
        } catch (Exception ex) {
            Timber.tag("Gamefication").e(ex);
        }
    }
}
