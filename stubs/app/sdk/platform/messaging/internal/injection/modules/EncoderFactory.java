// Plain stand-in for EncoderFactory, a class of an outside messaging SDK whose core is not in the tree, not served and not
// rebuilt; only app/transport/component's generated wiring names it.
// get() and provideEncoder hand out a new, empty Encoder.
package app.sdk.platform.messaging.internal.injection.modules;

import app.sdk.platform.messaging.internal.encoding.Encoder;

import javax.inject.Provider;

public final class EncoderFactory implements Provider<Encoder> {
    private final EncoderModule module;

    private EncoderFactory(EncoderModule module) {
        this.module = module;
    }

    public static EncoderFactory create(EncoderModule module) {
        return new EncoderFactory(module);
    }

    public static Encoder provideEncoder(EncoderModule module) {
        return new Encoder();
    }

    @Override
    public Encoder get() {
        return provideEncoder(module);
    }
}
