package com.valrobex.presentation.accountinterests.view.adapter;

import android.content.Context;

import app.balancehistory.ConfigManager;
import com.accenture.valrobex.model.appSetup.Module;
import com.valrobex.presentation.accountinterests.view.viewholder.InterestsViewHolder;

/**
 * The interests list as its footer (BottomInterestsViewHolder) reads and drives it. The list itself is the
 * InterestExpandableItemAdapter that the InterestsViewHolder builds: its header rows (type 1000) open and close
 * the groups of answers under them. A load runs from setLoading until the holder has built a new list. The
 * opt-in texts come from the "customer-profiling" module. No service of the app takes the answers: a save with
 * the opt-in on hands them to the screen (the holder's save/retry offer); without it they are dropped.
 */
public class InterestsAdapter {

    private static final int HEADER = 1000;

    /** Whether a load of the list is running. */
    public enum LoadState { Loading, Loaded }

    private final InterestsViewHolder interestsViewHolder;
    private final Module optinModule;
    private InterestExpandableItemAdapter loadingFrom;
    private boolean loading;

    public InterestsAdapter(Context context, InterestsViewHolder interestsViewHolder) {
        this.interestsViewHolder = interestsViewHolder;
        optinModule = ConfigManager.getInstance(context).getAppSetup().getModuleByName(Module.MODULO_CUSTOMER_PROFILING);
    }

    public Module getOptinModule() {
        return optinModule;
    }

    public boolean isOptinEnabled() {
        return optinModule != null && optinModule.isActive();
    }

    /** A load starts: it runs until the holder has built another list than the one shown now. */
    public void setLoading() {
        loading = true;
        loadingFrom = interestsViewHolder.adapter;
    }

    public LoadState getLoadState() {
        if (loading && interestsViewHolder.adapter == loadingFrom) {
            return LoadState.Loading;
        }
        loading = false;
        return LoadState.Loaded;
    }

    /** The holder has built the list at least once. */
    public boolean isLoaded() {
        return interestsViewHolder.adapter != null;
    }

    public boolean hasHeader() {
        return indexOfRow(true) >= 0;
    }

    /** Answer rows show (a header is open). */
    public boolean hasContent() {
        return indexOfRow(false) >= 0;
    }

    /** The list ends with answer rows. */
    public boolean hasBottom() {
        InterestExpandableItemAdapter list = interestsViewHolder.adapter;
        int count = list == null ? 0 : list.getItemCount();
        return count > 0 && list.getItemViewType(count - 1) != HEADER;
    }

    /** Some header of the list is open. */
    public boolean isExpanded() {
        InterestExpandableItemAdapter list = interestsViewHolder.adapter;
        for (int i = 0; list != null && i < list.getItemCount(); i++) {
            if (list.getItemViewType(i) == HEADER && list.isExpanded(i)) {
                return true;
            }
        }
        return false;
    }

    /** The answers are open for change: a header is open and no load runs. */
    public boolean isExpandedState() {
        return isExpanded() && getLoadState() == LoadState.Loaded;
    }

    /** Closes the open groups; with the opt-in on the screen saves the answers, without it they are dropped. */
    public void saveInterests(boolean optin) {
        if (!optin) {
            submitOptin();
            return;
        }
        closeGroups();
        interestsViewHolder.showRetry();
    }

    /** Leaves the change: the open groups close and the list is built again without the edits. */
    public void submitOptin() {
        closeGroups();
        interestsViewHolder.refreshAtPosition(0);
    }

    private void closeGroups() {
        InterestExpandableItemAdapter list = interestsViewHolder.adapter;
        for (int i = 0; list != null && i < list.getItemCount(); i++) {
            if (list.getItemViewType(i) == HEADER && list.isExpanded(i)) {
                list.toggle(i);
            }
        }
    }

    private int indexOfRow(boolean header) {
        InterestExpandableItemAdapter list = interestsViewHolder.adapter;
        for (int i = 0; list != null && i < list.getItemCount(); i++) {
            if ((list.getItemViewType(i) == HEADER) == header) {
                return i;
            }
        }
        return -1;
    }
}
