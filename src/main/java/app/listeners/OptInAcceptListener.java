package app.listeners;

import dorlaza.iu.com.amlibrary.activities.PermissionActivity;
import dorlaza.iu.com.amlibrary.config.AppStateManager;

import app.config4.AppConfig2;
import app.setup2.ConfigLoader;

import android.view.View;

public class OptInAcceptListener implements android.view.View.OnClickListener
{
    public final PermissionActivity activity;

    public OptInAcceptListener(PermissionActivity permissionActivity)
    {
        this.activity = permissionActivity;
    }

    @Override
    public void onClick(View v)
    {
        // Reads AppConfig2 so that the class gets initialized; the value is unused
        int defaultIndex = AppConfig2.DEFAULT_INDEX;
        // Stores the opt-out user state as 1 and marks the opt-in dialog shown before handleOptIn
        // runs.
        AppStateManager.setOptOutUserStateInt(activity.activity, 1);
        AppStateManager.setOptInDialogShown(activity.activity, true);
        activity.handleOptIn(true, "OPT_IN_ACCEPT");

        // Also accept the disclosure when the opt-in is linked to the app permissions
        if (ConfigLoader.isLinkOptInAppPermission(activity.activity))
        {
            AppStateManager.setDisclosureAccepted(activity.activity, true);
        }

        // The flag is set before checkRequiredPermissions, so the check already sees permissions
        // as checked.
        activity.permissionsChecked = true;
        activity.checkRequiredPermissions();
    }
}
