// Plain stand-in for DispatcherFactory, a class of an outside messaging SDK whose core is not in the tree, not served and not
// rebuilt; only app/transport/component's generated wiring names it.
// get() hands out a new, empty e_2.
package app.sdk.platform.messaging.internal.injection.modules;

import javax.inject.Provider;

import l.c.e_2;

public final class DispatcherFactory implements Provider<e_2> {
    private DispatcherFactory() {
    }

    public static DispatcherFactory create(ApplicationModule applicationModule, Provider<String> packageName) {
        return new DispatcherFactory();
    }

    @Override
    public e_2 get() {
        return new e_2();
    }
}
