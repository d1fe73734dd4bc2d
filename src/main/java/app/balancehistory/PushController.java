/*
 * Forwards a push notification model to the token store's push request. Any exception is printed
 * and not reported back to the caller.
 */
package app.balancehistory;

import android.content.Context;

import com.accenture.meutim.model.pushNotifications.PushModel;

import app.valrobex.network.EnvironmentConfig;

public class PushController extends BaseBusinessManager {

    public Context context;

    public PushController(Context context) {
        this.context = context;
    }

    public synchronized void sendPush(PushModel pushModel) {
        try {
            EnvironmentConfig.getTokenStore(context).requestPushNotification(pushModel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
