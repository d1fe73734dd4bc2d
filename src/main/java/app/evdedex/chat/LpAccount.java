package app.evdedex.chat;

import app.config3.EnvironmentUrls;

import java.net.URI;
import java.net.URISyntaxException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.norririx.app.BaseApplication;

/**
 * Looks up the site's account document and keeps the service links it advertises.
 */
public class LpAccount extends LpProtocol {
    public LpAccount(BaseApplication application, String siteId, String server, String appKey) {
        super(application, siteId, server, appKey);
    }

    /**
     * All sites share the one "evdedexInfo" preference, keyed by siteId. Missing or unparsable
     * data yields an empty object, so callers can always add to it.
     */
    public JSONObject loadSavedInfo() {
        try {
            return new JSONObject(application.getPreferences().getString("evdedexInfo", "{}"));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    public boolean refreshAccount() {
        JSONObject json;
        try {
            json = getJson(new URI(appendApiVersion(EnvironmentUrls.onBackend(protocol + "://" + server + "/api/account/" + siteId))));
        } catch (URISyntaxException e) {
            return false;
        }
        parseAccount(json);
        return isAccountAvailable();
    }

    public boolean isAccountAvailable() {
        return hasAccount;
    }

    /**
     * The base adds nothing; subclasses put their own fields into this object.
     */
    public JSONObject createInfoJson() {
        JSONObject root = new JSONObject();
        return root;
    }

    /**
     * Read-modify-write keeps the entries of other siteIds. A JSON error silently skips the save.
     */
    public void saveInfo() {
        try {
            JSONObject root = loadSavedInfo();
            root.put(siteId, createInfoJson());
            persistInfo(root);
        } catch (JSONException e) {
        }
    }

    public void persistInfo(JSONObject root) {
        application.getPreferences().putString("evdedexInfo", root.toString());
    }

    public String chatRequestLink, chatAvailabilityLink, estimatedWaitTimeLink, agentSessionLink, visitLink;
    public boolean hasAccount;

    /**
     * hasAccount is cleared first so a failed refresh reports no account. It becomes true once a
     * "link" array exists, even an empty one. Link fields absent from this response keep their
     * earlier values.
     */
    public void parseAccount(JSONObject json) {
        hasAccount = false;
        if (json != null) {
            JSONObject accountJson = json.optJSONObject("account");
            if (accountJson != null) {
                final JSONArray links = accountJson.optJSONArray("link");
                if (links != null) {
                    hasAccount = true;
                    for (int i = 0; i != links.length(); ++i) {
                        final JSONObject link = links.optJSONObject(i);
                        final String rel = link.optString("@rel");
                        if ("chat-request".equals(rel)) {
                            chatRequestLink = link.optString("@href", null);
                        } else if ("chat-availability".equals(rel)) {
                            chatAvailabilityLink = link.optString("@href", null);
                        } else if ("chat-estimatedWaitTime".equals(rel)) {
                            estimatedWaitTimeLink = link.optString("@href", null);
                        } else if ("agent-session".equals(rel)) {
                            agentSessionLink = link.optString("@href", null);
                        } else if ("visit".equals(rel)) {
                            visitLink = link.optString("@href", null);
                        }
                    }
                }
            }
        }
    }
}
