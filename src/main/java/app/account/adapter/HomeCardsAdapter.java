/*
 * Drives the home screen as a RecyclerView whose rows are cards, each row's view type being an
 * integer card id from an ordered list obtained from a HomeCardManager. onCreateViewHolder builds
 * a holder per id, keeping references to many of them so later calls can refresh, show or hide
 * those cards directly, and falls back to an empty layout when a card cannot or should not be
 * built. Data arrives through EventBus onEvent handlers and public setters, which store it in
 * public fields, add card ids through the manager and then post a single-position refresh to the
 * UI thread via scheduleCardUpdate. Whether several cards appear depends on remote configuration
 * modules read from ConfigManager, the profile segment and the login type.
 */
package app.account.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import com.accenture.meutim.UnitedArch.controllerlayer.viewholder.CommunicationViewHolder;
import com.accenture.meutim.UnitedArch.controllerlayer.viewholder.GameficationInfoViewHolder;
import com.accenture.valrobex.UnitedArch.controllerlayer.viewholder.StoriesViewHolder;
import com.accenture.valrobex.UnitedArch.controllerlayer.viewholder.TimBetaExtractViewHolder;
import com.accenture.valrobex.UnitedArch.controllerlayer.viewholder.TimBetaViewHolder;
import com.accenture.valrobex.UnitedArch.interactor.event.CallDataMyUsageResponseEvent;
import com.accenture.valrobex.UnitedArch.model.ro.datamyusage.ROExtraPackagesData;
import com.accenture.valrobex.UnitedArch.model.ro.datamyusage.ROPackages;
import com.accenture.valrobex.activities.MainActivity;
import com.accenture.valrobex.adapters.holders.AditionalPackagesViewHolder;
import com.accenture.valrobex.adapters.holders.DataPromotionsPackagesViewHolder;
import com.accenture.meutim.adapters.holders.PromotionsViewHolder;
import com.accenture.valrobex.adapters.holders.VoiceViewHolder;
import com.accenture.valrobex.decorator.UsageDataExtraPackageDecorator;
import com.accenture.valrobex.decorator.UsageDataPackageDecorator;
import com.accenture.valrobex.dto.BalanceDTO;
import com.accenture.valrobex.dto.BalanceRechargeDTO;
import com.accenture.meutim.dto.CustomerDTO;
import com.accenture.meutim.dto.DataMyDTO;
import com.accenture.meutim.dto.DataMyUsageDTO;
import com.accenture.meutim.dto.EligibleDTO;
import com.accenture.valrobex.dto.VoiceMyUsageDTO;
import com.accenture.valrobex.event.PushNotificationSavedEvent;
import com.accenture.valrobex.event.VoiceMyUsageEvent;
import com.accenture.meutim.fragments.HomeFragment;
import com.accenture.valrobex.model.appSetup.Module;
import com.accenture.valrobex.model.appSetup.Property;
import com.accenture.meutim.model.balance.BalanceGroups;
import com.accenture.meutim.model.balance.Recharge;
import com.accenture.meutim.model.promotionseligible.Eligible;
import com.accenture.meutim.model.promotionseligible.Promotions;
import com.accenture.meutim.rest.RequestCallBackError;
import com.valrobex.core.manager.ProfileManager;
import com.valrobex.essential.cache.hawk.hub.carousel.entity.CarouselModulePropertiesEntity;
import com.valrobex.essential.cache.hawk.hub.carousel.repository.CarouselModulePropertiesCacheImpl;
import com.valrobex.presentation.balancesummary.view.BalanceSummaryViewHolder;
import com.valrobex.presentation.bill.view.viewholder.LastBillsLiveViewHolder;
import com.valrobex.presentation.livehome.view.viewholder.HomeHeaderProfileViewHolder;
import com.valrobex.presentation.unlimitedservices.view.viewholder.UnlimitedCardViewHolder;
import com.lanlevio.module.data.model.changeplan.ProductOfferQualificationItem;
import com.lanlevio.module.roaming.model.domain.DataVoiceDomain;
import com.lanlevio.module.roaming.model.domain.MinutesLDIDomain;
import com.lanlevio.module.roaming.model.entity.OfferHiringsDataVoice;
import com.lanlevio.module.roaming.model.entity.OffersDataVoice;

import de.greenrobot.event.EventBus;

import app.presenter.HomePresenter;
import app.home.usagecard.InternetUsageViewHolder;
import app.balancehistory.ConfigManager;
import app.balancehistory.PromotionsManager;
import app.support.BenefitInfo;
import app.carousel.holder.HubCarouselViewHolder;
import app.payment.remoteconfig.GamificationConfig;
import app.payment.remoteconfig.PlaceholderHolder;
import app.roaming.ldi.holder.DataVoiceViewHolder;
import app.roaming.ldi.holder.MinutesLdiHolder;
import app.roaming.ldi.holder.OffersHiringsLdiHolder;
import app.roaming.ldi.holder.OffersLdiHolder;
import app.roaming.ldi.holder.RoamingCardViewHolder;
import app.roaming.RoamingOffer;
import app.theme.view.greeting.GreetingCardViewHolder;
import app.home.migration.MigrationOfferCardHolder;
import app.invoice.lastbills.InvoiceViewHolder;
import app.messages.card.MessageCardHolder;
import app.products.status.adapter.ProductViewHolder;
import app.loyalty.model.BonusLoyaltyItem;
import app.balance.model.BalanceDomain;
import app.identity.UserType;
import app.card.model.HomeCardManager;
import app.card.model.Story;
import app.card.model.StoryList;
import app.ui.card.warning.ReactivationCard;
import app.ui.card.warning.LorneVoCard;
import app.ui.card.warning.WarningMassiveViewHolder;
import app.warning.config.WarningConfig;
import app.deeplink2.DeeplinkRouter;
import app.ui.helpers.CrashReporter;
import app.util.AppUtils2;
import app.util.CollectionUtils2;
import data.prefs.LoginPreferences;
import techsupport.ui.TechSupportViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import timber.log.Timber;

/**
 * Holder fields below are assigned only inside onCreateViewHolder when their card type is created,
 * so they stay null until that card has been shown at least once; the refresh methods that
 * dereference them without a null check need that card to exist first.
 */
public class HomeCardsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Name of the private SharedPreferences file that updateStories reads; together with
     * visualizedStoriesKey it decides whether stories from a response are kept or the stories
     * fallback is used.
     */
    public static String storiesPrefsName = "RTDM_STORIES";

    /**
     * Boolean key in the stories preferences file; when it reads true, updateStories ignores the
     * received stories and sets storiesFallback instead. A missing key counts as false.
     */
    public static String visualizedStoriesKey = "visualized_stories";

    /**
     * Created with card 9 in onCreateViewHolder; onEvent(VoiceMyUsageEvent) shows or hides it and
     * does nothing while it is still null.
     */
    public VoiceViewHolder voiceHolder;
    /**
     * Filled from onEvent(BalanceDTO); reset to null by updateCallData and onEvent(DataMyDTO) when
     * the usage holder for card 7 has not been created yet.
     */
    public ArrayList<BalanceGroups> balanceGroups = null;
    /**
     * Card-list manager taken from the presenter's usage interactor; every card insertion
     * (addCardAt, addCardN, insertCard9, insertCard14) and the type lookup in onBindViewHolder go
     * through it.
     */
    public HomeCardManager homePresenter2;
    public InternetUsageViewHolder usageDataHolder;
    public PlaceholderHolder presenterHelper;
    public boolean myDataUsageExpired;

    public MigrationOfferCardHolder migrationOfferHolder;

    public GameficationInfoViewHolder gamificationHolder;
    public boolean cardsRefreshing;
    public TimBetaViewHolder timBetaHolder;
    public VoiceMyUsageDTO voiceUsage;

    public RoamingCardViewHolder roamingDataHolder;
    /**
     * Lazily created and then refilled in place by updateRoamingBuckets; passed with
     * roamingRefreshing to the roaming card holder when card 6 is bound.
     */
    public ArrayList<RoamingOffer> roamingBuckets = null;
    public boolean roamingDataLoaded;

    /**
     * Replaced with a fresh BenefitInfo on each loadGamificationPackages call, then filled from
     * the last gamification-eligible extra package, if any.
     */
    public BenefitInfo extraPackageBundle;

    public boolean bonusStackRefreshed = false;
    public BalanceSummaryViewHolder balanceSummaryHolder;
    public DataVoiceViewHolder roamingVoiceHolder;
    public MinutesLdiHolder minutesLdiHolder;
    public OffersHiringsLdiHolder offerHiringHolder;
    public OffersLdiHolder offersHolder;
    public LastBillsLiveViewHolder lastBillsHolder;
    public UsageDataExtraPackageDecorator extraUsageDecorator;
    public UsageDataPackageDecorator usageDataDecorator;
    public TechSupportViewHolder technicalSupportHolder;
    public HubCarouselViewHolder hubCarouselHolder;
    public UnlimitedCardViewHolder unlimitedCardHolder;
    public WarningMassiveViewHolder massiveWarningHolder;
    public ReactivationCard dismissedWarningHolder;
    public LorneVoCard lorneVoWarningHolder;

    public HomePresenter presenterLayer;
    /**
     * Ordered card ids where the list index is the adapter position; getItemCount and
     * getItemViewType read it directly. It is taken from homePresenter2.getCards() in the
     * constructor and again only in reloadCardTypes.
     */
    public List<Integer> cardTypes;
    public ArrayList<DataVoiceDomain> dataVoiceItems = null;
    public final MainActivity mainActivity;

    /**
     * Loaded from WarningConfig in the constructor; applyPendingCardTypes walks it in ascending
     * key order and matches each value case-insensitively against the warning names.
     */
    public final SortedMap<Integer, String> cardTypeNames;

    /**
     * Stories to display; set by updateStories only when a non-empty response arrives and the
     * visualized flag is false, and set to null by resetStoriesCard.
     */
    public List<Story> stories;
    public GamificationConfig cardDataPresenter;
    public ArrayList<ROPackages> packages = null;
    public ArrayList<MinutesLDIDomain> minutesLdiItems = null;
    public ArrayList<OfferHiringsDataVoice> hiringItems = null;
    public ArrayList<OffersDataVoice> offerItems = null;
    public HomeFragment homeFragment;
    public EligibleDTO eligibleDto;
    /**
     * Non-null means updateGamificationContent shows the gamification card; setBonusStackOffers
     * assigns it only for a non-empty list.
     */
    public ArrayList<BonusLoyaltyItem> bonusStackOffers;
    public DataMyUsageDTO dataMyUsage;
    public CallDataMyUsageResponseEvent callDataEvent;
    public boolean rtdmRefreshing;
    public Context context;
    /**
     * The roaming, LDI, hiring and offer flags are handed to their holders together with their
     * item lists when the card is bound; each setter below clears its flag before filling the
     * list.
     */
    public boolean roamingRefreshing;
    public boolean roamingDataVoiceRefreshing;
    public boolean ldiRefreshing;
    public boolean hiringRefreshing;
    public boolean offersRefreshing;
    public boolean pendingRefresh;
    public boolean hasFirstLoad = true;
    public boolean balanceLoadFailed;
    public boolean balanceSummaryError;
    public boolean tabRefreshing;
    /**
     * Set true when the eligible request fails and the DTO is taken from MainActivity; cleared
     * when promotions are received or built from the first-offer fallback.
     */
    public boolean eligibleFallback = false;
    /**
     * Boxed so setPluginsError can accept any Boolean; every assignment is followed by a refresh
     * of card 13.
     */
    public Boolean pluginsError = false;
    public Boolean summaryEmpty = false;
    /**
     * Written by onEvent(BalanceRechargeDTO) through homeFragment.adapter rather than this, so it
     * reflects that handler only when the fragment's adapter is this instance.
     */
    public boolean rechargeEmpty;
    public boolean balanceSummaryEmpty;
    public boolean storiesFallback = false;
    /**
     * Shared by the recharge and the balance-summary handlers: whichever of the two events arrives
     * first only clears this flag, and only later events clear rechargeRefreshing or
     * balanceSummaryFirst.
     */
    public boolean firstRechargeEvent=true;
    public Recharge recharge;
    public boolean summaryRefreshing =false;
    public boolean balanceRefreshing =false;
    /**
     * Starts true and is cleared only by a recharge event that is not the first of the recharge
     * and summary events to arrive.
     */
    public boolean rechargeRefreshing =true;
    public boolean balanceSummaryFirst = true;


    /**
     * Wires the adapter to its fragment and presenter, builds the gamification bundle, subscribes
     * to EventBus and reads the initial card list and warning order. The context must be a
     * MainActivity, because the cast below throws ClassCastException for any other context.
     */
    public HomeCardsAdapter(Context context, HomeFragment homeFragment, HomePresenter presenter) {
        this.context = context;
        this.homeFragment = homeFragment;
        voiceUsage = null;
        homePresenter2 = presenter.getUsageInteractor();
        this.presenterLayer = presenter;

        // Needs context and homeFragment already assigned, since it reads the fragment's plan
        // storage and checks each package against the configuration module.
        loadGamificationPackages();

        // From here on, onEvent handlers can be called by EventBus on the posting thread.
        registerEventBus();

        mainActivity = (MainActivity) this.context;

        cardTypes = homePresenter2.getCards();

        // The sort order is read once; later configuration changes are not seen until a new
        // adapter is built.
        cardTypeNames = WarningConfig.INSTANCE.loadSortOrder(context);
    }

    /**
     * Removes each of the three warning cards (23, 24, 25) that is present; the containsCardType
     * checks make it a no-op for absent cards, although removeCard itself also tolerates them.
     */
    public void removeDismissedWarnings() {
        if (containsCardType(23)) {
            removeCard(23);
        }

        if (containsCardType(24)) {
            removeCard(24);
        }

        if (containsCardType(25)) {
            removeCard(25);
        }
    }

    /**
     * Takes an Integer so that cardTypes.remove matches by value rather than by index. With a
     * duplicate id, indexOf and remove both act on the first occurrence, so the notified position
     * is the one removed.
     */
    public void removeCard(Integer cardType) {
        // Looked up before removal because the element is gone afterwards; -1 means the card is
        // absent and no notification is sent.
        int position = cardTypes.indexOf(cardType);
        cardTypes.remove(cardType);
        if (position >= 0) {
            notifyItemRemoved(position);
        }
    }

    public void removeOfferHiringCard() {
        // Integer.valueOf forces List.remove(Object); a plain int 21 would call remove(int) and
        // drop whatever card sits at position 21. The position is not computed, so the whole list
        // is redrawn.
        cardTypes.remove(Integer.valueOf(21));
        notifyDataSetChanged();
    }

    public void removeOfferCard() {
        cardTypes.remove(Integer.valueOf(22));
        notifyDataSetChanged();
    }

    public void removeGamificationCard() {
        cardTypes.remove(Integer.valueOf(19));
        notifyDataSetChanged();
    }

    public void removeMinutesLdiCard() {
        cardTypes.remove(Integer.valueOf(10));
        notifyDataSetChanged();
    }

    public void removeMigrationCard() {
        cardTypes.remove(Integer.valueOf(3));
        notifyDataSetChanged();
    }

    /**
     * Inserts a card right below the stories card when card 1 is present, otherwise right below
     * position 0. Example: with the presenter list [0, 1, 7], inserting 24 gives [0, 1, 24, 7];
     * with [0, 7] it gives [0, 24, 7].
     */
    public final void insertCardAfterStories(int card) {
        if (containsCardType(1)) {
            homePresenter2.addCardAt(2, card);
            notifyItemInserted(2);
        } else {
            homePresenter2.addCardAt(1, card);
            notifyItemInserted(1);
        }
    }

    /**
     * Copies the title, subtitle and link properties of the vas-carousel module into the carousel
     * cache; keys missing from the properties map give null values. It is only called after
     * isCarouselModuleActive has confirmed the module exists.
     */
    public final void cacheCarouselModule() {
        Module carouselModule = ConfigManager.getInstance(context).getConfig2().getModuleByName("vas-carousel");

        String title = carouselModule.getPropertiesMap().get("title");
        String subtitle = carouselModule.getPropertiesMap().get("subtitle");
        String link = carouselModule.getPropertiesMap().get("link");

        CarouselModulePropertiesCacheImpl carouselCache = new CarouselModulePropertiesCacheImpl();
        carouselCache.add(new CarouselModulePropertiesEntity(title, subtitle, link));
    }

    /**
     * Stores the warning configuration first, then inserts each enabled warning in ascending
     * sort-key order. Every insertion goes to the same slot below stories, so later entries end up
     * above earlier ones: entries 1 to massive and 2 to reactivation, both enabled, leave
     * reactivation directly under stories and massive beneath it.
     */
    public void applyPendingCardTypes() {
        WarningConfig.INSTANCE.save(context);

        for (Map.Entry<Integer, String> entry : cardTypeNames.entrySet()) {
            if (entry.getValue().equalsIgnoreCase("massive") && WarningConfig.INSTANCE.getMassiveEnabled()) {
                showMassiveWarning();
            } else if (entry.getValue().equalsIgnoreCase("reactivation") && WarningConfig.INSTANCE.getReactivationEnabled()) {
                showReactivationWarning();
            } else if (entry.getValue().equalsIgnoreCase("technical-visit") && WarningConfig.INSTANCE.getLorneVoEnabled()) {
                showLorneVoWarning();
            }
        }
    }

    /**
     * Sends the customer's social security number with the access id, which is the MSISDN as a
     * decimal string or an empty string when the activity reports 0. For example, an MSISDN of 123
     * is sent as the string 123.
     */
    public void refreshCustomerIdentifier() {
        String accessId = "";
        if (mainActivity.getMsisdn() != 0L) {
            accessId = mainActivity.getMsisdn() + "";
        }
        presenterLayer.sendCpfMsisdn(mainActivity.getCustomerDTO().getSocialSecNo(), accessId);
    }

    /**
     * The three dismiss methods are passed as callbacks to the warning card holders and remove
     * only their own card type.
     */
    private void dismissFirstWarning() {
        removeCard(23);
    }

    private void dismissSecondWarning() {
        removeCard(24);
    }

    private void dismissThirdWarning() {
        removeCard(25);
    }

    /**
     * Click handler given to the hub carousel holder; a null url is ignored.
     */
    private void openCarouselLink(String url) {
        if (url != null) {
            DeeplinkRouter deeplinkRouter = DeeplinkRouter.INSTANCE;

            // Forced redirect is switched on before routing the carousel link through the shared
            // router instance.
            deeplinkRouter.setForceRedirect(true);
            deeplinkRouter.route(mainActivity, url);
        }
    }

    private void refreshFirstItem() {
        notifyItemChanged(0);
    }

    private void notifyItemAt(int index) {
        notifyItemChanged(index);
    }

    /**
     * True only when the decorator's extra package list is non-null and non-empty and the manager
     * also reports an extra package. A null decorator makes this throw, which
     * setExtraPackageDecorator catches.
     */
    public final boolean hasExtraPackages(UsageDataExtraPackageDecorator usageExtraPkgDecorator) {
        return ((null != usageExtraPkgDecorator.getExtraPackages()) &&
                (usageExtraPkgDecorator.getExtraPackages().size() > 0) && homePresenter2.hasUsageDataExtraPackage());
    }

    /**
     * Marks the roaming data-and-voice card as loading and redraws it; setDataVoiceItems clears
     * the flag once items arrive.
     */
    public void refreshRoamingDataVoice() {
        roamingDataVoiceRefreshing = true;
        scheduleCardUpdate(indexOfCardType(20));
    }

    public BalanceSummaryViewHolder getBalanceSummaryHolder() {
        return this.balanceSummaryHolder;
    }

    public void setMyDataUsageExpired(boolean myDataUsageExpired) {
        this.myDataUsageExpired = myDataUsageExpired;
    }

    public InternetUsageViewHolder getUsageDataHolder() {
        return usageDataHolder;
    }

    /**
     * Marks card 6 as loading so the next bind passes roamingRefreshing as true;
     * updateRoamingBuckets clears it.
     */
    public void refreshRoamingCard() {
        roamingRefreshing = true;
        scheduleCardUpdate(indexOfCardType(6));
    }

    /**
     * Returns -1 for a card id that is not in the list; callers pass the result straight to
     * scheduleCardUpdate.
     */
    public final int indexOfCardType(int cardType) {
        return cardTypes.indexOf(cardType);
    }

    /**
     * Only acts when roaming is enabled: it clears the loading flag, copies the new buckets into
     * the adapter's own list, makes sure card 6 is in the card list and redraws it. A null list
     * leaves the card with no buckets rather than failing.
     */
    public void updateRoamingBuckets(List<RoamingOffer> roamingBuckets) {
        try {
            if (isRoamingEnabled()) {
                roamingRefreshing = false;

                if (this.roamingBuckets == null) {
                    this.roamingBuckets = new ArrayList<>();
                }

                // Clearing before addAll makes each call a full replacement, so buckets from an
                // earlier response never survive into the next one.
                this.roamingBuckets.clear();

                if (roamingBuckets != null) {
                    this.roamingBuckets.addAll(roamingBuckets);
                }

                // The card is added before its index is looked up, so the refresh targets the new
                // position instead of -1.
                homePresenter2.addCard6();

                scheduleCardUpdate(indexOfCardType(6));
            }
        } catch (Exception error) {
            Timber.tag("ERRO").e(error);
        }
    }

    public List<Story> getStories() {
        return stories;
    }

    public void setStories(List<Story> stories) {
        this.stories = stories;
    }

    /**
     * The int is boxed before contains, so it compares by value against the stored Integer ids.
     */
    public final boolean containsCardType(int id) {
        return cardTypes.contains(id);
    }

    /**
     * Stores the decorator and then inserts or removes card 14 depending on hasExtraPackages
     * before redrawing the whole list. When hasExtraPackages throws, for instance on a null
     * decorator, the field is already assigned but the card list and the views stay unchanged.
     */
    public void setExtraPackageDecorator(UsageDataExtraPackageDecorator extraPkgDecorator) {
        try {
            extraUsageDecorator = extraPkgDecorator;

            if (hasExtraPackages(extraUsageDecorator)) {
                homePresenter2.insertCard14();
            } else {
                homePresenter2.removeCard14();
            }

            notifyDataSetChanged();
        } catch (Exception error) {
            Timber.tag("ERRO:").e(error);
        }
    }

    /**
     * Needs card 3 to have been created, because migrationOfferHolder is assigned only in
     * onCreateViewHolder.
     */
    public void refreshMigrationCard() {
        migrationOfferHolder.dismissCard();
    }

    public void setUsageDataDecorator(UsageDataPackageDecorator usageDataDecorator) {
        this.usageDataDecorator = usageDataDecorator;
    }

    /**
     * Needs card 5 to have been created as a beta banner, since timBetaHolder is assigned only
     * there.
     */
    public void refreshTimBetaBanner() {
        timBetaHolder.hideLoading();
    }

    /**
     * Unlike handleVoiceUsage, this adds card 9 without the corporate-offer and postpaid checks
     * and also redraws the whole list after the single-card refresh.
     */
    public void updateVoiceUsage(VoiceMyUsageDTO voice) {
        if (voice != null) {
            homePresenter2.insertCard9();
            voiceUsage = voice;
            scheduleCardUpdate(indexOfCardType(9));
            notifyDataSetChanged();
        }
    }

    /**
     * Asks the presenter to reload usage and redraws everything; an exception from the
     * notification is only logged.
     */
    public void refreshUsageAndNotify() {
        presenterLayer.refreshUsage();
        try {
            notifyDataSetChanged();
        } catch (Exception e) {
            Timber.tag("ERRO").e(e);
        }
    }

    /**
     * Activity is checked for the current segment code, unlike the roaming and gamification
     * modules, which use the segment-free isActive.
     */
    public final boolean isCarouselModuleActive() {
        String carouselModuleName = "vas-carousel";

        Module module = ConfigManager.getInstance(context).getConfig2().getModuleByName(carouselModuleName);

        if (null != module && module.isActive(ProfileManager.getSegmentCode())) {
            return true;
        }

        return false;
    }

    /**
     * A package is eligible when its id equals the key of any property of the active
     * gamification-eligible-packages module; an absent or inactive module makes every package
     * ineligible.
     */
    public final boolean isGamificationEligible(ROExtraPackagesData packageData) {
        String gamificationIdsModuleName = "gamification-eligible-packages";

        Module gamificationIdsModule = ConfigManager.getInstance(context).getConfig2().getModuleByName(gamificationIdsModuleName);

        if (gamificationIdsModule != null && gamificationIdsModule.isActive()) {
            for (Property property : gamificationIdsModule.getProperties()) {
                if (packageData.getId().equals(property.getKey())) {
                    return true;
                }
            }
        }
        return false;

    }

    /**
     * Requires both an active techSupport module and a CPF/CNPJ login; onCreateViewHolder uses it
     * to decide whether card 18 gets a real holder.
     */
    public final boolean isTechSupportEnabled() {
        String techSupportModuleName = "techSupport";

        Module techSupportModule = ConfigManager.getInstance(context).getConfig2().getModuleByName(techSupportModuleName);

        return techSupportModule != null && techSupportModule.isActive() && LoginPreferences.getLoginType(context).equals(UserType.CPFCNPJ);
    }

    public final boolean isCpfCnpjProfile() {
        return LoginPreferences.getLoginType(context).equals(UserType.CPFCNPJ);
    }

    /**
     * Shows the gamification card once bonus offers are stored and hides it otherwise; with no
     * holder created yet it does nothing.
     */
    public void updateGamificationContent() {
        if (gamificationHolder != null) {
            if (bonusStackOffers != null) {
                gamificationHolder.showCard();
            } else {
                gamificationHolder.hideCard();
            }
        }
    }

    public boolean isRoamingDataLoaded() {
        return roamingDataLoaded;
    }

    /**
     * The three show methods only insert their card below stories; whether a real warning view is
     * built is decided later in onCreateViewHolder.
     */
    public void showMassiveWarning() {
        insertCardAfterStories(24);    //massive
    }

    /**
     * Prepaid means the segment code contains pre in any case and the display name does not
     * contain controle. For example, segment PRE with display name Controle Plus gives false,
     * while segment pre-basic with display name Basic gives true.
     */
    public boolean isPrepaidProfile() {
        return ProfileManager.getSegmentCode() != null && ProfileManager.getSegmentCode().toLowerCase().contains("pre") && !ProfileManager.INSTANCE.getDisplayName().toLowerCase().contains("controle");
    }

    /**
     * Flags the usage data as refreshing, asks the fragment's session helper to reload extra
     * packages, and redraws card 7.
     */
    public void refreshUsageCard() {
        rtdmRefreshing = true;
        homeFragment.sessionHelper.refreshExtraPackages();
        scheduleCardUpdate(indexOfCardType(7));
    }

    /**
     * True while a push notification for stories is pending in AppUtils2.
     */
    public boolean hasStoriesPush() {
        return (AppUtils2.pushNotificationItem != null) && AppUtils2.pushNotificationItem.isStories();
    }

    public void showReactivationWarning() {
        insertCardAfterStories(23);    //Reactivation
    }

    public final boolean isVasTabbarActive() {
        String vasTabbarModuleName = "vas-tabbar";

        Module vasTabbarModule = ConfigManager.getInstance(context).getConfig2().getModuleByName(vasTabbarModuleName);

        return vasTabbarModule != null && vasTabbarModule.isActive(ProfileManager.getSegmentCode()) && vasTabbarModule.getPlanIdList().contains(ProfileManager.getSubscriptionId());
    }

    /**
     * Drops any stories and switches card 1 to its fallback; a pending stories push is consumed
     * with an error so its loading dialog is not left open.
     */
    public void resetStoriesCard() {
        storiesFallback = true;
        stories = null;

        if (hasStoriesPush()) {
            clearStoriesPush();
        }

        scheduleCardUpdate(indexOfCardType(1));
    }

    /**
     * Stores stories only when the response has some and the visualized flag is not set; in every
     * other case card 1 uses its fallback. Card 1 is redrawn in all branches.
     */
    public void updateStories(StoryList response) {
        if (response != null && !CollectionUtils2.isEmpty(response.getStories())) {
            SharedPreferences preferences = context.getSharedPreferences(storiesPrefsName, Context.MODE_PRIVATE);

            if (!preferences.getBoolean(visualizedStoriesKey, false)) {
                stories = response.getStories();
                storiesFallback = false;
            } else {
                storiesFallback = true;
            }
        } else {
            storiesFallback = true;
            // With an empty response and a pending stories push, the loading dialog is closed and
            // an error shown, but the push item itself is not cleared here, unlike
            // clearStoriesPush.
            if (AppUtils2.pushNotificationItem != null && AppUtils2.pushNotificationItem.isStories()) {
                homeFragment.dismissLoadingDialog();
                homeFragment.showStoriesError();
            }
        }

        scheduleCardUpdate(indexOfCardType(1));
    }

    /**
     * Clears the pending push before closing the dialog, so hasStoriesPush returns false
     * afterwards.
     */
    public final void clearStoriesPush() {
        AppUtils2.pushNotificationItem = null;
        homeFragment.dismissLoadingDialog();
        homeFragment.showStoriesError();
    }

    public void showLorneVoWarning() {
        insertCardAfterStories(25);    //VisitaTecnica
    }

    /**
     * Replaces cardTypes with whatever list the manager returns now.
     */
    public void reloadCardTypes() {
        cardTypes = homePresenter2.getCards();
    }

    /**
     * Refreshes usage through the fragment's adapter, and only when the usage holder exists and
     * the profile is activated; failures are logged.
     */
    public void refreshHomeFragment() {
        try {
            if (usageDataHolder != null && ProfileManager.INSTANCE.isProfileActivated()) {
                homeFragment.adapter.refreshUsageCard();
            }
        } catch (Exception err) {
            Timber.tag("ERRO:").e(err);
        }
    }

    /**
     * All single-card refreshes funnel through here so they run on the UI thread, since the
     * onEvent handlers and setters may be called from the posting thread. The position is resolved
     * by the caller before the Runnable is queued, so it is the position at call time.
     */
    public final synchronized void scheduleCardUpdate(final int cardToRefresh) {
        (((MainActivity) context)).runOnUiThread(() -> notifyItemAt(cardToRefresh));
    }

    /**
     * Needs card 3 to have been created; the migration holder loads the offer image before the
     * list is redrawn.
     */
    public void setEligibleCardUpdate(ProductOfferQualificationItem item) {
        migrationOfferHolder.loadCardImage(item);
        notifyDataSetChanged();
    }

    /**
     * Roaming requires an active roaming module and a profile that is either a family member or
     * carries the company flag; it gates both creation and binding of cards 6 and 20.
     */
    public final boolean isRoamingEnabled() {
        String roamingModuleName = "roaming";

        Module roamingModule = ConfigManager.getInstance(context).getConfig2().getModuleByName(roamingModuleName);

        return roamingModule != null && roamingModule.isActive() && (ProfileManager.INSTANCE.isFamilyMember() || ProfileManager.INSTANCE.hasCompanyFlag());
    }

    @Override
    public int getItemCount() {
        return cardTypes.size();
    }

    /**
     * Delegates to RecyclerView's default, which gives no stable ids.
     */
    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    /**
     * The card id is the view type, so onCreateViewHolder can switch on the same ids.
     */
    @Override
    public int getItemViewType(int position) {
        return cardTypes.get(position);
    }

    /**
     * Replaces the hiring list and clears its loading flag. Card 21 is added only for non-prepaid
     * profiles, yet the refresh is always scheduled, so for prepaid profiles it finds the card
     * only if it was already in the list.
     */
    public void setOfferHirings(List<OfferHiringsDataVoice> listaContratacoes) {
        try {
            hiringRefreshing = false;

            if (hiringItems == null) {
                hiringItems = new ArrayList<>();
            }

            hiringItems.clear();

            if (listaContratacoes != null) {
                hiringItems.addAll(listaContratacoes);
            }

            if (!isPrepaidProfile()) {
                homePresenter2.addCard21();
            }

            scheduleCardUpdate(indexOfCardType(21));
        } catch (Exception error) {
            Timber.tag("ERRO").e(error);
        }
    }

    /**
     * Same pattern as updateRoamingBuckets for card 20: ignored unless roaming is enabled,
     * otherwise the items are replaced, the card ensured and redrawn.
     */
    public void setDataVoiceItems(List<DataVoiceDomain> dataVoice) {
        try {
            if (isRoamingEnabled()) {
                roamingDataVoiceRefreshing = false;

                if (dataVoiceItems == null) {
                    dataVoiceItems = new ArrayList<>();
                }

                dataVoiceItems.clear();

                if (dataVoice != null) {
                    dataVoiceItems.addAll(dataVoice);
                }

                homePresenter2.addCard20();

                scheduleCardUpdate(indexOfCardType(20));
            }
        } catch (Exception error) {
            Timber.tag("ERRO").e(error);
        }
    }

    /**
     * Same flow as setOfferHirings, for the offers list and card 22, again added only for
     * non-prepaid profiles.
     */
    public void setOfferItems(List<OffersDataVoice> listaOfertas) {
        try {
            offersRefreshing = false;

            if (offerItems == null) {
                offerItems = new ArrayList<>();
            }

            offerItems.clear();

            if (listaOfertas != null) {
                offerItems.addAll(listaOfertas);
            }

            if (!isPrepaidProfile()) {
                homePresenter2.addCard22();
            }

            scheduleCardUpdate(indexOfCardType(22));
        } catch (Exception error) {
            Timber.tag("ERRO").e(error);
        }
    }

    /**
     * Replaces the LDI minutes list and adds card 10 with no profile or module check, then redraws
     * it.
     */
    public void setMinutesLdiItems(List<MinutesLDIDomain> listMinutesLDI) {
        try {
            ldiRefreshing = false;

            if (minutesLdiItems == null) {
                minutesLdiItems = new ArrayList<>();
            }

            minutesLdiItems.clear();

            if (listMinutesLDI != null) {
                minutesLdiItems.addAll(listMinutesLDI);
            }

            homePresenter2.addCard10();

            scheduleCardUpdate(indexOfCardType(10));
        } catch (Exception error) {
            Timber.tag("ERRO").e(error);
        }
    }

    /**
     * Scans the fragment's stored extra packages and copies id, volume, description, blocked state
     * and expiration date of eligible ones into extraPackageBundle. A null or empty package list
     * leaves the bundle empty.
     */
    public final void loadGamificationPackages() {
        extraPackageBundle = new BenefitInfo();
        List<ROExtraPackagesData> packageList = homeFragment.getPlanStorage().queryExtraPackages();

        if (packageList != null && !packageList.isEmpty()) {
            // Every eligible package overwrites the same bundle, so with several eligible packages
            // only the last one in list order remains.
            for (ROExtraPackagesData packageData : packageList) {
                if (isGamificationEligible(packageData)) {
                    extraPackageBundle.setId(packageData.getId());
                    extraPackageBundle.setVolume(packageData.getVolum());
                    extraPackageBundle.setDescription(packageData.getDescription());
                    extraPackageBundle.setBlocked(packageData.getBlocked());
                    extraPackageBundle.setExpirationDate(packageData.getExpirationDate());
                }
            }
        }
    }

    /**
     * Binds each card with its data, casting the holder to the class onCreateViewHolder built for
     * that id. When creation fell back to the empty layout, the cast throws and the exception is
     * recorded rather than crashing the list.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder != null) {
            try {
                // The type comes from the manager's cardAt, while getItemViewType reads cardTypes;
                // the casts depend on both giving the same id for a position.
                int cardType = homePresenter2.cardAt(position);
                switch (cardType) {
                    case 0:
                        // The same login-type test as in onCreateViewHolder chooses between the
                        // greeting and the profile header holder.
                        if (LoginPreferences.getLoginType(context).equals(UserType.MSISDN)) {
                            GreetingCardViewHolder greetingCardHolder = (GreetingCardViewHolder) holder;
                            greetingCardHolder.bind();
                        } else {
                            HomeHeaderProfileViewHolder pMheader = (HomeHeaderProfileViewHolder) holder;
                            pMheader.reload();
                        }
                        break;

                    case 1:
                        StoriesViewHolder storiesViewHolder = (StoriesViewHolder) holder;
                        storiesViewHolder.bindStories(cardType, this);
                        break;

                    case 3:
                        MigrationOfferCardHolder migrationOfferCardHolder = (MigrationOfferCardHolder) holder;
                        migrationOfferCardHolder.bindCloseButton();
                        break;

                    case 4:
                        Module communicationAlertModule = ConfigManager.getInstance(context).getConfig2().getModuleByName("communication-alert-card");

                        if (homePresenter2.shouldShowCommunication(communicationAlertModule)) {
                            CommunicationViewHolder communicationViewHolder = (CommunicationViewHolder) holder;
                            communicationViewHolder.bindAlertCard(cardType);
                        }
                        break;

                    case 5:
                        // Skips binding when the beta card is hidden, matching onCreateViewHolder,
                        // which then builds no beta holder.
                        if (!homePresenter2.isBetaCardVisible()) {
                            break;
                        }

                        TimBetaViewHolder timBetaViewHolder = (TimBetaViewHolder) holder;
                        timBetaViewHolder.bindData(homePresenter2.indexOfCard(cardType), this);
                        break;

                    case 6:
                        // Cards 6 and 20 repeat the roaming check from creation, so an empty
                        // placeholder is never cast to a roaming holder.
                        if (isRoamingEnabled()) {
                            RoamingCardViewHolder roamingViewHolder = (RoamingCardViewHolder) holder;
                            roamingViewHolder.setItems(roamingBuckets, roamingRefreshing);
                        }

                        break;

                    case 7:
                        InternetUsageViewHolder internetUsageViewHolder = (InternetUsageViewHolder) holder;
                        internetUsageViewHolder.bindItem(homePresenter2.indexOfCard(cardType), this);
                        break;

                    case 9:
                        VoiceViewHolder voiceViewHolder = (VoiceViewHolder) holder;
                        voiceViewHolder.bindAdapterData(homePresenter2.indexOfCard(cardType), this);
                        break;

                    case 10:
                        MinutesLdiHolder minutesLdiViewHolder = (MinutesLdiHolder) holder;
                        minutesLdiViewHolder.showItems(minutesLdiItems, ldiRefreshing);
                        break;

                    case 12:
                        TimBetaExtractViewHolder timBetaExtractViewHolder = (TimBetaExtractViewHolder) holder;
                        timBetaExtractViewHolder.refreshWithLogging(homePresenter2.indexOfCard(cardType));
                        break;

                    case 13:
                        PromotionsViewHolder promotionsViewHolder = (PromotionsViewHolder) holder;
                        promotionsViewHolder.refreshPromotions(homePresenter2.indexOfCard(cardType), this);
                        break;

                    case 14:
                        AditionalPackagesViewHolder aditionalPackagesViewHolder = (AditionalPackagesViewHolder) holder;
                        aditionalPackagesViewHolder.bindPackages(homePresenter2.indexOfCard(cardType), this);

                        break;

                    case 15:
                        DataPromotionsPackagesViewHolder bonusHolder = (DataPromotionsPackagesViewHolder) holder;
                        bonusHolder.bindPromotionData();

                        break;

                    case 19:
                        GameficationInfoViewHolder gfiHolder = (GameficationInfoViewHolder) holder;
                        gfiHolder.bindBonuses(homePresenter2.indexOfCard(cardType), this);

                        break;

                    case 20:
                        if (isRoamingEnabled()) {
                            DataVoiceViewHolder dataVoiceViewHolder = (DataVoiceViewHolder) holder;
                            dataVoiceViewHolder.bind(dataVoiceItems, roamingDataVoiceRefreshing);
                        }

                        break;

                    case 21:
                        OffersHiringsLdiHolder offersHiringsViewHolder = (OffersHiringsLdiHolder) holder;
                        offersHiringsViewHolder.showItems(hiringItems, hiringRefreshing);
                        break;

                    case 22:
                        OffersLdiHolder offersViewHolder = (OffersLdiHolder) holder;
                        offersViewHolder.showItems(offerItems, offersRefreshing);
                        break;

                    default:
                        break;
                }
            } catch (Exception e) {
                // Binding errors of any card are reported without rethrowing, so one broken card
                // does not stop the rest of the list.
                CrashReporter.recordException(e);
            }
        }
    }

    /**
     * Builds the holder for a card id, storing references for the cards that other methods refresh
     * later. Every path ends with a non-null holder, because a null result or an exception is
     * replaced with an empty-layout holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View itemView;

        try {
            switch (viewType) {

                case 0:
                    // Login by MSISDN gets the greeting header; any other login type gets the
                    // profile header.
                    if (UserType.MSISDN.equals(LoginPreferences.getLoginType(context))) { // select type to create the appropriate ViewHolder
                        View newView = LayoutInflater.from(context).inflate(R.layout.include_toolbar_header_profile, parent, false);
                        holder = new GreetingCardViewHolder(newView);
                    } else {
                        View newView = LayoutInflater.from(context).inflate(R.layout.profile_home_header_livetim, parent, false);
                        holder = new HomeHeaderProfileViewHolder(newView, context);
                    }
                    break;

                case 1:
                    itemView = LayoutInflater.from(context).inflate(R.layout.stories_card, parent, false);
                    holder = new StoriesViewHolder(itemView, this, context);
                    break;

                case 3:
                    itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_migration_offer, parent, false);
                    holder = new MigrationOfferCardHolder(itemView, context, homeFragment);
                    // Keeping the reference lets refreshMigrationCard and setEligibleCardUpdate
                    // reach this card later.
                    migrationOfferHolder = (MigrationOfferCardHolder) holder;
                    break;

                case 4:
                    Module communicationAlertModule = ConfigManager.getInstance(context).getConfig2().getModuleByName("communication-alert-card");

                    // When the communication card should not show, control falls into case 5: with
                    // the beta card visible, a beta banner holder is built for id 4, otherwise the
                    // holder stays null and the empty layout is used.
                    if (homePresenter2.shouldShowCommunication(communicationAlertModule)) {
                        itemView = LayoutInflater.from(context).inflate(R.layout.card_communication_area, parent, false);
                        holder = new CommunicationViewHolder(itemView, context, homePresenter2, this);
                        ((CommunicationViewHolder)holder).checkRulesUpdate();
                        break;
                    }
                    // falls through when the card is not shown

                case 5:
                    // A hidden beta card leaves the holder null here, which later turns into the
                    // empty layout.
                    if (homePresenter2.isBetaCardVisible()) {
                        itemView = LayoutInflater.from(context).inflate(R.layout.home_timbeta_banner, parent, false);
                        holder = new TimBetaViewHolder(itemView, this.context, this);
                        timBetaHolder = (TimBetaViewHolder) holder;

                        break;
                    }
                    // the empty fallback is used when the card is not shown
                    break;

                case 7:
                    itemView = LayoutInflater.from(context).inflate(R.layout.usage_data_card_layout_container, parent, false);
                    holder = new InternetUsageViewHolder(itemView, context, homeFragment);
                    usageDataHolder = (InternetUsageViewHolder) holder;
                    break;

                case 6:
                    // With roaming disabled, control falls into case 20, whose own roaming check
                    // also fails, so id 6 gets the empty layout.
                    if (isRoamingEnabled()) {
                        itemView = LayoutInflater.from(context).inflate(R.layout.roaming_data_card_layout_container, parent, false);
                        holder = new RoamingCardViewHolder(itemView, context);
                        roamingDataHolder = (RoamingCardViewHolder) holder;
                        break;
                    }
                    // falls through when roaming is disabled

                case 20:
                    if (isRoamingEnabled()) {
                        itemView = LayoutInflater.from(context).inflate(R.layout.roaming_data_voice_card_container, parent, false);
                        holder = new DataVoiceViewHolder(itemView, context);
                        roamingVoiceHolder = (DataVoiceViewHolder) holder;
                    }

                    break;

                case 8:
                    itemView = LayoutInflater.from(context).inflate(R.layout.card_balance_summary, parent, false);
                    holder = new BalanceSummaryViewHolder(itemView, context);
                    balanceSummaryHolder = (BalanceSummaryViewHolder) holder;
                    break;

                case 9:

                    itemView = LayoutInflater.from(context).inflate(R.layout.card_voice_loading_state, parent, false);
                    voiceHolder = new VoiceViewHolder(itemView, context, homeFragment);
                    voiceHolder.updateHeader();
                    holder = voiceHolder;
                    break;

                case 10:
                    itemView = LayoutInflater.from(context).inflate(R.layout.minutes_ldi_card_container, parent, false);
                    holder = new MinutesLdiHolder(itemView, context);
                    minutesLdiHolder = (MinutesLdiHolder) holder;
                    break;

                case 11:
                    // CPF/CNPJ logins get the live last-bills card; other logins get the simple
                    // invoice card, which is also what id 28 always creates.
                    if (LoginPreferences.getLoginType(context).equals(UserType.CPFCNPJ)) {
                        itemView = LayoutInflater.from(context).inflate(R.layout.last_bills_live, parent, false);
                        holder = new LastBillsLiveViewHolder(itemView, context, homeFragment, 3, "Home");
                        lastBillsHolder = (LastBillsLiveViewHolder) holder;
                    } else {
                        itemView = LayoutInflater.from(context).inflate(R.layout.card_last_bill, parent, false);
                        holder = new InvoiceViewHolder(itemView, context, homeFragment, "Home");
                    }
                    break;

                case 12:
                    itemView = LayoutInflater.from(context).inflate(R.layout.section_tim_beta_extract, parent, false);
                    holder = new TimBetaExtractViewHolder(context, itemView);
                    break;

                case 13:

                    itemView = LayoutInflater.from(context).inflate(R.layout.promotions, parent, false);
                    holder = new PromotionsViewHolder(itemView, context, homeFragment.getActivity(), homeFragment);
                    break;

                case 14:
                    itemView = LayoutInflater.from(context).inflate(R.layout.additional_card_layout_container, parent, false);
                    holder = new AditionalPackagesViewHolder(itemView, context);
                    break;

                case 15:
                    itemView = LayoutInflater.from(context).inflate(R.layout.card_data_promotional_packages, parent, false);
                    holder = new DataPromotionsPackagesViewHolder(itemView, context, this);
                    break;

                case 18:
                    if (isTechSupportEnabled()) {
                        itemView = LayoutInflater.from(context).inflate(R.layout.card_main_technical_support, parent, false);
                        holder = new TechSupportViewHolder(true, itemView);
                        technicalSupportHolder = (TechSupportViewHolder) holder;
                    }
                    break;

                case 19:
                    itemView = LayoutInflater.from(context).inflate(R.layout.card_loyalty_container, parent, false);

                    holder = new GameficationInfoViewHolder(itemView, context, homeFragment);
                    gamificationHolder = (GameficationInfoViewHolder) holder;
                    break;

                case 21:
                    itemView = LayoutInflater.from(context).inflate(R.layout.minutes_ldi_card_container, parent, false);
                    holder = new OffersHiringsLdiHolder(itemView, context);
                    offerHiringHolder = (OffersHiringsLdiHolder) holder;
                    break;

                case 22:
                    itemView = LayoutInflater.from(context).inflate(R.layout.minutes_ldi_card_container, parent, false);
                    holder = new OffersLdiHolder(itemView, context);
                    offersHolder = (OffersLdiHolder) holder;
                    break;

                case 23:
                    // The reactivation warning needs three conditions: a CPF/CNPJ login,
                    // reactivation enabled on the fragment and reactivation enabled in
                    // WarningConfig. Warnings 24 and 25 only check the login type here.
                    boolean isAppEnabled = homeFragment.isReactivationLiveEnabled();

                    if (isCpfCnpjProfile() && isAppEnabled && WarningConfig.INSTANCE.getReactivationEnabled()) {
                        itemView = LayoutInflater.from(context).inflate(R.layout.card_warning_home, parent, false);
                        // The dismiss callback removes card 23 from the list by value, so it works
                        // wherever the card currently sits.
                        holder = new ReactivationCard(true, itemView, this::dismissFirstWarning);
                        dismissedWarningHolder = (ReactivationCard) holder;
                    }
                    break;

                case 24:
                    if (isCpfCnpjProfile()) {
                        itemView = LayoutInflater.from(context).inflate(R.layout.card_warning_home, parent, false);
                        holder = new WarningMassiveViewHolder(true, itemView, this::dismissSecondWarning);
                        massiveWarningHolder = (WarningMassiveViewHolder) holder;
                    }
                    break;

                case 25:
                    if (isCpfCnpjProfile()) {
                        itemView = LayoutInflater.from(context).inflate(R.layout.card_warning_home, parent, false);
                        holder = new LorneVoCard(true, itemView, this::dismissThirdWarning);
                        lorneVoWarningHolder = (LorneVoCard) holder;
                    }
                    break;

                case 26:
                    // The carousel is built only when its module is active and the VAS tab bar is
                    // not, and its properties are cached before the view is inflated.
                    if (isCarouselModuleActive() && !isVasTabbarActive()) {
                        cacheCarouselModule();
                        itemView = LayoutInflater.from(context).inflate(R.layout.card_hub_carousel, parent, false);
                        hubCarouselHolder = new HubCarouselViewHolder(itemView, this::openCarouselLink);

                        holder = hubCarouselHolder;
                    }
                    break;

                case 27:
                    itemView = LayoutInflater.from(context).inflate(R.layout.messages_banner, parent, false);
                    holder = new MessageCardHolder(itemView, mainActivity);
                    break;

                case 28:
                    itemView = LayoutInflater.from(context).inflate(R.layout.card_last_bill, parent, false);
                    holder = new InvoiceViewHolder(itemView, context, homeFragment, "Home");
                    break;

                default:
                    break;
            }

            // RecyclerView needs a holder for every view type, so cards that are disabled or
            // unknown get a holder with the empty layout.
            if (holder == null) {
                holder = new ProductViewHolder(LayoutInflater.from(context).inflate(R.layout.empty_layout, parent, false));
            }
        } catch (Exception e) {
            Timber.tag("ERRO").e(e);

            // Inflation or construction failures are logged and also turned into the empty
            // placeholder.
            holder = new ProductViewHolder(LayoutInflater.from(context).inflate(R.layout.empty_layout, parent, false));
        }

        return holder;
    }

    /**
     * EventBus delivers posted VoiceMyUsageDTO objects here; null objects are ignored and failures
     * are logged.
     */
    @SuppressWarnings("unused")
    public void onEvent(VoiceMyUsageDTO voiceUsage) {
        if (voiceUsage != null) {
            try {
                handleVoiceUsage(voiceUsage);
            } catch (Exception exc) {
                Timber.tag("ERRO:").e(exc);
            }
        }
    }

    /**
     * Redraws position 0, the slot holding the header card, on the UI thread.
     */
    public void scheduleHeaderRefresh() {
        mainActivity.runOnUiThread(this::refreshFirstItem);
    }

    /**
     * Stores the call-data response and redraws card 7; when the usage holder does not exist yet,
     * the stored balance groups are also dropped first.
     */
    public void updateCallData(CallDataMyUsageResponseEvent data) {
        try {
            this.callDataEvent = data;

            if (usageDataHolder != null) {
                scheduleCardUpdate(indexOfCardType(7));
            } else {
                this.balanceGroups = null;
                scheduleCardUpdate(indexOfCardType(7));
            }
        } catch (Exception e) {
            CrashReporter.recordException(e);
        }
    }

    /**
     * A non-empty list is stored, card 19 is added and the whole list redrawn; an empty list is
     * ignored. With an existing holder the card is first hidden and then shown again by
     * updateGamificationContent, since bonusStackOffers is now non-null.
     */
    public void setBonusStackOffers(ArrayList<BonusLoyaltyItem> bonusStackOffers) {
        try {
            if (bonusStackOffers.size() > 0) {
                this.bonusStackOffers = bonusStackOffers;

                if (gamificationHolder != null) {
                    gamificationHolder.hideCard();
                } else {
                    scheduleCardUpdate(indexOfCardType(19));
                }

                // The card is added after the refresh was queued; the queued refresh therefore
                // uses the index found before addCard19, while notifyDataSetChanged covers the new
                // position.
                homePresenter2.addCard19();
                updateGamificationContent();
                notifyDataSetChanged();
            }
        } catch (Exception e) {
            CrashReporter.recordException(e);
        }
    }

    /**
     * Adds and refreshes the voice card only for non-null usage when no corporate offer is active
     * and the customer is not postpaid; errors are recorded.
     */
    public void handleVoiceUsage(VoiceMyUsageDTO voiceUsage) {
        try {
            if (voiceUsage != null && !ProfileManager.INSTANCE.isCorporateOfferActive(context) && !homeFragment.isPostpaidCustomer()) {
                homePresenter2.insertCard9();
                this.voiceUsage = voiceUsage;
                scheduleCardUpdate(indexOfCardType(9));
            }
        } catch (Exception e) {
            CrashReporter.recordException(e);
        }
    }

    /**
     * The isRegistered guard lets this run more than once, because registering an already
     * registered subscriber throws in EventBus.
     */
    public void registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Reloads the balance summary only when card 8 has been created.
     */
    public void refreshBalanceSummary() {
        if (balanceSummaryHolder != null) {
            balanceSummaryHolder.loadBalance();
        }
    }

    /**
     * Stops the carousel only when card 26 was built with a real carousel holder.
     */
    public void refreshHubCarousel() {
        if (hubCarouselHolder != null) {
            hubCarouselHolder.stopCarousel();
        }
    }

    /**
     * The flag and summaryEmpty are both shown on card 13, so each setter redraws that card.
     */
    public void setPluginsError(Boolean pluginsError) {
        this.pluginsError = pluginsError;
        scheduleCardUpdate(indexOfCardType(13));
    }

    public void reloadLastBills() {
        if (lastBillsHolder != null) {
            lastBillsHolder.reload();
        }
    }

    public void setSummaryEmpty(boolean emptyStatus) {
        this.summaryEmpty = emptyStatus;
        scheduleCardUpdate(indexOfCardType(13));
    }

    public void refreshUnlimitedCard() {
        if (unlimitedCardHolder != null) {
            unlimitedCardHolder.refreshCards();
        }
    }

    /**
     * Redraws card 7 when the data usage event carries at least one package; a null event or an
     * empty package list changes nothing.
     */
    @SuppressWarnings({"unused", "deprecation"})
    public void onEvent(DataMyDTO myDataUsage) {
        try {
            if (myDataUsage != null && myDataUsage.getPackageList().size() > 0) {
                if (usageDataHolder != null) {
                    scheduleCardUpdate(indexOfCardType(7));
                } else {
                    this.balanceGroups = null;
                    scheduleCardUpdate(indexOfCardType(7));
                }
            }
        } catch (Exception err) {
            Timber.tag("ERRO:").e(err);
        }
    }

    /**
     * These two handlers forward decorator events to the public setters, so posted decorators take
     * the same path as direct calls.
     */
    @SuppressWarnings("unused")
    @Deprecated
    public void onEvent(UsageDataPackageDecorator usageDpk) {
        setUsageDataDecorator(usageDpk);
    }

    @SuppressWarnings("unused")
    @Deprecated
    public void onEvent(UsageDataExtraPackageDecorator extraPackagesDpk) {
        setExtraPackageDecorator(extraPackagesDpk);
    }

    /**
     * A received eligibility DTO replaces any fallback DTO, clears the fragment's promotion error
     * and lets the fragment handle a pending push offer.
     */
    @SuppressWarnings("unused")
    public void onEvent(EligibleDTO eligibleDto) {
        try {
            this.eligibleFallback = false;
            this.eligibleDto = eligibleDto;
            homeFragment.setPromotionOnError(false);
            homeFragment.handlePushOffer();
        } catch (Exception e) {
            Timber.tag("ERRO:").e(e);
        }
    }

    /**
     * Shows or hides the voice card according to the event; with no voice holder created yet, the
     * event is dropped.
     */
    @SuppressWarnings("unused")
    public void onEvent(VoiceMyUsageEvent voiceUsage) {
        if (voiceUsage.getToShow()) {
            if (voiceHolder != null) {
                voiceHolder.showCard();
            }
        } else {
            if (voiceHolder != null){
                voiceHolder.hideCard();
            }
        }
    }

    /**
     * Redraws the header only for a successful save; failures change nothing.
     */
    public void onEvent(PushNotificationSavedEvent pushNotificationEvent) {
        if (pushNotificationEvent.isSuccess()) {
            scheduleHeaderRefresh();
        }
    }

    /**
     * Handles failed requests by name. For requestEligible, an active first-offer-option module is
     * tried first: promotions merged from an empty Eligible become the new DTO, and only when that
     * gives nothing does the adapter fall back to MainActivity's DTO and mark the promotion error.
     */
    @SuppressWarnings("unused")
    public void onEvent(RequestCallBackError event) {
        try {
            switch (event.getRequestName()) {
                case "requestEligible":
                    Module firsOfferbModule = ConfigManager.getInstance(context).getConfig2().getModuleByName("first-offer-option");

                    if (firsOfferbModule != null && firsOfferbModule.isActive(ProfileManager.getSegmentCode())) {
                        // The merge starts from a new, empty Eligible, so the resulting promotions
                        // come entirely from PromotionsManager.
                        Collection<Promotions> promotions = new PromotionsManager().mergePromotions(new Eligible());

                        if (promotions != null && !promotions.isEmpty()) {
                            this.eligibleFallback = false;

                            Module roamingModule = ConfigManager.getInstance(context).getConfig2().getModuleByName("roaming");

                            // Here only the roaming module's active flag is checked, without the
                            // family or company condition of isRoamingEnabled; when it is off,
                            // roaming promotions are filtered out.
                            if (roamingModule != null && roamingModule.isActive()) {
                                eligibleDto = new EligibleDTO(promotions);
                            } else {
                                eligibleDto = new EligibleDTO(Promotions.filterRoaming(promotions));
                            }

                            setPluginsError(false);

                            // Leaving the switch here skips the fallback below, so the promotion
                            // error flag is not set.
                            break;
                        }
                    }

                    // Reached when the module is absent or inactive, or when the merge gives null
                    // or no promotions.
                    eligibleFallback = true;
                    if (context != null) {
                        eligibleDto = ((MainActivity) context).getEligibleDTO();
                    }
                    setPluginsError(false);
                    homeFragment.setPromotionOnError(true);
                    break;

                // A failed customer request is only logged.
                case "requestCustomer":
                    Timber.tag("erro").d("callbackErrorCustomer");
                    break;

                default:
                    break;
            }
        } catch (Exception err) {
            Timber.tag("ERRO:").e(err);
        }
    }

    /**
     * A customer update redraws the header at the position of card 0.
     */
    @SuppressWarnings("unused")
    public void onEvent(final CustomerDTO customerDTO) {
        try {
            scheduleCardUpdate(indexOfCardType(0));
        } catch (Exception e) {
            Timber.tag("ERRO").e(e);
        }
    }

    /**
     * A null DTO marks the balance load as failed but keeps the previous groups; in both cases
     * loading stops and card 8 is redrawn.
     */
    @SuppressWarnings("unused")
    public void onEvent(BalanceDTO balancedto) {
        try {
            balanceRefreshing =false;

            if (balancedto != null) {
                balanceLoadFailed = false;
                this.balanceGroups = balancedto.getBalanceGroups();
            } else {
                balanceLoadFailed = true;
            }

            scheduleCardUpdate(indexOfCardType(8));
        } catch (Exception e) {
            Timber.tag("ERRO").e(e);
        }
    }

    /**
     * Updates recharge data for card 8. Example: if this event is the first of the recharge and
     * summary events, it only clears firstRechargeEvent and rechargeRefreshing stays true; a later
     * recharge event clears it.
     */
    @SuppressWarnings("unused")
    public void onEvent(BalanceRechargeDTO balanceRechargeDTO) {
        try {

            if(firstRechargeEvent){
                firstRechargeEvent = false;
            } else {
                rechargeRefreshing = false;
            }

            // A null DTO or an empty recharge value counts as no recharge and clears the stored
            // one; a DTO whose getRecharge returns null throws and is logged.
            if (balanceRechargeDTO != null && !balanceRechargeDTO.getRecharge().getRechargeValue().equals("")) {
                homeFragment.adapter.rechargeEmpty = false;
                this.recharge = balanceRechargeDTO.getRecharge();

            } else {
                homeFragment.adapter.rechargeEmpty = true;
                this.recharge = null;
            }

            scheduleCardUpdate(indexOfCardType(8));
        } catch (Exception e) {
            Timber.tag("ERRO").e(e);
        }
    }

    /**
     * EventBus matches posted events by runtime class and, by default, by their interfaces too, so
     * any posted List reaches this handler; its element type is erased and not checked.
     */
    @SuppressWarnings("unused")
    public void onEvent(List<BalanceDomain> balanceSummaryItemDomainList) {
        try {
            // Shares firstRechargeEvent with the recharge handler: if the recharge event came
            // first, the first summary list already clears balanceSummaryFirst.
            if(firstRechargeEvent){
                firstRechargeEvent = false;
            } else {
                balanceSummaryFirst = false;
            }

            // A null or empty list marks the summary as empty; like rechargeEmpty, it is written
            // through the fragment's adapter.
            homeFragment.adapter.balanceSummaryEmpty = CollectionUtils2.isEmpty(balanceSummaryItemDomainList);
            scheduleCardUpdate(indexOfCardType(8));

        } catch (Exception e) {
            CrashReporter.recordException(e);
        }
    }
}
