// Stand-in for NorriRix's RequestFactory (another maker's SDK; not in the tree): the body of a request to NorriRix's
// server about one company profile.
package org.fenberex.norririx.util;

import org.json.JSONException;
import org.json.JSONObject;

public final class RequestFactory {
    private RequestFactory() {
    }

    /** {"profile": name}. */
    public static JSONObject forProfile(String profileName) {
        try {
            return new JSONObject().put("profile", profileName);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
