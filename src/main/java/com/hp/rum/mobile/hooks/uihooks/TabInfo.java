package com.hp.rum.mobile.hooks.uihooks;

import android.widget.TabHost;

import java.lang.ref.WeakReference;
import java.util.UUID;

/**
 * contains all the gathered information about a tab. This will be used to create a user action.
 */
public class TabInfo {
    //The simple class name of the context of the tab's TabHost
    private String contextName;
    //The tag of the tab
    private String name;
    /**
     * Held weakly so the static tabInfoMap does not keep the TabHost alive. getTabHost returns
     * null once it is collected.
     */
    private WeakReference<TabHost> tabHost;
    /**
     * UUID of the async operation linking a programmatic tab change to the listener. It is null
     * when none is pending and is cleared by onUserActionEndHookFromTabListener.
     */
    private UUID connectingAsyncToListener;

    public TabInfo(String contextName, String name, TabHost tabHost) {
        this.contextName = contextName;
        this.name = name;
        this.tabHost = new WeakReference<TabHost>(tabHost);
    }

    public String getContextName() {
        return contextName;
    }

    public String getName() {
        return name;
    }

    public TabHost getTabHost() {
        return this.tabHost.get();
    }

    public UUID getConnectingAsyncToListener() {
        return connectingAsyncToListener;
    }

    public void setConnectingAsyncToListener(UUID connectingAsyncToListener) {
        this.connectingAsyncToListener = connectingAsyncToListener;
    }
}
