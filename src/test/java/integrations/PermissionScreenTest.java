package integrations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import app.listeners.PermissionCancelDialogListener;
import dorlaza.iu.com.amlibrary.activities.PermissionActivity;
import dorlaza.iu.com.amlibrary.config.AppStateManager;

/** The ad SDK's permission screen asks for the opt-in and reports the answer through the host's listeners and AppHelper. */
@RunWith(RobolectricTestRunner.class)
public class PermissionScreenTest {

    private PermissionActivity open() {
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class, new Intent()).setup().get();
        AppStateManager.setPermissionActivityLaunch(activity, true);
        return activity;
    }

    @Test
    public void acceptingOptsInAndEndsTheSetup() {
        PermissionActivity activity = open();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, AppStateManager.getOptOutUserStateInt(activity));
        assertEquals("OPT_IN_ACCEPT", AppStateManager.getOptOutEventsList(activity).get(0).getSourceOfRequest());
        assertFalse(AppStateManager.isPermissionActivityLaunch(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void confirmedDenyOptsOutAndLeavesTheDeviceReadyToRegister() {
        PermissionActivity activity = open();
        new PermissionCancelDialogListener(activity).onClick(null);
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, AppStateManager.getOptOutUserStateInt(activity));
        assertTrue(activity.permissionsChecked);
        assertEquals(AppStateManager.RegistrationState.READY_TO_REGISTER.toString(),
                AppStateManager.getRegistrationStatus(activity));
        assertTrue(activity.isFinishing());
    }
}
