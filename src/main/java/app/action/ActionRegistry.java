/*
 * Holds a shared list of action handlers and looks one up by action type and data; register
 * appends under a lock on the list, and find scans a copy taken under that same lock.
 */
package app.action;

import dorlaza.iu.com.amlibrary.data.Ad.AdActionType;
import app.ads.action.AdActionHandler;
import ad.dispatch.AdManager;

import java.util.ArrayList;

public class ActionRegistry {

    public static final ArrayList<AdActionHandler> actions = new ArrayList<>();

    public static AdActionHandler find(final AdActionType actionType, String actionData) {
        int logLevel = AdManager.logLevel;
        AdActionHandler handler=null;
        final ArrayList<AdActionHandler> snapshot;
        synchronized (actions) {
            // Copying under the lock lets handlers be queried unlocked while another thread
            // registers; registration order decides which match wins, and null comes back when
            // none matches.
            snapshot = new ArrayList<>(actions);
        }
        for (AdActionHandler act :snapshot){
            if(act.handleAction(actionType,actionData)){
               handler=act;
               break;
            }
        }
        return handler;
    }
    public static void register( final AdActionHandler handler){
        synchronized(actions) {
            actions.add(handler);
        }
    }
}
