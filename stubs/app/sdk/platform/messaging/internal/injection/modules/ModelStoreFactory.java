// Plain stand-in for ModelStoreFactory, a class of an outside messaging SDK whose core is not in the tree, not served and not
// rebuilt; only app/transport/component's generated wiring names it.
// get() hands out a new, empty ModelStore.
package app.sdk.platform.messaging.internal.injection.modules;

import app.sdk.protocol.remote.api.service.stubs.ModelService;

import javax.inject.Provider;

import l.c.e_2;
import l.c.v0;

public final class ModelStoreFactory implements Provider<ModelService.ModelStore> {
    private ModelStoreFactory() {
    }

    public static ModelStoreFactory create(DataModule dataModule, Provider<e_2> dispatcher, Provider<v0> model) {
        return new ModelStoreFactory();
    }

    @Override
    public ModelService.ModelStore get() {
        return new ModelService.ModelStore();
    }
}
