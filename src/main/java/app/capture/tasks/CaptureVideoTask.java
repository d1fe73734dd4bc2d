package app.capture.tasks;

import org.apache.cordova.CallbackContext;
import org.fenberex.norririx.plugins.MediaPluginsUtils;
import org.fenberex.norririx.plugins.mediacapture.Capture;

/**
 * Answers a finished video capture: the file the capture screen wrote (Capture.mp4) goes back to the page.
 */
public class CaptureVideoTask implements Runnable {
    public final Capture capture;
    public final CallbackContext callbackContext;

    public CaptureVideoTask(Capture capture, CallbackContext callbackContext) {
        this.capture = capture;
        this.callbackContext = callbackContext;
    }

    @Override
    public void run() {
        MediaResult.send(capture, callbackContext, MediaPluginsUtils.getMediaFile(capture.cordova.getActivity(), "Capture.mp4"), "video/mp4");
    }
}
