// Plain stand-in for ApplicationModule, a class of an outside messaging SDK whose core is not in the tree, not served and not
// rebuilt; only app/transport/component's generated wiring names it (it holds the package name that PackageNameFactory hands on).
package app.sdk.platform.messaging.internal.injection.modules;

public final class ApplicationModule {
    public String packageName;
}
