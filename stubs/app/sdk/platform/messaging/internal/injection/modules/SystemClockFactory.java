// Plain stand-in for SystemClockFactory, a class of an outside messaging SDK whose core is not in the tree, not served and not
// rebuilt; only app/transport/component's generated wiring names it.
// get() hands out a new, empty SystemClock.
package app.sdk.platform.messaging.internal.injection.modules;

import app.sdk.platform.clock.SystemClock;

import javax.inject.Provider;

public final class SystemClockFactory implements Provider<SystemClock> {
    private SystemClockFactory() {
    }

    public static SystemClockFactory create(FeedbackStatus feedbackStatus) {
        return new SystemClockFactory();
    }

    @Override
    public SystemClock get() {
        return new SystemClock();
    }
}
