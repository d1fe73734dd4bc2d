/*
 * Shows a data-usage history screen. onCreateView inflates the layout, binds views through
 * ButterKnife, reads franchise, unit and consumptionActive from the arguments, then builds a fresh
 * DataHistoryAdapter for the list and starts its chart request. The back button, reload button and
 * destroy path all share that adapter, and onDestroy unregisters it from EventBus, then pauses and
 * resets its chart. onResume re-attaches a key listener so the hardware back key pops the fragment
 * through FragmentNavigator, just as the back image does.
 */
package com.accenture.valrobex.fragments;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.greenrobot.event.EventBus;

import app.account.adapter.DataHistoryAdapter;
import app.dialog.BaseFragment;
import app.valrobex.ui.FragmentNavigator;

public class FragmentDataHistory extends BaseFragment {

    @Bind(R.id.toolbarDataHistory)
    public Toolbar toolbar;

    @Bind(R.id.recyclerviewDataHistory)
    public RecyclerView    recyclerView;

    public     DataHistoryAdapter  adapter;
    public     long                franchise;
    public     String              unit;
    public     Boolean             consumptionActive;

    public Boolean getConsumptionActive() {
        return consumptionActive;
    }

    public DataHistoryAdapter   getAdapter()            { return adapter; }
    public long                 getFranchise()          { return this.franchise; }
    /**
     * Both zero, which is what is read when the argument is absent, and negative amounts count as
     * no franchise.
     */
    public boolean              hasFranchise()          { return this.franchise > 0; }

    @Override
    public void loadContent() {

    }

    // Pops this fragment when the hardware back key is pressed.
    public final void attachBackKeyListener(final Fragment fragment) {

        try{
            fragment.getView().setFocusableInTouchMode(true);
            fragment.getView().requestFocus();
            // A view holds only one key listener, so each onResume replaces the previous one
            // instead of stacking handlers.
            fragment.getView().setOnKeyListener( new View.OnKeyListener() {
                @Override
                public boolean onKey( View v, int keyCode, KeyEvent event ) {
                    // Only the down action pops; every event for every key returns true, so the
                    // back key's up event is consumed without popping a second time.
                    if( event.getAction() != KeyEvent.ACTION_DOWN )
                        return true;
                    if( keyCode == KeyEvent.KEYCODE_BACK ) {
                        // Uses the enclosing fragment's activity and id, not those of the fragment
                        // argument.
                        FragmentNavigator.popFragment( getActivity(), getId() );
                    }
                    return true;
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public final void setupRecyclerView(){
        // A new adapter is built on every call, even when the list view is absent, so later calls
        // on adapter don't hit null.
        adapter = new DataHistoryAdapter( getContext(), this );

        if(recyclerView != null){
            recyclerView.setLayoutManager        ( new LinearLayoutManager(getContext()) );
            recyclerView.setAdapter              ( adapter );

        }

    }

    public final void setupToolbarTitle(){

        if(toolbar != null){
            TextView tbTitle = toolbar.findViewById(R.id.toolbar_title);

            // Assumes the toolbar's layout contains toolbar_title.
            tbTitle.setText(R.string.data_history_tool_bar_title);
        }

    }

    @OnClick(R.id.imgFragmentDataHistoryBack)
    public void back(){

        FragmentNavigator.popFragment( getActivity(), FragmentDataHistory.this.getId() );

    }

    @OnClick(R.id.imgFragmentDataHistoryReload)
    public void reloadViews(){
        // Requires onCreateView to have run, since adapter is only assigned there.
        adapter.refreshAll();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        RelativeLayout reLayout = (RelativeLayout) inflater.inflate(R.layout.fragment_data_history, container, false);

        ButterKnife.bind(this, reLayout);

        // Bundle getters return 0, null and false for absent keys, but getArguments() itself must
        // be non-null.
        this.franchise = getArguments().getLong("franchise");
        this.unit = getArguments().getString("unit");
        consumptionActive = getArguments().getBoolean("consumptionActive");

        setupToolbarTitle();
        // An adapter from an earlier view of the same instance is detached from EventBus and
        // paused before being replaced, so it stops receiving chart events.
        if (adapter != null) {
            if (EventBus.getDefault().isRegistered(adapter))
                EventBus.getDefault().unregister(adapter);
            adapter.pauseChart();
        }
        setupRecyclerView();
        // The chart's presenter receives the usage answers until onDestroy or a later onCreateView pauses it.
        adapter.resumeChart();
        adapter.requestChartData();

        return  reLayout;

    }

    @Override
    public void onDestroy() {
        // Clears toolbar and recyclerView through the binder's unbind.
        ButterKnife.unbind(this);
        if (EventBus.getDefault().isRegistered(adapter))
            EventBus.getDefault().unregister(adapter);

        if (adapter != null) {
            this.adapter.pauseChart();
            getAdapter().resetChartState();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        attachBackKeyListener(this);
    }


    @Override
    public void bindViews() {
        trackScreen(getString(R.string.screen_name_consumo_dados));
    }
}
