/*
 * Forwards notification config requests and updates to the token store from EnvironmentConfig, and
 * turns config results into EventBus events. A result that carries a config list is logged to
 * AnalyticsTracker and posted as a ConfigsPushDTO. A missing result or list, or a failed send, is
 * posted as a RequestCallBackError with code 500 and a tag naming the request. Every public method
 * is synchronized on the handler instance.
 */
package app.balancehistory;

import android.content.Context;

import com.accenture.meutim.dto.ConfigsPushDTO;
import com.accenture.meutim.model.configPush.Config;
import com.accenture.meutim.model.configPush.ConfigService;
import com.accenture.meutim.rest.RequestCallBackError;

import de.greenrobot.event.EventBus;

import app.valrobex.network.EnvironmentConfig;
import app.util.AnalyticsTracker;

import java.util.ArrayList;

public class ConfigHandler extends BaseBusinessManager {

	public Context context;

	public ConfigHandler(Context ctx) {
		context = ctx;
	}

	public synchronized void clearConfigs() {
		// Failures here are only printed; unlike sendConfigs, no error event is posted.
		try {
			EnvironmentConfig.getTokenStore(context).requestConfigs();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public synchronized void sendConfigs(ArrayList<Config> configs) {
		try {
			// The list is wrapped in a ConfigService, the same type that onConfigsResult later
			// receives.
			ConfigService service = new ConfigService();
			service.setConfig(configs);
			EnvironmentConfig.getTokenStore(context).sendConfigs(service);
		} catch (Exception e) {
			e.printStackTrace();
			EventBus.getDefault().post(new RequestCallBackError("N/A", 500, "requestConfigsPatch"));
		}
	}

	public synchronized void storeConfigs(ArrayList<Config> configs) {
		try {
			AnalyticsTracker.Companion.logNotificationConfigs(context, configs);
			EventBus.getDefault().post(new ConfigsPushDTO(configs));			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public synchronized void onConfigsResult(ConfigService resultEvent) {
		if(resultEvent != null && resultEvent.getConfig() != null){
			storeConfigs(resultEvent.getConfig());			
		}else{
			RequestCallBackError requestCallBackError = 
					new RequestCallBackError("N/A", 500, "requestConfigs");
			EventBus.getDefault().post(requestCallBackError);
		}
	}
}
