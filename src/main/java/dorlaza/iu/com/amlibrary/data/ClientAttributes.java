package dorlaza.iu.com.amlibrary.data;

import java.util.HashMap;
import java.util.Map;

/** Attributes of the host app's user (e.g. PHONE_NUMBER) that the host hands to the ad SDK. */
public class ClientAttributes {
    private final Map<String, String> values = new HashMap<>();

    public void setValue(String key, String value) {
        values.put(key, value);
    }

    public Map<String, String> getValues() {
        return values;
    }
}
