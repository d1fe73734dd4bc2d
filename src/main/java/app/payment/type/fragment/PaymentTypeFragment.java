/*
 * Shows a web page for entering payment card details and takes the result back through a
 * JavaScript bridge. onCreate sets the title and builds url from the "payment-method" module's
 * "url" property, plus a channel parameter and an encrypted cpf parameter. onViewCreated wires the
 * toolbar back button and registers JsBridge on webView. When the page calls sendFeedback, the
 * payload is decrypted, parsed as JSON into a WebViewCreditCardReturn and handed to hostFragment,
 * so setHostFragment must be called before the page can report.
 */
package app.payment.type.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.valrobex.essential.security.core.enums.CryptBOType;
import com.valrobex.essential.security.data.business.CryptBO;
import com.lanlevio.module.data.model.config.Config;
import com.lanlevio.module.data.model.config.Module;
import com.accenture.meutim.model.webview.WebViewCreditCardReturn;
import com.lanlevio.module.shared.profile.ProfileManagerFamily;

import app.resources2.StringResourceIds;
import app.config.ConfigManager;
import app.fragment.FragmentNavigator;
import app.ui.helpers.CrashReporter;

public class PaymentTypeFragment extends WebViewFragment2 {

    public ChangePaymentTypeFragment2 hostFragment;

    /**
     * Leaves url unchanged when the config, the module, its properties map or its url entry is
     * missing; encryption errors propagate to onCreate.
     */
    public final void loadPaymentUrl(Context context) throws Exception {
        Config config = ConfigManager.Companion.getInstance(context).getConfig();

        if (config != null) {
            Module module = config.getModuleByName("payment-method");
            if (module != null && module.getPropertiesMap() != null && module.getPropertiesMap().get("url") != null) {
                Uri.Builder uri = Uri.parse(module.getPropertiesMap().get("url")).buildUpon();

                // The value from getCpfCnpjOrZero is encrypted with the credit-card crypt type
                // before it goes into the query, and appendQueryParameter percent-encodes it.
                String cpf = new CryptBO(CryptBOType.TYPE_CREDIT_CARD)
                        .encryptPkcs5(ProfileManagerFamily.getCpfCnpjOrZero(), Boolean.FALSE);
                        uri.appendQueryParameter("canal", "APP");
                        uri.appendQueryParameter("cpf", cpf);

                        url = uri.build().toString();
            }
        }
    }

    private void onNavigationClick(View view) {
        FragmentNavigator.popFragment(getActivity(), getId());
    }

    public void goBack() {
        FragmentNavigator.popFragment(getActivity(), getId());
    }

    public void setHostFragment(ChangePaymentTypeFragment2 hostFragment) {
        this.hostFragment = hostFragment;
    }

    /**
     * Replaces the base back handling so that the toolbar arrow pops this fragment; toolbar must
     * already exist, which holds when it is called from onViewCreated.
     */
    @Override
    public void back() {
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getResources().getString(StringResourceIds.payment_type_title);

        // Failures while building the url are recorded and not rethrown, so the fragment still
        // opens with whatever url already held.
        try {
            loadPaymentUrl(getContext());
        } catch (Exception e) {
            CrashReporter.recordException(e);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        back();

        // Registered after super.onViewCreated so that webView exists; the page reaches the
        // bridge's annotated methods under the given name.
        webView.addJavascriptInterface(new PaymentTypeFragment.JsBridge(getContext()), "ValroBex");
    }

    public class JsBridge {
        public Context context;

        public JsBridge(Context c) {
            this.context = c;
        }

        /**
         * WebView calls this on its own background thread, not the UI thread. Any failure in
         * decryption, JSON parsing or the hand-off, including a null hostFragment, is recorded and
         * dropped, so the page gets no error back.
         */
        @JavascriptInterface
        public void sendFeedback(String payload) {
            try {
                CryptBO cryptBo = new CryptBO(CryptBOType.TYPE_CREDIT_CARD);

                String creditCardDataStr = cryptBo.decryptPkcs7(payload);
                Gson gson = new Gson();
                WebViewCreditCardReturn ccDto = gson.fromJson(creditCardDataStr, WebViewCreditCardReturn.class);

                hostFragment.onCreditCardReturn(ccDto);
            } catch (Exception e) {
                CrashReporter.recordException(e);
            }
        }
    }
}
