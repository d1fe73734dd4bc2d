/*
 * Runnable that fetches a profile by name from phone.check on the manager's executor. It imports
 * the reply into a temporary PhoneProfileStore and merges it into the owning store through
 * processUpdates, with ProfileFetchCallback delivering the result.
 */
package app.company.profile;

import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.norririx.util.ITypedCallback;

import app.http.HttpMethod;
import app.http.HttpRequest2;
import app.net.response.JsonObjectParser;

public class ProfileFetchTask implements Runnable {
    public final PhoneProfileStore outer;
    public final String profile;
    public final ITypedCallback callback;

    public ProfileFetchTask(PhoneProfileStore store, String profile, ITypedCallback callback) {
        this.outer = store;
        this.profile = profile;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Unlike phone lookups, the name is sent URL-encoded rather than hashed.
        String url = "/phone.check?profile=" + URLEncoder.encode(this.profile);
        PhoneProfileStore.getManager(this.outer).i("checking " + this.profile);
        PhoneProfileStore.getManager(this.outer).i("start downloadUrl for profile " + this.profile);
        HttpRequest2 connectionRequest = new HttpRequest2(HttpMethod.GET, url);
        connectionRequest.setReportUnavailable(false);
        connectionRequest.setParser(new JsonObjectParser());
        // runSync blocks the executor thread; a null body ends the task after logging, without
        // calling the callback.
        JSONObject response = (JSONObject)PhoneProfileStore.getManager(this.outer).netConnection.runSync(connectionRequest).getBody();
        PhoneProfileStore.getManager(this.outer).i("end downloadUrl for profile " + this.profile);
        if (response == null) {
            PhoneProfileStore.getManager(this.outer).e("failed to load " + this.profile);
            PhoneProfileStore.getManager(this.outer).i("done with " + this.profile);
            return;
        }
        // Importing into a separate store leaves outer unchanged until processUpdates merges it; a
        // JSONException is logged and the callback is not called.
        PhoneProfileStore store = new PhoneProfileStore(PhoneProfileStore.getManager(this.outer));
        try {
            if (!store.importProfiles(response)) {
                PhoneProfileStore.getManager(this.outer).i("failed to parse loaded " + this.profile);
            } else {
                this.outer.processUpdates(store, false, false, false, new ProfileFetchCallback(this));
            }
        }
        catch (JSONException e) {
            PhoneProfileStore.getManager(this.outer).e(e);
        }
        PhoneProfileStore.getManager(this.outer).i("done with " + this.profile);
    }
}
