/*
 * Assigns a RoamingPresenterImpl to a RoamingFragment's presenter field so an injection setup can
 * supply it.
 */
package app.roaming.injection;

import app.roaming.presentation.RoamingPresenterImpl;

public final class RoamingPresenterInjector {

    public static void injectPresenter(RoamingFragment instance, RoamingPresenterImpl presenter) {
        instance.roamingPresenter = presenter;
    }

}
