/*
 * Hosts the home screen: a swipe-to-refresh list of cards backed by HomeCardsAdapter, a themed
 * toolbar with a notification bell, and the dialogs, sheets and fragments the home opens. onCreate
 * builds the trackers, handlers and the HomePresenter held in homeActions. onCreateView inflates
 * and binds the layout, and onViewCreated starts the presenters and calls setupView, which creates
 * the adapter and triggers the first load; most later methods dereference that adapter. The public
 * callbacks (balance, usage, promotions, plugin eligibility, offer results) write into adapter
 * fields and notify it. Branches depend on login type (MSISDN or CPFCNPJ), ProfileManager flags
 * and modules from ConfigManager, while a pending offer push is kept in the static
 * AppUtils2.pendingPush until the promotions are available.
 */
package com.accenture.meutim.fragments;

import com.accenture.valrobex.fragments.OfferFragment;
import com.accenture.valrobex.fragments.ReactivationFragment;
import com.accenture.valrobex.fragments.ReusableDialog;
import dorlaza.iu.com.amlibrary.data.ClientAttributes;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanlevio.module.data.model.notification.Notification;
import com.accenture.valrobex.activities.BaseActivity;
import com.accenture.valrobex.activities.MainActivity;
import com.accenture.valrobex.activities.SplashScreenActivity;
import com.accenture.valrobex.decorator.UnblockEligibilityDecorator;
import com.accenture.meutim.dto.DataMyUsageDTO;
import com.accenture.meutim.dto.EligibleDTO;
import com.accenture.valrobex.event.AdditionalPluginOffersEvent;
import com.accenture.meutim.model.BaseModel;
import com.accenture.valrobex.model.appSetup.Module;
import com.accenture.meutim.model.promotionseligible.Eligible;
import com.accenture.meutim.model.promotionseligible.Promotions;
import com.accenture.meutim.model.sessioncontrol.AccessToken;
import com.accenture.meutim.model.customer.CustomerInfo;
import com.valrobex.core.manager.ProfileManager;
import com.valrobex.data.entity.balance.PrepayBalanceBucketFilterEnum;
import com.valrobex.feature.ixrevex.model.domain.PackageDomain;
import com.valrobex.feature.ixrevex.model.domain.PluginEligibilityDomain;
import com.valrobex.feature.technicalsupport.presentation.view.fragment.linearlayoutmanager.WrapContentLinearLayoutManager;
import com.valrobex.feature.welcomenewplan.PlanActivity;
import com.valrobex.model.balancesummary.domain.BalanceSummaryDomain;
import com.valrobex.network.feature.classification.data.source.local.ClassificationPreferences;
import com.valrobex.network.feature.caltelin.model.domain.CalteLinDomain;
import com.valrobex.network.feature.caltelin.model.domain.PaymentItemsItemDomain;
import com.valrobex.presentation.negotiatewithus.view.NegotiateWithUsFragment;
import com.valrobex.tutorial.view.ui.OnboardActivity;
import com.lanlevio.module.data.model.changeplan.ProductOfferQualificationItem;
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesEnum;
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesManager;
import com.lanlevio.module.data.source.remote.api.reactivation.ReactivationBusiness;

import de.greenrobot.event.EventBus;

import app.account.adapter.HomeCardsAdapter;
import app.analytics.base.FirebaseTracker;
import app.analytics.firebase.PluginEligibility;
import app.analytics.login2.LoginAnalyticsTracker;
import app.analytics.login2.LoginFlowTracker;
import app.balance.mapper.BalanceDomainMapper;
import app.balance.model.BalanceDomain;
import app.balancehistory.AccessControl;
import app.balancehistory.ConfigManager;
import app.balancehistory.CustomerHandler;
import app.balancehistory.DataUsageHandler;
import app.balancehistory.DeepLinkHandler;
import app.balancehistory.ExtraPackagesHandler;
import app.balancehistory.PromotionsManager;
import app.balancehistory.VoiceUsageManager;
import app.business.TimBetaChallengeHandler;
import app.dialog.AppDialog2;
import app.dialog.AppManagerDialog;
import app.esim.sheets.EsimTrialOfferSheet;
import app.esim.sheets.LiveEsimTrialSheet;
import app.core.features.evaluation.rating.view.bottomsheet.EvaluationBottomSheet;
import app.core.features.evaluation.rating.view.bottomsheet.ResponseEvaluationBottomSheet;
import app.fcm.FcmHandler2;
import app.identity.UserType;
import app.invoice.status.CalteLinHelper;
import app.valrobex.ui.FragmentNavigator;
import app.permission2.DateUtils;
import app.presenter.HomePresenter;
import app.presenter.NotificationHistoryPresenter;
import app.mirazo.ScreenTracker;
import app.segment.base.GoogleTracker;
import app.session.CustomerSession;
import app.support.ThemeImageCache;
import app.ui.base3.PresenterProvider;
import app.ui.helpers.CrashReporter;
import app.url.UrlPathHelper;
import app.util.AppUtils2;
import com.lanlevio.module.data.model.pushnotification.PushNotificationItem;
import app.util.CollectionUtils2;
import app.util.PrefsHelper;
import app.util.RatingHelper;
import app.util.ShowPointsEnum;
import app.warning.config.WarningConfig;
import analytics.tracking.AnalyticsTracker;
import analytics.tracking.GoogleAnalyticsTracker;
import app.balance.BalanceStore;
import data.prefs.LoginPreferences;
import data.prefs.UserPreferences;
import plan.model.Intervention;
import ixrevex.offer.AdditionalPluginOfferFragment;
import ui.ixrevex.IxreVexFragment;
import g.t.h.q0.usage.UsageCache;
import usage.bucket.repository.UsageBucketRepositoryImpl;

import timber.log.Timber;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.Unit;

/**
 * Implements ReusableDialog.DialogActionListener for the tutorial dialog (onConfirm, onClose) and
 * PresenterProvider, which hands out homeActions.
 */
public class HomeFragment extends AppManagerDialog implements ReusableDialog.DialogActionListener, PresenterProvider {

    /**
     * Static, so it is shared by every HomeFragment in the process; once showReactivationDialog
     * sets it false, handleUnblockEligibility only resets the status controller and neither offers
     * reactivation nor changes the controller's visibility.
     */
    public static boolean canShowReactivationDialog = true;
    @Bind(R.id.recycleView)
    public RecyclerView recyclerView;
    /**
     * Created in setupRecyclerView (reached from onViewCreated); many methods use it without a
     * null check, so they rely on the view having been set up.
     */
    public HomeCardsAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Set only by the one-argument constructor; setupView's layout listener invokes it once, after
     * the root view's first layout.
     */
    public HomeFragment.InvokeListener invokeListener;
    /**
     * getContext() returns null while a fragment is being constructed, so this starts null;
     * onViewCreated assigns the attached context, which the loaders and the casts to MainActivity
     * and BaseActivity then use.
     */
    public Context context = getContext();
    public PromotionsManager homeController;
    public CustomerInfo customerData;
    /**
     * onCreateView reads the module again, and that value is the one the intervention check uses.
     */
    public Module interventionModule = ConfigManager.getInstance(getContext()).getConfig2().getModuleByName("intervention");
    public boolean hasLoaded = false;
    /**
     * False until the first onResume; every resume after that reloads the adapter's last bills.
     */
    public boolean wasResumed;
    public RatingHelper tutorialChecker;
    public CustomerHandler homeSettings;
    /**
     * Null at construction for the same reason as context; onViewCreated assigns it, and
     * showTutorialIfNeeded checks it for null before use.
     */
    public MainActivity mainActivity = (MainActivity) getActivity();
    public TimBetaChallengeHandler presenter;
    /**
     * A non-empty value is opened through openIxreVex on the next onResume, and openIxreVex sets
     * it back to empty.
     */
    public String pendingDeepLink = "";
    /** Deep links that came before the usage card was bound; the card opens them when it binds. */
    public boolean isDataViewPending;
    public boolean isPackagePending;
    public String pendingPackagePath;
    public DataUsageHandler sessionHelper;
    public HomePresenter homeActions;
    public VoiceUsageManager dataStore;
    /**
     * openIxreVex uses it to check a URL's last path segment and to extract it.
     */
    public UrlPathHelper ixreVexParser = new UrlPathHelper();
    public ExtraPackagesHandler planStorage;
    public String loginMsisdn = "";
    public String loginToken = "";
    public UsageCache offerManager;
    public FirebaseTracker analyticsTracker;
    public LoginAnalyticsTracker keepConnectedStore;
    public LoginFlowTracker loginStore;
    public GoogleTracker notificationTracker;
    /**
     * One slot shared by the stories loading dialog and the stories error dialog; both show
     * methods do nothing while it is non-null, and dismissLoadingDialog or handlePushOffer empty
     * it.
     */
    public AppDialog2 loadingDialog;
    /**
     * A second HomePresenter, built and started in onCreate apart from homeActions; onDestroy
     * stops it when present.
     */
    private HomePresenter initialPresenter;
    /**
     * Zero until updateNotificationBell first shows the badge, which then keeps the badge's pixel
     * text size so that counts of 9 or less can restore it after a count above 9 shrank the text.
     */
    private float defaultAlertTextSize;

    /**
     * Binders
     */

    @Bind(R.id.refreshLayout)
    public SwipeRefreshLayout refreshLayout;
    @Bind(R.id.tool_bar_top)
    public Toolbar toolbar;
    @Bind(R.id.cl_bell_container)
    public ConstraintLayout bellContainer;
    /**
     * Set in onViewCreated; setupView attaches the one-shot layout listener to it.
     */
    public View rootView;
    public TextView alertTextView;
    public ImageView bellNotificationIcon;
    public boolean hasPendingRefresh = false;
    public ScreenTracker screenTracker;
    /**
     * Read from preferences in onCreateView; when true, the preference is reset to false and the
     * subscription load is skipped for that view creation.
     */
    public boolean welcomeOnboardingOpened;

    /**
     * Constructor
     */

    public HomeFragment() {
    }

    /**
     * Android recreates fragments through the no-argument constructor, so a fragment restored that
     * way has no listener.
     */
    public HomeFragment(HomeFragment.InvokeListener listener) {
        invokeListener = listener;
    }

    public static HomeFragment newInstance(HomeFragment.InvokeListener listener) {
        HomeFragment fragment = new HomeFragment(listener);
        return fragment;
    }

    public void showConsumerBottomSheet() {
        EsimTrialOfferSheet esimTrialOfferSheet = new EsimTrialOfferSheet();

        // Needs an attached FragmentActivity; the sheet is shown under a fixed tag in the
        // activity's fragment manager.
        esimTrialOfferSheet.show(getActivity().getSupportFragmentManager(), "consumerBottomSheetDialog");

    }

    public void showLiveBottomSheet() {
        LiveEsimTrialSheet liveEsimTrialSheet = new LiveEsimTrialSheet();

        liveEsimTrialSheet.show(getActivity().getSupportFragmentManager(), "liveBottomSheetDialog");
    }

    private void trackBetaTutorialClose() {
        GoogleAnalyticsTracker.getInstance(getContext()).trackEventWithLabel("AppValroBex-{SEGMENT}-Home", "{SEGMENT}-TIM-Beta", "{SEGMENT}-Fechar");
    }

    /**
     * Confirm action of the reactivation dialog. The trust-reconnect analytics are sent only for
     * profiles that are not activated, not a corporate subsidiary and not transferred. The
     * fragment is then added, or the existing one found, under the 'ReactivationFragment' tag in
     * the home container.
     */
    private void openReactivationFragment() {
        ReactivationFragment reactivationFragment = new ReactivationFragment();

        if (!ProfileManager.INSTANCE.isProfileActivated() && !ProfileManager.INSTANCE.isCorporateSubsidiary() && !ProfileManager.INSTANCE.isTransferred()) {
            GoogleAnalyticsTracker.getInstance(getContext()).trackEvent("AppValroBex-{SEGMENT}-Religa-Interceptacao", "{SEGMENT}-Religa-em-Confianca");
            trackReconnectConfidence();
        }
        FragmentNavigator.addOrFindFragment(getActivity(), "ReactivationFragment", reactivationFragment, R.id.home_container);
    }

    /**
     * Cancel action of the reactivation dialog. It applies the same profile test for the close
     * analytics, then hides the status controller and calls show, so the home status flow goes on
     * without the dialog.
     */
    private void onReactivationDismissed() {
        if (!ProfileManager.INSTANCE.isProfileActivated() && !ProfileManager.INSTANCE.isCorporateSubsidiary() && !ProfileManager.INSTANCE.isTransferred()) {
            GoogleAnalyticsTracker.getInstance(getContext()).trackEvent("AppValroBex-{SEGMENT}-Religa-Interceptacao", "{SEGMENT}-Religa-em-Confianca-Fechar");
            closeReconnectConfidence();
        }
        ((MainActivity) requireActivity()).homeStatusController.setVisible(false);
        ((MainActivity) requireActivity()).homeStatusController.show();
    }

    /**
     * EmailConfirmationController's check ended without its dialog (or took the pending deep link):
     * the home's status is settled, as when the reactivation dialog closes.
     */
    public void onEmailDialogChecked() {
        ((MainActivity) requireActivity()).homeStatusController.show();
    }

    /**
     * Counterpart of trackReconnectConfidence for the close; it sends the close to the Google
     * tracker and to the Firebase plan event.
     */
    public final void closeReconnectConfidence() {
        trackReconnectDismissed();
        sendReconnectCloseEvent();
    }

    public final void trackReconnectDismissed() {
        notificationTracker.sendEventHit("AppValroBex-{SEGMENT}-Religa-Interceptacao", "{SEGMENT}-Religa-em-Confianca-Fechar", null, ProfileManager.INSTANCE.getPlanCode(), "");
    }

    /**
     * Sends the shown event to both trackers, each tagged with the current plan code from
     * ProfileManager.
     */
    public final void trackReconnectConfidence() {
        trackReconnectShown();
        sendReconnectEvent();
    }

    public final void trackReconnectShown() {
        notificationTracker.sendEventHit("AppValroBex-{SEGMENT}-Religa-Interceptacao", "{SEGMENT}-Religa-em-Confianca", null, ProfileManager.INSTANCE.getPlanCode(), "");
    }

    public final void sendReconnectCloseEvent() {
        analyticsTracker.logPlanEvent("events_app", "Disparos", "Home:Interceptacao-Religa-Em-Confianca-Fechar", "Home", ProfileManager.INSTANCE.getPlanCode(), "");
    }

    public final void sendReconnectEvent() {
        analyticsTracker.logPlanEvent("events_app", "Disparos", "Home:Interceptacao-Religa-Em-Confianca", "Home", ProfileManager.INSTANCE.getPlanCode(), "");
    }

    /**
     * Reads 'waiting-time' from the properties of the 'reconnects-in-confidence' module and parses
     * it as a Long. A missing key gives 0, and any exception while reading, such as
     * NumberFormatException for text like 'abc', is logged and also gives 0; '30' gives 30.
     */
    public final Long getReconnectWaitingTime() {
        try {
            String waittingTime = ConfigManager.getInstance(context).getConfig2().getModuleByName("reconnects-in-confidence").getPropertiesMap().get("waiting-time");
            if (waittingTime != null) {
                Long waitingTime = Long.valueOf(waittingTime);

                if (waitingTime == null)
                    waitingTime = 0L;
                return waitingTime;
            }
        } catch (Exception e) {
            Timber.d(e);
        }
        return 0L;
    }

    public final void showReactivationDialog() {
        // The dialog's confirm opens the reactivation fragment and its cancel runs
        // onReactivationDismissed; it is shown through getFragmentManager() under 'DIALOG_APP'.
        new AppDialog2.Builder(R.string.reactivation_dialog_title, R.string.reactivation_dialog_msg).setIconResid(R.drawable.icn_feedback_alert).confirmLabel(R.string.btn_confirm_reactivation).setConfirmListener(() -> openReactivationFragment()).setCancelListener(() -> onReactivationDismissed()).build().show(getFragmentManager(), "DIALOG_APP");
        // Cleared as soon as the dialog is shown, before the user answers, so later eligibility
        // events in this process never show it again.
        canShowReactivationDialog = false;
    }

    /**
     * Decides what the home shows for an unblock-eligible MSISDN user. The status controller is
     * reset first. When the user is eligible, the dialog is still allowed and no deep link is
     * waiting, the controller is made visible and either the negotiate-with-us fragment opens
     * (module active) or the reactivation dialog is offered. Otherwise, while the dialog is still
     * allowed, the controller is hidden and shown. Exceptions are logged and swallowed.
     */
    public final void handleUnblockEligibility(UnblockEligibilityDecorator unblockEligibilityDecorator) {
        try {
            ((MainActivity) requireActivity()).homeStatusController.reset();
            if (unblockEligibilityDecorator.isUnblockEligible() && canShowReactivationDialog && !DeepLinkHandler.Companion.isDeepLinkPending()) {
                ((MainActivity) requireActivity()).homeStatusController.setVisible(true);
                Module module = ConfigManager.getInstance(getContext()).getConfig2().getModuleByName("negotiate-with-us");
                if (module != null && module.isActive()) {
                    NegotiateWithUsFragment negotiateWithUsFragment = new NegotiateWithUsFragment();
                    FragmentNavigator.addOrFindFragment(getActivity(), "negotiate-with-us", negotiateWithUsFragment, R.id.home_container);
                } else {
                    Long waitingTime = getReconnectWaitingTime();
                    // ReactivationBusiness receives the configured waiting time (0 when unset) and
                    // decides whether the dialog may show now.
                    if (new ReactivationBusiness(context, waitingTime).reactivationIsValid()) {
                        showReactivationDialog();
                    }
                }
            } else if (canShowReactivationDialog) {
                ((MainActivity) requireActivity()).homeStatusController.setVisible(false);
                ((MainActivity) requireActivity()).homeStatusController.show();
            }
        } catch (Exception ex) {
            Timber.tag("ERRO").d(ex);
        }
    }

    /**
     * Clears the stored segment and plan, starts the splash screen with the migration extra set to
     * true, finishes the host activity if still attached, and finally dismisses the dialog through
     * its builder.
     */
    private void restartForMigration(AppDialog2.Builder builder) {
        UserPreferences.clearSegmentAndPlan(getContext());
        Intent intent = new Intent(getContext(), SplashScreenActivity.class);
        intent.putExtra(getString(R.string.change_plan_migration_key), true);
        startActivity(intent);
        if (getActivity() != null) {
            getActivity().finish();
        }
        builder.dismiss2();
    }

    public void showChangePlanDialog() {
        AppDialog2.Builder builder = new AppDialog2.Builder(R.string.change_plan_dialog_title, getString(R.string.change_plan_dialog_subtitle));
        // The confirm lambda captures the builder, so restartForMigration can dismiss this same
        // dialog after starting the splash screen.
        builder.setActivity(getActivity()).setIconResid(R.drawable.icn_feedback_sucesso).confirmLabel(R.string.btn_change_plan_migration_success).setConfirmListener(() -> restartForMigration(builder)).notCancelable().build().show(getFragmentManager(), "Home");
    }

    /**
     * A missing token does nothing; an expired one starts the splash screen without finishing this
     * activity. It runs at the end of every onResume.
     */
    public final void checkTokenExpiry() {
        AccessToken accessToken = (AccessControl.createWithoutCallback(getContext())).loadCurrentToken();
        if (accessToken != null) {
            if (accessToken.isExpired()) {
                startActivity(new Intent(getContext(), SplashScreenActivity.class));
            }
        }
    }

    /**
     * Applies card types the adapter has queued; onEvent calls it after changing WarningConfig's
     * unblock flag for CPFCNPJ logins.
     */
    public void reloadHomeAdapter() {
        adapter.applyPendingCardTypes();
    }

    /**
     * Reorders the home cards when a payment status asks for priority; CPFCNPJ logins pass the
     * whole payment list to hasPriorityItem.
     */
    public final void handleCalteLin(CalteLinDomain calteLin) {
        List<PaymentItemsItemDomain> paymentItems = calteLin.getPaymentItems();

        if (LoginPreferences.getLoginType(context).equals(UserType.CPFCNPJ)) {
            if (CalteLinHelper.INSTANCE.hasPriorityItem(calteLin.getPaymentItems())) {
                homeActions.getUsageInteractor().reorderCards();
            }
        } else {
            // Non-CPFCNPJ logins look only at the first payment item. An empty list leaves the
            // cards as they are.
            if (!paymentItems.isEmpty() && CalteLinHelper.INSTANCE.findStatus(paymentItems.get(0).getStatus()).getPriorityPosition())
                homeActions.getUsageInteractor().reorderCards();
        }
    }

    /**
     * Casts the context field to BaseActivity to get the line number, so it needs the activity
     * context that onViewCreated assigns.
     */
    public void openOnboarding() {
        OnboardActivity.Launcher.start(
                context, null, String.valueOf(((BaseActivity) context).getMsisdn()));
    }

    @Override
    public void bindViews() {

    }

    /**
     * Merges the configured extra entries into the offers and removes roaming offers unless the
     * 'roaming' module is active. It then publishes the list to the activity and the adapter and
     * redraws.
     */
    public void onPluginOffersLoaded(List<Promotions> promotionList) {
        // the offers with the entries that the configuration adds (the roaming one), as the eligible promotions get them
        promotionList = new ArrayList<>(homeController.mergePromotions(new Eligible(new ArrayList<>(promotionList))));
        Module module = ConfigManager.getInstance(context).getConfig2().getModuleByName("roaming");

        if (module == null || !module.isActive()) {
            promotionList = Promotions.filterRoaming(promotionList);
        }
        // Fills the adapter only when it has no promotions yet, which still gives it a list if
        // pushPromotionsToActivity throws before its own assignment.
        if (adapter.eligibleDto == null) {
            adapter.eligibleDto = new EligibleDTO(promotionList);
        }
        pushPromotionsToActivity(promotionList);

        adapter.notifyDataSetChanged();
    }

    public void setPromotionOnError(boolean promotionOnError) {
        homeActions.loadPromotion(promotionOnError);
    }

    /**
     * Themes the toolbar only when a theme is cached. The background colour comes from
     * 'global-header-background-color' when that parameter exists. The logo is loaded under
     * 'globalHeaderLogo' plus the theme name, so a theme named 'Blue' uses key
     * 'globalHeaderLogoBlue'.
     */
    public final void setupHeader(Toolbar toolbarXml, ImageView imageView) {
        ThemeImageCache cache = ThemeImageCache.getInstance();
        if (cache.getTheme() != null) {
            if (ThemeImageCache.hasThemeParam("global-header-background-color"))
                toolbarXml.setBackgroundColor(Color.parseColor(cache.getTheme().getParamValueByKey("global-header-background-color")));
            String keyPrefix = "globalHeaderLogo";
            String key = keyPrefix + cache.getTheme().getThemeName();
            ThemeImageCache.loadImageIntoView(getContext(), imageView, key, "global-header-logo");
        }
    }

    /**
     * Does nothing until setupRecyclerView has created the layout manager. After that it issues
     * both smooth and immediate scrolls to position 0, through the view and through the layout
     * manager, so the list ends at the top whichever call takes effect last.
     */
    public void scrollToTop() {
        if (layoutManager != null && recyclerView != null) {
            recyclerView.smoothScrollToPosition(0);
            recyclerView.scrollToPosition(0);
            recyclerView.scrollTo(0, 0);
            layoutManager.scrollToPositionWithOffset(0, 0);
            layoutManager.smoothScrollToPosition(recyclerView, null, 0);
        }
    }

    /**
     * The refresh path that onRefreshHome runs after resetting the adapter. MSISDN logins reload
     * gamification, roaming, promotions, usage and the unlimited card. CPFCNPJ logins drop
     * dismissed warnings, reset WarningConfig and reload each enabled live module. Both then
     * reload bills, stories, the cached customer and the card types.
     */
    public final void reloadHome() {
        // These two lines run before the try block, so they need the adapter created by
        // setupRecyclerView even though later lines check it for null.
        adapter.eligibleFallback = false;
        adapter.tabRefreshing = false;
        try {
            MainActivity mainActivity = (MainActivity) getActivity();
            if (LoginPreferences.getLoginType(getContext()).equals(UserType.MSISDN)) {
                homeActions.reloadGamefication();
                homeActions.loadRoamingList();
                homeController.loadPromotions(false);
                if (adapter != null) {
                    adapter.refreshHubCarousel();
                }
                if (!ProfileManager.INSTANCE.isProfileActivated() || !ProfileManager.INSTANCE.hasPaymentMethod()) {
                    homeActions.loadRoamingPackage();
                }
                // Activated, suspended (isPostpaidCustomer), corporate-subsidiary or transferred
                // profiles load the data/voice summary; all others load the usage variant.
                if (ProfileManager.INSTANCE.isProfileActivated() || isPostpaidCustomer() || ProfileManager.INSTANCE.isCorporateSubsidiary() || ProfileManager.INSTANCE.isTransferred()) {
                    homeActions.loadDataVoice();
                } else {
                    homeActions.loadDataVoiceUsage();
                }
                if (isPostpaidCustomer()) {
                    if (adapter != null) {
                        adapter.refreshUnlimitedCard();
                        adapter.notifyDataSetChanged();
                    }
                }
                if (adapter != null) {
                    adapter.refreshUnlimitedCard();
                }
                if (!ProfileManager.INSTANCE.hasCompanyFlag()) {
                    // false marks a reload, so the balance loads again only when the summary card
                    // shows its 'more' state.
                    refreshTimeSensitiveData(false);
                }
            }
            if (UserType.CPFCNPJ.equals(LoginPreferences.getLoginType(context))) {
                if (adapter != null) {
                    adapter.removeDismissedWarnings();
                }
                WarningConfig.INSTANCE.reset();
                if (isTechVisitLiveEnabled()) {
                    homeActions.loadLorneVo();
                }
                if (isMassiveLiveEnabled()) {
                    homeActions.loadMassive();
                }
                if (isReactivationLiveEnabled()) {
                    homeActions.loadReactivation();
                }
            }


            if (adapter != null) {
                adapter.reloadLastBills();
            }
            loadStoriesIfEnabled();
            homeActions.checkGamefication();
            homeSettings.loadCachedCustomer();
            // The spinner stops here, before the requests started above have answered; the cards
            // show their own loading state.
            setRefreshing(false);
            if (adapter != null) {
                adapter.reloadCardTypes();
                adapter.refreshBalanceSummary();
            }
        } catch (Exception ex) {
            Timber.tag("ERRO:").d(ex);
        }
        // Outside the try block, so classifications still load when an earlier step threw, but
        // only while none are stored.
        if (!ClassificationPreferences.INSTANCE.hasClassification(context)) {
            homeActions.loadClassifications();
        }
    }

    /**
     * The first load, called once per view from setupView. Compared with reloadHome, MSISDN logins
     * also load account data, get promotions through checkOfferPush, and decide the roaming
     * package by document type and live segment rather than by payment method. Exceptions go to
     * the crash reporter.
     */
    public final void loadHomeContent() {
        try {
            if (LoginPreferences.getLoginType(getContext()).equals(UserType.MSISDN)) {
                homeActions.reloadGamefication();
                homeActions.loadRoamingList();
                homeActions.loadAccountData();
                if (!ProfileManager.INSTANCE.isProfileActivated() || (!ProfileManager.INSTANCE.isCpfCnpjDocument() && !ProfileManager.isLiveSegment())) {
                    homeActions.loadRoamingPackage();
                }
                if (ProfileManager.INSTANCE.isProfileActivated() || isPostpaidCustomer() || ProfileManager.INSTANCE.isCorporateSubsidiary() || ProfileManager.INSTANCE.isTransferred()) {
                    homeActions.loadDataVoice();
                } else {
                    homeActions.loadDataVoiceUsage();
                }
                if (!ProfileManager.INSTANCE.hasCompanyFlag()) {
                    // true marks the first load: recharge is flagged as refreshing and the balance
                    // error is cleared, without calling the holder.
                    refreshTimeSensitiveData(true);
                }
                checkOfferPush();
            } else {
                if (isTechVisitLiveEnabled()) {
                    homeActions.loadLorneVo();
                }
                if (isReactivationLiveEnabled()) {
                    homeActions.loadReactivation();
                }
                if (isMassiveLiveEnabled()) {
                    homeActions.loadMassive();
                }
            }
            loadStoriesIfEnabled();
            homeActions.checkGamefication();
        } catch (Exception ex) {
            CrashReporter.recordException(ex);
        }
    }

    /**
     * True for every segment except the live one; onCreate then sends the line number as a push
     * client attribute.
     */
    public final boolean isNotSessionRestored() {
        return !ProfileManager.isLiveSegment();
    }

    /**
     * Stories load only with the 'stories' module active. They are given the segment code and
     * getMsisdnPrefix's two-digit prefix, which is empty when the number is not 11 digits.
     */
    public final void loadStoriesIfEnabled() {
        Module module = ConfigManager.getInstance(getContext()).getConfig2().getModuleByName("stories");
        if (module != null && module.isActive()) {
            homeActions.applySegment(ProfileManager.getSegmentCode(), getMsisdnPrefix());
        }
    }

    /**
     * Skipped for company profiles. On the first load it only sets adapter flags; on a reload it
     * asks the balance summary holder to load again, but only when hasPendingPluginOffers sees its
     * 'more' state.
     */
    public final void refreshTimeSensitiveData(boolean isFirstTime) {
        if (!ProfileManager.INSTANCE.hasCompanyFlag()) {
            if (isFirstTime) {
                adapter.rechargeRefreshing = true;
                adapter.balanceSummaryError = false;
            } else if (hasPendingPluginOffers()) {
                this.adapter.getBalanceSummaryHolder().loadBalance();
            }
        }
    }

    /**
     * A null holder gives false, so a reload before the summary card exists triggers no balance
     * load.
     */
    public final boolean hasPendingPluginOffers() {
        return this.adapter.getBalanceSummaryHolder() != null && this.adapter.getBalanceSummaryHolder().isMoreStateVisible();
    }

    /**
     * Removes the migration card; a failure is reported to the crash reporter and not thrown.
     */
    public void refreshAdapterData() {
        try {
            this.adapter.removeMigrationCard();
        } catch (Exception e) {
            CrashReporter.recordException(e);
        }
    }

    /**
     * Reads the bundled 'tutorial_versions.txt' asset and splits it on ';', so '7.2.38;7.2.39'
     * gives two entries. An unreadable asset gives an empty array, and then no tutorial opens.
     */
    public final String[] readTutorialVersions() {
        AssetManager assetManager = requireContext().getAssets();
        try {
            return AppUtils2.readStream(assetManager.open("tutorial_versions.txt")).split(";");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new String[0];
    }

    /**
     * The order is required: the adapter must exist before loadHomeContent touches it, and
     * tutorialChecker is created just before showOnboardingIfNeeded reads it. The layout listener
     * handles the first layout only: it calls the invoke listener, writes 'PA' when it is empty,
     * and checks the tutorial for MSISDN logins.
     */
    public final void setupView() {
        setupRecyclerView();
        loadHomeContent();
        this.rootView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Removed first, so later layout changes do not repeat the invocation or the
                // tutorial check.
                rootView.removeOnLayoutChangeListener(this);
                if (invokeListener != null) {
                    invokeListener.invoke();
                }
                // Writes 'yes' only when the stored value is empty, so an existing value is kept.
                if (PrefsHelper.getString2(rootView.getContext(), "PA").isEmpty()) {
                    PrefsHelper.putString2(rootView.getContext(), "PA", "yes");
                }
                if (UserType.MSISDN.equals(LoginPreferences.getLoginType(rootView.getContext()))) {
                    showTutorialIfNeeded();
                }
            }
        });
        updateNotificationBell();
        refreshLayout.setOnRefreshListener(this::onRefreshHome);
        tutorialChecker = new RatingHelper();
        showOnboardingIfNeeded();
    }

    /**
     * When the activity wants onboarding, a reusable dialog asks the user, and its confirm
     * (onConfirm) opens it. Otherwise, once onboarding has been viewed, the tutorial opens when
     * the version saved under 'TV' differs from the current one and the asset lists the current
     * one. The version is saved before opening, so each version opens once.
     */
    public final void showTutorialIfNeeded() {
        if (this.mainActivity != null && this.mainActivity.shouldShowOnboarding()) {
            showReusableDialog(getResources().getString(R.string.tutorial_hi), getResources().getString(R.string.tutorial_comeback_msg), R.drawable.icn_alerta_menor_laranja);
        }  else {
            if (this.mainActivity != null && this.mainActivity.isOnboardingViewed() && getContext() != null) {
                String onboardingViewedSaved = PrefsHelper.getString2(getContext(), "TV");
                String[] arrayOfTutorials = readTutorialVersions();
                String currentVersion = "7.2.39";
                // Only the text before the first '-' is compared, so '7.2.39-beta' would compare
                // as '7.2.39'; the constant here has no '-', so the whole string is used.
                String[] tempCurrentVersion = currentVersion.split("-");

                if(!onboardingViewedSaved.equals(tempCurrentVersion[0])) {
                    // The loop does not stop at a match, so a version listed twice in the asset
                    // opens onboarding once per match.
                    for(int i = 0; i < arrayOfTutorials.length; i++) {
                        if(arrayOfTutorials[i].equals(tempCurrentVersion[0])) {
                            PrefsHelper.putString2(getContext(), "TV", tempCurrentVersion[0]);
                            openOnboarding();
                        }
                    }
                }
            }
        }
    }

    /**
     * Creates the adapter with this fragment and homeActions, so onCreate must already have built
     * the presenter. The layout manager is kept in a field so the scroll methods can reach it.
     */
    public void setupRecyclerView() {
        this.adapter = new HomeCardsAdapter(getActivity(), this, homeActions);
        this.layoutManager = new WrapContentLinearLayoutManager(getActivity());
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.recyclerView.setAdapter(this.adapter);
    }

    /**
     * Confirm of the dialog from showTutorialIfNeeded; returnType is not read, and onboarding
     * opens.
     */
    @Override
    public void onConfirm(int returnType) {
        openOnboarding();
    }

    /**
     * Loads promotions unless the pending push is an offer push for this same line, in which case
     * nothing is loaded here. With no pending push at all, promotions load.
     */
    public void checkOfferPush() {
        if (AppUtils2.pendingPush == null || !AppUtils2.pendingPush.isItAOfferPush() || !AppUtils2.pendingPush.sameMsisdn(getMsisdn())) {
            this.homeController.loadPromotions(false);
        }
    }

    /**
     * Posts the error flag on the EventBus for other subscribers and also gives it to the adapter.
     */
    public void onAdditionalPluginOffers(Boolean error) {
        EventBus.getDefault().post(new AdditionalPluginOffersEvent(error));
        adapter.setPluginsError(error);
    }

    @Override
    public void onClose() {

    }

    /**
     * A failed load leaves rtdmRefreshing true. Profiles that are not suspended get the usage
     * holder rebound at the adapter position of card type 7.
     */
    public void onBalanceLoaded(boolean isSuccess, boolean isCacheExpired, Boolean bucketCoreIsDateExpired) {
        adapter.rtdmRefreshing = !isSuccess;
        adapter.setMyDataUsageExpired(isCacheExpired);
        if (!isPostpaidCustomer()) {
            this.adapter.getUsageDataHolder().bindItem(adapter.indexOfCardType(7), adapter);
        }
    }

    /**
     * Whatever the outcome, usage and packages are reset to empty or null before the home and
     * usage card refresh; success only clears rtdmRefreshing.
     */
    public void onDataMyUsageLoaded(boolean isSuccess) {
        this.adapter.rtdmRefreshing = !isSuccess;
        adapter.dataMyUsage = new DataMyUsageDTO(new ArrayList(), new ArrayList());
        adapter.packages = null;
        adapter.refreshHomeFragment();
        adapter.refreshUsageCard();

    }

    /**
     * The adapter copy (when present) and the activity copy are updated before a pending push is handled, since
     * the push handling reads them.
     */
    public void onPluginEligibilityLoaded(PluginEligibilityDomain pluginEligibilityDomain) {
        // The adapter copy may be null, for example right after onRefreshHome clears it, while the
        // activity copy is updated unconditionally.
        if (this.adapter.eligibleDto != null) {
            this.adapter.eligibleDto.setPluginEligibility(pluginEligibilityDomain);
        }
        ((MainActivity) requireActivity()).getEligibleDTO().setPluginEligibility(pluginEligibilityDomain);
        handlePushOffer();
    }

    public void syncMsisdn() {
        // getMsisdn yields 0 when no token is stored, so the best-offer load then receives '0'.
        this.homeActions.loadBestOffer(getMsisdn().toString());
    }

    /**
     * Sends the screen view events of the home screen.
     */
    public void trackScreenView() {
        // Sends two screen events, one named 'Home' and one 'home_page'; it runs from onCreate,
        // every onResume and every refresh.
        AnalyticsTracker.getInstance(getContext()).trackEvent("Nome_Da_Tela", "Home", "screen_view");
        AnalyticsTracker.getInstance(getContext()).trackEvent("Nome_Da_Tela", "home_page", "home_page");

    }

    public void sendAuthScreenName() {
        // Needs screenTracker, which onCreate creates just before calling this.
        screenTracker.trackFormView(getString(R.string.screen_name_autenticacao_home));
    }

    public void setRefreshing(boolean refresh) {
        // Needs refreshLayout, which is bound in onCreateView.
        refreshLayout.setRefreshing(refresh);
    }

    /**
     * With content, the eligible card is updated from the item; without content, the migration
     * card is refreshed.
     */
    public void onOfferQualification(boolean hasContent, ProductOfferQualificationItem productOfferQualificationItem) {
        if (hasContent) {
            adapter.setEligibleCardUpdate(productOfferQualificationItem);
        } else {
            adapter.refreshMigrationCard();
        }
    }

    /**
     * The live checks share one rule: a module counts as enabled only when it exists and is
     * active, and isReactivationLiveEnabled also requires a CPFCNPJ login.
     */
    public final boolean isMassiveLiveEnabled() {
        Module module = ConfigManager.getInstance(context).getConfig2().getModuleByName("massive-live");
        return (module != null && module.isActive());
    }

    public final boolean isTechVisitLiveEnabled() {
        Module module = ConfigManager.getInstance(context).getConfig2().getModuleByName("tech-visit-live");
        return (module != null && module.isActive());
    }

    public boolean isReactivationLiveEnabled() {
        Module module = ConfigManager.getInstance(context).getConfig2().getModuleByName("reactivation-live");
        return LoginPreferences.getLoginType(context).equals(UserType.CPFCNPJ) && (module != null && module.isActive());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    /**
     * Nulling the field lets the next showLoadingStories or showStoriesError build a new dialog.
     */
    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * The generated ViewBinder attaches this through a debounced listener. It opens the push
     * opt-in fragment in the activity's 'fragments' container, casting the context field to
     * MainActivity.
     */
    @OnClick(R.id.cl_bell_container)
    public void onClickNotification() {
        PushOptinFragment pushOptinFragment = new PushOptinFragment();
        FragmentNavigator.addFragment((MainActivity) context, "PushOptinFragment", pushOptinFragment, R.id.fragments);
    }

    /**
     * Runs before any view exists. It builds the trackers, homeActions and the handlers that later
     * lifecycle steps use. It then tracks the screen, starts the separate initial presenter and
     * registers for EventBus events. CPF/CNPJ documents also log the login, and non-live segments
     * send the line number as a push attribute.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments();
        this.analyticsTracker = new FirebaseTracker(requireContext());
        this.notificationTracker = new GoogleTracker(requireContext());
        this.screenTracker = new ScreenTracker(requireContext());
        // homeActions must exist before onViewCreated starts it and setupRecyclerView hands it to
        // the adapter.
        this.homeActions = new HomePresenter(getContext(), appManager2, this);
        this.sessionHelper = new DataUsageHandler(getActivity());
        this.planStorage = new ExtraPackagesHandler(getContext(), "");
        this.dataStore = new VoiceUsageManager(getActivity());
        this.homeSettings = new CustomerHandler(getActivity());
        this.homeController = new PromotionsManager(getActivity());
        this.offerManager = new UsageBucketRepositoryImpl(getActivity());
        g.m.f.b0.r_2.c().h("home_page");
        trackScreenView();
        initializePresenter();
        sendAuthScreenName();
        if (ProfileManager.INSTANCE.isCpfCnpjDocument()) {
            trackLoginEvent();
        }
        if (isNotSessionRestored()) {
            sendPhoneNumberAttribute(getMsisdn());
        }
        // Registered here, again in onViewCreated if needed, and unregistered in onDestroyView.
        EventBus.getDefault().register(this);
    }

    public void initializePresenter() {
        initialPresenter = new HomePresenter(requireContext(), appManager2, this);
        initialPresenter.start2();
    }

    /**
     * Sends the number as the 'PHONE_NUMBER' client attribute; with no token, getMsisdn gives 0,
     * which is sent as '0'.
     */
    public final void sendPhoneNumberAttribute(Long msisdn) {
        ClientAttributes clientAttributes = new ClientAttributes();
        clientAttributes.setValue("PHONE_NUMBER", msisdn.toString());
        FcmHandler2.setClientAttributes(requireContext(), clientAttributes);
    }

    /**
     * Inflates and binds the layout, runs the intervention check, finds the toolbar's logo, badge
     * and bell views, themes the header and sets the refresh colours. On the first creation the
     * adapter is still null, because setupRecyclerView runs later from onViewCreated. So the
     * adapter and scroll steps here act only on a view recreated for a fragment that kept its
     * adapter.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View inflate = inflater.inflate(R.layout.fragment_home, container, false);
        // After ButterKnife.bind, the generated ViewBinder has filled recyclerView, refreshLayout,
        // toolbar and bellContainer, so they can be used from here on.
        ButterKnife.bind(this, inflate);
        interventionModule = ConfigManager.getInstance(getContext()).getConfig2().getModuleByName("intervention");
        if (interventionModule != null && interventionModule.isActive()) {
            // An empty code list means every line qualifies; otherwise the line's two-digit prefix
            // must be listed, so prefix '21' passes against ['11','21'].
            if (interventionModule.getDddCodsList().isEmpty() || interventionModule.getDddCodsList().contains(getMsisdnPrefix())) {
                // The intervention also needs a plan-id match, a retire date (yyyy-MM-dd) that is
                // not yet past, and the company flag.
                if (interventionModule.isActiveWithPlanIds(ProfileManager.getSegmentCode(), ProfileManager.getSubscriptionId()) && !DateUtils.isPastDate(interventionModule.getRetireDate(), "yyyy-MM-dd") && ProfileManager.INSTANCE.hasCompanyFlag()) {
                    welcomeOnboardingOpened = SharedPreferencesManager.getBoolean(requireContext(), SharedPreferencesEnum.KEY_WELCOME_ONBOARDING_FIRST_OPEN);
                    if (welcomeOnboardingOpened) {
                        SharedPreferencesManager.setBoolean(requireContext(), SharedPreferencesEnum.KEY_WELCOME_ONBOARDING_FIRST_OPEN, false);
                    } else {
                        homeActions.loadSubscription();
                    }
                    if (adapter != null && (isPostpaidCustomer() || hasBucketFeature())) {
                        adapter.updateGamificationContent();
                    }
                }
            }
        }

        ImageView img = this.toolbar.findViewById(R.id.toolbarTop_item_image);
        alertTextView = this.toolbar.findViewById(R.id.toolbarTop_item_alert_text);
        bellNotificationIcon = this.toolbar.findViewById(R.id.iv_bell_notification);

        setupHeader(this.toolbar, img);
        if (this.refreshLayout != null)
            this.refreshLayout.setColorSchemeResources(R.color.colorWaterBlue, R.color.colorWaterBlue, R.color.colorWaterBlue);
        // True only on a recreated view, when layoutManager survives from the earlier view.
        if (this.layoutManager != null && this.recyclerView != null) {
            this.recyclerView.scrollTo(0, 0);
            this.recyclerView.scrollToPosition(0);
            this.layoutManager.scrollToPosition(0);
            this.layoutManager.scrollToPositionWithOffset(0, 0);
        }
        initPluginTrackers();
        return inflate;
    }

    /**
     * Reports whether the corporate offer is active; view creation and refresh then update the
     * gamification content.
     */
    public final boolean hasBucketFeature() {
        return ProfileManager.INSTANCE.isCorporateOfferActive(requireContext());
    }

    /**
     * Returns true only when both summaries exist and both item lists are non-empty; the
     * references themselves are compared in compareRechargeBalance.
     */
    public final boolean hasBalanceChanged(BalanceSummaryDomain balanceSummaryDomainFromCache, BalanceSummaryDomain balanceSummaryDomainFromService) {
        return balanceSummaryDomainFromCache != null && !CollectionUtils2.isEmpty(balanceSummaryDomainFromCache.getBalanceSummaryItems()) &&
                balanceSummaryDomainFromService != null && !CollectionUtils2.isEmpty(balanceSummaryDomainFromService.getBalanceSummaryItems());
    }

    // Reloads the promotions when the recharge data from the service differs from the cached one.
    public void compareRechargeBalance(BalanceSummaryDomain balanceSummaryDomainFromService) {
        // The cached recharge summary for this line is mapped to the domain type. Its item list
        // must be non-empty, and then both sides must pass hasBalanceChanged. Promotions reload
        // with true only when both first references exist and differ, such as cached 'A1' against
        // service 'B2'.
        BalanceSummaryDomain balanceSummaryDomainFromCache = BalanceDomainMapper.toDomain(new BalanceStore(requireContext())
                .getBalanceSummary(getMsisdn(), PrepayBalanceBucketFilterEnum.RECHARGE));
        if (balanceSummaryDomainFromCache.getBalanceSummaryItems() != null && !balanceSummaryDomainFromCache.getBalanceSummaryItems().isEmpty()
                && hasBalanceChanged(balanceSummaryDomainFromCache, balanceSummaryDomainFromService)) {
            String cachedReference = findFirstReference(balanceSummaryDomainFromCache);
            String serviceReference = findFirstReference(balanceSummaryDomainFromService);
            if (cachedReference != null && serviceReference != null && !cachedReference.equals(serviceReference)) {
                homeController.loadPromotions(true);
            }
        }
    }

    /**
     * Skips null items and items without a reference; it returns null when none has one, which
     * compareRechargeBalance treats as no change.
     */
    public final String findFirstReference(BalanceSummaryDomain balanceSummaryDomain) {
        for (BalanceDomain balanceDomain : balanceSummaryDomain.getBalanceSummaryItems()) {
            if (balanceDomain != null && balanceDomain.getReference() != null) {
                return balanceDomain.getReference();
            }
        }
        return null;
    }

    /**
     * Stores the maximum and flags the onboarding as opened from home, then compares the stored
     * count with the maximum. A maximum of 0 means unlimited. Otherwise the plan screen opens only
     * while the count is below the maximum, so with maximum 3, count 2 opens and count 3 does not.
     * Opening starts PlanActivity in a cleared new task and finishes the host activity.
     */
    public void handleIntervention(Intervention intervention) {
        SharedPreferencesManager.setInt(requireContext(), SharedPreferencesEnum.KEY_INTERVENTION_MAX_QUANTITY_PRESENTATION, intervention.getQuantityPresentation());
        SharedPreferencesManager.setBoolean(requireContext(), SharedPreferencesEnum.KEY_WELCOME_ONBOARDING_OPENED_FROM_HOME, true);

        int currentCount = SharedPreferencesManager.getInt(requireContext(), SharedPreferencesEnum.KEY_INTERVENTION_CURRENT_QUANTITY_PRESENTATION);
        // A stored count above the maximum is treated as 1: maximum 2 with stored 5 gives 1, which
        // is below 2, so the screen opens.
        currentCount = (currentCount <= intervention.getQuantityPresentation()) ? currentCount : 1;

        boolean isUnlimited = intervention.getQuantityPresentation() == 0;
        boolean isWithinLimit = currentCount < intervention.getQuantityPresentation();

        if ((isUnlimited || isWithinLimit) && getContext() != null && getActivity() != null) {
            Intent intent = new Intent(getContext(), PlanActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("intervention", intervention);
            startActivity(intent);
            getActivity().finish();
        }
        // Runs even after the plan screen was started and finish() requested.
        if (isPostpaidCustomer()) {
            adapter.updateGamificationContent();
        }
    }

    public void openAdditionalPluginOffers() {
        // Shows the evaluation bottom sheet; its rating listener opens the response sheet through
        // openPluginList.
        new EvaluationBottomSheet(((AppCompatActivity) context).getSupportFragmentManager()).setRatingListener(() -> openPluginList()).showDialog();
    }

    public void showOnboardingIfNeeded() {
        // Shows the evaluation only when rating is enabled for the HOME point and the activity
        // allows it; tutorialChecker must already be set, which setupView does just before.
        if (tutorialChecker.isRatingEnabled(requireContext(), ShowPointsEnum.HOME) && ((MainActivity) requireActivity()).canShowEvaluation()) {
            openAdditionalPluginOffers();
        }
    }

    public final Void openPluginList() {
        new ResponseEvaluationBottomSheet(((AppCompatActivity) context).getSupportFragmentManager()).showDialog();
        return null;
    }

    @Override
    public void loadContent() {

    }

    /**
     * Returns ProfileManager's suspended state; any exception from it counts as false, and many
     * branches here rely on this value.
     */
    public boolean isPostpaidCustomer() {
        try {
            return ProfileManager.INSTANCE.isSuspended();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Updates the activity first, then the adapter, then redraws. If the activity cast or update
     * throws, the adapter keeps its old list and the error is only logged.
     */
    public void pushPromotionsToActivity(List<Promotions> promotions) {
        try {
            ((MainActivity) requireActivity()).setEligible(new EligibleDTO(promotions));
            adapter.eligibleDto = new EligibleDTO(promotions);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    /**
     * Gives the two leading digits of an 11-digit line number, so an 11-digit value starting with
     * 21 gives '21'. Any other length, including 0 when no token exists, gives an empty string.
     */
    public final String getMsisdnPrefix() {
        String msisdnStr = String.valueOf(getMsisdn());
        if (msisdnStr.length() == 11) {
            return msisdnStr.substring(0, 2);
        }
        return "";
    }

    /**
     * The bell shows whenever the 'notification-alert-icon' module exists, active or not, and
     * without it the whole bell container is hidden. The badge shows the unread count and is
     * hidden at zero. Above 9, for example 12, the text is 8 scaled units; otherwise it uses the
     * pixel size captured on first display.
     */
    public void updateNotificationBell() {
        Module notificationBell = ConfigManager.getInstance(context).getConfig2().getModuleByName("notification-alert-icon");
        if (notificationBell != null) {
            // Counting loads the whole notification history each time, which happens in setupView
            // and on every resume.
            Integer notificationCount = countUnreadNotifications();
            if (notificationCount != 0) {
                alertTextView.setVisibility(View.VISIBLE);
                alertTextView.setText(notificationCount.toString());
                if (defaultAlertTextSize == 0f) defaultAlertTextSize = alertTextView.getTextSize();
                if (notificationCount > 9) alertTextView.setTextSize(8.0f);
                else alertTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultAlertTextSize);
            } else {
                alertTextView.setVisibility(View.GONE);
            }

            bellNotificationIcon.setVisibility(View.VISIBLE);
        } else {
            bellContainer.setVisibility(View.GONE);
        }
    }

    public final void showErrorDialog(String message) {
        new AppDialog2.Builder(R.string.error, message)
                .hideConfirm()
                .setIconResid(R.drawable.icn_feedback_erro)
                .cancelLabel(R.string.mensagem_button_fechar)
                .build()
                .show(getFragmentManager(), "Home");

    }

    /**
     * Unlike the error dialog, closing this one also logs the beta-tutorial close event.
     */
    public final void showSuccessDialog(String message) {
        new AppDialog2.Builder(R.string.success, message)
                .hideConfirm()
                .setIconResid(R.drawable.icn_feedback_sucesso)
                .cancelLabel(R.string.mensagem_button_fechar)
                .setCancelListener(() -> trackBetaTutorialClose())
                .build()
                .show(getFragmentManager(), "Home");

    }

    /**
     * Unregisters the adapter from the EventBus if it registered itself, then stops homeActions
     * and the initial presenter before the base class tears down.
     */
    @Override
    public void onDestroy() {
        if (this.adapter != null) {
            if (EventBus.getDefault().isRegistered(this.adapter)) {
                EventBus.getDefault().unregister(this.adapter);
            }
        }
        this.homeActions.stop2();
        if (initialPresenter != null) {
            initialPresenter.stop2();
        }
        super.onDestroy();
    }

    /**
     * Stops homeActions and the challenge handler started in onViewCreated and unregisters from
     * the EventBus; onViewCreated registers again when a new view is created.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.homeActions.stop2();
        this.presenter.stop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The EventBus delivers eligibility here while the fragment is registered, and nothing happens
     * while the activity still wants onboarding. CPFCNPJ logins store the flag, true or false, in
     * WarningConfig and reapply card types. Eligible MSISDN logins go through
     * handleUnblockEligibility, and non-eligible MSISDN logins are ignored.
     */
    public void onEvent(UnblockEligibilityDecorator unblockEligibilityDecorator) {
        if (!((MainActivity) getActivity()).shouldShowOnboarding()) {
            if (unblockEligibilityDecorator.isUnblockEligible()) {
                if (LoginPreferences.getLoginType(getContext()).equals(UserType.CPFCNPJ)) {
                    WarningConfig.INSTANCE.setUnblockEligible(true);
                    reloadHomeAdapter();
                } else if (LoginPreferences.getLoginType(getContext()).equals(UserType.MSISDN)) {
                    handleUnblockEligibility(unblockEligibilityDecorator);
                }
            } else if (LoginPreferences.getLoginType(getContext()).equals(UserType.CPFCNPJ)) {
                WarningConfig.INSTANCE.setUnblockEligible(false);
                reloadHomeAdapter();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible again after a hide triggers the full refresh, as a swipe would.
        if (!hidden) {
            onRefreshHome();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.trackScreenView();
        // While a deep link is pending, the home status is left to that flow;
        // handleUnblockEligibility checks the same flag.
        if (!DeepLinkHandler.Companion.isDeepLinkPending()) {
            ((MainActivity) requireActivity()).homeStatusController.show();
        }
        // A non-empty stored plan-change protocol makes every resume, and every refresh, load its
        // order detail.
        if (!TextUtils.isEmpty(UserPreferences.getProtocolChangePlan(requireContext()))) {
            homeActions.loadOrderDetail();
        }
        if (this.wasResumed) {
            this.adapter.reloadLastBills();
        }
        this.wasResumed = true;
        ((MainActivity) requireContext()).setBottomNavigationVisible(true);

        // openIxreVex clears pendingDeepLink, so each pending link opens once.
        if (pendingDeepLink != null && !pendingDeepLink.isEmpty()) {
            openIxreVex(pendingDeepLink);
        }
        updateNotificationBell();
        checkTokenExpiry();
    }

    @Override
    public void onStop() {
        // stop() here on each stop; stop2() runs later in onDestroyView and onDestroy.
        this.homeActions.stop();
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The context and activity fields are refreshed here, before any loading, because most of the loaders
        // below read them.
        this.context = getContext();
        // Assigned together with context and rootView; these three replace the null values the
        // fields got at construction.
        this.mainActivity = (MainActivity) getActivity();
        this.rootView = view;
        ((MainActivity) getContext()).startAxMobility();
        this.trackOpeningTime();
        // A new challenge handler for each view, stopped in onDestroyView.
        presenter = new TimBetaChallengeHandler(getActivity());
        presenter.start();
        // homeActions is started before loadInvoice and setupView send their requests through it.
        homeActions.start2();
        homeActions.loadInvoice(this.context);
        setupView();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Measures the time to reach home: from the login form start when that is set, otherwise from
     * the app icon start, so stored 1000 ms and now 4500 ms sends 3500. Both keys are then zeroed,
     * so a timing is sent at most once for each start.
     */
    public final void trackOpeningTime() {
        long startTime = PrefsHelper.getLong2(getContext(), "KEY_OPENING_FORM_LOGIN_TIME");
        long startTimeApp = PrefsHelper.getLong2(getContext(), "KEY_OPENING_APP_TIME");
        Calendar endTime = null;
        if (startTime != 0) {
            endTime = Calendar.getInstance();
            long diff = (endTime.getTimeInMillis() - startTime);
            GoogleAnalyticsTracker.getInstance(getContext()).trackTiming("AppValroBex-Processamento", diff, "Entrar-Home", "Sucesso");
        } else if (startTimeApp != 0) {
            endTime = Calendar.getInstance();
            long diff = (endTime.getTimeInMillis() - startTimeApp);
            GoogleAnalyticsTracker.getInstance(getContext()).trackTiming("AppValroBex-Processamento", diff, "Acionar-Icone-Home-do-App", "Sucesso");
        }
        PrefsHelper.putLong2(requireContext(), "KEY_OPENING_APP_TIME", 0L);
        PrefsHelper.putLong2(requireContext(), "KEY_OPENING_FORM_LOGIN_TIME", 0L);
    }

    /**
     * Handles swipe and re-show, and does nothing before the adapter exists. It resets the
     * adapter's loading flags (recharge and balance refreshing, errors cleared, first summary
     * pending) and clears packages, stories, balance groups, usage caches and promotions. It then
     * calls reloadHome, which requests them again.
     */
    public void onRefreshHome() {
        try {
            if (this.adapter != null) {
                // The swipe spinner stops at once; the cards show their own loading states from
                // the flags set below.
                setRefreshing(false);

                trackScreenView();

                if (!TextUtils.isEmpty(UserPreferences.getProtocolChangePlan(getContext()))) {
                    homeActions.loadOrderDetail();
                }

                if (adapter.packages != null && adapter.packages.size() > 0) {
                    adapter.packages.clear();
                }
                if (isPostpaidCustomer()) {
                    adapter.updateGamificationContent();
                    loadStoriesIfEnabled();
                }
                if (hasBucketFeature()) {
                    adapter.updateGamificationContent();
                }
                adapter.rtdmRefreshing = false;
                adapter.roamingRefreshing = false;
                adapter.pendingRefresh = false;
                adapter.roamingDataVoiceRefreshing = false;
                adapter.rechargeRefreshing = true;
                adapter.balanceSummaryError = false;
                adapter.balanceSummaryFirst = true;
                adapter.cardsRefreshing = false;
                adapter.balanceRefreshing = true;
                adapter.balanceLoadFailed = false;
                adapter.bonusStackRefreshed = false;
                homeActions.getUsageInteractor().clearCache();
                homeActions.getUsageInteractor().clearUsage();
                homeActions.getUsageInteractor().clearUsageHistory();

                adapter.storiesFallback = true;
                adapter.setStories(null);

                if (adapter.getBalanceSummaryHolder() != null) {
                    this.adapter.refreshBalanceSummary();
                }
                adapter.notifyDataSetChanged();
                // Nulled so that onPluginOffersLoaded sets a fresh list; until then
                // openPromotionOffer falls back to the activity's copy.
                adapter.eligibleDto = null;

                // Company profiles keep their balance groups across refreshes.
                if (!ProfileManager.INSTANCE.hasCompanyFlag() && adapter.balanceGroups != null && adapter.balanceGroups.size() > 0) {
                    adapter.balanceGroups.clear();
                }
                reloadHome();
            }
        } catch (Exception ex) {
            Timber.tag("ERRO:").d(ex);
        }
    }

    /**
     * Counts history entries whose checked flag is false; an empty history gives 0, which hides
     * the badge.
     */
    public final Integer countUnreadNotifications() {
        Integer counter = 0;
        NotificationHistoryPresenter notificationHistoryPresenter = new NotificationHistoryPresenter(context);
        List<Notification> notifications = notificationHistoryPresenter.loadNotifications();

        for (Notification notification : notifications) {
            if (!notification.getChecked()) {
                counter++;
            }
        }
        return counter;
    }

    /**
     * Opens the offer fragment with type 1, plus the URL's last path segment as 'ixreVex' when it
     * is valid, so '.../packages/abc' passes 'abc'. Package names reported by the fragment go to
     * onOfferAction.
     */
    public void openIxreVex(String url) {
        IxreVexFragment ixreVexFragment = new IxreVexFragment();
        ixreVexFragment.registerPackageNameCallback(this::onOfferAction);
        Bundle bundle = new Bundle();
        GoogleAnalyticsTracker.getInstance(context).trackEvent("AppValroBex-{SEGMENT}-Home", "{SEGMENT}-Contratar-Adicional");
        bundle.putInt("type", 1);

        if (this.ixreVexParser.isValidLastPathSegment(url)) {
            bundle.putString("ixreVex", this.ixreVexParser.getLastPathSegment(url));
        }

        ixreVexFragment.setArguments(bundle);
        FragmentNavigator.addOrFindFragment((FragmentActivity) context, "IxreVexFragment", ixreVexFragment, R.id.home_container);

        // Cleared after the fragment is added, so onResume does not open the same link again.
        clearPendingLink();
    }

    public final void clearPendingLink() {
        this.pendingDeepLink = "";
    }

    /**
     * Returns 0 when no token is stored or loading fails; a failure is reported to the crash
     * reporter.
     */
    public final Long getMsisdn() {
        long msisdn = 0L;
        try {
            BaseModel currentToken = AccessControl.createWithoutCallback(getContext()).loadCurrentToken();
            if (currentToken != null) {
                msisdn = currentToken.getMsisdn();
                return msisdn;
            }
        } catch (Exception e) {
            CrashReporter.recordException(e);
        }
        return msisdn;
    }

    /**
     * Shows success or error with the message and refreshes the beta banner either way; the tab
     * selection is saved only when the card must be disabled.
     */
    public void onOfferResult(boolean status, String message, boolean isShouldDisableCard) {
        if (status) {
            showSuccessDialog(message);
        } else {
            showErrorDialog(message);
        }
        adapter.refreshTimBetaBanner();
        if (isShouldDisableCard) {
            homeActions.saveTabSelection();
        }
    }

    /**
     * Cuts the package name to its first 32 characters before the eligibility event, so a
     * 40-character name sends 32 and a 10-character one is sent whole. Company profiles and family
     * members send nothing. Returns Unit to fit the Kotlin callback.
     */
    public Unit onOfferAction(Context context, String name) {
        if (!ProfileManager.INSTANCE.hasCompanyFlag() && !ProfileManager.INSTANCE.isFamilyMember()){
            String shortName = name.substring(0, Math.min(name.length(), 32));
            PluginEligibility.Companion.sendEligibleEvent(context, shortName);
        }
        return Unit.INSTANCE;
    }

    public ExtraPackagesHandler getPlanStorage() {
        return this.planStorage;
    }

    @Override
    public HomePresenter createPresenter() {
        return homeActions;
    }

    public HomePresenter getHomeActions() {
        return this.homeActions;
    }

    public void onCalteLinResult(boolean isSuccess, CalteLinDomain calteLin) {
        // Failed results are ignored; a success may reorder cards through handleCalteLin.
        if (isSuccess) {
            handleCalteLin(calteLin);
        }
    }

    /**
     * Looks the offer up in the adapter's promotions, or in the activity's copy when the adapter
     * has none, and returns early when neither has any. A found package clears the pending push
     * and opens the offer fragment with the package and commercial code. An unknown id leaves the
     * push pending.
     */
    public void openPromotionOffer(String offerId) {
        PackageDomain currentPackage = null;
        String commercialCode = null;
        if(adapter.eligibleDto == null && getActivity() instanceof MainActivity && ((MainActivity) getActivity()).getEligibleDTO() == null) {
            return;
        }
        if(adapter.eligibleDto == null && ((MainActivity) requireActivity()).getEligibleDTO() != null) {
            currentPackage = ((MainActivity) requireActivity()).getEligibleDTO().getPackageById(offerId);
            commercialCode = ((MainActivity) requireActivity()).getEligibleDTO().getCommercialCode2();
        } else {
            currentPackage = adapter.eligibleDto.getPackageById(offerId);
            commercialCode = adapter.eligibleDto.getCommercialCode2();
        }
        if (currentPackage != null) {
            AppUtils2.pendingPush = null;
            final AdditionalPluginOfferFragment fragment = new AdditionalPluginOfferFragment();
            final Bundle bundle = new Bundle();
            bundle.putParcelable("offer", currentPackage);
            bundle.putString("currentId", commercialCode);
            fragment.setArguments(bundle);
            FragmentNavigator.addFragment(getActivity(), AdditionalPluginOfferFragment.TAG, fragment, R.id.home_container);
        }
    }

    public void showLoadingState() {
        adapter.setSummaryEmpty(true);
    }

    /**
     * Shows a non-cancelable loading dialog and keeps it in loadingDialog until handlePushOffer or
     * dismissLoadingDialog removes it; while any dialog holds that slot, this does nothing.
     */
    public void showLoadingStories() {
        if (loadingDialog == null) {
            loadingDialog = new AppDialog2.Builder(R.string.loading_stories_push_title, R.string.loading_stories_push_msg).hideConfirm()
                    .notCancelable()
                    .setBlueLoadingVisible(true)
                    .setIconResid(R.drawable.icn_feedback_alert)
                    .build();
            loadingDialog.show(getFragmentManager(), "Home");
        }
    }

    /**
     * The error dialog also stays in loadingDialog, which blocks new loading dialogs until it is
     * cleared.
     */
    public void showStoriesError() {
        if (loadingDialog == null) {
            loadingDialog = new AppDialog2.Builder(R.string.error_stories_push_title, R.string.error_stories_push_msg)
                    .hideConfirm()
                    .setIconResid(R.drawable.icn_feedback_erro)
                    .cancelLabel(R.string.mensagem_button_fechar)
                    .build();
            loadingDialog.show(getFragmentManager(), "Home");
            // Dropping the pending push keeps handlePushOffer from opening an offer after the
            // stories push failed.
            AppUtils2.pendingPush = null;
        }
    }

    /**
     * A pending push with a promotion id opens that offer. Without an id, the push is dropped and
     * the general offers screen opens in the 'fragments' container. The loading dialog is closed
     * in every case.
     */
    public void handlePushOffer() {
        if (AppUtils2.pendingPush != null) {
            String promotionId = AppUtils2.pendingPush.getPromotionID();

            if (promotionId != null && !promotionId.isEmpty()) {
                openPromotionOffer(promotionId);
            } else {
                AppUtils2.pendingPush = null;
                FragmentNavigator.addFragment(getActivity(), "Offer", new OfferFragment(), R.id.fragments);
            }
        }
        if (loadingDialog != null) {
            loadingDialog.dismissSafely();
            loadingDialog = null;
        }
    }

    /**
     * Acts on the push that a deep link left in AppUtils2.pushNotificationItem: a stories push
     * reloads the stories (the card shows the error when none come); an offer push for this line
     * becomes the pending offer push, which handlePushOffer opens once the offers are loaded.
     */
    public void handlePendingPush() {
        PushNotificationItem push = AppUtils2.pushNotificationItem;
        if (push == null) {
            return;
        }
        if (push.isStories()) {
            loadStoriesIfEnabled();
        } else if (push.getUri() != null && push.isItAOfferPush() && push.sameMsisdn(getMsisdn())) {
            AppUtils2.pendingPush = push;
        }
    }

    /** Opens the pending offer push now when the offers are already loaded. */
    public void openPromotions() {
        if (adapter != null && adapter.eligibleDto != null) {
            handlePushOffer();
        }
    }

    /** Brings the stories card into view. */
    public void openStories() {
        // Jumps without animation, and only when the adapter holds a card of type 1.
        if (adapter != null && recyclerView != null && adapter.containsCardType(1)) {
            recyclerView.scrollToPosition(adapter.indexOfCardType(1));
        }
    }

    /**
     * Creates both login trackers and reads the plan code and customer type from the session. It
     * runs from onCreateView and from trackLoginEvent, which onCreate calls before any view
     * exists.
     */
    public final void initPluginTrackers() {
        keepConnectedStore = new LoginAnalyticsTracker(requireContext());
        loginStore = new LoginFlowTracker(requireContext());
        loginMsisdn = CustomerSession.INSTANCE.getRawPlanCode();
        loginToken = CustomerSession.INSTANCE.getCustomerType();
    }

    /**
     * Nothing is sent when the session has no plan code. Otherwise the keep-connected preference
     * chooses between the keep-connected and login-form success events, which go to both trackers
     * and to the CPF analytics.
     */
    public final void trackLoginEvent() {
        initPluginTrackers();
        if (loginMsisdn != null) {
            if (SharedPreferencesManager.getBoolean(requireContext(), SharedPreferencesEnum.KEY_KEEP_CONNECTED)) {
                keepConnectedStore.trackKeepConnectedSuccess(loginMsisdn, loginToken);
                loginStore.trackKeepConnectedSuccess(loginMsisdn, loginToken);
                app.balancehistory.AnalyticsTracker.getInstance(requireContext()).trackCpfEvent("1", "3", "Login no APP Manter Me Conectado", "Sucesso", "ConvergentUserProfile", AppUtils2.getUserIdentifier(), LoginPreferences.getLogin(getContext()));
            } else {
                keepConnectedStore.trackLoginFormSuccess(loginMsisdn, loginToken);
                loginStore.trackLoginFormSuccess(loginMsisdn, loginToken);
                app.balancehistory.AnalyticsTracker.getInstance(requireContext()).trackCpfEvent("1", "3", "Login no APP", "Sucesso", "ConvergentUserProfile", AppUtils2.getUserIdentifier(), LoginPreferences.getLogin(getContext()));
            }
        }
    }

    public final void showReusableDialog(String title, String message, int resDrawable) {
        // Skipped when the fragment is detached or its state is already saved, because showing a
        // dialog after the state is saved throws IllegalStateException.
        if (!isAdded() || isStateSaved())
            return;
        ReusableDialog dialog = new ReusableDialog();
        dialog.setFragment(this);
        Bundle bundle = new Bundle();
        bundle.putInt("image", resDrawable);
        bundle.putString("title", title);
        bundle.putString("message", message);
        bundle.putBoolean("showBtnYes", true);
        dialog.setArguments(bundle);
        // The dialog gets this fragment both through setFragment and as its target fragment with
        // request code 100.
        dialog.setTargetFragment(this, 100);
        if (getActivity() != null)
            dialog.show(getActivity().getSupportFragmentManager(), "REUSABLE_DIALOG");

    }

    /**
     * Invoked once, after the first layout of the home view.
     */
    public interface InvokeListener {
        void invoke();
    }

    /**
     * The last-invoice card (LastInvoiceViewHolder) sends the bar code by SMS: logged as the home's
     * last-invoice screen event, under the names the home's other invoice card uses.
     */
    public void onSmsSelected() {
        trackLastInvoiceAction("enviar-codigo-de-barra-por-sms");
    }

    public void onEmailSelected() {
        trackLastInvoiceAction("enviar-codigo-de-barra-por-email");
    }

    /** The older last-bills card (LastAccountViewHolder) copies the bar code, or opens all the accounts. */
    public void onCopyBarCodeClicked() {
        trackLastInvoiceAction("copiar-codigo-de-barra");
    }

    public void onSeeAllAccountsClicked() {
        trackLastInvoiceAction("ver-todas-as-contas");
    }

    /**
     * Formats the action into the event label, so 'copiar-codigo-de-barra' becomes
     * '{SEGMENT}-copiar-codigo-de-barra'. The event is logged to every tracking target.
     */
    private void trackLastInvoiceAction(String action) {
        app.analytics.ga.AnalyticsManager.Companion.getContext(requireContext()).logScreenEvent("AppValroBex-{SEGMENT}-Home",
                "{SEGMENT}-ultima-conta", String.format("{SEGMENT}-%s", action), app.analytics.ga.type.TrackingTarget.ALL);
    }
}
