// Plain stand-in for ClockFactory, a class of an outside messaging SDK whose core is not in the tree, not served and not
// rebuilt; only app/transport/component's generated wiring names it.
// get() hands out a new, empty Clock.
package app.sdk.platform.messaging.internal;

import android.app.Application;

import javax.inject.Provider;

public final class ClockFactory implements Provider<Clock> {
    private ClockFactory() {
    }

    public static ClockFactory create(Provider<Application> application) {
        return new ClockFactory();
    }

    @Override
    public Clock get() {
        return new Clock();
    }
}
