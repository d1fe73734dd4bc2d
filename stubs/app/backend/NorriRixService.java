// Stand-in for NorriRix's company profile server (the caller-ID and messages SDK's server, which can't be had here):
// the company profiles that its profile store asks for and the pages they name, read from the backend stand-in's data set.
package app.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

final class NorriRixService {

    private final Data data;

    NorriRixService(BackendServer server, Data data) {
        this.data = data;
        // PhoneProfileStore.postProfileUpdate: {"sync-since": version, "query": [{name, sync}], "me": ...} in; the
        // profiles the device lacks or holds in an older version out, {"version", "profiles": [profile data]}
        server.on("POST", "phone\\.address2", (call, path) -> profiles(call));
        // PhoneProfileStore.downloadPhone: a number's SHA-256 ("profile") in; the profile that lists the number among
        // its phones out, {"version", "profiles": [profile data]}; 404 when no profile lists it
        server.on("GET", "phone\\.check", (call, path) -> phoneCheck(call, call.query("profile")));
        // a company's pages that the app opens in its web view (a profile's "profile-view" and "chat-url", "{backend}/...")
        server.on("GET", "(profiles|chat)/[^/]+\\.html", (call, path) -> page(call));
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

    private void phoneCheck(Call call, String hash) throws IOException {
        synchronized (data) {
            for (JsonElement element : data.list("norririxProfiles")) {
                JsonObject profile = element.getAsJsonObject();
                for (JsonElement phone : profile.has("phones") ? profile.getAsJsonArray("phones") : new JsonArray()) {
                    if (hex(phone.getAsJsonObject().get("phone").getAsString()).equals(hash)) {
                        JsonArray profiles = new JsonArray();
                        profiles.add(call.onBackend(profile));
                        JsonObject answer = new JsonObject();
                        answer.add("version", profile.get("version"));
                        answer.add("profiles", profiles);
                        call.reply(200, answer);
                        return;
                    }
                }
            }
        }
        call.error(404, "not_found", "no profile lists this number");
    }

    /** The page of the profile that names this address: a plain page with the company's name. */
    private void page(Call call) throws IOException {
        synchronized (data) {
            for (JsonElement element : data.list("norririxProfiles")) {
                JsonObject profile = call.onBackend(element).getAsJsonObject();
                for (String field : new String[]{"profile-view", "chat-url"}) {
                    if (profile.has(field) && profile.get(field).getAsString().endsWith(call.path())) {
                        call.page(field + " " + profile.get("profile").getAsString());
                        return;
                    }
                }
            }
        }
        call.error(404, "not_found", "no profile names this page");
    }

    /** A number's SHA-256 as the app writes it (PhoneProfileStore.sha256Hex): each byte in hex, without a leading zero. */
    private static String hex(String phone) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(phone.getBytes())) {
                hex.append(Integer.toHexString(b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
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
                    profiles.add(call.onBackend(profile));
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
