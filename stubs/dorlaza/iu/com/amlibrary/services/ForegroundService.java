// Stand-in for the "IU" ad SDK's ForegroundService (not in this tree): the service that the SDK keeps in the
// foreground while it works; app.service.StopServiceRunnable takes one (and does not keep it) when it stops a service.
package dorlaza.iu.com.amlibrary.services;

public class ForegroundService extends android.app.Service {
    @Override
    public android.os.IBinder onBind(android.content.Intent intent) {
        return null;
    }
}
