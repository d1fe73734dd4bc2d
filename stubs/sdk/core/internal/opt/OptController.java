// Stand-in for NorriRix's OptController (another maker's SDK; not in the tree): the opt-in/opt-out of call
// interception, kept in NorriRix's preferences and told to the listener.
package sdk.core.internal.opt;

import android.content.Context;

import org.fenberex.norririx.api.DMAController;
import org.fenberex.norririx.util.preferences.PreferencesHolder;

public final class OptController {
    private OptController() {
    }

    public static void optIn(Context context, DMAController.OnOptStatusListener listener) {
        DMAController.setStoredInterceptingState(new PreferencesHolder(context), true);
        listener.onInterceptingStateChanged(true);
    }

    public static void optOut(Context context, DMAController.OnOptStatusListener listener) {
        DMAController.setStoredInterceptingState(new PreferencesHolder(context), false);
        listener.onInterceptingStateChanged(false);
    }

    public static void queryOptStatus(Context context, DMAController.OnOptStatusListener listener) {
        listener.onInterceptingStateChanged(DMAController.getStoredInterceptingState(context));
    }
}
