// Stand-in for app.sdk.platform.messaging.dagger.internal.DoubleCheck, the outside messaging SDK's relocated copy of
// Dagger's dagger.internal.DoubleCheck: hands on to the served Dagger.
package app.sdk.platform.messaging.dagger.internal;

import javax.inject.Provider;

public final class DoubleCheck {
    private DoubleCheck() {
    }

    public static <T> Provider<T> provider(Provider<T> delegate) {
        return dagger.internal.DoubleCheck.provider(delegate);
    }
}
