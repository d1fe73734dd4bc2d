// Stand-in for app.sdk.platform.messaging.dagger.internal.Preconditions, the outside messaging SDK's relocated copy of
// Dagger's dagger.internal.Preconditions: hands on to the served Dagger.
package app.sdk.platform.messaging.dagger.internal;

public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        return dagger.internal.Preconditions.checkNotNull(reference);
    }

    public static <T> T checkNotNull(T reference, String errorMessage) {
        return dagger.internal.Preconditions.checkNotNull(reference, errorMessage);
    }

    public static <T> void checkBuilderRequirement(T requirement, Class<T> clazz) {
        dagger.internal.Preconditions.checkBuilderRequirement(requirement, clazz);
    }
}
