package app.capture.tasks;

import org.apache.cordova.CallbackContext;
import org.fenberex.norririx.plugins.MediaPluginsUtils;
import org.fenberex.norririx.plugins.mediacapture.Capture;

/**
 * Answers a finished image capture: the file the capture screen wrote (Capture.jpg) goes back to the page.
 */
public class CaptureImageTask implements Runnable {
    public final Capture capture;
    public final CallbackContext callbackContext;

    public CaptureImageTask(Capture capture, CallbackContext callbackContext) {
        this.capture = capture;
        this.callbackContext = callbackContext;
    }

    @Override
    public void run() {
        MediaResult.send(capture, callbackContext, MediaPluginsUtils.getMediaFile(capture.cordova.getActivity(), "Capture.jpg"), "image/jpeg");
    }
}
