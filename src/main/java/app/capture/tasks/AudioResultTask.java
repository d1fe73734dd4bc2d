package app.capture.tasks;

import android.content.Intent;
import android.net.Uri;

import org.apache.cordova.CallbackContext;
import org.fenberex.norririx.plugins.MediaPluginsUtils;
import org.fenberex.norririx.plugins.mediacapture.Capture;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Answers a finished audio recording: the sound recorder's result (the intent's content address) is copied to the
 * plugin's media folder (Capture.3gp) and that file goes back to the page.
 */
public class AudioResultTask implements Runnable {
    public final Capture capture;
    public final CallbackContext callbackContext;
    public final Intent intent;

    public AudioResultTask(Capture capture, CallbackContext callbackContext, Intent intent) {
        this.capture = capture;
        this.callbackContext = callbackContext;
        this.intent = intent;
    }

    @Override
    public void run() {
        Uri data = intent == null ? null : intent.getData();
        if (data == null) {
            callbackContext.error(CaptureErrors.create(3));
            return;
        }
        File file = MediaPluginsUtils.getMediaFile(capture.cordova.getActivity(), "Capture.3gp");
        try (InputStream in = capture.cordova.getActivity().getContentResolver().openInputStream(data);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                callbackContext.error(CaptureErrors.create(3));
                return;
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            callbackContext.error(CaptureErrors.create(0));
            return;
        }
        MediaResult.send(capture, callbackContext, file, "audio/3gpp");
    }
}
