/*
 * Deprecated dialog fragment that lists account data in a vertical recycler view. onCreate builds
 * the CustomerHandler and onCreateView inflates and binds the layout. onViewCreated then attaches
 * the adapter before asking the handler to load the cached customer, so the handler must exist
 * before the view is created.
 */
package com.accenture.meutim.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import app.account.adapter.AccountDataAdapter;
import app.dialog.AppManagerDialog;
import app.balancehistory.CustomerHandler;

@Deprecated
public class ChangeAccountDataPersonalDataFragment extends AppManagerDialog {

    public CustomerHandler presenter;

    public AccountDataAdapter accountDataAdapter;

    @Bind(R.id.recycleView_account_data)
    public RecyclerView recyclerView;

    public void setAccountDataAdapter(AccountDataAdapter accountDataPersonalDataAdapter) {
        this.accountDataAdapter = accountDataPersonalDataAdapter;
    }

    /**
     * Creates an adapter only when none was supplied through setAccountDataAdapter. List setup is
     * skipped when the layout had no recycler view, which the optional binding allows.
     */
    public void setupRecyclerView() {
        if (accountDataAdapter == null) {
            setAccountDataAdapter(new AccountDataAdapter(this.getActivity(), this));
        }

        if (recyclerView != null) {
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(accountDataAdapter);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new CustomerHandler(this.getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        final View v = inflater.inflate(R.layout.fragment_account_data, container, false);
        ButterKnife.bind(this, v);

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupRecyclerView();
        // Runs after setupRecyclerView, so the adapter is already attached when the cached
        // customer is loaded.
        presenter.loadCachedCustomer();
    }
}
