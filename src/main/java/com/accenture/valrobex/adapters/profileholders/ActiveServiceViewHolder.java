/*
 * Renders the active-services section of the profile list in one of four states: loading, content,
 * error or hidden. The state comes from flags and data on the shared ProfileAdapter. bindData
 * reads loadingActiveServices, then activeServicesError, then getActiveServices, in that priority,
 * and each show/hide helper sets every bound view's visibility for its state. Tapping the error
 * view calls retry, which shows the spinner and asks the adapter's loader to fetch again.
 */
package com.accenture.valrobex.adapters.profileholders;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.account.adapter.BaseViewHolder;
import app.myplan.profile.ProfileAdapter;
import com.accenture.meutim.adapters.sectionsadapters.ActiveServiceAdapter;

public class ActiveServiceViewHolder extends BaseViewHolder {

    @Bind(R.id.ll_active_offers_title)
    LinearLayout activeOffersHeader;
    @Bind(R.id.bottom_line)
    View bottomLine;
    @Bind(R.id.card_active_service_section)
    ViewGroup card;

    @Bind(R.id.active_service_list)
    RecyclerView list;

    @Bind(R.id.loading)
    View loading;

    @Bind(R.id.error)
    View error;

    /**
     * Shared with the other section holders; its flags and lists decide which state this holder
     * draws.
     */
    private ProfileAdapter profileAdapter;
    private Context context;

    public ActiveServiceViewHolder(final Context context, View itemView, ProfileAdapter profileAdapter) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.profileAdapter = profileAdapter;
        this.context = context;

    }

    @Override
    public void bindData(int position) {
        // Reset first because hideSection sets itemView GONE; without this, a recycled holder that
        // was once hidden would stay invisible even when data is present.
        itemView.setVisibility(View.VISIBLE);
        if (profileAdapter.loadingActiveServices) {
            // The loading flag is consumed here and cleared on this bind, so the next bind falls
            // through to the error and data checks. Example: with loading=true and error=false,
            // this bind shows the spinner, and the next shows content or hides.
            profileAdapter.loadingActiveServices = false;
            showLoading();
        } else if (!profileAdapter.activeServicesError) {
            if (profileAdapter.getActiveServices() != null && !profileAdapter.getActiveServices().isEmpty()) {
                showContent();
            } else {
                // A null or empty list with no error hides the whole row instead of drawing an
                // empty card.
                hideSection();
            }
        } else {
            showError();
        }
    }

    /**
     * Show the content of the section
     */
    private void showContent() {
        card.setVisibility(View.VISIBLE);
        list.setVisibility(View.VISIBLE);
        activeOffersHeader.setVisibility(View.VISIBLE);
        loading.setVisibility(View.GONE);
        error.setVisibility(View.GONE);
        bottomLine.setVisibility(View.GONE);
        // A new adapter and layout manager are set on every content bind, so the inner list is
        // rebuilt from profileAdapter's current data.
        ActiveServiceAdapter activeServiceAdapter = new ActiveServiceAdapter(context, profileAdapter);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(activeServiceAdapter);

    }

    /**
     * Hide the section
     */
    private void hideSection() {
        activeOffersHeader.setVisibility(View.GONE);
        card.setVisibility(View.GONE);
        list.setVisibility(View.GONE);
        itemView.setVisibility(View.GONE);
        loading.setVisibility(View.GONE);
        error.setVisibility(View.GONE);

        bottomLine.setVisibility(View.GONE);
    }

    /**
     * Show the loading state
     */
    private void showLoading() {
        card.setVisibility(View.VISIBLE);

        activeOffersHeader.setVisibility(View.VISIBLE);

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
        activeOffersHeader.setVisibility(View.VISIBLE);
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
     * Shows the spinner right away but does not set loadingActiveServices, so a later bindData
     * picks its state from the error flag and the list.
     */
    private void retry() {
        showLoading();
        profileAdapter.getActiveServicesLoader().load();
    }
}
