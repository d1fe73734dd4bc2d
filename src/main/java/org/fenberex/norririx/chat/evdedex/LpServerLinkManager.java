/*
 * Keeps one LpSessionConfig per profile name, brand, endpoint and API key, creating it on first
 * request and returning the same object afterwards. Profiles are fetched through
 * companyProfileManager, and their chat block supplies account, server and api-key.
 * connectServerLink then waits for the session to be ready before calling back. Every access to
 * serverLinks in this class synchronizes on the map itself.
 */
package org.fenberex.norririx.chat.evdedex;

import android.content.Context;

import java.util.HashMap;

import org.json.JSONObject;
import org.fenberex.norririx.app.Subsystem;
import org.fenberex.norririx.company.CompanyProfileManager;
import org.fenberex.norririx.util.ITypedCallback;

import app.company.profile.CompanyProfile;
import app.evdedex.chat.LpSessionConfig;

public class LpServerLinkManager extends Subsystem {

    public CompanyProfileManager companyProfileManager;

    /**
     * Guarded by synchronizing on the map, and nothing in this class removes entries.
     */
    public final HashMap<String, LpSessionConfig> serverLinks = new HashMap<>();

    public LpServerLinkManager(Context context) {
        super(context, "LpServerLinkManager");
    }

    /**
     *  Gets existing or creates new LpServerLink
     */
    public LpSessionConfig getOrCreateServerLink(final String profileName, final String brand, final String endpoint, final String apikey) {
        LpSessionConfig result = null;

        // A null api key, brand or endpoint returns null without touching the map. A null
        // profileName still builds a key, where it appears as the text null.
        if (apikey != null && brand != null && endpoint != null) {
            String key = buildServerLinkKey(profileName, brand, endpoint, apikey);

            // Lookup and insert happen under one lock, so two threads asking for the same key
            // share a single session object.
            synchronized (serverLinks) {
                result = serverLinks.get(key);
                if (result == null) {
                    result = new LpSessionConfig(application, profileName, brand, endpoint, apikey);
                    serverLinks.put(key, result);
                }
            }
        }

        return result;
    }

    public LpSessionConfig getServerLinkForProfile(CompanyProfile profile) {
        LpSessionConfig result = null;

        if (profile != null) {
            // A missing chat block, or a missing api-key, account or server entry, yields null.
            JSONObject chatParams = profile.getProfileData().optJSONObject("chat");
            if (chatParams != null) {
                String apikey = chatParams.optString("api-key", null);
                String brand = chatParams.optString("account", null);
                String endpoint = chatParams.optString("server", null);
                if (apikey != null && brand != null && endpoint != null) {
                    result = getOrCreateServerLink(profile.getName(), brand, endpoint, apikey);
                }
            }
        }

        return result;
    }

    public void loadServerLink(String companyName, final ITypedCallback<LpSessionConfig> callback) {
        // The callback receives null when the fetched profile lacks usable chat settings.
        companyProfileManager.fetchProfile(companyName, new ITypedCallback<CompanyProfile>() {
            @Override
            public void onSucceed(CompanyProfile profile) {
                callback.onSucceed(getServerLinkForProfile(profile));
            }
        });
    }

    public void connectServerLink(String companyName, final ITypedCallback<LpSessionConfig> callback) {
        loadServerLink(companyName, new ITypedCallback<LpSessionConfig>() {
            @Override
            public void onSucceed(final LpSessionConfig serverLink) {
                // A null session is reported at once, and sendLinkState turns it into unknown
                // server for the ping and chat callbacks.
                if (serverLink == null) {
                    callback.onSucceed(null);
                    return;
                }
                serverLink.waitUntilReady(callback);
            }
        });
    }

    /**
     * Gets existing LpServerLink for the given visit key
     */
    public LpSessionConfig getServerLinkByVisit(String visitKey) {
        synchronized (serverLinks) {
            return serverLinks.get(visitKey);
        }
    }

    public static String buildServerLinkKey(String companyName, String brand, String endpoint, String apikey) {
        // Joins the four strings with no separator, so profile a, brand b, endpoint c and key d
        // give abcd.
        return companyName + brand + endpoint + apikey;
    }

}
