/*
 * Web view screen titled from the title_activity_special_offer string, loading the "url" property
 * of the "recarga-milionaria" configuration module.
 */
package app.dialog;

import android.os.Bundle;

import java.util.Map;

import br.com.timbrasil.valrobex.R;

import app.payment.type.fragment.WebViewFragment2;
import com.accenture.valrobex.model.appSetup.Module;

import app.balancehistory.ConfigManager;

public class MillionaireRechargeFragment extends WebViewFragment2 {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		title = getResources().getString(R.string.title_activity_special_offer);

		Module module = ConfigManager.getInstance(getContext()).getConfig2().getModuleByName("recarga-milionaria");
		Map<String, ?> configMap = module.getPropertiesMap();
		url = (String) configMap.get("url");
		// Adds the "milionaria" entry to the tags collection inherited from WebViewFragment2.
		tags.add("milionaria");
	}

}
