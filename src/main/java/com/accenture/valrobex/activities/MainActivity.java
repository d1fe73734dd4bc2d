package com.accenture.valrobex.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import br.com.timbrasil.valrobex.R;

import com.accenture.meutim.dto.CustomerDTO;
import com.accenture.meutim.dto.DoubtsDTO;
import com.accenture.meutim.dto.EligibleDTO;
import com.accenture.meutim.dto.MyAccountsDTO;
import com.accenture.meutim.dto.OfferCategory;
import com.accenture.meutim.model.promotionseligible.Eligible;
import com.accenture.meutim.fragments.ChatFragment;
import com.accenture.meutim.fragments.FragmentBalanceHistory;
import com.accenture.meutim.fragments.HomeFragment;
import com.accenture.meutim.uicomponent.SnackbarView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.lanlevio.module.data.model.notification.Notification;
import com.lanlevio.module.data.model.pushnotification.PushNotificationItem;
import com.lanlevio.module.data.source.local.db.notification.NotificationRepository;
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesEnum;
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesManager;
import com.lanlevio.module.data.source.remote.api.pushnotification.PushNotificationService;
import com.lanlevio.module.faq.secondmenu.view.FaqActivity;
import com.valrobex.core.manager.ProfileManager;
import com.valrobex.essential.cache.hawk.evaluationcontrol.entity.EvaluationControlEntity;
import com.valrobex.essential.cache.hawk.init.ModuleHawk;
import com.valrobex.network.feature.carouselmenu.CarouselMenuConcierge;
import com.valrobex.network.feature.carouselmenu.CarouselMenuConciergeServiceListener;
import com.valrobex.network.feature.caltelin.model.domain.PaymentItemsItemDomain;
import com.valrobex.presentation.navigation.widget.BadgedBottomNavigationBar;

import app.analytics.menu.MenuEventTracker;
import app.balancehistory.CustomerHandler;
import app.balancehistory.DeepLinkHandler;
import app.balancehistory.FaqLoader;
import app.balancehistory.PromotionsManager;
import app.balancehistory.ReactivationManager;
import app.business.AppSession;
import app.chat.navigation.ChatNavigatorImpl;
import app.concierge.injection.ConciergeFragment;
import app.core.features.evaluation.rating.view.bottomsheet.EvaluationBottomSheet;
import app.deeplink.DeeplinkNavigator;
import app.dialog.AppDialog2;
import app.dialog.DialogListener;
import app.dialog.MyAccountFragment;
import app.nav.cancelline.CancelLineNavigator;
import app.home.bottomnav.BottomMenuHelper;
import app.nav.deeplink.DeepLinkBridge;
import app.nav.deeplink.DeepLinkListener;
import app.notification.optin.adapter.PushOptinFragment2;
import app.profile.MyProfileFragment;
import app.resources.ViewIds;
import app.dashboard.search.di.SearchProtocolFragment;
import app.session.state.MainBundle;
import app.util.AppUtils2;
import app.util.RatingHelper;
import app.util.ShowPointsEnum;
import app.valrobex.ui.FragmentNavigator;
import app.valrobex.ui.SnackbarMessage2;
import app.valrobex.ui.SnackbarQueue;

import data.prefs.LoginPreferences;
import de.greenrobot.event.EventBus;
import hub.home.fragment.HubHomeFragment;

import java.util.ArrayList;
import java.util.List;

import menu.main.MenuBinder;

/**
 * The main screen, reached after login (LoginPresenter, LoginFragment, the splash) with the extras
 * KEY_INFO_DIGITAL (the login's MainBundle) and COMES_FROM_AUTHENTICATION. The bottom navigation
 * (menu chosen by BottomMenuHelper for the user's segment) switches the screen in R.id.fragments;
 * its side-menu item opens the drawer that MenuBinder binds. Written from what its callers use.
 */
public class MainActivity extends BaseActivity implements BottomNavigationView.OnNavigationItemSelectedListener, DialogListener, DeepLinkListener {

    public BadgedBottomNavigationBar bottomNavigationView;
    public DrawerLayout drawerLayout;
    public SnackbarView snackbarView;
    public HomeFragment homeFragment;
    public MyAccountFragment accountsFragment;
    public Fragment balanceHistoryFragment;
    public NotificationRepository notificationRepository;
    public PushNotificationService pushNotificationService;
    public boolean forceRedirect;
    /** The profile tab's screen (nav_perfil); the greeting card and deep links pick its sub-tab. */
    public MyProfileFragment myDataFragment;
    /** The home's status: whether a reactivation offer stands in front of it, and whether it was shown. */
    public final HomeStatusController homeStatusController = new HomeStatusController();
    /** The selected tab of the bottom navigation, read back by the screens that refresh it. */
    public final MenuPager menuPagerAdapter = new MenuPager();
    public final AccountsManager accountsManager = new AccountsManager();
    public AppSession blAppManager;
    private final ServiceHelper serviceHelper = new ServiceHelper();
    private final SessionData sessionData = new SessionData();
    private PromotionsManager balanceHelper;
    private List<PaymentItemsItemDomain> paymentItems;
    private String pendingStoriesId;
    private List sideMenuItems;
    private boolean paymentShown;
    private boolean inProgress;

    private MainBundle digitalInfo;
    private boolean comesFromAuthentication;
    private CustomerDTO customer;
    /** Set when a home card opens another screen (setNavigating). */
    private boolean navigating;
    private DoubtsDTO doubtsDTO;
    private EligibleDTO eligibleDTO;
    private boolean deepLinkViaWelcome;
    private boolean calledByHome;
    private boolean shouldHomeLoad = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        digitalInfo = (MainBundle) getIntent().getSerializableExtra("KEY_INFO_DIGITAL");
        comesFromAuthentication = getIntent().getBooleanExtra("COMES_FROM_AUTHENTICATION", false);
        if (notificationRepository == null) {
            notificationRepository = new NotificationRepository(this);
        }

        snackbarView = new SnackbarView(this);
        ((ViewGroup) findViewById(R.id.fragments)).addView(snackbarView);
        drawerLayout = findViewById(ViewIds.drawer);
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        bottomNavigationView = findViewById(ViewIds.bottomNavigationMenu);
        blAppManager = new AppSession(this);
        // the chat tab's menus (LIVE/CONV) go with the chat-online module active for the line's segment
        BottomMenuHelper.configureBottomMenu(bottomNavigationView, blAppManager, isChatOnlineActive());
        if (bottomNavigationView.getMenu().size() == 0) {
            BottomMenuHelper.inflateDefaultMenu(bottomNavigationView);
        }
        bottomNavigationView.setOnNavigationItemSelectedListener(this);
        // a screen chosen in the side menu marks the menu's item (selectLastTab); once the screens over the tab are closed, the tab's item
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            MenuItem tab = bottomNavigationView.getMenu().findItem(menuPagerAdapter.currentTab);
            if (getSupportFragmentManager().getBackStackEntryCount() == 0 && tab != null) {
                tab.setChecked(true);
            }
        });

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        new CustomerHandler(this).loadCachedCustomer();
        DeepLinkBridge.deepLinkListener = this;
        new FaqLoader(this).loadFaq(ProfileManager.INSTANCE.getSegmentCode());

        MenuBinder.Companion.bindMenu(this);
        bottomNavigationView.setSelectedItemId(R.id.nav_home);
        // A push that DeepLinkActivity kept (AppUtils2.pushNotificationItem) takes one route: DeepLinkHandler for a super
        // push, a url or a uri without a route; otherwise the link made of its uri (or that DeepLinkHandler.registerDeepLink
        // registered) opens its screen, and the push is done.
        PushNotificationItem push = AppUtils2.pushNotificationItem;
        if (push != null && (Boolean.TRUE.equals(push.getSuperPush()) || !TextUtils.isEmpty(push.getUrl())
                || DeeplinkNavigator.INSTANCE.getRouteName() == null)) {
            new DeepLinkHandler(this, null, null).handlePendingDeepLink();
        } else if (DeeplinkNavigator.INSTANCE.isDeeplinkPending()) {
            AppUtils2.pushNotificationItem = null;
            DeeplinkNavigator.INSTANCE.navigate(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // While a main screen is in front, a tapped push or link (DeepLinkActivity) opens on it.
        AppUtils2.framePainter = this;
    }

    /** PromotionalPushActivity (DeepLinkHandler.openPromotionalPush) answers with the push's url (1002) or its uri (1003). */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 1001 || data == null) {
            return;
        }
        String url = data.getStringExtra("url");
        String uri = data.getStringExtra("uri");
        if (resultCode == 1002 && url != null && !url.isEmpty()) {
            openPushExternalUrl(url);
        } else if (resultCode == 1003 && uri != null && !uri.isEmpty()) {
            new DeepLinkHandler(this, uri, Uri.parse(uri).getScheme()).handleDeepLink(uri);
        }
    }

    @Override
    public void onDestroy() {
        if (DeepLinkBridge.deepLinkListener == this) {
            DeepLinkBridge.deepLinkListener = null;
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (AppUtils2.framePainter == this) {
            AppUtils2.framePainter = null;
        }
        super.onDestroy();
    }

    /** CustomerHandler posts the signed-in customer. */
    public void onEvent(CustomerDTO customer) {
        this.customer = customer;
    }

    /** ApiClient.requestEligible posts the line's eligible promotions: kept and handed to the home as an EligibleDTO. */
    public void onEvent(Eligible eligible) {
        getBalanceHelper().onEligibleResult(eligible);
    }

    /** FaqLoader posts the FAQ sections of the user's segment. */
    public void onEvent(DoubtsDTO doubts) {
        this.doubtsDTO = doubts;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_menu_lateral) {
            drawerLayout.openDrawer(Gravity.END);
            return false;
        }
        // the screens opened over the tabs (the tabs themselves are not on the back stack)
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getSupportFragmentManager().executePendingTransactions();
        menuPagerAdapter.currentTab = id;
        if (id == R.id.nav_home) {
            if (homeFragment == null || shouldHomeLoad) {
                homeFragment = HomeFragment.newInstance(null);
                // HomeFragment reads the session from its arguments (AppManagerDialog.readArguments).
                Bundle arguments = new Bundle();
                arguments.putSerializable("BLAppManager", blAppManager);
                homeFragment.setArguments(arguments);
                shouldHomeLoad = false;
            }
            showTab("HomeFragment", homeFragment);
        } else if (id == R.id.nav_contas) {
            accountsFragment = new MyAccountFragment();
            showTab("MyAccountFragment", accountsFragment);
        } else if (id == R.id.nav_extrato) {
            FragmentBalanceHistory statement = new FragmentBalanceHistory();
            balanceHistoryFragment = statement;
            showTab("FragmentBalanceHistory", statement);
            // the statement's first load, once its list has laid out the header row that the filters read
            getSupportFragmentManager().executePendingTransactions();
            statement.recyclerView.post(statement.getAdapter()::reapplyFilters);
        } else if (id == R.id.nav_support) {
            showTab("ChatFragment", new ChatFragment());
        } else if (id == R.id.nav_perfil) {
            myDataFragment = new MyProfileFragment();
            showTab("MyProfileFragment", myDataFragment);
        } else if (id == R.id.nav_hub) {
            // the store tab of the menus with a hub (vas-tabbar), as MainTabsAdapter's store tab
            showTab("HubHomeFragment", new HubHomeFragment());
        }
        return true;
    }

    /**
     * Shows the tab's screen in place of the other tab's, off the back stack, so Back does not take it away: the home is
     * kept hidden and shown again (HomeFragment.onHiddenChanged refreshes it), the other tabs' screens are removed.
     */
    private void showTab(String tag, Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment shown : getSupportFragmentManager().getFragments()) {
            if (shown != fragment && shown.getId() == R.id.fragments) {
                if (shown == homeFragment) {
                    transaction.hide(shown);
                } else {
                    transaction.remove(shown);
                }
            }
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.fragments, fragment, tag);
        }
        transaction.commit();
    }

    /** Back with no screen opened over the tab: from another tab to the home (as the store's redirect home asks), from the home out of the app. */
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() == 0 && menuPagerAdapter.currentTab != R.id.nav_home) {
            selectHomeTab();
        } else {
            super.onBackPressed();
        }
    }

    public BadgedBottomNavigationBar getBottomNavigationView() {
        return bottomNavigationView;
    }

    public BadgedBottomNavigationBar getBottomNavigation() {
        return bottomNavigationView;
    }

    public BadgedBottomNavigationBar getBottomBar() {
        return bottomNavigationView;
    }

    public void setBottomNavigationVisible(boolean visible) {
        bottomNavigationView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setNavigationVisible(boolean visible) {
        setBottomNavigationVisible(visible);
    }

    public DrawerLayout getDrawerLayout() {
        return drawerLayout;
    }

    public HomeFragment getHomeFragment() {
        return homeFragment;
    }

    public MyAccountFragment getAccountsFragment() {
        return accountsFragment;
    }

    public void selectHomeTab() {
        bottomNavigationView.setSelectedItemId(R.id.nav_home);
    }

    public void navigateHome() {
        selectHomeTab();
    }

    /** "home", "myaccounts" and "hub" name the tabs of the same items. */
    public void selectTabByName(String name) {
        if ("myaccounts".equals(name)) {
            bottomNavigationView.setSelectedItemId(R.id.nav_contas);
        } else if ("hub".equals(name)) {
            bottomNavigationView.setSelectedItemId(R.id.nav_hub);
        } else {
            selectHomeTab();
        }
    }

    public void showMyAccounts() {
        bottomNavigationView.setSelectedItemId(R.id.nav_contas);
    }

    public void openAccounts(boolean fromHome) {
        calledByHome = fromHome;
        showMyAccounts();
    }

    public void refreshHomeFragment() {
        shouldHomeLoad = true;
        selectHomeTab();
    }

    public void refreshHome() {
        refreshHomeFragment();
    }

    public void setShouldHomeLoad(Boolean shouldHomeLoad) {
        this.shouldHomeLoad = shouldHomeLoad;
    }

    public MainBundle getDigitalInfo() {
        return digitalInfo;
    }

    public boolean isComesFromAuthentication() {
        return comesFromAuthentication;
    }

    public CustomerDTO getCustomer() {
        return customer;
    }

    /** The category of the offers the signed-in line is shown: its segment; null before the profile is read. */
    public OfferCategory getSelectedOfferCategory() {
        String segmentCode = ProfileManager.getSegmentCode();
        return segmentCode == null ? null : new OfferCategory(segmentCode);
    }

    /** The legacy pager's tab strip: this main screen has none (it pages with its bottom navigation). */
    public TabLayout getTabLayout() {
        return null;
    }

    /** The signed-in line's segment and plan, as the legacy pager lays its tabs out; null before the profile is read. */
    public UserData getUserData() {
        String segmentCode = ProfileManager.getSegmentCode();
        return segmentCode == null ? null : new UserData(segmentCode, ProfileManager.getPlanName());
    }

    public AccountsManager getAccountsManager() {
        return accountsManager;
    }

    public CustomerDTO getCustomerDTO() {
        return customer;
    }

    public DoubtsDTO getDoubtsDTO() {
        return doubtsDTO;
    }

    public EligibleDTO getEligibleDTO() {
        return eligibleDTO;
    }

    public void setEligible(EligibleDTO eligibleDTO) {
        this.eligibleDTO = eligibleDTO;
    }

    public long getLoggedMsisdn() {
        return digitalInfo != null ? digitalInfo.getLoggedMsisdn() : getMsisdn();
    }

    /** The line's area code: the first two digits of the signed-in number ("" when it has fewer). */
    public String getDdd() {
        String msisdn = String.valueOf(getLoggedMsisdn());
        return msisdn.length() >= 2 ? msisdn.substring(0, 2) : "";
    }

    /** A home card opens another screen (the home profile card sets it before it opens one). */
    public void setNavigating(boolean navigating) {
        this.navigating = navigating;
    }

    public UserProfile getUserProfile() {
        return new UserProfile(customer);
    }

    public NotificationRepository getNotificationRepository() {
        return notificationRepository;
    }

    /** The notifications of the msisdn that are not yet checked. */
    public int countNotifications(long msisdn, NotificationRepository repository) {
        int count = 0;
        for (Notification notification : repository.queryForEq("msisdn", msisdn)) {
            if (!Boolean.TRUE.equals(notification.getChecked())) {
                count++;
            }
        }
        return count;
    }

    public void callCarouselService(CarouselMenuConciergeServiceListener listener) {
        new CarouselMenuConcierge().callService(listener, getMsisdnPrefix());
    }

    public SnackbarView getSnackbarView() {
        return snackbarView;
    }

    /** type is SnackbarView's alert type (red, green, yellow). */
    public void showMessage(String message, int type) {
        SnackbarQueue.getInstance().enqueue(snackbarView, new SnackbarMessage2(message, type, 4000L));
    }

    public void showErrorSnackbar(String message, int type) {
        showMessage(message, type);
    }

    public void showSnackbarMessage(String message, int type) {
        showMessage(message, type);
    }

    public boolean isOnboardingViewed() {
        return SharedPreferencesManager.INSTANCE.getBoolean(this, SharedPreferencesEnum.KEY_ONBOARDING_VIEWED);
    }

    public boolean shouldShowOnboarding() {
        return !isOnboardingViewed();
    }

    public boolean isDeepLinkViaWelcome() {
        return deepLinkViaWelcome;
    }

    public void setDeepLinkViaWelcome(boolean deepLinkViaWelcome) {
        this.deepLinkViaWelcome = deepLinkViaWelcome;
    }

    public void setCalledByHome(boolean calledByHome) {
        this.calledByHome = calledByHome;
    }

    public boolean isCalledByHome() {
        return calledByHome;
    }

    /** Whether the chat-online module is active for the line's segment. */
    public boolean isChatOnlineActive() {
        com.accenture.valrobex.model.appSetup.Module chatOnline = app.balancehistory.ConfigManager.getInstance(this).getConfig2().getModuleByName(com.accenture.valrobex.model.appSetup.Module.MODULO_CHAT_ONLINE);
        return chatOnline != null && chatOnline.isActive(ProfileManager.INSTANCE.getSegmentCode());
    }

    /** The support tab where the menu has it; elsewhere the customer-service page, as DeepLinkHandler's /customerService opens it. */
    public void openChat() {
        if (bottomNavigationView.getMenu().findItem(R.id.nav_support) != null) {
            bottomNavigationView.setSelectedItemId(R.id.nav_support);
        } else {
            new ChatNavigatorImpl().openCustomerService(this);
        }
    }

    /**
     * DeepLinkBridge's links (CustomerServiceActivity's reasons, the side menu's native rows): routed as DeepLinkHandler
     * routes a path; the pages' screen names as the message cards name them (MessageCardHolder), "plans" the plan choice.
     */
    @Override
    public void onDeepLink(@NonNull String url, @NonNull String name) {
        String path = "invoice".equals(url) ? "/menu/minha-conta" : "plans".equals(url) ? "/novo/Menu/choosePlan" : url;
        new DeepLinkHandler(this, path, "valrobex").handleDeepLink(path);
    }

    public void openPushExternalUrl(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public void logout() {
        logout(true, true);
    }

    // Side menu (MenuBinder)

    public String getLogoutLabel() {
        return getString(R.string.mensagem_desconectar_titulo);
    }

    public void trackMenuClick(String label) {
        new MenuEventTracker(this).trackCardClick(label);
    }

    public void showDisconnectDialog() {
        drawerLayout.closeDrawers();
        new AppDialog2.Builder(R.string.mensagem_desconectar_titulo, R.string.mensagem_desconectar)
                .setActivity(this)
                .setConfirmListener(this::logout)
                .build()
                .show(getSupportFragmentManager(), "DIALOG_APP");
    }

    private void openFromMenu(String tag, Fragment fragment) {
        drawerLayout.closeDrawers();
        FragmentNavigator.addFragment(this, tag, fragment, R.id.fragments);
    }

    public void openFaqScreen() {
        drawerLayout.closeDrawers();
        startActivity(new Intent(this, FaqActivity.class));
    }

    public void openProtocolSearch() {
        openFromMenu("SearchProtocolFragment", new SearchProtocolFragment());
    }

    public void openSecondaryScreen() {
        openFromMenu("ConciergeFragment", new ConciergeFragment(false));
    }

    public void openOptinScreen() {
        openFromMenu("PushOptinFragment2", new PushOptinFragment2());
    }

    public void refreshProfileTab() {
        drawerLayout.closeDrawers();
        bottomNavigationView.setSelectedItemId(R.id.nav_perfil);
    }

    public void refreshProfileFragment() {
        refreshProfileTab();
    }

    /** The benefits page (no bottom menu holds a benefits tab). */
    public void openBenefits() {
        openFromMenu("FragmentBenefitsRedeemWebView", BottomMenuHelper.createRedeemFragment(blAppManager, false));
    }

    // Members the tabs, cards and deep links call

    /** The tab strip and pager adapter of the legacy tabbed main screen (MainTabsAdapter reads them for its badges); this screen has none, so they stay null. */
    public com.google.android.material.tabs.TabLayout tabLayout;
    public app.main.injection.MainTabsAdapter tabsAdapter;

    public MyProfileFragment getProfileTabFragment() {
        return myDataFragment;
    }

    public MyAccountFragment getCurrentFragment() {
        return accountsFragment;
    }

    /** The tabs are switched by the bottom navigation; there is no pager. */
    public ViewPager getViewPager() {
        return null;
    }

    public AppSession getBlAppManager() {
        return blAppManager;
    }

    public PromotionsManager getBalanceHelper() {
        if (balanceHelper == null) {
            balanceHelper = new PromotionsManager(this);
        }
        return balanceHelper;
    }

    public ServiceHelper getServiceHelper() {
        return serviceHelper;
    }

    public SessionData getSessionData() {
        return sessionData;
    }

    /** Re-selects the tab, which builds its screen again. */
    public void refreshTab(int itemId) {
        bottomNavigationView.setSelectedItemId(itemId);
    }

    /** Marks the bar's last item, the side menu's, under a screen chosen in it, without opening the side menu again. */
    public void selectLastTab() {
        int last = bottomNavigationView.getMenu().size() - 1;
        if (last >= 0) {
            bottomNavigationView.getMenu().getItem(last).setChecked(true);
        }
    }

    /** The family tab's badge: the number of pending dependents on the profile item. */
    public void selectTab(int pendingCount) {
        if (pendingCount > 0) {
            bottomNavigationView.setBadge(R.id.nav_perfil, String.valueOf(pendingCount));
        } else {
            bottomNavigationView.removeBadge(R.id.nav_perfil);
        }
    }

    public void openHubTab() {
        selectTabByName("hub");
    }

    /** The profile tab, whose pager holds the plan and payment pages (DeeplinkNavigator.openPlan). */
    public void refreshPaymentTab() {
        refreshTab(R.id.nav_perfil);
    }

    public void refreshBillingFlow() {
        if (accountsFragment != null) {
            accountsFragment.refreshAccountHolder();
        }
    }

    public void updateReactivationStatus() {
        new ReactivationManager(this).syncReactivation();
    }

    public void applyPaymentItems(List<PaymentItemsItemDomain> items) {
        this.paymentItems = items;
    }

    public List<PaymentItemsItemDomain> getPaymentItems() {
        return paymentItems;
    }

    public void prepareBalanceHistory() {
        if (balanceHistoryFragment == null) {
            balanceHistoryFragment = new FragmentBalanceHistory();
        }
    }

    public void openBenefitsRedeem() {
        openBenefits();
    }

    /** The side menu's items by their key. */
    public void handleSideMenuItem(String key) {
        if ("search-protocol".equals(key)) {
            openProtocolSearch();
        } else if ("tim-pra-mim".equals(key)) {
            openBenefits();
        } else if ("concierge".equals(key)) {
            openSecondaryScreen();
        }
    }

    public void checkConciergeMenu(android.app.Activity activity) {
        handleSideMenuItem("concierge");
    }

    public void trackMenuOption(String label) {
        trackMenuClick(label);
    }

    /** Whether the native chat is offered: the "chat" module of the app config. */
    public boolean checkProfileFlag() {
        com.accenture.valrobex.model.appSetup.Module module = app.balancehistory.ConfigManager.getInstance(this).getConfig2().getModuleByName("chat");
        return module != null && module.isActive();
    }

    public void openChatMessage() {
        openChat();
    }

    public void saveStoriesId(String storiesId) {
        this.pendingStoriesId = storiesId;
        selectHomeTab();
    }

    public String getPendingStoriesId() {
        return pendingStoriesId;
    }

    /**
     * The side menu's answer (SideMenuUseCase, through MainActivityCallback): the items are kept
     * for the menu; a failure leaves the ones it has.
     */
    public void handleSideMenuCallback(Boolean success, Throwable error, List sideMenuItems) {
        if (Boolean.TRUE.equals(success) && sideMenuItems != null) {
            this.sideMenuItems = sideMenuItems;
        } else if (error != null) {
            android.util.Log.w("MainActivity", "side menu not loaded", error);
        }
    }

    public List getSideMenuItems() {
        return sideMenuItems;
    }

    public void setPaymentShown(boolean paymentShown) {
        this.paymentShown = paymentShown;
    }

    public void setInProgress(boolean inProgress) {
        this.inProgress = inProgress;
    }

    /** A tab switch waits while a deep link is being opened or a payment screen is up. */
    public boolean isTabSwitchAllowedNow() {
        return !inProgress && !paymentShown;
    }

    public void initTracking() {
        new MenuEventTracker(this).trackCardClick("cancelamento-de-linha");
        CancelLineNavigator.openCancelLine(this);
    }

    public void startSessionCheck() {
        openChat();
    }

    public void handleBackNavigation() {
        setBottomNavigationVisible(true);
    }

    public void updateProfileFragment(Fragment fragment) {
        FragmentNavigator.addFragment(this, fragment.getClass().getSimpleName(), fragment, R.id.fragments);
    }

    /** The AxMobility SDK is left out of the build (see build/excluded.txt); nothing is started. */
    public void startAxMobility() {
        android.util.Log.i("MainActivity", "AxMobility SDK not in this build");
    }

    /** The rating is asked once per session, and only while no deep link is open. */
    public boolean canShowEvaluation() {
        return !sessionData.evaluationShown && !inProgress;
    }

    @Override
    public void onResult(ShowPointsEnum point) {
        if (new RatingHelper().isRatingEnabled(this, point) && canShowEvaluation()) {
            sessionData.evaluationShown = true;
            checkEvaluationControl();
            new EvaluationBottomSheet(getSupportFragmentManager()).showDialog();
        }
    }

    /**
     * The sheet's answers update the line's rating record; a point reached without the screens that
     * start it (e.g. the recharge page opened by a link, not through a payment option) starts it here,
     * as those screens do on a device with no records yet.
     */
    private void checkEvaluationControl() {
        if (!ModuleHawk.INSTANCE.contains(EvaluationControlEntity.EVALUATION_CONTROL_KEY)) {
            List<EvaluationControlEntity> entities = new ArrayList<>();
            entities.add(new EvaluationControlEntity(Long.parseLong(LoginPreferences.getLogin(this)), 0, AppUtils2.getCurrentDate(), 0));
            ModuleHawk.INSTANCE.put(EvaluationControlEntity.EVALUATION_CONTROL_KEY, entities);
        }
    }

    /** Opens the app's page in the store for the user's review. */
    public void requestReview() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (android.content.ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    /**
     * A line's segment (customer type) and plan name. A Controle line (segment CON, or a plan named
     * Controle) has bills and a balance, so it gets both the accounts and the statement tabs.
     */
    public static class UserData {
        private final String customerType;
        private final String planName;

        UserData(String customerType, String planName) {
            this.customerType = customerType;
            this.planName = planName == null ? "" : planName;
        }

        public String getCustomerType() {
            return customerType;
        }

        public String getPlanName() {
            return planName;
        }

        public boolean hasAllTabs() {
            return "CON".equalsIgnoreCase(customerType) || planName.toLowerCase().contains("controle");
        }
    }

    /** The line's last bills as the legacy accounts list last received them. */
    public static class AccountsManager {
        MyAccountsDTO myAccounts;

        public void setMyAccounts(MyAccountsDTO myAccounts) {
            this.myAccounts = myAccounts;
        }
    }

    /** The bottom navigation's selected item, under the names the screens use. */
    public static class MenuPager {
        int currentTab = R.id.nav_home;

        public int getCurrentTab() {
            return currentTab;
        }

        public int getCurrentPosition() {
            return currentTab;
        }
    }

    public static class HomeStatusController {
        private boolean visible;
        private boolean shown;

        public void setVisible(boolean visible) {
            this.visible = visible;
        }

        public boolean isVisible() {
            return visible;
        }

        public void show() {
            shown = true;
        }

        public boolean isShown() {
            return shown;
        }

        public void reset() {
            visible = false;
            shown = false;
        }
    }

    /** Whether the detailed usage history shows its extra rows; reset when a history opens. */
    public static class ServiceHelper {
        private boolean enabled = true;

        public void resetState() {
            enabled = true;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }

    /**
     * The signed-in customer as the profile's plan section reads it: the segment (EXP for a Pos Express
     * customer) and whether the customer may change plan through the change-plan terms (the customer
     * answer's "upgrade-allowed").
     */
    public static class UserProfile {
        private final CustomerDTO customer;

        UserProfile(CustomerDTO customer) {
            this.customer = customer;
        }

        public String getSegment() {
            return ProfileManager.getSegmentCode();
        }

        public boolean isExpSegment() {
            return ProfileManager.INSTANCE.isPosExpCustomer();
        }

        /** The customer's name; null before the customer is read. */
        public String getName() {
            return customer != null ? customer.getName() : null;
        }

        public boolean canNorteVikWithTerms() {
            return customer != null && customer.isUpgradeAllowed();
        }

        /** The additional (other services) header shows outright for a customer who may be offered add-ons (upsell). */
        public boolean hasAdditionalSection() {
            return customer != null && customer.isUpsellAllowed();
        }

        /** A screen may force the additional header for a customer whose line may take services. */
        public boolean canForceAdditionalSection() {
            return ProfileManager.INSTANCE.isServiceEnabled();
        }
    }

    /** This session's origin (the profile's source) and serial, sent with the partner links. */
    public static class SessionData {
        boolean evaluationShown;
        private final String serial = java.util.UUID.randomUUID().toString().replace("-", "");

        public String getOrigin() {
            return ProfileManager.INSTANCE.getCustomerSource();
        }

        public String getSerial() {
            return serial;
        }
    }
}
