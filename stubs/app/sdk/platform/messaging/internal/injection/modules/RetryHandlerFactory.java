// Plain stand-in for RetryHandlerFactory, a class of an outside messaging SDK whose core is not in the tree, not served and not
// rebuilt; only app/transport/component's generated wiring names it.
// get() hands out a new, empty EventHandler.
package app.sdk.platform.messaging.internal.injection.modules;

import android.app.Application;

import app.sdk.platform.messaging.internal.EventHandler;

import javax.inject.Provider;

public final class RetryHandlerFactory implements Provider<EventHandler> {
    private RetryHandlerFactory() {
    }

    public static RetryHandlerFactory create(EventModule eventModule, Provider<Application> application) {
        return new RetryHandlerFactory();
    }

    @Override
    public EventHandler get() {
        return new EventHandler();
    }
}
