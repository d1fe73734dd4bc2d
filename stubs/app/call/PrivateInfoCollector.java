// Stand-in for NorriRix's PrivateInfoCollector (another maker's SDK; not in the tree): what is known of the device's
// owner, read from the owner's own card in the contacts (the "me" profile).
package app.call;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.LinkedHashSet;
import java.util.Set;

import app.device.info.UserDataProvider;

public class PrivateInfoCollector {
    private final Context context;

    public PrivateInfoCollector(Context context) {
        this.context = context;
    }

    /** The owner's phone numbers from the owner's card; empty when there is none or it can't be read. */
    public Set<String> getPhoneNumbers() {
        Set<String> numbers = new LinkedHashSet<>();
        JSONArray phones = toJson(true, context).optJSONArray("phones");
        for (int i = 0; phones != null && i < phones.length(); i++) {
            numbers.add(phones.optString(i));
        }
        return numbers;
    }

    /** The owner's card as the pages take it ("name", "phones", "emails"). */
    public JSONObject toJson(boolean full, Context context) {
        return new UserDataProvider(context).getMeJson(full);
    }
}
