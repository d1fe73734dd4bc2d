// Plain stand-in for ClientStatusFactory, a class of an outside messaging SDK whose core is not in the tree, not served and not
// rebuilt; only app/transport/component's generated wiring names it.
// get() hands out a new, empty ClientStatus.
package app.sdk.platform.messaging.internal.injection.modules;

import app.sdk.platform.ClientStatus;

import javax.inject.Provider;

public final class ClientStatusFactory implements Provider<ClientStatus> {
    private ClientStatusFactory() {
    }

    public static ClientStatusFactory create(TransportModule transportModule) {
        return new ClientStatusFactory();
    }

    @Override
    public ClientStatus get() {
        return new ClientStatus();
    }
}
