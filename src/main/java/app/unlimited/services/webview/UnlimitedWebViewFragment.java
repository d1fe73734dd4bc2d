/*
 * Builds the address of the unlimited-services web page and records whether it loaded. buildUrl
 * reads the module's "url-additional-internet" property and the current access token, then appends
 * the token and a caller tag. When a line status is available, it also adds blocked and reduced
 * flags taken from the home fragment's customer data. trackLoadResult sends a plan analytics event
 * labelled with the outcome whenever a current customer exists.
 */
package app.unlimited.services.webview;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.accenture.valrobex.UnitedArch.controllerlayer.fragment.IxreVexTimBetaWebView;
import com.accenture.valrobex.activities.MainActivity;
import com.accenture.valrobex.model.appSetup.Module;
import com.accenture.meutim.model.sessioncontrol.AccessToken;
import com.valrobex.core.manager.ProfileManager;

import app.balancehistory.AccessControl;
import app.balancehistory.AnalyticsTracker;
import app.balancehistory.BalanceBasicPublisher;
import app.balancehistory.ConfigManager;
import app.util.AppUtils2;
import app.util.UrlUtils;

public class UnlimitedWebViewFragment extends IxreVexTimBetaWebView {

    public BalanceBasicPublisher analytics;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created only once the view exists, since it needs the fragment's context.
        analytics = new BalanceBasicPublisher(getContext());
    }

    @Override
    public String buildUrl() {
        // The module is looked up by the name "unlimited-services" in the loaded configuration,
        // and may be null if none matches.
        final Module module = ConfigManager.getInstance(getContext()).getConfig2()
                .getModuleByName("unlimited-services");
        AccessControl accessControl = AccessControl.createWithoutCallback(getContext());
        // The token comes from AccessControl created without a callback, so this reads whatever
        // token is currently stored.
        final AccessToken accessToken = accessControl.loadCurrentToken();

        // A URL is built only with a non-empty address property and a token whose access
        // token is non-empty. Otherwise the error state is shown and null is returned.
        if (module != null && module.getPropertiesMap() != null && !module.getPropertiesMap().isEmpty() && !TextUtils.isEmpty(module.getPropertiesMap().get("url-additional-internet"))
                && accessToken != null && !TextUtils.isEmpty(accessToken.getAccessToken())
        ) {
            String mToken = accessToken.getAccessToken();
            // The query always carries access_token set to the stored token and caller set to
            // SampleApp, appended after any query the configured address already has.
            Uri.Builder uriBuilder = UrlUtils.parseUri(module.getPropertiesMap().get("url-additional-internet")).buildUpon();
            uriBuilder.appendQueryParameter("access_token", mToken);
            uriBuilder.appendQueryParameter("caller","SampleApp");
            // Line status flags are considered only when hasLineStatus() is true; otherwise the
            // URL has just the token and caller.
            if(hasLineStatus()){
              String blocked = "";

              if(getContext() != null ){
                // The context must be a MainActivity here. If there is no context, blocked stays
                // empty and no blocked flag is added.
                blocked = ((MainActivity)getContext()).getHomeFragment().customerData.lineStatus.getBlocked();
              }
              // Only the value "S", in either case, adds blocked=true. Null, empty or any other
              // value adds nothing.
              if (blocked != null && !TextUtils.isEmpty(blocked) && blocked.equalsIgnoreCase("S")) {
                uriBuilder.appendQueryParameter("blocked", "true");
              }

                // The same rule applies to the reduced-speed value: "S" or "s" adds reduced=true.
                String reducedSpeed = ((MainActivity)getContext()).getHomeFragment().customerData.lineStatus.getReduced();
                if (reducedSpeed != null && !reducedSpeed.isEmpty() && reducedSpeed.equalsIgnoreCase("S")) {
                    uriBuilder.appendQueryParameter("reduced", "true");
                }
            }

            // For example, blocked "s" and reduced "N" give a query of access_token,
            // caller=SampleApp and blocked=true, in that order.
            String url = uriBuilder.build().toString();
            return url;
        } else {
            showErrorState();
            return null;
        }
    }

    @Override
    public void trackLoadResult(boolean success) {
      // Nothing is tracked when the profile has no customer. Success and failure differ only
      // in the "Sucesso" and "Falha" label.
      ProfileManager profileManager = com.valrobex.core.manager.ProfileManager.INSTANCE;

      if (profileManager.getCurrentCustomer() != null) {
        if (success) {
          // Both events share the codes "13" and "3", the "MAIS INTERNET" name, the tracking info,
          // and the profile's plan name and type.
          AnalyticsTracker.getInstance(getContext()).trackPlanEvent("13", "3", "MAIS INTERNET", "Sucesso", null, AppUtils2.getTrackingInfo(), profileManager.getPlanName(), profileManager.getPlanType());
        } else {
          AnalyticsTracker.getInstance(getContext()).trackPlanEvent("13", "3", "MAIS INTERNET", "Falha", null, AppUtils2.getTrackingInfo(), profileManager.getPlanName(), profileManager.getPlanType());
        }
      }
    }
}
