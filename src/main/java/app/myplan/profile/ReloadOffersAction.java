/*
 * Kotlin no-argument callback that calls goToMain on the wrapped ProfileAdapter. It returns null
 * because Function0 must yield an Object.
 */
package app.myplan.profile;

import kotlin.jvm.functions.Function0;

public final class ReloadOffersAction implements Function0 {

    public final ProfileAdapter target;

    public ReloadOffersAction (ProfileAdapter target) {
        this.target = target;
    }

    @Override
    public final Object invoke() {
        this.target.goToMain();
        return null;
    }

}
