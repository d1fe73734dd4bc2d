package app.capture.tasks;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;
import org.fenberex.norririx.plugins.mediacapture.Capture;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

/**
 * Answers a capture to the page: the captured file (name, full path, type, last change, size) joins the plugin's
 * results, which go back to the page; a file that is missing or empty answers error 3 (nothing captured).
 */
final class MediaResult {
    private MediaResult() {
    }

    static void send(Capture capture, CallbackContext callbackContext, File file, String type) {
        if (file == null || !file.isFile() || file.length() == 0) {
            callbackContext.error(CaptureErrors.create(3));
            return;
        }
        try {
            JSONObject media = new JSONObject();
            media.put("name", file.getName());
            media.put("fullPath", "file://" + file.getAbsolutePath());
            media.put("type", type);
            media.put("lastModifiedDate", file.lastModified());
            media.put("size", file.length());
            capture.results.put(media);
            callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, capture.results));
        } catch (JSONException e) {
            callbackContext.error(CaptureErrors.create(0));
        }
    }
}
