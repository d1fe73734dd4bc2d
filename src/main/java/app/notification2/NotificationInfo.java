/*
 * Extends the base payload wrapper with the notification's type, logo, link and target, each
 * falling back to a default when the payload lacks the key.
 */
package app.notification2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.fenberex.norririx.messages.MessageManager;

public class NotificationInfo extends NotificationBase {

    /**
     * Five recognised type names. The default that getType returns, "notification", is among them.
     */
    public static final List<String> TYPES = new ArrayList<String>() {{
        add("notification");
        add("popup");
        add("chat");
        add("web");
        add("browser");
    }};


    public NotificationInfo(MessageManager _manager, JSONObject _payload) {
        super(_manager, _payload);
    }

    public String getLogo() {
        // With no fallback given, a missing "logo" yields an empty string rather than null.
        return payload.optString("logo");
    }

    public String getType() {
        return payload.optString("type", "notification");
    }

    public String getUrl() {
        return payload.optString("url", null);
    }


    /**
     * Defaults to "browser", which is also one of the names in TYPES.
     */
    public String getWhere() {
        return payload.optString("where", "browser");
    }
}
