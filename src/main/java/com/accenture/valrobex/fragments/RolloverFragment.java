/*
 * Shows the rollover screen: a toolbar with a back arrow and a reload icon above a list filled by
 * a RolloverAdapter, which is handed this fragment. Views are bound in onCreateView, but the
 * adapter is built and attached only in onViewCreated, so getAdapter returns null before then. An
 * error event for the configs patch request opens an error dialog that has only a cancel action.
 */
package com.accenture.valrobex.fragments;

import analytics.tracking.GoogleAnalyticsTracker;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.accenture.meutim.rest.RequestCallBackError;

import app.account.adapter.RolloverAdapter;
import app.dialog.AppDialog2;
import app.dialog.AppManagerDialog;
import app.valrobex.ui.FragmentNavigator;

import de.greenrobot.event.EventBus;

public class RolloverFragment extends AppManagerDialog {

    @Bind(R.id.toolbar_white_reload)
    public Toolbar toolbar;
    @Bind(R.id.tv_title)
    public TextView toolbarTitle;
    @Bind(R.id.recycler_rollover)
    public RecyclerView recyclerView;

    public RolloverAdapter adapter;

    /**
     * Returns null until onViewCreated has built the adapter.
     */
    public RolloverAdapter getAdapter() {
        return adapter;
    }

    /** Sends a rollover screen event (a row opened), as the rollover list asks. */
    public void trackEvent(String category, String action) {
        GoogleAnalyticsTracker.getInstance(getContext()).trackEvent(category, action);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_rollover, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The list view is optional in the binding, so the adapter and this fragment are
        // unregistered from the bus only when it was found.
        if (recyclerView != null) {
            EventBus.getDefault().unregister(recyclerView.getAdapter());
            EventBus.getDefault().unregister(this);
        }
    }

    public void onEvent(RequestCallBackError error) {
        // Only the "requestConfigsPatch" description is handled; errors from any other request are
        // ignored here.
        switch (error.getRequestDescription()) {
            case "requestConfigsPatch":
                // The cancel listener does nothing, so the dialog only reports the failure.
                new AppDialog2.Builder(R.string.error, R.string.dialog_message_error_push_notification)
                        .setActivity(getActivity())
                        .setIconResid(R.drawable.icn_feedback_erro)
                        .hideConfirm()
                        .setCancelListener(new AppDialog2.ActionListener() {
                            @Override
                            public void onAction() {

                            }
                        })
                        .build()
                        .show(getActivity().getSupportFragmentManager().beginTransaction(), "dialogPush");
                break;
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbarTitle.setText(getResources().getText(R.string.fragment_rollover_title));
        toolbar.setNavigationIcon(ContextCompat.getDrawable(getActivity(), R.drawable.icn_seta_voltar_azul));

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back arrow removes this fragment through the navigator, identified by
                // getId().
                FragmentNavigator.popFragment(getActivity(), getId());
            }
        });

        adapter = new RolloverAdapter(getContext(), this);
        // The adapter is created even without a list view, so reload still has an adapter to
        // retry.
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(adapter);
        }
    }

    @OnClick(R.id.iv_reload)
    public void reload() {
        getAdapter().retry(0);
    }
}
