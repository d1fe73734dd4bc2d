// Stand-in for NorriRix's company profile server (the caller-ID and messages SDK's server, which can't be had here):
// the company profiles that its profile store asks for, read from the backend stand-in's data set.
package app.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

final class NorriRixService {

    private final Data data;

    NorriRixService(BackendServer server, Data data) {
        this.data = data;
        // PhoneProfileStore.postProfileUpdate: {"sync-since": version, "query": [{name, sync}], "me": ...} in; the
        // profiles the device lacks or holds in an older version out, {"version", "profiles": [profile data]}
        server.on("POST", "phone\\.address2", (call, path) -> profiles(call));
        // FcmHandler.onTokenReceived: the device's push token ({"userId": token, "provider": "gms", ...}) is kept
        server.on("POST", "frontier-api/pushes/firebase/subscribe", (call, path) -> {
            JsonElement body = call.json();
            if (body == null || !body.isJsonObject() || !body.getAsJsonObject().has("userId")) {
                call.error(400, "invalid_request", "a push token");
                return;
            }
            data.addPushSubscription(body.getAsJsonObject());
            call.reply(200, new JsonObject());
        });
    }

    /**
     * A profile named in the query is sent when the server's version is newer than the one the device holds; one
     * not named, when it is newer than the store's version the device last took ("sync-since").
     */
    private void profiles(Call call) throws IOException {
        JsonElement body = call.json();
        if (body == null || !body.isJsonObject()) {
            call.error(400, "invalid_request", "a profile update request");
            return;
        }
        JsonObject request = body.getAsJsonObject();
        long since = request.has("sync-since") ? request.get("sync-since").getAsLong() : 0;
        Map<String, Long> held = new HashMap<>();
        if (request.has("query")) {
            for (JsonElement element : request.getAsJsonArray("query")) {
                JsonObject query = element.getAsJsonObject();
                held.put(query.get("name").getAsString(), query.has("sync") ? query.get("sync").getAsLong() : 0);
            }
        }
        JsonArray profiles = new JsonArray();
        long version = since;
        synchronized (data) {
            for (JsonElement element : data.list("norririxProfiles")) {
                JsonObject profile = element.getAsJsonObject();
                long profileVersion = profile.get("version").getAsLong();
                Long device = held.get(profile.get("profile").getAsString());
                if (device == null ? profileVersion > since : profileVersion > device) {
                    profiles.add(profile.deepCopy());
                }
                version = Math.max(version, profileVersion);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("version", version);
        answer.add("profiles", profiles);
        call.reply(200, answer);
    }
}
