/*
 * Shows a plan page in a web view, passing the current line's identifiers as encrypted query
 * parameters. onCreateView binds the views, wires the toolbar back arrow to pop this fragment,
 * configures the web view and builds the address with buildPlanUrl. The page loads only when the
 * customer record from the hosting MainActivity has a non-empty CPF. Otherwise the web view is
 * hidden and the error lines are shown instead.
 */
package com.accenture.meutim.fragments;

import app.config3.EnvironmentUrls;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import app.dialog.AppManagerDialog;
import app.balancehistory.AccessControl;
import app.valrobex.ui.FragmentNavigator;
import app.util.WebViewErrorClient;

import com.accenture.valrobex.activities.MainActivity;
import com.accenture.meutim.model.BaseModel;
import com.valrobex.core.manager.ProfileManager;
import com.valrobex.essential.security.core.enums.CryptBOType;
import com.valrobex.essential.security.data.business.CryptBO;

public class NorteVikFragment extends AppManagerDialog {
    @Bind(R.id.generic_webview)
    public WebView webView;

    @Bind(R.id.web_view_toolbar)
    public Toolbar toolbar;

    @Bind(R.id.loading_webview)
    public View loadingWebView;

    @Bind(R.id.mens_error)
    public TextView errorMessage;

    @Bind(R.id.mens_error_)
    public TextView errorMessageSecondLine;

    /**
     * Left empty, so nothing extra is loaded through this hook.
     */
    @Override
    public void loadContent() {
        //Do nothing.
    }

    /**
     * Constrói a URL com todos os parâmetros necessários. Os parâmetros
     * MSISDN, CPF e código do plano são criptografados para serem enviados.
     */
    public final String buildPlanUrl(Context context) {
        BaseModel baseModel = AccessControl.createWithoutCallback(context).loadCurrentToken();
        CryptBO cryptBOPlanModel = new CryptBO(CryptBOType.TYPE_ALTER_PLAN);
        // The MSISDN is stored in the token as a number, so it is turned into decimal text before
        // encryption.
        String msisdn = Long.toString(baseModel.getMsisdn());
        String msisdnEncrypted = cryptBOPlanModel.encryptPkcs5(msisdn, false);
        // The context must be a MainActivity, because the CPF is read through a cast to it; any
        // other context throws ClassCastException.
        String cpfEncrypted = cryptBOPlanModel.encryptPkcs5(((MainActivity) context).getCustomerDTO().getSocialSecNo(), false);
        String planCodeEncrypted = cryptBOPlanModel.encryptPkcs5(ProfileManager.getSubscriptionId(), false);
        // The base address passes through EnvironmentUrls.onBackend. The three encrypted values
        // are appended as the msisdn, cpf and plancode query parameters, and Uri.Builder encodes
        // them.
        Uri.Builder ub = Uri.parse(EnvironmentUrls.onBackend("https://web.plans.example/automobile/")).buildUpon();
        ub.appendQueryParameter("msisdn", msisdnEncrypted).appendQueryParameter("cpf", cpfEncrypted).appendQueryParameter("plancode", planCodeEncrypted);
        return ub.build().toString();
    }

    public void showErrorMessage() {
        webView.setVisibility(View.GONE);
        // The error lines come from an optional binding and may be null. In that case only the web
        // view is hidden.
        if (errorMessage != null && errorMessageSecondLine != null) {
            errorMessage.setVisibility(View.VISIBLE);
            errorMessage.setText(getResources().getText(R.string.alter_plan_error_out_functionality));
            errorMessageSecondLine.setVisibility(View.VISIBLE);
            errorMessageSecondLine.setText(getResources().getText(R.string.mens_error_));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.web_view, container, false);
        ButterKnife.bind(this, view);

        // Seta a cor do ícone de voltar para branca
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.icn_seta_voltar_branco));

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentNavigator.popFragment(getActivity(), getId());
            }
        });

        TextView toolbarTitleView = (TextView) toolbar.findViewById(R.id.toolbar_title);
        toolbarTitleView.setText(R.string.alter_plan_toolbar_title);

        // JavaScript and DOM storage are switched on before any page loads. The error client is
        // handed the loading view and this fragment.
        webView.setWebViewClient(new WebViewErrorClient(loadingWebView, this));
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        String norteVikUrl = buildPlanUrl(getContext());

        // A null or empty CPF leaves the page unloaded and shows the error lines instead.
        if (((MainActivity) getContext()).getCustomerDTO().getSocialSecNo() != null && !((MainActivity) getContext()).getCustomerDTO().getSocialSecNo().isEmpty()) {
            webView.loadUrl(norteVikUrl);
        } else {
            showErrorMessage();
        }

        return view;
    }

    @Override
    public void bindViews() {
        // Records a screen view under the screen_name_alterar_plano string.
        trackScreen(getString(R.string.screen_name_alterar_plano));
    }
}
