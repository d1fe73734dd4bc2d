/*
 * Supplies a ServiceConnector from ServiceModule.createServiceConnector, which takes no arguments,
 * so get depends only on the module held in the final field.
 */
package app.di2;

import com.valrobex.network.service.ServiceConnector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceConnectorFactory implements Factory<ServiceConnector> {

    public final ServiceModule module;

    public ServiceConnectorFactory(ServiceModule module) {
        this.module = module;
    }

    public static ServiceConnectorFactory create(ServiceModule module) {
        return new ServiceConnectorFactory(module);
    }

    public static ServiceConnector provideServiceConnector(ServiceModule instance) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.createServiceConnector());
    }

    @Override
    public ServiceConnector get() {
        return provideServiceConnector(module);
    }
}
