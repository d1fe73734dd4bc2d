// Stand-in for NorriRix's AppAwareService (another maker's SDK; not in the tree): a Service that, like the SDK's
// AppAwareActivity, gets its fields injected by the SDK's application before onCreate and logs under its name.
package org.fenberex.norririx.app;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import org.fenberex.norririx.api.DMAController;

public abstract class AppAwareService extends Service {
    public final String name;
    public BaseApplication application;

    protected AppAwareService(String name) {
        this.name = name != null ? name : getClass().getSimpleName();
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        if (DMAController.getStoppedState(context)) {
            return;
        }
        application = InjectingRef.getApplicationInstance(context);
        if (application != null) {
            application.inject(this);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void i(String message) {
        BaseApplication.i(String.format("@%s %s", name, message));
    }

    public void e(Throwable t) {
        BaseApplication.logError(String.format("@%s", name), t);
    }
}
