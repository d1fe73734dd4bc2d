/*
 * Fragment that inflates a list layout, binds its recycler view through ButterKnife and attaches
 * an address-data adapter. Once the view exists, it asks a controller to load data. The controller
 * is created in onCreate from the hosting activity, so it is ready before onViewCreated calls
 * loadData. onDestroy removes both adapter and controller from the default EventBus. The tab
 * fragment reaches the adapter through getAdapter to check whether the user has unsaved changes.
 */
package com.accenture.meutim.fragments;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.accenture.meutim.adapters.AccountDataAddressDataAdapter;
import com.accenture.meutim.controller.AccountDataController;
import com.hp.rum.mobile.hooks.threading.FragmentHooks;

import de.greenrobot.event.EventBus;
import app.injection.BaseFragment;

/**
 * Shows the account's address data in a list.
 */
public class ChangeAccountDataAddressDataFragment extends BaseFragment {

	/**
	 * Bound optionally, yet setupRecyclerView uses it directly, so the inflated layout is expected
	 * to contain this id.
	 */
	@Nullable
	@Bind(R.id.recycleView_account_data) RecyclerView recyclerView;

	private AccountDataAddressDataAdapter adapter;

	public AccountDataController controller;

	public ChangeAccountDataAddressDataFragment() {
		FragmentHooks.onFragmentStartHook(this);
		FragmentHooks.onFragmentStartHook(this);
	}

	@Override public void onCreate(Bundle savedInstanceState) {
        FragmentHooks.onFragmentProcessHook(this);
        super.onCreate(savedInstanceState);

        // Built here rather than in onViewCreated so it exists by the time loadData runs.
        controller = new AccountDataController(getActivity());
        FragmentHooks.onFragmentEndHook(this);
    }

	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentHooks.onFragmentProcessHook(this);
        super.onCreateView(inflater, container, savedInstanceState);
		View root = inflater.inflate(R.layout.fragment_account_data, container, false);
		// Binding has to happen before onViewCreated, because setupRecyclerView reads
		// recyclerView.
		ButterKnife.bind(this, root);
		FragmentHooks.onFragmentEndHook(this);
		return root;
	}

	@Override public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// The adapter is built before loading starts, so getAdapter is non-null from this point
		// on.
		setupRecyclerView();

		controller.loadData();
	}

	private void setupRecyclerView() {
		// The adapter receives this fragment as well as the activity.
		adapter = new AccountDataAddressDataAdapter(getActivity(), this);
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		recyclerView.setAdapter(adapter);
	}

    public void onDataRefresh() {}

    public void onDataClear() {}

    @Override
    public void onResume() {
        FragmentHooks.onFragmentProcessHook(this);
        super.onResume();
        FragmentHooks.onFragmentResumeEndHook(this);
    }

	@Override public void onDestroy() {
		// Adapter and controller are removed from the default EventBus before the fragment
		// finishes destroying.
		EventBus.getDefault().unregister(adapter);
		EventBus.getDefault().unregister(controller);
		super.onDestroy();
	}

    /**
     * Returns null until onViewCreated has run; selectTab in the tab fragment checks for that
     * before using it.
     */
    public AccountDataAddressDataAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        FragmentHooks.onFragmentProcessHook(this);
        super.onActivityCreated(savedInstanceState);
        FragmentHooks.onFragmentEndHook(this);
    }
}
