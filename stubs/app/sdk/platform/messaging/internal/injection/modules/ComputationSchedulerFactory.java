// Plain stand-in for ComputationSchedulerFactory, a class of an outside messaging SDK whose core is not in the tree, not served and not
// rebuilt; only app/transport/component's generated wiring names it.
// get() hands out Schedulers.computation().
package app.sdk.platform.messaging.internal.injection.modules;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Provider;

public final class ComputationSchedulerFactory implements Provider<Scheduler> {
    private ComputationSchedulerFactory() {
    }

    public static ComputationSchedulerFactory create(ExecutorModule executorModule) {
        return new ComputationSchedulerFactory();
    }

    @Override
    public Scheduler get() {
        return Schedulers.computation();
    }
}
