// Plain stand-in for ApplicationFactory, a class of an outside messaging SDK whose core is not in the tree, not served and not
// rebuilt; only app/transport/component's generated wiring names it.
// get() hands out timeFormatter.application.
package app.sdk.platform.messaging.internal.injection.modules;

import android.app.Application;

import javax.inject.Provider;

public final class ApplicationFactory implements Provider<Application> {
    private final TimeFormatter timeFormatter;

    private ApplicationFactory(TimeFormatter timeFormatter) {
        this.timeFormatter = timeFormatter;
    }

    public static ApplicationFactory create(TimeFormatter timeFormatter) {
        return new ApplicationFactory(timeFormatter);
    }

    @Override
    public Application get() {
        return timeFormatter.application;
    }
}
