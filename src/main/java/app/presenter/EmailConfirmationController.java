/*
 * Decides whether the email confirmation dialog may appear, and shows it. Callers feed state
 * through the setters, then call checkEmailDialog, which runs shouldShowDialog and, on true, opens
 * the dialog and logs a screen view. shouldShowDialog weighs a pending deep link, customer profile
 * flags, the remote email-intervention module, stored preferences and the shown flag, and notifies
 * the home fragment on most of its outcomes. The context must be a MainActivity, since several
 * checks cast it.
 */
package app.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import br.com.timbrasil.valrobex.R;

import com.accenture.valrobex.UnitedArch.controllerlayer.fragment.ConfirmEmailFragmentMyAccounts;
import com.accenture.valrobex.activities.MainActivity;
import com.valrobex.core.manager.ProfileManager;

import app.balancehistory.BillingProfileController;
import app.balancehistory.ConfigManager;
import app.balancehistory.DeepLinkHandler;
import app.mirazo.ScreenTracker;
import app.util.PrefsHelper;

import org.joda.time.LocalDateTime;

/**
 * Controls the state of the ConfirmEmailFragment dialog, so that it is not triggered more than once
 * from the different sources that can request it.
 */
public class EmailConfirmationController {

    public final ScreenTracker analytics;
    public Context context;
    /**
     * Flips on each pass through the deep-link branch of shouldShowDialog, so that branch
     * alternates between returning true and false.
     */
    public boolean confirmedPending;

    // Fragment Manager
    public FragmentManager fragmentManager;
    // Billing Resources
    public BillingProfileController billingProfile;
    public String email;

    /**
     * Starts true, so the module branch of shouldShowDialog returns false until a caller clears
     * it.
     */
    public boolean reactivationPending = true;
    public boolean firstCheckDone = false;
    public boolean visibleChecked = false;
    /**
     * Set when the module branch returns true and never reset here, so that branch can succeed
     * only once per instance.
     */
    public boolean shown = false;


    public EmailConfirmationController(FragmentManager fragmentManager, Context context) {
        this.fragmentManager = fragmentManager;
        this.context = context;
        confirmedPending = false;
        analytics = new ScreenTracker(context);
    }


    /**
     * Checks if the module is active for the current profile segment
     **/
    public final boolean isModuleActive(com.accenture.valrobex.model.appSetup.Module module) {
        return module.isActive(ProfileManager.getSegmentCode());
    }

    public final boolean isReactivationPending() {
        return reactivationPending;
    }


    /**
     * Shows the dialog passing to it the information of the customer's email
     */
    public final void showConfirmEmailDialog() {
        // Without a billing profile no dialog opens, but the screen view is still tracked below.
        if (billingProfile != null) {
            Bundle args = new Bundle();
            args.putString("email", email);
            ConfirmEmailFragmentMyAccounts confirmEmailFragment = new ConfirmEmailFragmentMyAccounts();
            confirmEmailFragment.setArguments(args);
            confirmEmailFragment.setBillingProfileBO(billingProfile);
            confirmEmailFragment.show(fragmentManager, "CONFIRM_EMAIL_DIALOG");
        }
        trackScreen();
    }

    public void trackScreen() {
        analytics.trackDialogView("android/cadastre-seu-email");
    }


    public void setBillingProfile(BillingProfileController billingProfileBO) {
        this.billingProfile = billingProfileBO;
    }

    public void setFirstCheckDone() {
        this.firstCheckDone = true;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setReactivationPending(boolean reactivationDialogWillAppear) {
        this.reactivationPending = reactivationDialogWillAppear;
    }

    public void setVisibleChecked() {
        this.visibleChecked = true;
    }

    /**
     * The logic to finally show the Dialog will varify the emailConfirmation module and add other flags to avoid triggering situations
     *
     * @return true if module is available and first check is done and home is visible
     */
    public final Boolean shouldShowDialog() {

        com.accenture.valrobex.model.appSetup.Module confModule = ConfigManager.getInstance(context).getConfig2().getModuleByName("email-intervention");

        // Deep-link branch: needs a pending deep link, a ready screen, a valid customer, and
        // either the special-customer or the company flag.
        if (DeepLinkHandler.Companion.isDeepLinkPending() && isScreenReady() && ProfileManager.INSTANCE.hasValidCustomer() && (ProfileManager.INSTANCE.isSpecialCustomer() || ProfileManager.INSTANCE.hasCompanyFlag())) {
            if (!confirmedPending) {
                // Clearing the pending deep link makes later calls skip this branch unless
                // something sets it again.
                DeepLinkHandler.Companion.setDeepLinkPending(false);
                ((MainActivity) context).getHomeFragment().onEmailDialogChecked();
                confirmedPending = true;
                return true;
            } else {
                ((MainActivity) context).getHomeFragment().onEmailDialogChecked();
                confirmedPending = false;
                return false;
            }
        }
        // Module branch: the email-intervention module must exist and be active for the profile
        // segment, and the customer must be valid.
        if (confModule != null &&
                ProfileManager.INSTANCE.hasValidCustomer() &&
                isModuleActive(confModule)) {
            // Any of these blocks the dialog: reactivation still pending, the stored EC flag,
            // isCanceledIntervalElapsed returning true, or a pending deep link. This early return
            // skips the home fragment notification.
            if (isReactivationPending() ||
                    PrefsHelper.getPrefixedBoolean(context, "EC") ||
                    isCanceledIntervalElapsed(confModule) ||
                    DeepLinkHandler.Companion.isDeepLinkPending()) {
                return false;
            }
            // Unlike isScreenReady, this requires both the first-check and visible flags together
            // with not yet shown.
            if (firstCheckDone && visibleChecked && !shown) {
                shown = true;
                return true;
            }
        }
        ((MainActivity) context).getHomeFragment().onEmailDialogChecked();
        return false;
    }

    /**
     * Checks if the confirmation dialog could be displayed.
     * If so, shows the dialog
     */
    public void checkEmailDialog() {
        if (shouldShowDialog()) {
            showConfirmEmailDialog();
        }
    }

    public final boolean isScreenReady() {
        // Since && binds tighter than ||, this reads as (first check done, visible and deep link
        // pending) or (not yet shown and the home tab selected).
        return firstCheckDone && visibleChecked && DeepLinkHandler.Companion.isDeepLinkPending() || !shown && ((MainActivity) context).getBottomNavigationView().getSelectedItemId() == R.id.nav_home;
    }


    /**
     * Check if the time between the DONT LATER button clicks has elapsed
     *
     * @return boolean informing if the dialog should appear or not
     */
    public final boolean isCanceledIntervalElapsed(com.accenture.valrobex.model.appSetup.Module module) {
        // The number of stored cancellations; zero means the dialog was never cancelled, so the
        // check reports false.
        long count = PrefsHelper.getLong(this.context, "KEY_EMAIL_CONFIRMED_CANCELED_COUNT");

        if (count == 0)
            return false;

        String interval;
        // One cancellation uses first-interval. For more, special or company customers use
        // con-pos-interval, activated profiles use pre-interval, and all others use
        // first-interval.
        if (PrefsHelper.getLong(this.context, "KEY_EMAIL_CONFIRMED_CANCELED_COUNT") == 1) {
            interval = module.getPropertiesMap().get("first-interval");
        } else {
            if (ProfileManager.INSTANCE.isSpecialCustomer() || ProfileManager.INSTANCE.hasCompanyFlag()) {
                interval = module.getPropertiesMap().get("con-pos-interval");
            } else if (ProfileManager.INSTANCE.isProfileActivated()) {
                interval = module.getPropertiesMap().get("pre-interval");
            } else {
                interval = module.getPropertiesMap().get("first-interval");
            }
        }

        // A missing or empty property leaves zero days; a non-numeric one makes parseInt throw
        // NumberFormatException.
        int intervalValue = 0;

        if (interval != null && !TextUtils.isEmpty(interval)) {
            intervalValue = Integer.parseInt(interval);
        }

        // Example: a last cancel stored ten days ago with an interval of 7 gives a date three days
        // in the past, which is before now, so the result is true. The stored string must parse as
        // a Joda LocalDateTime, or parse throws.
        return LocalDateTime.parse(PrefsHelper.getString(this.context, "KEY_EMAIL_CONFIRMED_CANCELED_LAST_DATE")).plusDays(intervalValue).isBefore(LocalDateTime.now());

    }
}
