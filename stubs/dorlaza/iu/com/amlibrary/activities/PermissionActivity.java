// Stand-in for the "IU" ad SDK's permission screen (not in this tree): it asks the user to opt in to the SDK's ads,
// then asks for the runtime permissions the SDK's configuration names (phone, location) and ends the setup. The
// host's listeners (app.listeners) drive it through the members below; the opt-in is reported through AppHelper.
package dorlaza.iu.com.amlibrary.activities;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import app.listeners.PermissionAcceptListener;
import app.listeners.PermissionCancelDenyListener;
import app.util2.AppHelper;
import dorlaza.iu.com.amlibrary.config.AppStateManager;

public class PermissionActivity extends Activity {
    public Activity activity;
    public boolean permissionsChecked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        showOptInDialog();
    }

    public void showOptInDialog() {
        new AlertDialog.Builder(this)
                .setTitle(getApplicationInfo().loadLabel(getPackageManager()))
                .setPositiveButton(android.R.string.ok, new PermissionAcceptListener(this))
                .setNegativeButton(android.R.string.cancel, new PermissionCancelDenyListener(this))
                .show();
    }

    /** Records the user's choice and goes on to the permissions. */
    public void handleOptIn(boolean optedIn, String message) {
        AppStateManager.setOptInDialogShown(this, true);
        AppHelper.applyOptOutState(this, optedIn, false, message);
        checkRequiredPermissions();
    }

    public void checkRequiredPermissions() {
        if (missingPermissions().length == 0) {
            finishSetup();
        } else {
            requestMissingPermissions();
        }
    }

    public void requestMissingPermissions() {
        requestPermissions(missingPermissions(), 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        permissionsChecked = true;
        finishSetup();
    }

    public void finishSetup() {
        AppStateManager.savePermissionAlertShownStatus(this, true);
        AppStateManager.setPermissionActivityLaunch(this, false);
        finish();
    }

    private String[] missingPermissions() {
        SharedPreferences preferences = getSharedPreferences("IU_DORLAZA", Context.MODE_PRIVATE);
        List<String> missing = new ArrayList<>();
        if (preferences.getBoolean("PREF_SHOULD_ASK_PHONE_PERM", false)) {
            addIfMissing(missing, Manifest.permission.READ_PHONE_STATE);
        }
        if (preferences.getBoolean("PREF_SHOULD_ASK_LOCATION_PERM", false)) {
            addIfMissing(missing, Manifest.permission.ACCESS_FINE_LOCATION);
        }
        return missing.toArray(new String[0]);
    }

    private void addIfMissing(List<String> missing, String permission) {
        if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            missing.add(permission);
        }
    }
}
