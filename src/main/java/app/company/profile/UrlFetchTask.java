/*
 * Runnable that downloads a profile from a full URL on the manager's executor and merges it into
 * the owning store. Unlike ProfileFetchTask, it expects the reply to wrap the profile in a
 * "profile" object. That object is imported on its own through importProfiles before
 * processUpdates hands completion to UrlFetchCallback.
 */
package app.company.profile;

import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.norririx.util.ITypedCallback;

import app.http.HttpMethod;
import app.http.HttpRequest2;
import app.net.response.JsonObjectParser;

public class UrlFetchTask implements Runnable {
    public final PhoneProfileStore outer;
    public final String profile;
    public final String url;
    public final ITypedCallback callback;

    public UrlFetchTask(PhoneProfileStore store, String profile, String url, ITypedCallback callback) {
        this.outer = store;
        this.profile = profile;
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void run() {
        PhoneProfileStore.getManager(this.outer).i("checking " + this.profile);
        PhoneProfileStore.getManager(this.outer).i("start downloadUrl for profile " + this.profile);
        // The URL is requested as given; only its profile parameter, kept in profile, is used to
        // resolve the result afterwards.
        HttpRequest2 connectionRequest = new HttpRequest2(HttpMethod.GET, this.url);
        connectionRequest.setReportUnavailable(false);
        connectionRequest.setParser(new JsonObjectParser());
        JSONObject response = (JSONObject)PhoneProfileStore.getManager(this.outer).netConnection.runSync(connectionRequest).getBody();
        PhoneProfileStore.getManager(this.outer).i("end downloadUrl for profile " + this.profile);
        if (response == null) {
            PhoneProfileStore.getManager(this.outer).e("failed to load " + this.profile);
            PhoneProfileStore.getManager(this.outer).i("done with " + this.profile);
            return;
        }
        // A reply without a "profile" object ends the task after logging. No failure path here
        // calls the callback.
        JSONObject profileData = response.optJSONObject("profile");
        if (profileData == null) {
            PhoneProfileStore.getManager(this.outer).i("done with " + this.profile);
            return;
        }
        PhoneProfileStore store = new PhoneProfileStore(PhoneProfileStore.getManager(this.outer));
        try {
            if (!store.importProfiles(profileData)) {
                PhoneProfileStore.getManager(this.outer).i("failed to parse loaded " + this.profile);
            } else {
                this.outer.processUpdates(store, false, false, false, new UrlFetchCallback(this));
            }
        }
        catch (JSONException e) {
            PhoneProfileStore.getManager(this.outer).e(e);
        }
        PhoneProfileStore.getManager(this.outer).i("done with " + this.profile);
    }
}
