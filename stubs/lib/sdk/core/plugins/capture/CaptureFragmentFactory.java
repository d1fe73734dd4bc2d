// Stand-in for the NorriRix SDK's camera fragment factory (lib.sdk.core.plugins.capture, not in this tree; its
// fragment drives the camera2 API): gives a plain fragment with no camera, so a capture screen in fragment mode
// shows nothing and its user goes back.
package lib.sdk.core.plugins.capture;

import android.app.Fragment;

public final class CaptureFragmentFactory {
    private CaptureFragmentFactory() {
    }

    public static Fragment create() {
        return new Fragment();
    }
}
