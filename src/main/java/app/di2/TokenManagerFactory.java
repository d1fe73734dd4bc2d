/*
 * Abstract holder of the static step that builds a ProfilePresenter; no get is defined, so only
 * provideTokenPresenter is used.
 */
package app.di2;

import app.profile.ProfilePresenter;
import app.renlatra.RenlaTraProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TokenManagerFactory implements Factory<ProfilePresenter> {

    /**
     * Yields a ProfilePresenter from PresenterModule.createTokenPresenter, with the RenlaTraProvider
     * passed straight through.
     */
    public static ProfilePresenter provideTokenPresenter(
        PresenterModule instance, RenlaTraProvider tokenService) {
        // A null from createTokenPresenter throws NullPointerException instead of being injected.
        return Preconditions.checkNotNullFromProvides(instance.createTokenPresenter(tokenService));
    }
}
