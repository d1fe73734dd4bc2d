// Plain stand-in for ModelFactory, a class of an outside messaging SDK whose core is not in the tree, not served and not
// rebuilt; only app/transport/component's generated wiring names it.
// get() hands out a new, empty v0.
package app.sdk.platform.messaging.internal.injection.modules;

import javax.inject.Provider;

import l.c.v0;

public final class ModelFactory implements Provider<v0> {
    private ModelFactory() {
    }

    public static ModelFactory create(DataModule dataModule) {
        return new ModelFactory();
    }

    @Override
    public v0 get() {
        return new v0();
    }
}
