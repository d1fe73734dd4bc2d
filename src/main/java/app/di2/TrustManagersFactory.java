/*
 * Supplies the TrustManager array from NetworkModule.createTrustManagers, calling the module on
 * each get and checking the result for null.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.net.ssl.TrustManager;

public final class TrustManagersFactory implements Factory<TrustManager[]> {
    public final NetworkModule module;

    public TrustManagersFactory(NetworkModule module) {
        this.module = module;
    }

    public static TrustManagersFactory create(NetworkModule module) {
        return new TrustManagersFactory(module);
    }

    public static TrustManager[] provideTrustManagers(NetworkModule instance) {
        // Only the array reference is null-checked; a non-null array is returned as the module
        // built it.
        return Preconditions.checkNotNullFromProvides(instance.createTrustManagers());
    }

    @Override
    public TrustManager[] get() {
        return provideTrustManagers(module);
    }
}
