/*
 * Collects values for the web layer into one JSONObject at construction. It holds the default
 * locale and its language, user data built by UserDataProvider from the app and the given details,
 * and hasGA set to true.
 */
package app.norririx.web;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.norririx.app.BaseApplication;

import app.device.info.UserDataProvider;

public class SharedProps {
    public final JSONObject props = new JSONObject();

    public void setSharedProp(String key, Object value) {
        // A JSONException from put, such as for a NaN or infinite number, is swallowed and leaves
        // that key unset.
        try {
            props.put(key, value);
        } catch (JSONException e) {
        }
    }

    public SharedProps(final BaseApplication app, JSONObject details) {
        final Locale locale = Locale.getDefault();
        setSharedProp("locale", locale.toString());
        setSharedProp("lang", locale.getLanguage());
        setSharedProp("userData", new UserDataProvider(app, details).toJson(true, true));
        setSharedProp("hasGA", Boolean.TRUE);
    }
}
