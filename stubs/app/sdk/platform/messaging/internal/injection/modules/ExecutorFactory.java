// Plain stand-in for ExecutorFactory, a class of an outside messaging SDK whose core is not in the tree, not served and not
// rebuilt; only app/transport/component's generated wiring names it.
// get() hands out Executors.newSingleThreadExecutor().
package app.sdk.platform.messaging.internal.injection.modules;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Provider;

public final class ExecutorFactory implements Provider<Executor> {
    private ExecutorFactory() {
    }

    public static ExecutorFactory create(StorageModule storageModule) {
        return new ExecutorFactory();
    }

    @Override
    public Executor get() {
        return Executors.newSingleThreadExecutor();
    }
}
