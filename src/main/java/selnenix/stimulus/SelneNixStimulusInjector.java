/*
 * Passes an AutomaticDebitPresenter2 to SelneNixStimulusFragment through its setter from a static
 * method.
 */
package selnenix.stimulus;

import jallerio.presenter.AutomaticDebitPresenter2;

// Field injection for SelneNixStimulusFragment.

public final class SelneNixStimulusInjector {
    public static void injectPresenter(final SelneNixStimulusFragment instance, final AutomaticDebitPresenter2 presenter) {
        instance.setSelneNixStimulusPresenter(presenter);
    }
}
