// Plain stand-in for PayloadHandlerFactory, a class of an outside messaging SDK whose core is not in the tree, not served and not
// rebuilt; only app/transport/component's generated wiring names it.
// get() hands out a new, empty EventHandler.
package app.sdk.platform.messaging.internal.injection.modules;

import android.app.Application;

import app.sdk.platform.messaging.internal.EventHandler;

import javax.inject.Provider;

public final class PayloadHandlerFactory implements Provider<EventHandler> {
    private PayloadHandlerFactory() {
    }

    public static PayloadHandlerFactory create(EventModule eventModule, Provider<Application> application) {
        return new PayloadHandlerFactory();
    }

    @Override
    public EventHandler get() {
        return new EventHandler();
    }
}
