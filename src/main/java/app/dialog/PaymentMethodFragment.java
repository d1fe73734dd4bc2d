/*
 * Web view screen for picking a payment method. onCreate builds the URL from the "payment-method"
 * configuration module plus channel and encrypted contract-code parameters. onViewCreated wires
 * the toolbar close action and exposes CreditCardBridge to the page, and onResume focuses the root
 * view so the back key removes the fragment. The page reports back through the bridge, whose
 * decoded result is posted on EventBus.
 */
package app.dialog;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import br.com.timbrasil.valrobex.R;

import app.payment.type.fragment.WebViewFragment2;
import com.accenture.valrobex.model.appSetup.Module;
import com.accenture.meutim.model.webview.WebViewCreditCardReturn;
import com.google.gson.Gson;
import com.valrobex.core.manager.ProfileManager;
import com.valrobex.essential.security.core.enums.CryptBOType;
import com.valrobex.essential.security.data.business.CryptBO;

import de.greenrobot.event.EventBus;

import app.balancehistory.ConfigManager;
import app.ui.helpers.CrashReporter;

public class PaymentMethodFragment extends WebViewFragment2 {

	private void closeFragment(View v) {
		if (getActivity() != null) {
			getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
		}
	}

	/**
	 * Returns true for every event, so all keys are consumed; only the down action of back removes
	 * the fragment, so each press acts once.
	 */
	private boolean onBackKey(View v,int keyCode, KeyEvent event) {
		if (event.getAction() != KeyEvent.ACTION_DOWN) {
			return true;
		}

		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				if (getActivity() != null) {
					getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
				}
				break;
		}

		return true;
	}


	public final void loadPaymentUrl(Context context) {
		// urlConfig stays empty and url is untouched when the module, its map or its url entry is
		// missing.
		String urlConfig = "";
		Module module = ConfigManager.getInstance(context).getConfig2().getModuleByName("payment-method");
		if (module != null) {
			if (module.getPropertiesMap() != null) {
				if (module.getPropertiesMap().get("url") != null) {
					Uri.Builder builder = Uri.parse(module.getPropertiesMap().get("url")).buildUpon();
					// the customer document travels encrypted as a query parameter
					String cpf = new CryptBO(CryptBOType.TYPE_CREDIT_CARD).encryptPkcs5(ProfileManager.INSTANCE.getContractCode(), false);
					// A configured url of pay becomes pay?canal=APP&cpf= followed by the encrypted
					// code, which Uri.Builder percent-encodes.
					builder.appendQueryParameter("canal", "APP");
					builder.appendQueryParameter("cpf", cpf);
					urlConfig = builder.build().toString();
					url = urlConfig;
				}
			}
		}
	}

	public final void setupKeyListener(Fragment pagerFragment) {
		try {
			if (pagerFragment.getView() != null) {
				// The view must be focusable and focused for its OnKeyListener to receive the back
				// key.
				pagerFragment.getView().setFocusableInTouchMode(true);
				pagerFragment.getView().requestFocus();
				pagerFragment.getView().setOnKeyListener((v, keyCode, event) -> onBackKey(v, keyCode, event));
			}
		} catch (Exception e) {
			CrashReporter.recordException(e);
		}
	}

	@Override
	public void back() {
		toolbar.setNavigationOnClickListener((v) -> closeFragment(v));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		title = getResources().getString(R.string.payment_type_title);

		loadPaymentUrl(getContext());
	}

	@Override
	public void onResume() {
		super.onResume();

		setupKeyListener(this);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		back();
		// Page scripts reach the bridge as the global ValroBex; sendFeedback is its only exposed
		// method.
		webView.addJavascriptInterface(new CreditCardBridge(getContext()), "ValroBex");
	}


	public class CreditCardBridge {
		public Context context;

		public CreditCardBridge(Context context) {
			this.context = context;
		}

		@JavascriptInterface
		public void sendFeedback(String data) {
			try {
				String dataDecoded = new CryptBO(CryptBOType.TYPE_CREDIT_CARD).decryptPkcs7(data);
				Gson gson = new Gson();
				WebViewCreditCardReturn dataObject = gson.fromJson(dataDecoded, WebViewCreditCardReturn.class);
				EventBus.getDefault().post(dataObject);
			} catch (Exception e) {
				// A decryption or parsing failure still posts an event, an empty
				// WebViewCreditCardReturn, so subscribers still hear back.
				EventBus.getDefault().post(new WebViewCreditCardReturn());
			}
		}

	}

}
