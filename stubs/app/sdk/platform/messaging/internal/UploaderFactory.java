// Plain stand-in for UploaderFactory, a class of an outside messaging SDK whose core is not in the tree, not served and not
// rebuilt; only app/transport/component's generated wiring names it.
// get() hands out a new, empty Uploader.
package app.sdk.platform.messaging.internal;

import app.sdk.platform.messaging.internal.encoding.Encoder;

import javax.inject.Provider;

public final class UploaderFactory implements Provider<Uploader> {
    private UploaderFactory() {
    }

    public static UploaderFactory create(Provider<EventHandler> payloadHandler, Provider<Encoder> encoder) {
        return new UploaderFactory();
    }

    @Override
    public Uploader get() {
        return new Uploader();
    }
}
