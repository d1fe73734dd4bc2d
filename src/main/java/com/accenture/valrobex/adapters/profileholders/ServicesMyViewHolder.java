/*
 * Shows the profile's services section in one of four looks: collapsed, loading, error or content
 * list. bindPosition chooses the look from profile flags and from the adapter's shared loading,
 * servicesMy and servicesUnavailable fields. The show methods then set the visibility of the
 * section, loading, list and error views. When the section is collapsed, its original layout
 * params are saved in visibleParams, and each show method restores them first so the section gets
 * its size back.
 */
package com.accenture.valrobex.adapters.profileholders;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.accenture.valrobex.adapters.sectionsadapters.ServicesMyAdapter;
import com.valrobex.core.manager.ProfileManager;

import app.account.adapter.BaseViewHolder;
import app.ui.helpers.CrashReporter;
import app.myplan.profile.ProfileAdapter;

public class ServicesMyViewHolder extends BaseViewHolder {
    public Context context;
    public boolean productsAvailable;
    public boolean postProductsAvailable;

    @Bind(R.id.services_recyclerview)
    public RecyclerView servicesRecyclerView;
    @Bind(R.id.services_section)
    public LinearLayout servicesSection;
    @Bind(R.id.services_line_divider)
    public View lineDivider;
    @Bind(R.id.services_loading_state)
    public RelativeLayout includeLoading;
    @Bind(R.id.services_error_state)
    public RelativeLayout includeError;

    public ProfileAdapter adapter;

    /**
     * Layout params of servicesSection saved before it was collapsed; null while the section is
     * not collapsed.
     */
    private ViewGroup.LayoutParams visibleParams;

    public ServicesMyViewHolder(Context context, View view, ProfileAdapter profileAdapter, boolean productsAvailable, boolean postProductsAvailable) {
        super(view);
        ButterKnife.bind(this, view);
        this.adapter = profileAdapter;
        this.context = context;
        this.productsAvailable = productsAvailable;
        this.postProductsAvailable = postProductsAvailable;
    }

    public void bindPosition(int position) {
        try {
            // Services are hidden for activated, corporate subsidiary or transferred profiles, and
            // whenever products are unavailable.
            if (ProfileManager.INSTANCE.isProfileActivated() || ProfileManager.INSTANCE.isCorporateSubsidiary() || ProfileManager.INSTANCE.isTransferred() || !this.productsAvailable) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, 0, 0);
                // Zero height and zero margins, together with GONE, collapse the section so it
                // takes no space.
                params.height = 0;
                // Only the first collapse saves params; a repeat would otherwise overwrite them
                // with the zero-height params built here.
                if (visibleParams == null) {
                    visibleParams = servicesSection.getLayoutParams();
                }
                servicesSection.setLayoutParams(params);
                servicesSection.setVisibility(View.GONE);

                includeLoading.setVisibility(View.GONE);
                servicesRecyclerView.setVisibility(View.GONE);
                includeError.setVisibility(View.GONE);

            } else if (adapter.loading) {
                // The loading flag is consumed here, so the next bind falls through to the data,
                // error or fallback checks.
                adapter.loading = false;
                showLoadingState();
            } else if (adapter.servicesMy != null) {
                // Example: zero active and two eligible services still shows the list; zero of
                // both hides the section without restoring the saved params.
                if (adapter.servicesMy.getActiveServices().size() > 0 || adapter.servicesMy.getEligibleServices().size() > 0) {
                    showContentState();

                    // The divider is hidden only in the content look.
                    lineDivider.setVisibility(View.GONE);

                    ServicesMyAdapter servicesMyAdapter = new ServicesMyAdapter(context,
                            adapter.servicesMy.getActiveServices(),
                            adapter.servicesMy.getEligibleServices(),
                            adapter,
                            productsAvailable,
                            postProductsAvailable);

                    servicesRecyclerView.setLayoutManager(new LinearLayoutManager(context));
                    servicesRecyclerView.setAdapter(servicesMyAdapter);
                } else {
                    servicesSection.setVisibility(View.GONE);
                }
            } else if (adapter.servicesUnavailable && (includeLoading != null || includeError != null)) {
                // Reached when no services data exists and the adapter marks services as
                // unavailable.
                showErrorState();
            } else if (includeLoading != null || includeError != null) {
                // With no data and no failure flag, the section stays in its loading look.
                showLoadingState();
            }
        } catch (Exception e) {
            // Any exception during binding is sent to the crash reporter instead of propagating to
            // the adapter.
            CrashReporter.recordException(e);
        }
    }

    public final void showErrorState() {
        restoreSectionParams();
        servicesSection.setVisibility(View.VISIBLE);
        includeLoading.setVisibility(View.GONE);
        servicesRecyclerView.setVisibility(View.GONE);
        includeError.setVisibility(View.VISIBLE);
    }

    public final void showLoadingState() {
        restoreSectionParams();
        servicesSection.setVisibility(View.VISIBLE);
        includeLoading.setVisibility(View.VISIBLE);
        servicesRecyclerView.setVisibility(View.GONE);
        includeError.setVisibility(View.GONE);
    }

    public final void showContentState() {
        restoreSectionParams();
        servicesSection.setVisibility(View.VISIBLE);
        includeLoading.setVisibility(View.GONE);
        servicesRecyclerView.setVisibility(View.VISIBLE);
        includeError.setVisibility(View.GONE);
    }

    /**
     * Puts back the params saved by a collapse and clears them, so a later collapse saves fresh
     * ones.
     */
    private void restoreSectionParams() {
        if (visibleParams != null) {
            servicesSection.setLayoutParams(visibleParams);
            visibleParams = null;
        }
    }

    @OnClick(R.id.services_error_state)
    public void reload() {
        showLoadingState();
        // Loading is shown before the refresh request, so the error view is replaced as soon as it
        // is clicked.
        adapter.fragment.profileProvider.refreshServices();
    }
}
