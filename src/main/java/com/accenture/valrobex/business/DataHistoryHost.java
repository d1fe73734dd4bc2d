package com.accenture.valrobex.business;

/**
 * The paged loader of the detailed usage history as its card (DataHistoryDetailedUsageViewHolder) drives it: a
 * page of the history of the last days, the next entries, how many are still to come, and a new start.
 */
public interface DataHistoryHost {

    /** Loads the page of the history of the last days; filter null takes every kind of usage. */
    void loadHistory(String page, String filter, String days);

    /** Loads the next count entries. */
    void loadMore(long count);

    /** The entries not loaded yet. */
    long getRemainingCount();

    /** Forgets the pages loaded so far. */
    void reset();
}
