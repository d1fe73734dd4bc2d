/*
 * Drives a home card that lists unlimited services, switching its views among loading, error,
 * empty and content states. createPresenter builds an UnlimitedPresenterImpl with this holder as
 * its UnlimitedView, and the callbacks showLoading, showError, showEmpty and showServices update
 * the views. Tapping the refresh image spins it for 300 ms; after the same delay, refreshCards
 * asks the presenter to load again, but only for a suspended profile or one with an active
 * corporate offer. The public context and viewModel fields are not assigned anywhere in this
 * class, so they must be set before those calls.
 */
package com.valrobex.presentation.unlimitedservices.view.viewholder;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.OnClick;

import com.valrobex.core.manager.ProfileManager;

import app.account.adapter.HomeCardsAdapter;
import app.ui.base3.BaseViewHolder;
import app.unlimited.services.UnlimitedPresenter;
import app.unlimited.services.UnlimitedView;
import app.unlimited.services.presenter.UnlimitedPresenterImpl;
import app.unlimited.services.adapter.UnlimitedServicesAdapter;
import g.t.i.unlimited.model.ServiceCard;

import java.util.List;

public class UnlimitedCardViewHolder extends BaseViewHolder<UnlimitedPresenter> implements UnlimitedView {

    /**
     * The loading view.
     */
    @Bind(R.id.include_card_loading_unlimited)
    public View loadingUnlimited;

    /**
     * The error loading view.
     */
    @Bind(R.id.include_card_error_unlimited)
    public View errorUnlimited;

    /**
     * The card view.
     */
    @Bind(R.id.ll_unlimited)
    public LinearLayout containerUnlimited;

    /**
     * The refresh image
     */
    @Bind(R.id.iv_refresh_card_image)
    public ImageView imageRefresh;

    /**
     * The unlimited recycler view.
     */
    @Bind(R.id.rv_unlimited_apps)
    public RecyclerView recyclerUnlimited;
    public Context context;
    public HomeCardsAdapter viewModel;


    @Override
    public UnlimitedPresenter createPresenter() {
        // Stores the presenter in the inherited field as well as returning it, so refreshCards can
        // call load on it later; context is passed in here and must already be set.
        presenter = new UnlimitedPresenterImpl(context, this);
        return presenter;
    }

    public void refreshCards() {
        ProfileManager profileManager = ProfileManager.INSTANCE;
        if (profileManager.isSuspended() || profileManager.isCorporateOfferActive(context)) {
            // For any other profile the tap only spins the image and the card stays as it is. The
            // presenter field must have been filled by createPresenter before this runs.
            presenter.load();
        }
    }

    public final void populateRecycler(List<ServiceCard> bucketItemDomain) {
        UnlimitedServicesAdapter adapter;
        // Each call creates a new adapter and a new LinearLayoutManager, replacing whatever the
        // recycler showed before.
        adapter = new UnlimitedServicesAdapter(bucketItemDomain, context);
        recyclerUnlimited.setAdapter(adapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerUnlimited.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void showServices(List<ServiceCard> bucketItemDomain) {
        // Rows are filled only while the view model has had no first load and the profile is
        // prepaid. In any other case the recycler keeps its earlier adapter, yet showContent still
        // makes it visible: once hasFirstLoad is true, newly delivered services do not replace the
        // old list.
        if (!viewModel.hasFirstLoad && viewModel.isPrepaidProfile()) {
            populateRecycler(bucketItemDomain);
        }
        showContent();
    }

    @OnClick(R.id.iv_refresh_card_image)
    public void clickRefresh() {
        Handler handler = new Handler();
        // The reload waits 300 ms, the same as the spin, so it starts as the rotation ends. A
        // Handler built with no Looper uses the calling thread's looper, which for a click
        // callback is the main thread.
        handler.postDelayed(this::refreshCards, 300);

        ObjectAnimator animation = ObjectAnimator.ofFloat(imageRefresh, View.ROTATION, 0f, 360f);
        animation.setDuration(300);
        animation.start();
    }

    @Override
    public void showEmpty() {
        // Hides the container as well as every state view, so the card takes no space at all.
        containerUnlimited.setVisibility(View.GONE);
        loadingUnlimited.setVisibility(View.GONE);
        recyclerUnlimited.setVisibility(View.GONE);
        errorUnlimited.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        containerUnlimited.setVisibility(View.VISIBLE);
        errorUnlimited.setVisibility(View.VISIBLE);
        recyclerUnlimited.setVisibility(View.GONE);
        loadingUnlimited.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        containerUnlimited.setVisibility(View.VISIBLE);
        loadingUnlimited.setVisibility(View.VISIBLE);
        recyclerUnlimited.setVisibility(View.GONE);
        errorUnlimited.setVisibility(View.GONE);
    }

    public final void showContent() {
        containerUnlimited.setVisibility(View.VISIBLE);
        recyclerUnlimited.setVisibility(View.VISIBLE);
        loadingUnlimited.setVisibility(View.GONE);
        errorUnlimited.setVisibility(View.GONE);
    }

    protected UnlimitedCardViewHolder() {
        super(null);
    }
}
