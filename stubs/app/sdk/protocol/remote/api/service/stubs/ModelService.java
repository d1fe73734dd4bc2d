// Plain stand-in for ModelService, a class of an outside messaging SDK whose core is not in the tree, not served and not
// rebuilt; only app/transport/component's generated wiring names it.
package app.sdk.protocol.remote.api.service.stubs;

public final class ModelService {
    private ModelService() {
    }

    public static class ModelStore {
    }
}
