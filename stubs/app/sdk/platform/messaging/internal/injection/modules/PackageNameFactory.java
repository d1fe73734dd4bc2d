// Plain stand-in for PackageNameFactory, a class of an outside messaging SDK whose core is not in the tree, not served and not
// rebuilt; only app/transport/component's generated wiring names it.
// get() hands out applicationModule.packageName.
package app.sdk.platform.messaging.internal.injection.modules;

import javax.inject.Provider;

public final class PackageNameFactory implements Provider<String> {
    private final ApplicationModule applicationModule;

    private PackageNameFactory(ApplicationModule applicationModule) {
        this.applicationModule = applicationModule;
    }

    public static PackageNameFactory create(ApplicationModule applicationModule) {
        return new PackageNameFactory(applicationModule);
    }

    @Override
    public String get() {
        return applicationModule.packageName;
    }
}
