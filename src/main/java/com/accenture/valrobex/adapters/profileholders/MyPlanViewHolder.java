/*
 * Builds the profile's plan section. The constructor picks a user name from the profile manager
 * and a layout type from the current theme, then inflates a plan view, plus a description bar for
 * the banner layout. It rebinds the label fields to that inflated view, fills and themes them, and
 * appends them to the container. The name, layout type, container and adapter must be set before
 * inflatePlan runs, which is why the constructor assigns them first. Theme colours come from theme
 * parameters and are applied only when the parameter exists.
 */
package com.accenture.valrobex.adapters.profileholders;

import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valrobex.core.manager.ProfileManager;
import com.valrobex.model.profile.domain.CustomerDomain;

import app.account.adapter.BaseViewHolder;
import app.support.ThemeImageCache;
import app.myplan.profile.ProfileAdapter;

import logging.core.Logger2;

public class MyPlanViewHolder extends BaseViewHolder {
    private static final String BANNER_LAYOUT_TYPE = "banner";
    private static final String BANNER_LAYOUT_CONTENT = "center";

    public String userName;

    @Bind(R.id.label_my_plan)
    public TextView labelMyPlan;
    @Bind(R.id.label_my_plan_value)
    public TextView labelMyPlanValue;

    public LinearLayout container;
    /**
     * Empty by default, so with no theme inflatePlan takes its default case and the equals check
     * in addPlanViews has a non-null receiver.
     */
    public String layoutType = "";
    public ProfileAdapter adapter;

    public MyPlanViewHolder(View view, ProfileAdapter profileAdapter) {
        super(view);
        ButterKnife.bind(this, view);
        adapter = profileAdapter;

        ProfileManager profileManager = ProfileManager.INSTANCE;

        // Employees see their contact name and everyone else sees the display name; addPlanViews
        // puts this into labelMyPlanValue unless a prepaid offer replaces it.
        if (profileManager.getEmployeeFlag()) {
            userName = profileManager.getContactName();
        } else {
            userName = profileManager.getDisplayName();
        }

        ThemeImageCache themeCache = ThemeImageCache.getInstance();
        if (themeCache.getTheme() != null) {
            layoutType = themeCache.getTheme().getParamValueByKey("meuperfil-meuplano-layout");
        }

        // container is set only when the holder's root view itself carries the container id.
        if (view.getId() == R.id.profile_myplan_container) {
            container = (LinearLayout) view.findViewById(R.id.profile_myplan_container);
        }

        // Must run last, because it reads userName, layoutType, container and adapter, all
        // assigned above.
        inflatePlan();
    }

    /**
     * Nothing changes per position; the content is built once in the constructor.
     */
    public void bind(int position) {
    }

    public final void addPlanViews(View plan, View planDescription) {
        // Rebinds labelMyPlan and labelMyPlanValue to the freshly inflated plan view, replacing
        // any views bound from the holder root; either stays null if the plan layout lacks its id.
        ButterKnife.bind(this, plan);

        ThemeImageCache themeCache = ThemeImageCache.getInstance();
        final LayoutInflater inflater = LayoutInflater.from(adapter.fragment.getActivity());
        inflater.inflate(R.layout.view_separator, container, false);
        if (labelMyPlanValue != null) {
            labelMyPlanValue.setText(userName);
        }
        CustomerDomain customer = ProfileManager.INSTANCE.getCurrentCustomer();
        // For a customer with a prepaid blue offer, the name of the highest-priority service
        // overwrites the user name set just above.
        if(customer != null && customer.hasBlueOfferPrepaid() && labelMyPlanValue != null){
            labelMyPlanValue.setText(customer.getHighestPriorityService().getName());
        }
        // Banner styling runs only for the banner layout with a theme loaded, and planDescription
        // is non-null only in that case because inflatePlan inflates it just for the banner.
        if (layoutType.equals(BANNER_LAYOUT_TYPE) && themeCache.getTheme() != null) {
            ImageView bannerImage = (ImageView) ButterKnife.findById(plan,
                    R.id.img_logo_banner);

            TextView txtPlanDescription = (TextView) ButterKnife.findById(planDescription,
                    R.id.txt_description);

            TextView txtPlanLink = (TextView) ButterKnife.findById(planDescription,
                    R.id.txt_link);

            ThemeImageCache.loadImageIntoView(adapter.fragment.getActivity(), bannerImage,
                    "meuperfilMeuplanoLogo" + themeCache.getTheme().getThemeName(),
                    "meuperfil-meuplano-logo");

            // Color.parseColor throws IllegalArgumentException on an unparseable value, and that
            // exception propagates to the catch in inflatePlan.
            if (ThemeImageCache.hasThemeParam("meuperfil-meuplano-description-barbackground-color")) {
                planDescription.setBackgroundColor(Color.parseColor(themeCache.getTheme().getParamValueByKey(
                        "meuperfil-meuplano-description-barbackground-color")));
            }

            txtPlanDescription.setText(themeCache.getTheme().getParamValueByKey(
                    "meuperfil-meuplano-description-bar-text"));

            if (ThemeImageCache.hasThemeParam("meuperfil-meuplano-description-bar-textcolor")) {
                txtPlanDescription.setTextColor(Color.parseColor(themeCache.getTheme().getParamValueByKey(
                        "meuperfil-meuplano-description-bar-textcolor")));
                txtPlanLink.setTextColor(Color.parseColor(themeCache.getTheme().getParamValueByKey(
                        "meuperfil-meuplano-description-bar-textcolor")));
            }

            // The link value is parsed as HTML, so any markup in the theme parameter is shown as
            // styled text.
            txtPlanLink.setText(Html.fromHtml(themeCache.getTheme().getParamValueByKey(
                    "meuperfil-meuplano-description-bar-link")));

            txtPlanLink.setClickable(true);


        }

        // Background and text colours apply to every layout type, but only when both labels were
        // found in the plan view.
        if (themeCache.getTheme() != null && labelMyPlan != null && labelMyPlanValue != null) {
            if (ThemeImageCache.hasThemeParam("meuperfil-meuplano-background-color")) {
                plan.setBackgroundColor(Color.parseColor(themeCache.getTheme().getParamValueByKey(
                        "meuperfil-meuplano-background-color")));
            }

            if (ThemeImageCache.hasThemeParam("meuperfil-meuplano-text-color")) {
                labelMyPlanValue.setTextColor(Color.parseColor(themeCache.getTheme().getParamValueByKey(
                        "meuperfil-meuplano-text-color")));
            }
        }

        // The plan view is appended first, then the description bar below it when one exists.
        container.addView(plan);

        if (planDescription != null) {
            container.addView(planDescription);
        }
    }

    public void inflatePlan() {
        View plan = null;
        View planDescription = null;

        try {
            // Example: "banner" inflates the banner and its description bar, while "center" or any
            // other value, including the empty default, inflates only the default layout.
            switch (layoutType) {
                case BANNER_LAYOUT_TYPE:
                    // attachToRoot is false, so container only supplies layout params here;
                    // addPlanViews attaches the views itself.
                    plan = LayoutInflater.from(adapter.fragment.getActivity()).inflate(R.layout.section_my_plan_banner, container, false);
                    planDescription = LayoutInflater.from(adapter.fragment.getActivity()).inflate(R.layout.section_my_plan_banner_description, container, false);
                    break;
                case BANNER_LAYOUT_CONTENT:
                    plan = LayoutInflater.from(adapter.fragment.getActivity()).inflate(R.layout.section_my_plan_default, container, false);
                    break;
                default:
                    plan = LayoutInflater.from(adapter.fragment.getActivity()).inflate(R.layout.section_my_plan_default, container, false);
            }

            addPlanViews(plan, planDescription);
        } catch (Exception e) {
            // A failure while inflating or styling is logged by its message and skips the steps
            // that remain.
            Logger2.tag("MyPlan Error").log(e.getMessage());
        }
    }
}
