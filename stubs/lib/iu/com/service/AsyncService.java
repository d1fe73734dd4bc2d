// Stand-in for the "IU" ad SDK's base of its background services (not in this tree): JobScheduleManager runs a
// registered service's work on a task of its own. The SDK's services reach its ad server, which is not here, so the
// stand-ins that extend this do no work (no ad is fetched).
package lib.iu.com.service;

import android.content.Context;
import android.content.Intent;

public abstract class AsyncService {
    public Context appContext;

    /** The work of one request; the stand-in services have none. */
    protected void onHandleIntent(Intent intent) {
    }

    /** Runs each intent's work in turn. */
    public class ServiceTask {
        public void execute(Intent[] intents) {
            for (Intent intent : intents) {
                onHandleIntent(intent);
            }
        }
    }
}
