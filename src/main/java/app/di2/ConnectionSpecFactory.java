/*
 * Supplies the OkHttp ConnectionSpec from NetworkModule.createConnectionSpec, calling the module
 * once per get and checking the result for null.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.ConnectionSpec;

public final class ConnectionSpecFactory implements Factory<ConnectionSpec> {
    public final NetworkModule module;

    public ConnectionSpecFactory(NetworkModule module) {
        this.module = module;
    }

    public static ConnectionSpecFactory create(NetworkModule module) {
        return new ConnectionSpecFactory(module);
    }

    public static ConnectionSpec provideConnectionSpec(NetworkModule instance) {
        // Needs no other dependency; a null from the module throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.createConnectionSpec());
    }

    @Override
    public ConnectionSpec get() {
        return provideConnectionSpec(module);
    }
}
