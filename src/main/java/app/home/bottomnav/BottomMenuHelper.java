/*
 * Static helpers that build and decorate the home bottom navigation bar. configureBottomMenu picks
 * a menu resource from the profile segment code and remote config modules, then strips the support
 * and benefits items when their config checks fail. The badge methods count bills whose status
 * differs from the paid status text and set or remove the bills-tab badge, while
 * createRedeemFragment chooses the benefits fragment from the session's bundle name. Most checks
 * read the ConfigManager and ProfileManager singletons, so results follow whatever config and
 * profile are loaded at call time.
 */
package app.home.bottomnav;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import br.com.timbrasil.valrobex.R;

import com.accenture.meutim.UnitedArch.controllerlayer.fragment.FragmentBenefitsRedeemWebView;
import com.accenture.meutim.UnitedArch.controllerlayer.fragment.FragmentBenefitsRedeemWebViewBlack;
import com.accenture.valrobex.activities.MainActivity;
import com.accenture.valrobex.application.ValroBexApplication;
import com.accenture.meutim.model.BaseModel;
import com.accenture.valrobex.model.appSetup.Module;
import com.accenture.valrobex.model.appSetup.Property;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.valrobex.core.manager.ProfileManager;
import com.valrobex.model.profile.domain.CustomerDomain;
import com.valrobex.model.profile.mapper.CustomerMapper;
import com.valrobex.network.feature.caltelin.model.domain.PaymentItemsItemDomain;
import com.valrobex.network.feature.caltelin.model.enumerator.CalteLinEnum;
import com.valrobex.presentation.navigation.widget.BadgedBottomNavigationBar;

import app.business.AppSession;
import app.balancehistory.AccessControl;
import app.balancehistory.AnalyticsTracker;
import app.balancehistory.ConfigManager;
import app.util.AppUtils2;
import app.util.CollectionUtils2;
import app.util.PrefsHelper;
import app.permission2.DateUtils;
import app.balance.CustomerRepository;
import app.identity.UserType;
import data.prefs.LoginPreferences;
import app.ui.helpers.CrashReporter;
import logging.core.Logger2;

import java.util.List;

public class BottomMenuHelper {
    /**
     * Counts items whose lowercased status doesn't match the paid status text, ignoring case. A
     * null list gives 0. If an item or its status is null, the exception is recorded and the count
     * reached so far is returned, so [paid, open, null-status, open] gives 1.
     */
    public static int countOpenBills(List<PaymentItemsItemDomain> billsList) {
        int openBills = 0;
        if (billsList != null) {
            try {
                for (PaymentItemsItemDomain item : billsList) {
                    if (!item.getStatus().toLowerCase().equalsIgnoreCase(CalteLinEnum.PAID.getStatusText())) {
                        openBills++;
                    }
                }
            } catch (Exception e) {
                CrashReporter.recordException(e);
            }
        }
        return openBills;
    }

    /**
     * Applies the same counting rule as countOpenBills and feeds the pending-bills badge. A null
     * list gives 0, and a failing item ends the count early with what was counted before it.
     */
    public static int countPendingBills(List<PaymentItemsItemDomain> billsList) {
        int pendingBills = 0;
        if (billsList != null) {
            try {
                for (PaymentItemsItemDomain item : billsList) {
                    if (!item.getStatus().toLowerCase().equalsIgnoreCase(CalteLinEnum.PAID.getStatusText())) {
                        pendingBills++;
                    }
                }
            } catch (Exception e) {
                CrashReporter.recordException(e);
            }
        }
        return pendingBills;
    }

    public static void inflateDefaultMenu(BottomNavigationView posBottomNavigationView) {
        posBottomNavigationView.inflateMenu(R.menu.pos_menu);
    }

    /**
     * Each recognised segment code inflates one menu resource, and an unrecognised code inflates
     * nothing. A null segment code makes the String switch throw a NullPointerException, which is
     * logged. The support and benefits removals below run in every case, on whatever menu is
     * present.
     */
    public static void configureBottomMenu(BottomNavigationView posBottomNavigationView, AppSession appSession, boolean hasActiveChatOnline) {
        try {
            switch (ProfileManager.INSTANCE.getSegmentCode()) {
                case "PRE":
                    if (isVasTabBarActive()) {
                        posBottomNavigationView.inflateMenu(R.menu.pre_menu_with_hub);
                        break;
                    } else {
                        posBottomNavigationView.inflateMenu(R.menu.pre_menu);
                        break;
                    }
                case "POS":
                    // POS customers with associated profiles get the prepaid menu whatever the
                    // vas-tabbar flag says.
                    if (!hasAssociatedProfiles(appSession)) {
                        if (!isVasTabBarActive()) {
                            posBottomNavigationView.inflateMenu(R.menu.pos_menu);
                            break;
                        } else {
                            posBottomNavigationView.inflateMenu(R.menu.hub_pos_menu);
                            break;
                        }
                    } else {
                        posBottomNavigationView.inflateMenu(R.menu.pre_menu);
                        break;
                    }
                case "LIVE":
                case "CONV":
                    // A missing chat-online module or an empty property list is skipped, and the
                    // menu is still inflated for these segments.
                    Module chatOnline = ConfigManager.getInstance(ValroBexApplication.getInstance().getAppContext()).getConfig2().getModuleByName("chat-online");
                    if (chatOnline != null && chatOnline.getProperties() != null && !chatOnline.getProperties().isEmpty()) {
                        chatOnline.getProperties();
                        chatOnline.getProperties().get(0).getValue();
                    }
                    if (hasActiveChatOnline)
                        posBottomNavigationView.inflateMenu(R.menu.live_menu_with_chat);
                    else posBottomNavigationView.inflateMenu(R.menu.live_menu);
                    break;
                case "CON":
                    if (isVasTabBarActive())
                        posBottomNavigationView.inflateMenu(R.menu.hub_con_menu);
                    else posBottomNavigationView.inflateMenu(R.menu.con_menu);
                    break;
                case "FLEX":
                    // FLEX gets the hub menu only when the customer domain reports flex and
                    // vas-tabbar is also active. isCustomerEligible loads the customer record on
                    // each call.
                    if (isCustomerEligible() && isVasTabBarActive()) {
                        posBottomNavigationView.inflateMenu(R.menu.bill_flex_hub_menu);
                    } else {
                        posBottomNavigationView.inflateMenu(R.menu.bill_flex_menu);
                    }
                    break;
                case "EXP":
                    // EXP splits on two flags, giving four possible menus. For example, a non-POS
                    // customer with the hub bar active gets hub_exp_menu.
                    boolean isPosHubBar = isVasTabBarActive();
                    boolean isPos = ProfileManager.INSTANCE.isPosExpCustomer();
                    if (isPos) {
                        if (isPosHubBar) {
                            posBottomNavigationView.inflateMenu(R.menu.pos_exp_hub_menu);
                        } else {
                            posBottomNavigationView.inflateMenu(R.menu.pos_exp_menu);
                        }
                    } else {
                        if (isPosHubBar) {
                            posBottomNavigationView.inflateMenu(R.menu.hub_exp_menu);
                        } else {
                            posBottomNavigationView.inflateMenu(R.menu.exp_menu);
                        }
                    }
                    break;
            }
        } catch (NullPointerException npe) {
            Logger2.tag("BNVHelper").error(npe, "Unable to create menu");
        }
        // This runs even after a caught exception in the switch. Removing an id the inflated menu
        // lacks does nothing.
        if (!isTechSupportEnabled()) {
            posBottomNavigationView.getMenu().removeItem(R.id.nav_support);
        }

        if (!isBenefitsTabEnabled()) {
            posBottomNavigationView.getMenu().removeItem(R.id.nav_benefits_reedem);
        }
    }

    /**
     * Builds the customer domain from the MSISDN of the currently loaded token. It returns null
     * when no token is loaded. It also returns null, after recording the exception, when any step
     * throws, such as a MSISDN that Long.valueOf can't parse.
     */
    public static CustomerDomain fetchCustomerDomain() {
        CustomerDomain customer = null;
        try {
            BaseModel userProfile = AccessControl.createWithoutCallback(ValroBexApplication.getInstance()).loadCurrentToken();
            CustomerRepository customerRepository = new CustomerRepository(ValroBexApplication.getInstance());
            if (userProfile != null) {
                customer = CustomerMapper.INSTANCE.convertToCustomerDomain(customerRepository.findCustomerResponse(Long.valueOf(userProfile.getMsisdn())), ValroBexApplication.getInstance());
            }
        } catch (Exception e) {
            CrashReporter.recordException(e);
            return null;
        }
        return customer;
    }

    public static Fragment prepareBenefitsWebView(@Nullable final Bundle arguments, @NonNull final FragmentBenefitsRedeemWebView redeemWebView) {
        // The tracking event fires unless the profile is both suspended and activated, because the
        // condition is the negation of that pair. The same fragment instance passed in is returned
        // with its arguments set.
        if (!ProfileManager.INSTANCE.isSuspended() || !ProfileManager.INSTANCE.isProfileActivated()) {
            AnalyticsTracker.getInstance(ValroBexApplication.getInstance().getAppContext()).trackSimpleEvent("43", "3", "Beneficios Menu Inferior", null, AppUtils2.getTrackingInfo());
        }

        redeemWebView.setArguments(arguments);
        return redeemWebView;
    }

    public static boolean hasAssociatedProfiles(AppSession appSession) {
        final com.accenture.valrobex.model.appSetup.Module module = ConfigManager.getInstance(ValroBexApplication.getInstance()).getConfig2().getModuleByName("associated-profiles");
        // True only when the associated-profiles module exists in config and the session facade
        // reports it enabled. A null session gives false.
        return module != null && appSession != null && appSession.getFacade().isEnabled("associated-profiles");
    }

    public static boolean isCustomerEligible() {
        CustomerDomain customerDomain = fetchCustomerDomain();
        if (customerDomain != null)
            return customerDomain.isFlex();
        else return false;
    }

    public static Fragment createRedeemFragment(AppSession appSession, boolean navigationTab) {
        Fragment fragmentToShow;
        // The arguments carry the session and, for tab navigation, a back-button marker. A
        // tim_black bundle outside a corporate subsidiary gets the Black fragment plus a tracking
        // event, and every other case goes through prepareBenefitsWebView. If reading the bundle
        // name throws, for instance with a null session, the exception is recorded and the plain
        // fragment is returned with no arguments set.
        Bundle arguments = new Bundle();
        arguments.putSerializable("BLAppManager", appSession);
        if (navigationTab) {
            arguments.putSerializable("timForMe", "show-back-button");
        }
        FragmentBenefitsRedeemWebView webViewFragment = new FragmentBenefitsRedeemWebView();
        try {
            if (appSession.getFacade().getBundle().getName().equals("tim_black") && !ProfileManager.INSTANCE.isCorporateSubsidiary()) {
                if (appSession.getFacade().getBundle().getName().equals("tim_black")) {
                    fragmentToShow = new FragmentBenefitsRedeemWebViewBlack();
                    AnalyticsTracker.getInstance(ValroBexApplication.getInstance().getAppContext()).trackSimpleEvent("43", "3", "Beneficios Menu Inferior", null, AppUtils2.getTrackingInfo());
                    fragmentToShow.setArguments(arguments);
                    return fragmentToShow;
                }

                if (appSession.getFacade().getBundle().getName().equals("acesso")) {
                    fragmentToShow = prepareBenefitsWebView(arguments, webViewFragment);
                    return fragmentToShow;
                }
            } else {
                fragmentToShow = prepareBenefitsWebView(arguments, webViewFragment);
                return fragmentToShow;
            }
        } catch (Exception e) {
            CrashReporter.recordException(e);
        }

        return webViewFragment;
    }

    public static void updateOpenBillsBadge(BadgedBottomNavigationBar posBottomNavigationView, List<PaymentItemsItemDomain> bills) {
        // The badge text is the decimal count. For example, a non-CPF/CNPJ login with 4 unpaid
        // bills shows "4". An empty list, or one with no open bills, removes the badge.
        if (!CollectionUtils2.isEmpty(bills) && countOpenBills(bills) > 0) {
            if (LoginPreferences.getLoginType(posBottomNavigationView.getContext()).equals(UserType.CPFCNPJ)) {
                // CPF/CNPJ logins only count the first three bills after sorting
                DateUtils.sortByDueDateDesc(bills);
                // Only the first min(3, size) bills are counted. With 5 bills of which only the
                // last two are unpaid, the badge is removed.
                int recentOpenBills = countOpenBills(bills.subList(0, Math.min(3, bills.size())));
                if (recentOpenBills > 0) {
                    posBottomNavigationView.setBadge(R.id.nav_contas, String.valueOf(recentOpenBills));
                } else {
                    posBottomNavigationView.removeBadge(R.id.nav_contas);
                }
            } else {
                posBottomNavigationView.setBadge(R.id.nav_contas, String.valueOf(countOpenBills(bills)));
            }
        } else {
            posBottomNavigationView.removeBadge(R.id.nav_contas);
        }
    }

    public static void updatePendingBillsBadge(BadgedBottomNavigationBar posBottomNavigationView, List<PaymentItemsItemDomain> bills) {
        // Mirrors updateOpenBillsBadge, but sorts by due date and time before taking the first
        // three for CPF/CNPJ logins. For example, with 4 bills, two of them unpaid among the three
        // latest, the badge shows "2" even if the fourth bill is also unpaid.
        if (!CollectionUtils2.isEmpty(bills) && countPendingBills(bills) > 0) {
            if (LoginPreferences.getLoginType(posBottomNavigationView.getContext()).equals(UserType.CPFCNPJ)) {
                DateUtils.sortByDueDateTimeDesc(bills);
                int recentPendingBills = countPendingBills(bills.subList(0, Math.min(3, bills.size())));
                if (recentPendingBills > 0) {
                    posBottomNavigationView.setBadge(R.id.nav_contas, String.valueOf(recentPendingBills));
                } else {
                    posBottomNavigationView.removeBadge(R.id.nav_contas);
                }
            } else {
                posBottomNavigationView.setBadge(R.id.nav_contas, String.valueOf(countPendingBills(bills)));
            }
        } else {
            posBottomNavigationView.removeBadge(R.id.nav_contas);
        }
    }

    public static boolean isVasTabBarActive() {
        Module module = ConfigManager.getInstance(ValroBexApplication.getInstance().getAppContext()).
                getConfig2().
                getModuleByName("vas-tabbar");
        // Active only when the vas-tabbar module exists and is active for the current segment
        // code, so one config can enable hub menus for some segments and not for others.
        return ( module != null && module.isActive(ProfileManager.INSTANCE.getSegmentCode()) );
    }

    public static boolean isTechSupportEnabled() {
        com.accenture.valrobex.model.appSetup.Module techSupport = ConfigManager.getInstance(ValroBexApplication.getInstance().getAppContext()).getConfig2().getModuleByName("techSupport");
        // Keeps the support tab only for CPF/CNPJ logins while the techSupport module is active.
        // Unlike the benefits and vas-tabbar checks, isActive here takes no segment.
        if(techSupport != null && techSupport.isActive()) {
            return LoginPreferences.getLoginType(ValroBexApplication.getInstance()).equals(UserType.CPFCNPJ);
        }
        else return false;
    }

    public static boolean isBenefitsTabEnabled() {
        com.accenture.valrobex.model.appSetup.Module benefitsTabBar = ConfigManager.getInstance(ValroBexApplication.getInstance()).getConfig2().getModuleByName("benefits-tabBar");
        // Keeps the benefits tab only for MSISDN logins while the module is active for the
        // segment. Tech support requires a CPF/CNPJ login, so a login keeps at most one of the two
        // tabs.
        if(benefitsTabBar != null &&
                benefitsTabBar.isActive(ProfileManager.INSTANCE.getSegmentCode())){
            return LoginPreferences.getLoginType(ValroBexApplication.getInstance()).equals(UserType.MSISDN);
        } else {
            return false;
        }
    }

    public static void showLuckyNumberBadge(BadgedBottomNavigationBar bottomNavigationView, MainActivity activity){
        // Acts only while the profile tab is selected. It shows a "1" badge when the lucky-number
        // module is active and the campaign-shown flag is not set. This method never removes the
        // badge.
        if(bottomNavigationView.getSelectedItemId() == R.id.nav_perfil) {
            boolean shouldShowLuckyNumberCampaign;

            Module luckyNumberModule = ConfigManager.getInstance(activity).
                    getConfig2().
                    getModuleByName("lucky-number-campaign");

            shouldShowLuckyNumberCampaign = (luckyNumberModule != null && luckyNumberModule.isActive())
                    && !PrefsHelper.getPrefixedBoolean(activity, "KEY_LUCKY_NUMBER_CAMPAIGN_SHOWED");

            if (shouldShowLuckyNumberCampaign) {
                bottomNavigationView.setBadge(R.id.nav_perfil, "1");
            }
        }
    }

}
