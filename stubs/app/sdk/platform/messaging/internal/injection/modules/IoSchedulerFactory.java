// Plain stand-in for IoSchedulerFactory, a class of an outside messaging SDK whose core is not in the tree, not served and not
// rebuilt; only app/transport/component's generated wiring names it.
// get() hands out Schedulers.io().
package app.sdk.platform.messaging.internal.injection.modules;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Provider;

public final class IoSchedulerFactory implements Provider<Scheduler> {
    private IoSchedulerFactory() {
    }

    public static IoSchedulerFactory create(ExecutorModule executorModule) {
        return new IoSchedulerFactory();
    }

    @Override
    public Scheduler get() {
        return Schedulers.io();
    }
}
