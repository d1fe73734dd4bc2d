/*
 * Web view screen titled from the title_activity_device_list string, loading the page given by the
 * "url" property of the "devices-guide" configuration module.
 */
package app.dialog;

import android.os.Bundle;

import java.util.Map;

import br.com.timbrasil.valrobex.R;

import app.payment.type.fragment.WebViewFragment2;
import com.accenture.valrobex.model.appSetup.Module;

import app.balancehistory.ConfigManager;

public class DevicesGuideFragment extends WebViewFragment2 {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		title = getResources().getString(R.string.title_activity_device_list);

		Module module = ConfigManager.getInstance(getContext()).getConfig2().getModuleByName("devices-guide");

		// Without that module, url keeps the value the base class set.
		if(module != null) {

			Map<String, ?> configMap = module.getPropertiesMap();

			url = (String) configMap.get("url");
		}

	}
}
