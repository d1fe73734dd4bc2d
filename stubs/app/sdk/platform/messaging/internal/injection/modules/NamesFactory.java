// Plain stand-in for NamesFactory, a class of an outside messaging SDK whose core is not in the tree, not served and not
// rebuilt; only app/transport/component's generated wiring names it.
// get() hands out an empty stream.
package app.sdk.platform.messaging.internal.injection.modules;

import io.reactivex.Flowable;

import javax.inject.Provider;

public final class NamesFactory implements Provider<l.g.d.a<String>> {
    private NamesFactory() {
    }

    public static NamesFactory create(SchemaModule schemaModule) {
        return new NamesFactory();
    }

    @Override
    public l.g.d.a<String> get() {
        return new l.g.d.a<>(Flowable.<String>empty().publish());
    }
}
