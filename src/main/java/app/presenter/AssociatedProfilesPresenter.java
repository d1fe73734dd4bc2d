/*
 * Backs an associated-profiles view through a ViewCallback. loadProfiles asks PriveRiaBusiness to
 * load data and then shows a PriveRiaMembers result, hides the spinner when no names came back, or
 * dismisses the view on error. openAssociatedLines puts a KeyHandlingWebViewFragment on screen
 * with a URL read from the "associated-profiles" module config. msisdnErrors is a plain list that
 * callers append to and read.
 */
package app.presenter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import br.com.timbrasil.valrobex.R;

import com.accenture.valrobex.model.appSetup.Module;
import com.valrobex.core.manager.ProfileManager;

import app.balancehistory.ConfigManager;
import app.balancehistory.UrlBuilder;
import app.business.BaseBusiness;
import app.business.PriveRiaBusiness;
import app.card.model.PriveRiaMembers;
import app.contract.ViewCallback;
import app.valrobex.ui.FragmentNavigator;
import app.ui.webview.KeyHandlingWebViewFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AssociatedProfilesPresenter {

    public ViewCallback fragment;
    public PriveRiaBusiness presenter;
    public List<String> msisdnErrors = new ArrayList<>();

    public AssociatedProfilesPresenter(ViewCallback fragment) {
        this.fragment = fragment;
        presenter = new PriveRiaBusiness(fragment.getContext());
    }

    public void addMsisdnError(String msisdn) {
        this.msisdnErrors.add(msisdn);
    }

    public void openAssociatedLines() {
        Bundle bundle = new Bundle();
        // With no matching active module, getAssociatedLinesUrl returns the empty string, and that
        // empty string is still passed through buildUrl.
        bundle.putSerializable("url", new UrlBuilder(fragment.getContext()).buildUrl(getAssociatedLinesUrl()));
        Fragment fragmentByTag = new KeyHandlingWebViewFragment();
        fragmentByTag.setArguments(bundle);
        // The cast throws a ClassCastException unless the callback's context is a
        // FragmentActivity.
        FragmentNavigator.addOrFindFragment((FragmentActivity)fragment.getContext(), KeyHandlingWebViewFragment.TAG, fragmentByTag, R.id.fragments);
    }

    public void loadProfiles(){
        presenter.loadPriveRia(new BaseBusiness.Callback2() {
            @Override
            public void onError() {
                fragment.dismiss();
            }

            @Override
            public void onSuccess() {
                // An empty name list counts as no data: only the spinner is hidden and no result
                // is shown.
                if(presenter.getPriveRia().listNames().size() > 0)
                    fragment.showResult(new PriveRiaMembers(presenter.getPriveRia()));
                else
                    fragment.hideSpinner();
            }
        });
    }

    public List<String> getMsisdnErrors() {
        return msisdnErrors;
    }

    public final String getAssociatedLinesUrl(){
        String segment = ProfileManager.INSTANCE.getSegmentCode();
        Module module = ConfigManager.getInstance(fragment.getContext()).getConfig2().getModuleByName("associated-profiles");
        // The module is checked against the current profile segment code; a missing or inactive
        // module falls through to the empty string.
        if(module != null && module.isActive(segment)) {
            Map<String, String> properties = module.getPropertiesMap();
            // Keys match case-insensitively, so "URL-Associated-Lines" also matches, and the first
            // match in the map's iteration order is returned.
            for (String key : properties.keySet()) {
                if(key.equalsIgnoreCase("url-associated-lines")) {
                    return properties.get(key);
                }
            }

        }
        return "";
    }
}
