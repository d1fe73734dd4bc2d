// Plain stand-in for ConfigFactory, a class of an outside messaging SDK whose core is not in the tree, not served and not
// rebuilt; only app/transport/component's generated wiring names it.
// get() hands out a new, empty Config.
package app.sdk.platform.messaging.internal;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ConfigFactory implements Provider<Config> {
    private ConfigFactory() {
    }

    public static ConfigFactory create(Provider<Scheduler> ioScheduler, Provider<Scheduler> computationScheduler, Provider<Scheduler> scheduler) {
        return new ConfigFactory();
    }

    @Override
    public Config get() {
        return new Config();
    }
}
