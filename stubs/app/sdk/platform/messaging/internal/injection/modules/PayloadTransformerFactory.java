// Plain stand-in for PayloadTransformerFactory, a class of an outside messaging SDK whose core is not in the tree, not served and not
// rebuilt; only app/transport/component's generated wiring names it.
// get() hands out a new, empty PayloadTransformer.
package app.sdk.platform.messaging.internal.injection.modules;

import app.sdk.platform.messaging.internal.PayloadTransformer;

import javax.inject.Provider;

public final class PayloadTransformerFactory implements Provider<PayloadTransformer> {
    private PayloadTransformerFactory() {
    }

    public static PayloadTransformerFactory create(TransportModule transportModule) {
        return new PayloadTransformerFactory();
    }

    @Override
    public PayloadTransformer get() {
        return new PayloadTransformer();
    }
}
