// Plain stand-in for NewThreadSchedulerFactory, a class of an outside messaging SDK whose core is not in the tree, not served and not
// rebuilt; only app/transport/component's generated wiring names it.
// get() hands out Schedulers.newThread().
package app.sdk.platform.messaging.internal.injection.modules;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Provider;

public final class NewThreadSchedulerFactory implements Provider<Scheduler> {
    private NewThreadSchedulerFactory() {
    }

    public static NewThreadSchedulerFactory create(ExecutorModule executorModule) {
        return new NewThreadSchedulerFactory();
    }

    @Override
    public Scheduler get() {
        return Schedulers.newThread();
    }
}
