/*
 * Renders the other-services section of the profile list as loading, content, error or hidden. The
 * state is chosen from the "other-services" module in ConfigManager and the flags and list on the
 * shared ProfileAdapter. The module gates everything: if it is missing or inactive, the card is
 * hidden whatever the data. Otherwise bindData checks loadingOtherServices, then
 * otherServicesError, then getOtherServices, and a tap on the error view shows the spinner and
 * reloads through the adapter's loader.
 */
package com.accenture.valrobex.adapters.profileholders;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.account.adapter.BaseViewHolder;
import app.myplan.profile.ProfileAdapter;
import com.accenture.meutim.adapters.sectionsadapters.OtherServicesAdapter;
import app.balancehistory.ConfigManager;
import com.accenture.valrobex.model.appSetup.Module;

public class OtherServicesViewHolder extends BaseViewHolder {

    @Bind(R.id.card_other_services_section)
    ViewGroup card;
    @Bind(R.id.bottom_line)
    View bottomLine;
    @Bind(R.id.other_services_list)
    RecyclerView list;

    @Bind(R.id.loading)
    View loading;

    @Bind(R.id.error)
    View error;

    private ProfileAdapter profileAdapter;
    private Context context;

    public OtherServicesViewHolder(final Context context, View itemView, ProfileAdapter profileAdapter) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.profileAdapter = profileAdapter;
        this.context = context;

    }

    @Override
    public void bindData(int position) {
        Module moduleOtherServices = ConfigManager.getInstance(context).getAppSetup().getModuleByName("other-services");

        if (moduleOtherServices != null && moduleOtherServices.isActive()) {
            // Clearing the flag makes the loading state last for one bind; the next bind shows the
            // error, shows the content or hides the card.
            if (profileAdapter.loadingOtherServices) {
                profileAdapter.loadingOtherServices = false;
                showLoading();
            } else if (!profileAdapter.otherServicesError) {
                if (profileAdapter.getOtherServices() != null && !profileAdapter.getOtherServices().isEmpty()) {
                    showContent();
                } else {
                    hideSection();
                }
            } else {
                showError();
            }
        } else {
            hideSection();
        }
    }

    /**
     * Show the content of the section
     */
    private void showContent() {
        card.setVisibility(View.VISIBLE);
        list.setVisibility(View.VISIBLE);
        loading.setVisibility(View.GONE);
        error.setVisibility(View.GONE);
        bottomLine.setVisibility(View.GONE);
        // A fresh adapter and layout manager are built on every content bind from profileAdapter's
        // current data.
        OtherServicesAdapter otherServicesAdapter = new OtherServicesAdapter(context, profileAdapter);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(otherServicesAdapter);

    }

    /**
     * Hide the section
     */
    private void hideSection() {
        // Only the card is hidden; the item view stays visible, unlike the active-services holder,
        // which hides its whole row.
        card.setVisibility(View.GONE);
    }

    /**
     * Show the loading state
     */
    private void showLoading() {
        card.setVisibility(View.VISIBLE);

        list.setVisibility(View.GONE);
        loading.setVisibility(View.VISIBLE);
        error.setVisibility(View.GONE);

        bottomLine.setVisibility(View.VISIBLE);
    }

    /**
     * Show the error state
     */
    private void showError() {
        card.setVisibility(View.VISIBLE);

        list.setVisibility(View.GONE);
        loading.setVisibility(View.GONE);
        error.setVisibility(View.VISIBLE);
        bottomLine.setVisibility(View.VISIBLE);
    }

    /**
     * Listener to retry the request
     */
    @OnClick(R.id.error)
    void onClickError() {
        retry();
    }

    /**
     * The loading flag is not set here, so the spinner stays until the next bindData picks a state
     * from the error flag and the list.
     */
    private void retry() {
        showLoading();
        profileAdapter.getOtherServicesLoader().load();
    }

}
