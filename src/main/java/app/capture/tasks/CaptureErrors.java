package app.capture.tasks;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The capture plugin's error answers to the page: {"code": n} (0 internal error, 1 no camera permission, 2 no
 * microphone permission, 3 nothing captured).
 */
public final class CaptureErrors {
    private CaptureErrors() {
    }

    public static JSONObject create(int code) {
        JSONObject error = new JSONObject();
        try {
            error.put("code", code);
        } catch (JSONException e) {
            // a number under a fixed key is always accepted
        }
        return error;
    }
}
