// Plain stand-in for TimeFormatter, a class of an outside messaging SDK whose core is not in the tree, not served and not
// rebuilt; only app/transport/component's generated wiring names it (it holds the Application that ApplicationFactory hands on).
package app.sdk.platform.messaging.internal.injection.modules;

import android.app.Application;

public final class TimeFormatter {
    public final Application application;

    public TimeFormatter(Application application) {
        this.application = application;
    }
}
