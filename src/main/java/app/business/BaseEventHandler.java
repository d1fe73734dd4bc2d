package app.business;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.EventBusException;

/**
 * Written from its callers (BasePresenter.start2/stop2 and the business parts that extend it): a
 * business part that receives its service answers as events (its onEvent methods) while its
 * presenter runs.
 */
public abstract class BaseEventHandler {

    public void start() {
        EventBus bus = EventBus.getDefault();
        if (!bus.isRegistered(this)) {
            try {
                bus.register(this);
            } catch (EventBusException e) {
                // A part without onEvent methods has no answers to receive.
            }
        }
    }

    public void stop() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
