/*
 * Moves a registered app into the dormant registration state, flags that alarms need resetting,
 * and reschedules the ad fetch timer. If the app is not registered, nothing changes.
 */
package app.valmevan;

import dorlaza.iu.com.amlibrary.config.AppStateManager;
import dorlaza.iu.com.amlibrary.config.AppStateManager.RegistrationState;

import android.content.Context;

import ad.dispatch.AdManager;

public class DormantManager {
    public static final String TAG = AppStateManager.class.getSimpleName();

    public static void enterDormantState(Context context) {
        String.format("Go Dormant Instruction for state=%s", AppStateManager.getRegistrationStatus(context));

        if (AppStateManager.isRegistered(context)) {
            AppStateManager.setRegistrationStatus(context, RegistrationState.DORMANT);
            AppStateManager.setAlarmResetNeeded(context, true);
            AdManager.setupFetchTimer(context);
        }
    }
}
