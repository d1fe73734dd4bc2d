// Plain stand-in for EventModule, a class of an outside messaging SDK whose core is not in the tree, not served and not
// rebuilt; only app/transport/component's generated wiring names it.
package app.sdk.platform.messaging.internal.injection.modules;

public final class EventModule {
}
