/*
 * Hosts the balance history list. onCreateView binds views, titles and colours the toolbar, and
 * builds a new BalanceHistoryAdapter with a LinearLayoutManager before registering that adapter.
 * Back either pops this fragment when AppConfig2 is offline or switches the bottom navigation to
 * home, and reload clears the adapter's filters.
 */
package com.accenture.meutim.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.accenture.valrobex.activities.MainActivity;

import de.greenrobot.event.EventBus;

import app.account.adapter.BalanceHistoryAdapter;
import app.dialog.BaseFragment;
import app.valrobex.ui.FragmentNavigator;
import app.session.AppConfig2;

/**
 * Balance history screen: a recycler list fed by BalanceHistoryAdapter, which stays registered on
 * the event bus until its view is destroyed.
 */
public class FragmentBalanceHistory extends BaseFragment {

    public MainActivity mainActivity;
    public BalanceHistoryAdapter adapter;
    public LinearLayoutManager layoutManager;

    public BalanceHistoryAdapter getAdapter() {
        return this.adapter;
    }
    /**
     * Call this only after onCreateView, since adapter stays null until setupRecyclerView runs.
     */
    public void setAdapterEnabled(boolean active) {
        this.adapter.setFreeOfCharge(active);
    }

    //region BIND VIEWS
    @Bind(R.id.imgFragmentBalanceDetailBack) public LinearLayout imgBack;
    @Bind(R.id.balanceDetailToolbar) public Toolbar toolbar;
    @Bind(R.id.balanceDetailRecyclerView) public RecyclerView recyclerView;
    /**
     * Never assigned in this class; the page listener below is attached only if something has set
     * this field before onCreateView.
     */
    public ViewPager viewPager;

    //endregion

    //region LIFECYCLE

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a MainActivity, or this cast throws. back relies on it for
        // setCalledByHome and the bottom navigation.
        mainActivity = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.fragment_balance_history, container, false);

        ButterKnife.bind(this, layout);

        setupToolbar();
        // Each call creates a new adapter, so the registration check below applies to the new
        // instance; the previous view's adapter left the bus in onDestroyView.
        setupRecyclerView();

        // Registers the adapter on the event bus if it is not registered yet
        if(this.getAdapter() != null && !EventBus.getDefault().isRegistered(this.getAdapter())) {
            // Registered once per view. It is unregistered in onDestroyView.
            EventBus.getDefault().register(this.getAdapter());
        }

        if(this.viewPager != null) {
            this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    // Any change of the pager's scroll state returns the list to the top, through
                    // the layout manager and, when it is bound, the recycler view itself.
                    FragmentBalanceHistory.this.layoutManager.scrollToPositionWithOffset(0, 0);
                    if (FragmentBalanceHistory.this.recyclerView != null) {
                        FragmentBalanceHistory.this.recyclerView.smoothScrollToPosition(0);
                        FragmentBalanceHistory.this.recyclerView.scrollTo(0, 0);
                    }
                }
            });
        }
        return layout;
    }


    @Override
    public void onDestroyView() {
        if (this.getAdapter() != null && EventBus.getDefault().isRegistered(this.getAdapter())) {
            EventBus.getDefault().unregister(this.getAdapter());
        }

        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Unbind nulls toolbar, imgBack and recyclerView. The repeated unregister below does
        // nothing when onDestroyView already ran it.
        ButterKnife.unbind(this);

        if (this.getAdapter() != null && EventBus.getDefault().isRegistered(this.getAdapter())) {
            EventBus.getDefault().unregister(this.getAdapter());
        }

        super.onDestroy();
    }

    //endregion

    //region RECYCLER VIEW AND TOOLBAR HELPERS

    public final void setupRecyclerView() {
        // Define the adapter of the Recycler view
        this.adapter = new BalanceHistoryAdapter(getContext(), this);

        this.layoutManager = new LinearLayoutManager(getContext());

        // setup Recycler view
        if (this.recyclerView != null) {
            // recyclerView is an optional binding. Without it the adapter is still built and can
            // register on the bus, but nothing displays it.
            this.recyclerView.setLayoutManager(this.layoutManager);
            this.recyclerView.setAdapter(this.adapter);
        }
    }

    public final void setupToolbar() {
        // The toolbar is optional too. When it is present, its toolbar_title child must exist,
        // since title is used without a null check.
        if (this.toolbar != null) {
            TextView title = (TextView) this.toolbar.findViewById(R.id.toolbar_title);
            title.setText(R.string.balance_detail_tool_bar_title);
            this.applyHeaderColors(this.toolbar, title);
        }
    }

    //endregion

    //region ACTIONS

    @OnClick(R.id.imgFragmentBalanceDetailBack) public void back() {
        // When AppConfig2 reports offline, this fragment is popped. Otherwise nothing is popped
        // and the bottom navigation selects its home item.
        if (AppConfig2.isOffline()) {
            FragmentNavigator.popFragment(getActivity(), getId());
            // Resets the offline and called-by flags
            AppConfig2.setOffline(false);
            mainActivity.setCalledByHome(false);
        }
        else {
            ((MainActivity)getActivity()).getBottomNavigationView().setSelectedItemId(R.id.nav_home);
        }
    }

    @OnClick(R.id.imgFragmentBalanceDetailReload) public void reloadViews() {
        // Only the adapter's filters are reset here; no view is recreated.
        this.adapter.resetFilters();
    }

    //endregion

    @Override
    public void loadContent() {

    }

    /**
     * bindViews only tracks the screen, under R.string.screen_name_consulta_saldo.
     */
    @Override
    public void bindViews() {
        this.trackScreen(this.getString(R.string.screen_name_consulta_saldo));
    }
}
