// Plain stand-in for MetricStoreFactory, a class of an outside messaging SDK whose core is not in the tree, not served and not
// rebuilt; only app/transport/component's generated wiring names it.
// provideMetricStore hands out a new, empty MetricStore.
package app.sdk.platform.messaging.internal.injection.modules;

import app.sdk.platform.messaging.model.MetricStore;

public final class MetricStoreFactory {
    private MetricStoreFactory() {
    }

    public static MetricStore provideMetricStore(ModelStoreModule module) {
        return new MetricStore();
    }
}
