/*
 * Forwards a status change for one service code to the token store from EnvironmentConfig. Any
 * exception is printed and swallowed, so callers get no failure signal.
 */
package app.balancehistory;

import android.content.Context;

import com.accenture.meutim.model.services.ChangeServiceStatusPost;

import app.valrobex.network.EnvironmentConfig;

public class ServiceStatusUpdater extends BaseBusinessManager {

    public Context context;

    public ServiceStatusUpdater(Context context) {
        this.context = context;
    }

    synchronized public void changeServiceStatus(String serviceCode, ChangeServiceStatusPost serviceAction) {
        try {
            EnvironmentConfig.getTokenStore(context).changeServiceStatus(serviceCode, serviceAction);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
