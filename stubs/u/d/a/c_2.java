// Stand-in for the minified name u.d.a.c_2: org.greenrobot.eventbus.EventBus (EventBus 3); hands on to the default bus
// (c = getDefault, g = hasSubscriberForEvent, k = isRegistered, m = post, q = register, s = unregister).
package u.d.a;

import org.greenrobot.eventbus.EventBus;

public final class c_2 {
    private static final c_2 DEFAULT = new c_2();

    private c_2() {
    }

    public static c_2 c() {
        return DEFAULT;
    }

    public boolean g(Class<?> eventClass) {
        return EventBus.getDefault().hasSubscriberForEvent(eventClass);
    }

    public boolean k(Object subscriber) {
        return EventBus.getDefault().isRegistered(subscriber);
    }

    public void m(Object event) {
        EventBus.getDefault().post(event);
    }

    public void q(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public void s(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }
}
