/*
 * Drives the plan-change button in the profile's my-plan row, deciding whether it is visible and
 * where a tap sends the user. Both decisions depend on three things: the
 * "change-plan-celular-direto" module read in the constructor, the user profile from the hosting
 * MainActivity, and the plan URL that loadPlanUrl picks from the module's properties. A tap opens
 * ChangePlanActivity when the user's DDD and segment pass the "change-plan-ddd" module; otherwise
 * it opens the terms fragment or an in-app web page. When the fragment's changePlan flag is set,
 * the constructor performs the tap itself once.
 */
package com.accenture.valrobex.adapters.profileholders;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.accenture.valrobex.activities.MainActivity;
import app.account.adapter.BaseViewHolder;
import app.myplan.profile.ProfileAdapter;
import app.balancehistory.AnalyticsTracker;
import app.balancehistory.ConfigManager;
import app.balancehistory.UrlBuilder;
import com.accenture.meutim.fragments.NorteVikTermFragment;
import com.accenture.valrobex.fragments.PlanWebFragment;
import com.accenture.valrobex.model.appSetup.Module;
import app.valrobex.ui.FragmentNavigator;
import app.util.AppUtils2;
import analytics.tracking.GoogleAnalyticsTracker;
import com.valrobex.presentation.changeplan.view.activity.ChangePlanActivity;

import java.util.Map;

public class NorteVikViewHolder extends BaseViewHolder {

    public NorteVikViewHolder(View itemView, ProfileAdapter profileAdapter) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.profileAdapter = profileAdapter;

        // Must be set before the changePlan block below, because onClickNorteVik reaches
        // planModule through loadPlanUrl.
        planModule = ConfigManager.getInstance(profileAdapter.context).getAppSetup().getModuleByName("change-plan-celular-direto");

        // The changePlan request is acted on once. Then the fragment flag and
        // AppUtils2.pushNotificationItem are both cleared, so later constructions of this holder
        // do not repeat the navigation.
        if (profileAdapter.fragment.changePlan) {
            onClickNorteVik();
            profileAdapter.fragment.changePlan = false;
            AppUtils2.pushNotificationItem.setChangePlan(false);
            AppUtils2.pushNotificationItem = null;
        }

        updateButton(profileAdapter);
    }

    /**
     * The button is visible when the module is active and loadPlanUrl reports it active for the
     * user's segment, or whenever the profile allows the change with terms; otherwise it is GONE.
     * Calling loadPlanUrl here also fills planUrl as a side effect.
     */
    private void updateButton(ProfileAdapter profileAdapter) {
        if (planModule != null && planModule.isActive()) {
            if (loadPlanUrl()) {
                btnNorteVikOffer.setVisibility(View.VISIBLE);
            } else {
                if (((MainActivity) profileAdapter.context).getUserProfile().canNorteVikWithTerms()) {
                    btnNorteVikOffer.setVisibility(View.VISIBLE);
                } else {
                    btnNorteVikOffer.setVisibility(View.GONE);
                }
            }
        } else {
            if (((MainActivity) profileAdapter.context).getUserProfile().canNorteVikWithTerms()) {
                btnNorteVikOffer.setVisibility(View.VISIBLE);
            } else {
                btnNorteVikOffer.setVisibility(View.GONE);
            }
        }
    }

    @Nullable
    @Bind(R.id.label_my_plan)
    TextView labelMyPlan;

    @Bind(R.id.btnNorteVikOffer)
    Button btnNorteVikOffer;

    private ProfileAdapter profileAdapter;

    private String planUrl;

    private Module planModule;

    /**
     * Uses "EXP" as the lookup type for EXP-segment users and the profile's own segment otherwise,
     * and returns whether the module is active for that type. Example: type "ABC" with keys
     * "url_xyz" and "Url_Abc" selects the value under "Url_Abc". It returns true even when no key
     * matches, leaving planUrl unchanged.
     */
    private boolean loadPlanUrl() {
        String type;
        if (((MainActivity) profileAdapter.context).getUserProfile().isExpSegment()) {
            type = "EXP";
        } else {
            type = ((MainActivity) profileAdapter.context).getUserProfile().getSegment();
        }

        if (planModule != null && planModule.isActive(type)) {
            Map<String, String> propertiesMap = planModule.getPropertiesMap();
            for (String key : propertiesMap.keySet()) {
                // The match is a case-insensitive substring test, and the first matching key in
                // the map's iteration order wins.
                if (key != null && key.toUpperCase().contains(type.toUpperCase())) {
                    planUrl = propertiesMap.get(key);
                    break;
                }
            }
            return true;
        }

        return false;
    }

    /**
     * Short-circuit order ensures module is non-null before its lists are read. The user is
     * eligible only if their segment is among the module's profiles and the current DDD is among
     * its codes.
     */
    private boolean isDddEligible() {
        MainActivity mainActivity = (MainActivity) profileAdapter.context;
        Module module = ConfigManager.getInstance(profileAdapter.context).getAppSetup().getModuleByName("change-plan-ddd");
        String currentDDD = mainActivity.getDdd();

        return module != null &&
                module.isActive() &&
                !module.getDddCodsList().isEmpty() &&
                module.getProfilesList().contains(mainActivity.getUserProfile().getSegment()) &&
                module.getDddCodsList().contains(currentDDD);

    }

    @OnClick(R.id.btnNorteVikOffer)
    void onClickNorteVik() {
        trackScreen();
        UrlBuilder urlBuilder = new UrlBuilder(profileAdapter.context);

        // loadPlanUrl is called here only to fill planUrl; its result is not checked, so planUrl
        // holds whatever the last match left.
        if (isDddEligible()) {
            loadPlanUrl();
            Intent intent = new Intent(profileAdapter.context, ChangePlanActivity.class);
            intent.putExtra(profileAdapter.context.getString(R.string.param_change_plan_url), urlBuilder.buildUrl(planUrl));
            profileAdapter.context.startActivity(intent);
        } else {
            // With no active plan URL for the segment, users allowed terms get the terms fragment
            // in profile_container. Others fall through to openChangePlan, which acts only if an
            // earlier match left a URL.
            if (!loadPlanUrl()) {
                if (((MainActivity) profileAdapter.context).getUserProfile().canNorteVikWithTerms()) {
                    FragmentNavigator.addFragment((FragmentActivity) profileAdapter.context, "NorteVikTerms", new NorteVikTermFragment(), R.id.profile_container);
                } else {
                    openChangePlan(urlBuilder);
                }
            } else {
                openChangePlan(urlBuilder);
            }

        }
    }

    /**
     * Does nothing when planUrl is null or empty; otherwise it logs the event and adds a web
     * fragment carrying the built URL into the fragments container.
     */
    private void openChangePlan(UrlBuilder urlBuilder) {
        if (planUrl != null) {
            if (!planUrl.isEmpty()) {
                AnalyticsTracker.getInstance(profileAdapter.fragment.getActivity()).trackSimpleEvent("5", "3", null, null, AppUtils2.getTrackingInfo());
                PlanWebFragment fragment = new PlanWebFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("url", urlBuilder.buildUrl(planUrl));
                fragment.setArguments(bundle);
                FragmentNavigator.addFragment(profileAdapter.fragment.getActivity(), "ChangePlan", fragment, R.id.fragments);
            }
        }
    }

    /**
     * Runs on every tap, including the one the constructor performs for a pending changePlan
     * request.
     */
    private void trackScreen() {
        GoogleAnalyticsTracker.getInstance(profileAdapter.context).trackEventWithLabel("AppValroBex-{SEGMENT}-Meu-Perfil", "{SEGMENT}-Meu-Plano", "{SEGMENT}-Quero-Mudar-Meu-Plano");
    }
}
