package org.fenberex.norririx.sync;

import android.content.Intent;
import android.os.IBinder;

import org.fenberex.norririx.app.AppAwareService;

/**
 * A bound Service that hands out the authenticator's IBinder.
 */
public class AuthenticationService extends AppAwareService {

    // Instance field that stores the authenticator object
    private AuthenticatorBinder authenticator;

    public AuthenticationService() {
        super("AuthenticationService");
    }

    /*
     * When the system binds to this Service to make the RPC call
     * return the authenticator's IBinder.
     */
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is refused with null while no authenticator is held.
        if (authenticator != null) {
            return authenticator.getIBinder();
        } else {
            return null;
        }
    }
}
