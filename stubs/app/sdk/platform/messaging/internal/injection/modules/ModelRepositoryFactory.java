// Plain stand-in for ModelRepositoryFactory, a class of an outside messaging SDK whose core is not in the tree, not served and not
// rebuilt; only app/transport/component's generated wiring names it.
// get() hands out a new, empty ModelRepository.
package app.sdk.platform.messaging.internal.injection.modules;

import android.app.Application;

import app.sdk.platform.messaging.internal.Clock;
import app.sdk.platform.messaging.internal.ModelClient;
import app.sdk.platform.messaging.internal.ModelRepository;

import javax.inject.Provider;

public final class ModelRepositoryFactory implements Provider<ModelRepository> {
    private ModelRepositoryFactory() {
    }

    public static ModelRepositoryFactory create(TransportModule transportModule, Provider<ModelClient> modelClient, Provider<Application> application, Provider<Clock> clock) {
        return new ModelRepositoryFactory();
    }

    @Override
    public ModelRepository get() {
        return new ModelRepository();
    }
}
