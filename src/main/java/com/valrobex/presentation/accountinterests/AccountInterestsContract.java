package com.valrobex.presentation.accountinterests;

/**
 * The interests screen's contract: what the list's holder tells the screen.
 */
public interface AccountInterestsContract {

    interface Listener {
        /** The user tapped the refresh panel: load the interests again. */
        void onRefresh();

        /** A new adapter is on the list. */
        void onAdapterReady();

        /** An answer changed: the screen offers to save or retry. */
        void onRetry();
    }
}
