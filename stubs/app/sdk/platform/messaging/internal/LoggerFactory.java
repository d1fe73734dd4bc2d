// Plain stand-in for LoggerFactory, a class of an outside messaging SDK whose core is not in the tree, not served and not
// rebuilt; only app/transport/component's generated wiring names it.
// get() hands out a new, empty Logger.
package app.sdk.platform.messaging.internal;

import android.app.Application;

import app.sdk.platform.messaging.internal.encoding.Encoder;

import javax.inject.Provider;

public final class LoggerFactory implements Provider<Logger> {
    private LoggerFactory() {
    }

    public static LoggerFactory create(Provider<EventHandler> handler, Provider<Application> application, Provider<Encoder> encoder) {
        return new LoggerFactory();
    }

    @Override
    public Logger get() {
        return new Logger();
    }
}
