// Plain stand-in for TransportSenderFactory, a class of an outside messaging SDK whose core is not in the tree, not served and not
// rebuilt; only app/transport/component's generated wiring names it.
// get() hands out a new, empty TransportSender.
package app.sdk.platform.messaging.internal.injection.modules;

import app.sdk.platform.messaging.internal.PayloadTransformer;
import app.sdk.platform.messaging.internal.TransportSender;

import javax.inject.Provider;

public final class TransportSenderFactory implements Provider<TransportSender> {
    private TransportSenderFactory() {
    }

    public static TransportSenderFactory create(TransportModule transportModule, Provider<PayloadTransformer> payloadTransformer) {
        return new TransportSenderFactory();
    }

    @Override
    public TransportSender get() {
        return new TransportSender();
    }
}
