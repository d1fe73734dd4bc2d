// Stand-in for app.sdk.platform.messaging.dagger.internal.InstanceFactory, the outside messaging SDK's relocated copy of
// Dagger's dagger.internal.InstanceFactory: hands on to the served Dagger.
package app.sdk.platform.messaging.dagger.internal;

import javax.inject.Provider;

public final class InstanceFactory {
    private InstanceFactory() {
    }

    public static <T> Provider<T> create(T instance) {
        return dagger.internal.InstanceFactory.create(instance);
    }
}
