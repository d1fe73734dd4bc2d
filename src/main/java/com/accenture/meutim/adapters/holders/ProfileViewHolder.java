package com.accenture.meutim.adapters.holders;

import android.content.Context;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanlevio.module.data.model.notification.Notification;
import com.lanlevio.module.data.source.local.db.notification.NotificationRepository;
import com.accenture.valrobex.activities.MainActivity;
import com.accenture.meutim.adapters.FragmentHolder;
import app.account.adapter.BaseViewHolder;
import app.balancehistory.AccessControl;
import app.balancehistory.ConfigManager;
import com.accenture.meutim.dto.CustomerDTO;
import com.accenture.meutim.fragments.PushOptinFragment;
import com.accenture.valrobex.model.appSetup.Module;
import com.accenture.meutim.model.sessioncontrol.AccessToken;
import app.valrobex.ui.FragmentNavigator;
import app.util.AppUtils2;
import com.accenture.valrobex.util.MaskedTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import analytics.tracking.GoogleAnalyticsTracker;
import com.valrobex.core.manager.ProfileManager;
import app.ui.helpers.CrashReporter;
import app.balance.CustomerRepository;
import com.valrobex.model.profile.entity.CustomerInfo;
import com.valrobex.model.profile.mapper.ProfileMapper;

import java.util.List;

/**
 * Home profile card. It shows either the alert badge or the user name, plus plan and number, then
 * replaces the shimmer placeholders with styled text.
 */
public class ProfileViewHolder extends BaseViewHolder {

    @Bind(R.id.toolbarTop_item_alert_text) TextView toolBarAlertText;
    @Bind(R.id.toolbarTop_item_alert_image) ImageView toolBarAlertImage;
    @Nullable @Bind(R.id.toolbarTop_item_name) TextView toolBarName;
    @Nullable @Bind(R.id.toolbarTop_item_number) MaskedTextView toolBarNumber;
    @Nullable @Bind(R.id.toolbarTop_item_type) TextView toolBarSegment;
    @Nullable @Bind(R.id.button_profile) ImageView btnProfile;
    @Nullable
    @Bind(R.id.plan_name_shimmer)
    ShimmerFrameLayout plannameShimmer;
    @Nullable
    @Bind(R.id.number_shimmer)
    ShimmerFrameLayout numberShimmer;
    @Nullable
    @Bind(R.id.name_shimmer)
    ShimmerFrameLayout nameShimmer;
    Context context;
    private AccessToken accessToken;
    private Module module;

    /**
     * Binding comes first so the view fields exist. The token and the notification-alert-icon
     * module are read once here, so later changes appear only in a new holder.
     */
    public ProfileViewHolder(View view, Context context) {
        super(view);
        ButterKnife.bind(this, view);
        this.accessToken = AccessControl.createWithoutCallback(context).loadCurrentToken();
        this.context = context;
        module = ConfigManager.getInstance(context).getAppSetup().getModuleByName("notification-alert-icon");
    }

    /**
     * Any exception, such as an absent optional view or profile, is caught and logged here. The
     * card then stays partly filled.
     */
    public void bindView(int pos, FragmentHolder fragmentHolder) {

        try {

            // When the alert module is active, the badge takes the place of the name and the
            // profile button.
            if (module != null && module.isActive()) {
                toolBarName.setVisibility(View.GONE);
                btnProfile.setVisibility(View.GONE);
                updateAlertBadge();
            } else {
                btnProfile.setVisibility(View.VISIBLE);
                toolBarAlertImage.setVisibility(View.GONE);
                toolBarAlertText.setVisibility(View.GONE);
                String userName = "";

                // A null or empty profile name falls back to the welcome string.
                if (((MainActivity) fragmentHolder.fragment.getActivity()).getUserProfile().getName() != null && !((MainActivity) fragmentHolder.fragment.getActivity()).getUserProfile().getName().equals("")) {
                    userName = ((MainActivity) fragmentHolder.fragment.getActivity()).getUserProfile().getName();
                } else {
                    userName = fragmentHolder.fragment.getActivity().getString(R.string.welcome);
                }

                toolBarName.setText(userName);
            }

            // First shows the plan from the activity's customer. For opted-in customers, the
            // stored line plan then overwrites it.
            toolBarSegment.setText(ProfileManager.getPlanName());
            toolBarNumber.setText(String.valueOf(accessToken.getMsisdn()));
            // loadCustomerInfo runs twice on this path, once inside isCustomerOptedIn and once
            // below. Each call reads the local line data again.
            if (isCustomerOptedIn()) {
                CustomerInfo customerInfo = loadCustomerInfo();
                if (customerInfo != null && customerInfo.getPlan() != null)
                    setSegmentText(customerInfo.getPlan().getName());
            }
            // Runs last, so shimmers stop only after the text is set. It is skipped if an earlier
            // step threw.
            applyTextStyles();
        } catch (Exception e) {
            Log.d("Card Profile Error", e.getMessage());
        }

    }

    /**
     * Re-checks the module, so this does nothing when the module is inactive.
     */
    private void updateAlertBadge() {
        Integer unreadNotifications;
        if (module != null && module.isActive()) {
            unreadNotifications = countUnreadNotifications();
            // Zero unread hides the count, but the alert image stays visible.
            if (unreadNotifications != 0) {
                toolBarAlertText.setVisibility(View.VISIBLE);
                toolBarAlertText.setText(unreadNotifications.toString());
                // Two-digit counts, e.g. 10, drop to text size 8.
                if (unreadNotifications > 9) {
                    toolBarAlertText.setTextSize(8);
                }

            } else {
                toolBarAlertText.setVisibility(View.GONE);
            }
            toolBarAlertImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Counts stored notifications whose checked flag is false. For example, 5 stored with 2
     * checked gives 3.
     */
    private Integer countUnreadNotifications() {
        Integer notChecked = 0;
        NotificationRepository pushNotificationRepository = new NotificationRepository(context);
        List<Notification> notificationsList = pushNotificationRepository.queryForEq("msisdn", accessToken.getMsisdn());
        for (Notification notification : notificationsList) {
            if (!notification.getChecked()) {
                notChecked += 1;
            }
        }
        return notChecked;
    }

    /**
     * Stops the loading shimmer at full opacity and sets the final sizes, colours and transparent
     * backgrounds. All three shimmers and text views must be bound.
     */
    private void applyTextStyles() {
        nameShimmer.stopShimmerAnimation();
        nameShimmer.setAutoStart(false);
        nameShimmer.setAlpha(1);
        plannameShimmer.stopShimmerAnimation();
        plannameShimmer.setAutoStart(false);
        plannameShimmer.setAlpha(1);
        numberShimmer.stopShimmerAnimation();
        numberShimmer.setAutoStart(false);
        numberShimmer.setAlpha(1);
        toolBarName.setTextSize(12);
        toolBarNumber.setTextSize(12);
        toolBarSegment.setTextSize(12);
        toolBarName.setTextColor(ContextCompat.getColor(context, R.color.colorCerulean));
        toolBarNumber.setTextColor(ContextCompat.getColor(context, R.color.darkGreyBlue));
        toolBarSegment.setTextColor(ContextCompat.getColor(context, R.color.darkGreyBlue));
        toolBarName.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        toolBarNumber.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        toolBarSegment.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
    }

    /**
     * Sets navigating before tracking and opening a screen. With the alert module active it opens
     * the push opt-in screen; otherwise it selects the profile tab.
     */
    @OnClick(R.id.layout_card_profile)
    public void openProfile() {
        if (context instanceof MainActivity) {
            ((MainActivity) context).setNavigating(true);
        }
        trackHomeEvent();

        if (module != null && module.isActive()) {
            PushOptinFragment fragment = new PushOptinFragment();
            FragmentNavigator.showFragment((MainActivity) context, "PushOptinFragment", fragment, R.id.fragments);

        } else {
            ((MainActivity) context).getBottomNavigation().setSelectedItemId(R.id.nav_perfil);
        }
    }

    /**
     * Spaces in the normalized plan name become hyphens, and the result gets the literal
     * "{SEGMENT}-" prefix. For example, "Plano Um" gives "{SEGMENT}-Plano-Um" if normalizeText
     * keeps the text as is. Failures are logged and do not stop the click.
     */
    private void trackHomeEvent() {
        try {
            CustomerDTO customer = ((MainActivity) context).getCustomer();
            String plan = AppUtils2.normalizeText(ProfileManager.getPlanName()).replaceAll(" ", "-");
            String profile = String.format("{SEGMENT}-%s", plan);
            GoogleAnalyticsTracker.getInstance(context)
                    .trackEventWithLabel("AppValroBex-{SEGMENT}-Home", "{SEGMENT}-Plano", profile);
        } catch (Exception exception) {
            Log.e("ERRO", exception.getMessage(), exception);
        }
    }

    /**
     * The segment view is optional in the layout, so it may be null.
     */
    public void setSegmentText(String segment) {

        if (toolBarSegment != null) {
            toolBarSegment.setText(segment);
        }
    }

    /**
     * Returns false when customer info cannot be loaded.
     */
    private boolean isCustomerOptedIn() {
        CustomerInfo customerInfo = loadCustomerInfo();
        if (customerInfo != null)
            return customerInfo.isOptedIn();

        return false;
    }

    /**
     * Returns null when there is no token or any step fails. Errors are logged, not rethrown.
     */
    private CustomerInfo loadCustomerInfo() {
        try {
            AccessToken accessToken = AccessControl.createWithoutCallback(context).loadCurrentToken();
            CustomerRepository lineDataSource = new CustomerRepository(context);
            if (accessToken != null) {
                return ProfileMapper.map(lineDataSource.findCustomerResponse(Long.valueOf(accessToken.getMsisdn())), context);
            } else {
                return null;
            }
        } catch (Exception ex) {
            CrashReporter.recordException(ex);
        }

        return null;
    }
}
