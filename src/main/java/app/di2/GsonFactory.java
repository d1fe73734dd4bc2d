/*
 * Supplies Gson by calling NetworkModule.provideGson on each get; no dependency other than the
 * module is needed.
 */
package app.di2;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory implements Factory<Gson> {

    public final NetworkModule module;

    public GsonFactory(NetworkModule module) {
        this.module = module;
    }

    public static GsonFactory create(NetworkModule module) {
        return new GsonFactory(module);
    }

    public static Gson provideGson(NetworkModule instance) {
        // Throws NullPointerException if the module hands back null instead of a Gson.
        return Preconditions.checkNotNullFromProvides(instance.provideGson());
    }

    @Override
    public Gson get() {
        return provideGson(module);
    }
}
