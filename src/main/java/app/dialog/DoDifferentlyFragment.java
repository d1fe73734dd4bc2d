/*
 * Web view screen titled from a string resource that loads the "url" property of the
 * "fazer-diferente" configuration module.
 */
package app.dialog;

import android.os.Bundle;

import java.util.Map;

import br.com.timbrasil.valrobex.R;

import app.payment.type.fragment.WebViewFragment2;
import com.accenture.valrobex.model.appSetup.Module;

import app.balancehistory.ConfigManager;

public class DoDifferentlyFragment extends WebViewFragment2 {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		title = getResources().getString(R.string.title_activity_do_differently);

		Module module = ConfigManager.getInstance(getContext()).getConfig2().getModuleByName("fazer-diferente");
		// The property map is untyped, so a url value that is not a String makes the cast below
		// throw.
		Map<String, ?> configMap = module.getPropertiesMap();
		url = (String) configMap.get("url");
	}


}
