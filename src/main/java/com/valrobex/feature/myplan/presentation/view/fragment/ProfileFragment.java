/*
 * Shows the user's profile as a RecyclerView list driven by ProfileAdapter. onCreate creates
 * profileProvider and planDataSource, and onCreateView inflates and binds the views and turns a
 * pending deep link into the changePlan flag. onViewCreated then builds the list and scrolls down
 * when the stored push notification asks for a plan change. setupRecycler relies on the lifecycle
 * calling these methods in that order.
 */
package com.valrobex.feature.myplan.presentation.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanlevio.module.data.model.pushnotification.PushNotificationItem;

import app.nortevik.di2.NorteVikDiModule;
import app.balancehistory.ApiStatusRepository;
import app.balancehistory.DeepLinkHandler;
import app.balancehistory.ServicesEventPublisher;
import app.dialog.BaseFragment;
import app.myplan.profile.ProfileAdapter;
import app.util.AppUtils2;

import androidx.recyclerview.widget.DefaultItemAnimator;

public class ProfileFragment extends BaseFragment {

    @Bind(R.id.recycleView_profile)
    public RecyclerView recyclerView;
    @Bind(R.id.profileToolBar)
    public Toolbar toolbar;

    public ProfileAdapter adapter;
    public boolean changePlan = false;
    public ServicesEventPublisher profileProvider;
    public boolean pendingFlag = false;

    @Override
    public void bindViews() {
        trackScreen(getString(R.string.screen_name_meu_perfil));
    }

    /**
     * Kept as a field so that onViewCreated can reset the scroll position after setupRecycler has
     * created it.
     */
    public LinearLayoutManager layoutManager;

    @Override
    public void loadContent() {

    }


    public void setupRecycler() {
        // Needs planDataSource from onCreate and recyclerView from the ButterKnife.bind call in
        // onCreateView.
        adapter = new ProfileAdapter(getActivity(), this, planDataSource.isProductsGetAvailable(), planDataSource.isProductsPostAvailable());
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    public ApiStatusRepository planDataSource;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        profileProvider = new ServicesEventPublisher(getContext());
        planDataSource = new ApiStatusRepository(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        ButterKnife.bind(this, view);

        // The pending flag is cleared only when a push item is present, so a pending deep link
        // without an item stays pending for the next view creation.
        if (DeepLinkHandler.Companion.isDeepLinkPending()) {
            PushNotificationItem pushNotificationItem = AppUtils2.pushNotificationItem;

            if (pushNotificationItem != null) {
                this.changePlan = pushNotificationItem.isChangePlan();
                DeepLinkHandler.Companion.setDeepLinkPending(false);
            }

        }

        return view;
    }

    @Override
    public void onDestroy() {
        // Unloads the NorteVikDiModule modules before the superclass teardown runs.
        NorteVikDiModule.INSTANCE.unloadModules();
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecycler();

        // Reads the same push item again but does not check the deep-link flag, so any stored item
        // with isChangePlan scrolls the list on every view creation.
        PushNotificationItem pushNotificationItem = AppUtils2.pushNotificationItem;

        if (pushNotificationItem != null) {
            if (pushNotificationItem.isChangePlan()) {
                // Jumps to the top first, then scrolls toward adapter position 1000 and by 1000
                // pixels vertically.
                layoutManager.scrollToPositionWithOffset(0,0);
                recyclerView.smoothScrollToPosition(1000);
                recyclerView.scrollTo(0, 1000);
            }
        }
    }
}
