/*
 * Drives a RecyclerView with a single row that shows a loading, detailed or error layout depending
 * on state. setState stores the new state, rebuilds itemTypes through updateItemTypes and calls
 * notifyDataSetChanged, so the RecyclerView asks again for the count and view type. updateConfigs
 * keeps the latest config lists, pushes them into the detailed holder if one exists and switches
 * to the detailed state. reload goes back to loading and asks the fragment to fetch again. The
 * detailed holder is kept in optinViewHolder so the fragment can read the changed settings through
 * getDetailedViewHolder.
 */
package app.notification.optin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.accenture.meutim.model.configPush.Config;
import com.lanlevio.module.data.model.notification.configPush.ConfigService;

import app.resources2.LayoutRes;
import app.ui.helpers.CrashReporter;

import java.util.ArrayList;
import java.util.List;

public class PushOptinAdapter extends RecyclerView.Adapter {

	public final int loadingState = 0;
	public final int detailedState = 1;
	public final int errorState = 2;

	public final int loadingViewType = 0;
	public final int detailedViewType = 1;
	public final int errorViewType = 2;

	/**
	 * Static, so every adapter instance reads and clears the same list; the latest updateItemTypes
	 * call from any instance decides the row type.
	 */
	public static List<Integer> itemTypes = new ArrayList<>();

	public int state = 0;

	public PushOptinFragment2 fragment;
	public PushOptinViewHolder optinViewHolder;
	public Context context;

	public ArrayList<Config> configs = null;
	public ArrayList<Config> configsBackup = null;

	public PushOptinAdapter(Context context, PushOptinFragment2 fragment) {
		this.context = context;
		this.fragment = fragment;
		updateItemTypes();
	}

	public PushOptinViewHolder getDetailedViewHolder() {
		return this.optinViewHolder;
	}

	public void reload() {
		setState(loadingState);
		fragment.loadConfigs();
	}

	public void setErrorState() {
		setState(errorState);
	}

	public void updateConfigs(ConfigService notificationConfigInfo) {
		try {
			// A null service or null config list is ignored and the state stays as it was;
			// exceptions from the service getters are reported instead of thrown.
			if (notificationConfigInfo != null && notificationConfigInfo.getConfig() != null) {
				this.configs = notificationConfigInfo.getConfig();
				this.configsBackup = notificationConfigInfo.getConfigListBackUp();
				if (this.optinViewHolder != null) {
					this.optinViewHolder.setConfigs(configs);
					this.optinViewHolder.setStatusList(configsBackup);
				}
				setState(detailedState);
			}
		} catch (Exception e) {
			CrashReporter.recordException(e);
		}
	}

	// The list shows a single row whose type follows the current state.
	public final void updateItemTypes() {
		itemTypes.clear();
		switch (state) {
			case loadingState:
				itemTypes.add(loadingViewType);
				break;
			case detailedState:
				itemTypes.add(detailedViewType);
				break;
			case errorState:
				itemTypes.add(errorViewType);
				break;
			default:
				break;
		}
	}

	public final void setState(int state) {
		this.state = state;
		updateItemTypes();
		notifyDataSetChanged();
	}

	public final void setRetryListener(View view) {
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				reload();
			}
		});
	}

	@Override
	public int getItemCount() {
		return itemTypes.size();
	}

	@Override
	public int getItemViewType(int position) {
		return itemTypes.get(position);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// Only the detailed row is rebound, which rebuilds its items from the stored configs;
		// loading and error rows carry no data.
		if (holder != null && getItemViewType(position) == detailedViewType) {
			if (this.optinViewHolder != null) {
				this.optinViewHolder.rebuildItems();
			}
		}
	}

	public final RecyclerView.ViewHolder createViewHolderForType(int viewType) {

		RecyclerView.ViewHolder viewHolder = null;

		// The layout depends on both state and viewType; if they disagree, for example state is
		// loading but viewType is detailed, null is returned.
		switch (state) {
			case loadingState:
				if (viewType == loadingViewType) {
					View loadingView = LayoutInflater.from(this.context).inflate(LayoutRes.frag_push_optin_loading, this.fragment.optinRecycler, false);
					viewHolder = new PushOptinViewHolder(loadingView, this.fragment, null, null);
				}
				break;
			case detailedState:
				if (viewType == detailedViewType) {
					View detailedView = LayoutInflater.from(this.context).inflate(LayoutRes.list_detailed_usage, this.fragment.optinRecycler, false);
					// The new holder replaces any earlier detailed holder, so
					// getDetailedViewHolder always returns the last one created.
					this.optinViewHolder = new PushOptinViewHolder(detailedView, this.fragment, this.configs, this.configsBackup);
					viewHolder = this.optinViewHolder;
				}
				break;
			case errorState:
				if (viewType == errorViewType) {
					View errorView = LayoutInflater.from(this.context).inflate(LayoutRes.item_error_state, this.fragment.optinRecycler, false);
					// Tapping the error row calls reload, which shows loading and fetches the
					// configs again.
					setRetryListener(errorView);
					viewHolder = new PushOptinViewHolder(errorView, this.fragment, null, null);
				}
				break;
			default:
				break;
		}

		return viewHolder;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createViewHolderForType(viewType);
	}
}
