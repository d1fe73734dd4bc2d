// Stand-in for NorriRix's AuthenticatorBinder (another maker's SDK; not in the tree), written from its caller
// AuthenticationService: an Injectable the SDK's application builds with a Context, holding the account
// authenticator of the SDK's "lucy.me" account type and handing out its binder. SyncManager adds that account
// itself (addAccountExplicitly), so the authenticator offers no sign-in of its own.
package org.fenberex.norririx.sync;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;

import org.fenberex.norririx.util.Injectable;

public class AuthenticatorBinder implements Injectable {
    private final Authenticator authenticator;

    public AuthenticatorBinder(Context context) {
        authenticator = new Authenticator(context);
    }

    public IBinder getIBinder() {
        return authenticator.getIBinder();
    }

    @Override
    public String getName() {
        return "AuthenticatorBinder";
    }

    @Override
    public void destroy() {
    }

    static class Authenticator extends AbstractAccountAuthenticator {
        Authenticator(Context context) {
            super(context);
        }

        @Override
        public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType,
                                 String[] requiredFeatures, Bundle options) {
            return null;
        }

        @Override
        public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) {
            return null;
        }

        @Override
        public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType,
                                   Bundle options) {
            throw new UnsupportedOperationException();
        }

        @Override
        public String getAuthTokenLabel(String authTokenType) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType,
                                        Bundle options) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) {
            throw new UnsupportedOperationException();
        }
    }
}
