/*
 * View click handler that asks the user to confirm cancelling. It builds an alert from the image
 * alert layout showing the cancel message. Yes runs PermissionDenyListener, which denies and
 * finishes; No runs PermissionDismissListener, which only closes the alert.
 */
package app.listeners;

import dorlaza.iu.com.amlibrary.activities.PermissionActivity;

import app.resources.drawables.IdRes;
import app.resources.drawables.LayoutRes;
import app.resources.drawables.StringResources;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

public class PermissionCancelDialogListener implements android.view.View.OnClickListener
{
    public final PermissionActivity activity;

    public PermissionCancelDialogListener(PermissionActivity permissionActivity)
    {
        this.activity = permissionActivity;
    }

    @Override
    public void onClick(View v)
    {
        // Theme 5 is the light device default alert theme
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, 5);
        // Inflated with a null parent because the builder, not a parent view, attaches it as the
        // dialog content.
        View dialogView = activity.getLayoutInflater().inflate(LayoutRes.layout_alert_dialog_with_image, null);
        TextView messageView = (TextView) dialogView.findViewById(IdRes.textViewAlertMessage);
        builder.setView(dialogView);
        messageView.setText(activity.getResources().getString(StringResources.cancel_dialog_message));
        builder.setPositiveButton(StringResources.button_yes, new PermissionDenyListener(activity));
        builder.setNegativeButton(StringResources.button_no, new PermissionDismissListener(activity));
        // No cancel listener, so closing the alert without a button, such as by back, changes no
        // permission state.
        builder.setOnCancelListener(null);
        builder.show();
    }
}
