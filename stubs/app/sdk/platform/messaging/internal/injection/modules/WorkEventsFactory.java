// Plain stand-in for WorkEventsFactory, a class of an outside messaging SDK whose core is not in the tree, not served and not
// rebuilt; only app/transport/component's generated wiring names it.
// get() hands out an empty stream.
package app.sdk.platform.messaging.internal.injection.modules;

import app.sdk.platform.messaging.internal.WorkScheduler;

import io.reactivex.Flowable;

import javax.inject.Provider;

public final class WorkEventsFactory implements Provider<l.g.d.a<String>> {
    private WorkEventsFactory() {
    }

    public static WorkEventsFactory create(InstanceModule instanceModule, Provider<WorkScheduler> workScheduler) {
        return new WorkEventsFactory();
    }

    @Override
    public l.g.d.a<String> get() {
        return new l.g.d.a<>(Flowable.<String>empty().publish());
    }
}
