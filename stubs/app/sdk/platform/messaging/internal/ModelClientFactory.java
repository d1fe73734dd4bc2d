// Plain stand-in for ModelClientFactory, a class of an outside messaging SDK whose core is not in the tree, not served and not
// rebuilt; only app/transport/component's generated wiring names it.
// get() hands out a new, empty ModelClient.
package app.sdk.platform.messaging.internal;

import app.sdk.protocol.remote.api.service.stubs.ModelService;

import javax.inject.Provider;

public final class ModelClientFactory implements Provider<ModelClient> {
    private ModelClientFactory() {
    }

    public static ModelClientFactory create(Provider<ModelService.ModelStore> modelStore) {
        return new ModelClientFactory();
    }

    @Override
    public ModelClient get() {
        return new ModelClient();
    }
}
