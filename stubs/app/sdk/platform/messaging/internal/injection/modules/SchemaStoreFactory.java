// Plain stand-in for SchemaStoreFactory, a class of an outside messaging SDK whose core is not in the tree, not served and not
// rebuilt; only app/transport/component's generated wiring names it.
// get() hands out a new, empty SchemaStore.
package app.sdk.platform.messaging.internal.injection.modules;

import app.sdk.platform.messaging.internal.SchemaStore;

import javax.inject.Provider;

public final class SchemaStoreFactory implements Provider<SchemaStore> {
    private SchemaStoreFactory() {
    }

    public static SchemaStoreFactory create(SchemaModule schemaModule) {
        return new SchemaStoreFactory();
    }

    @Override
    public SchemaStore get() {
        return new SchemaStore();
    }
}
