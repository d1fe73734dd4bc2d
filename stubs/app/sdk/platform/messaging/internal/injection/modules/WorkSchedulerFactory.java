// Plain stand-in for WorkSchedulerFactory, a class of an outside messaging SDK whose core is not in the tree, not served and not
// rebuilt; only app/transport/component's generated wiring names it.
// get() hands out a new, empty WorkScheduler.
package app.sdk.platform.messaging.internal.injection.modules;

import app.sdk.platform.messaging.internal.WorkScheduler;
import app.sdk.platform.runtime.timing.RuntimeClock;

import javax.inject.Provider;

public final class WorkSchedulerFactory implements Provider<WorkScheduler> {
    private WorkSchedulerFactory() {
    }

    public static WorkSchedulerFactory create(InstanceModule instanceModule, Provider<RuntimeClock> runtimeClock) {
        return new WorkSchedulerFactory();
    }

    @Override
    public WorkScheduler get() {
        return new WorkScheduler();
    }
}
