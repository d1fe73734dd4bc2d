// Stand-in for the event bus that NorriRix's classes name EventBus2 (not in the tree): hands on to greenrobot's
// EventBus, the bus the app uses.
package lib.events.bus;

import org.greenrobot.eventbus.EventBus;

public final class EventBus2 {
    private EventBus2() {
    }

    public static EventBus getDefault() {
        return EventBus.getDefault();
    }
}
