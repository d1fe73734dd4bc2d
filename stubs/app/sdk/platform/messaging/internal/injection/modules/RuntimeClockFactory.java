// Plain stand-in for RuntimeClockFactory, a class of an outside messaging SDK whose core is not in the tree, not served and not
// rebuilt; only app/transport/component's generated wiring names it.
// get() hands out a new, empty RuntimeClock.
package app.sdk.platform.messaging.internal.injection.modules;

import app.sdk.platform.runtime.timing.RuntimeClock;

import javax.inject.Provider;

public final class RuntimeClockFactory implements Provider<RuntimeClock> {
    private RuntimeClockFactory() {
    }

    public static RuntimeClockFactory create(FeedbackStatus feedbackStatus) {
        return new RuntimeClockFactory();
    }

    @Override
    public RuntimeClock get() {
        return new RuntimeClock();
    }
}
