package org.fenberex.norririx.sync;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.Intent;

import org.fenberex.norririx.api.DMAController;
import org.fenberex.norririx.app.InjectingRef;
import org.fenberex.norririx.app.NorriRixComponent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The system binds the account authenticator service once NorriRix is started; it gets its authenticator injected. */
@RunWith(RobolectricTestRunner.class)
public class AuthenticationServiceTest {
    @Test
    public void bindingHandsOutTheInjectedAuthenticator() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        InjectingRef.defineApplication(context, NorriRixComponent.class);

        AuthenticationService service = Robolectric.buildService(AuthenticationService.class).create().get();
        assertNotNull(service.onBind(new Intent("android.accounts.AccountAuthenticator")));

        // while NorriRix is stopped nothing is injected and binding is refused
        DMAController.stopDMA(context);
        AuthenticationService stopped = Robolectric.buildService(AuthenticationService.class).create().get();
        assertNull(stopped.onBind(new Intent("android.accounts.AccountAuthenticator")));
    }
}
