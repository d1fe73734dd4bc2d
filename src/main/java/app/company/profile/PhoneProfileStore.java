/*
 * Keeps the in-memory registry of company profiles and an index from phone numbers to profile
 * names, and keeps both in step with the server. Updates arrive in one of two ways: a POST sync
 * request to phone.address2, or a CDN listing from phone.address3 whose changed entries are
 * downloaded in portions. Download paths parse the reply into a temporary PhoneProfileStore and
 * merge it into this one through processUpdates, which remaps phones, writes profile files and the
 * address book, and fires notifications. Phone lookups go through lookupPhone, which parks
 * callers' callbacks in the phones map while a per-number download runs. Those callbacks are
 * released when processUpdates or notifyPhoneMissing settles the number. The address book is
 * written by saveConfiguration in format 3 and read back by the import methods.
 */
package app.company.profile;

import app.config3.EnvironmentUrls;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.norririx.api.RestClientConfiguration;
import org.fenberex.norririx.app.BaseApplication;
import org.fenberex.norririx.company.CompanyProfileManager;
import org.fenberex.norririx.util.ITypedCallback;

import app.norririx.web.Flags;
import app.device.info.DeviceIdentity;
import app.http.HttpMethod;
import app.http.HttpRequest2;
import app.http.HttpResponse;
import app.http.ResponseCallback;
import app.net.response.JsonObjectParser;
import app.net.response.StringResponseParser;

public class PhoneProfileStore {
    /**
     * Sentinel value in phones; lookupPhone and getPhoneIfKnown return null for it without
     * starting a download.
     */
    public static final Object NONE = new Object();

    /**
     * Supplies the network connection, executor, preferences, logging and the prefetch and bloomer
     * helpers that the operations here go through.
     */
    public final CompanyProfileManager manager;
    /**
     * Highest update version this store has seen. It is sent as sync-since, written by
     * saveConfiguration and raised by the import methods; processUpdates copies a source store's
     * version when that is positive.
     */
    public long version;

    /**
     * Profile name to profile. processUpdates replaces merged entries with profiles built from
     * only name, logo URL and version, after writing the full data to the profile file.
     */
    public final ConcurrentHashMap<String, CompanyProfile> profiles = new ConcurrentHashMap<String, CompanyProfile>();
    /**
     * Phone number to one of three kinds of value: a String naming the owning profile, a
     * LinkedList of callbacks waiting for an in-flight lookup, or NONE. Only the String values are
     * persisted by saveConfiguration.
     */
    public final ConcurrentHashMap<String, Object>         phones   = new ConcurrentHashMap<String, Object>();

    /**
     * 23 * 60 * 1000 * 60 = 82,800,000 ms; used when no server-provided interval is stored in
     * preferences.
     */
    public static final Long DEFAULT_UPDATE_INTERVAL = 23 * 60 * 1000 * 60L;  //23 hours in ms

    public PhoneProfileStore(CompanyProfileManager manager) {
        this.manager = manager;
    }

    /**
     * Static accessor used by the fetch task and callback classes to reach the manager of the
     * store they were created with.
     */
    public static CompanyProfileManager getManager(PhoneProfileStore store) {
        return store.manager;
    }

    /**
     * Removes the profile and every phone mapped to it, then persists. Phone values are matched
     * case-insensitively, so "Acme" also unmaps phones stored under "ACME"; pending callback lists
     * are not String values and stay in place.
     */
    public void removeCompany(String companyName){
        profiles.remove(companyName);

        // Keys are collected first and removed afterwards, keeping removal out of the entry
        // iteration.
        List<String> toRemove = new ArrayList<String>();
        for(Map.Entry<String, Object> entry : phones.entrySet()){
            if(entry.getValue() instanceof String &&
                    ((String)entry.getValue()).equalsIgnoreCase(companyName)){
                toRemove.add(entry.getKey());
            }
        }

        for(String key : toRemove){
            phones.remove(key);
        }

        saveConfiguration();
    }

    /**
     * Fetches one profile from the CDN asynchronously and appends its "profile" object to the
     * shared profilesArray. urlProfile must already carry a query string, because the version is
     * appended as "&v=". The shared counter is decremented on every response, including one
     * without a body, before callback runs, so the batch owner can tell when the last download has
     * answered.
     */
    public final void downloadCdnProfile(final JSONArray profilesArray,
                                    final AtomicInteger counter,
                                    String urlProfile,
                                    long profileVersion,
                                    final ITypedCallback<JSONObject> callback){
        final HttpRequest2 request = new HttpRequest2(HttpMethod.GET, urlProfile + "&v=" + profileVersion);
        request.setParser(new JsonObjectParser());
        request.setCallback(new ResponseCallback() {
            @Override
            public void onResponse(HttpResponse responseData) {
                JSONObject jobj = (JSONObject) responseData.getBody();
                if (jobj != null) {
                    JSONObject profileData = jobj.optJSONObject("profile");
                    // Several downloads run at once and all append to this one array, which
                    // finishProfileRequests later wraps as the "profiles" list.
                    profilesArray.put(profileData);
                }
                BaseApplication.logInfo("currentCounter=" + counter.decrementAndGet());
                callback.onSucceed(jobj);
            }
        });
        manager.netConnection.sendAsync(request);
    }

    /**
     * Starts the first download attempt for a phone; lookupPhone calls this after it has parked a
     * callback list for the number.
     */
    public final void requestPhone(final String phone) {
        downloadPhone(phone, 0);
    }

    /**
     * Asks phone.check which profile owns a phone, sending its SHA-256 hex hash, then merges the
     * returned profile through processUpdates. That merge replaces the parked callback list with
     * the profile name and releases the callbacks. A failed load or a JSON error retries with
     * count + 1 while count is below 3, so at most four attempts run; after the last,
     * notifyPhoneMissing answers every parked callback with null.
     */
    public final void downloadPhone(final String phone, final int count) {
        final String origPhone = phone;

        // Only the hashed number is placed in the request URL.
        final String hash = sha256Hex(origPhone);

        manager.i("requesting " + phone);

        final Runnable r = new Runnable() {
            @Override
            public void run() {
                final String url = "/phone.check?profile=" + URLEncoder.encode(hash);

                manager.i("checking " + phone);

                manager.i("start downloadUrl for phone number " + origPhone);
                HttpRequest2 request = new HttpRequest2(HttpMethod.GET, url);
                request.setReportUnavailable(false);
                request.setParser(new JsonObjectParser());
                // runSync blocks this executor thread until the request finishes.
                final JSONObject jobj = (JSONObject) manager.netConnection.runSync(request).getBody();
                manager.i("end downloadUrl for phone number " + origPhone);

                if (jobj != null) {
                    // Parsing into a fresh store leaves this store unchanged until processUpdates
                    // merges the result.
                    PhoneProfileStore store = new PhoneProfileStore(manager);

                    try {
                        if(!store.importProfiles(jobj)) {
                            manager.i("failed to parse loaded " + phone);
                        } else
                            processUpdates(store, false, false, false, new ITypedCallback<Object>() {
                                @Override
                                public void onSucceed(Object object) {
                                    manager.i("successfully processed " + phone);
                                }
                            });
                    } catch (JSONException e) {
                        manager.e(e);
                        if (count < 3) {
                            downloadPhone(phone, count + 1);
                        } else {
                            notifyPhoneMissing(phone);
                        }
                    }
                } else {
                    manager.e("failed to load " + phone);
                    if (count < 3) {
                        downloadPhone(phone, count + 1);
                    }  else {
                        notifyPhoneMissing(phone);
                    }
                }
                manager.i("done with " + phone);
            }
        };

        // The delay grows with the attempt number: 1 ms, 51 ms, 101 ms and 151 ms for count 0 to
        // 3.
        manager.executeDelayed(r, 1 + 50 * count, TimeUnit.MILLISECONDS);
    }

    /**
     * The profile name is taken from the URL's "profile" query parameter. UrlFetchTask fetches the
     * whole URL on the manager's executor and uses that name to resolve the result.
     */
    public void getProfileFromUrl(final String url, final ITypedCallback<CompanyProfile> callback) {
        manager.i("requesting profile from url:" + url);
        final Uri uri = Uri.parse(url);
        final String profile = uri.getQueryParameter("profile");
        manager.execute(new UrlFetchTask(this, profile, url, callback));
    }

    /**
     * Fetches a profile by name through phone.check on the manager's executor; ProfileFetchTask
     * does the work.
     */
    public final void requestProfile(final String profile, final ITypedCallback<CompanyProfile> callback) {
        manager.i("requesting profile" + profile);
        manager.execute(new ProfileFetchTask(this, profile, callback));
    }

    /**
     * Serialises the address book in format 3, the layout importJsonConfig reads back. It holds a
     * "profiles" list of name, logo, version and search title, a "phones" object and the store
     * version. The JSON is encoded with BaseApplication.encode, prefixed with "v1_" and written
     * over the address book file. JSON and I/O failures are swallowed, so callers get no signal.
     */
    public void saveConfiguration() {
        final String content;
        manager.i("Saving configuration,version=" + version);
        try {
            final JSONObject jobj = new JSONObject();
            final JSONArray  jprofiles = new JSONArray();

            for (CompanyProfile p : profiles.values()) {
                JSONObject jentry = new JSONObject();
                jentry.put("profile", p.getName());
                jentry.put("logo", p.getLogoUrl());
                jentry.put("version", p.getVersion());
                jentry.put("search-title", p.getSearchTitle());
                jprofiles.put(jentry);
            }

            jobj.put("profiles", jprofiles);

            JSONObject jphones = new JSONObject();

            // Only phones resolved to a profile name are written; pending callback lists and NONE
            // are runtime state.
            for (Map.Entry<String, Object> entry : phones.entrySet()) {
                if (entry.getValue() instanceof String) {
                    jphones.put(entry.getKey(), entry.getValue());
                }
            }

            jobj.put("phones", jphones);
            jobj.put("format", 3);
            jobj.put("version", version);

            content = jobj.toString(2);

            final File            configFile = CompanyProfileManager.getAddressBookFile(manager.application);
            final FileOutputStream fos        = new FileOutputStream(configFile);
            final PrintWriter     pw          = new PrintWriter(fos);

            pw.print("v1_" + BaseApplication.encode(content));
            pw.flush();
            pw.close();
            fos.flush();
            fos.close();

            manager.i("address_book stored " + jobj);

        } catch (JSONException e) {
            // not saved
        } catch (IOException e) {
            // not saved
        }
    }

    /**
     * Returns the SHA-256 digest of body's bytes (platform default charset) as lowercase hex. Each
     * byte is converted by Integer.toHexString of its unsigned value, e.g. byte -1 becomes 255 and
     * then "ff". If the algorithm is unavailable, the input is returned unchanged.
     */
    public final String sha256Hex(String body) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(body.getBytes());
            byte[] messageDigest = digest.digest();
            StringBuilder st = new StringBuilder();
            for (int i = 0; i < messageDigest.length; i++) {
                long unsigned = messageDigest[i] & (long) 0xff;
                st.append(Integer.toHexString((int) unsigned));
            }
            String result = st.toString();
            return result;
        } catch (NoSuchAlgorithmException noexception) {
            return body;
        }
    }


    /**
     * Stores the current time as the start of the update period. updateProfiles calls it before
     * sending anything, so an attempt counts toward the period even if the request later fails.
     */
    public final void saveLastUpdateTime() {
        manager.application.getPreferences().putLong("CompanyProfileManagerState_lastUpdate", System.currentTimeMillis());
    }

    /**
     * Entry point for a profile refresh. Unless the request is UDM or forced, it stops with
     * onError(0, ...) when isUpdatePeriodPassed is false. It then takes the CDN path when the
     * preference flag (default Flags.USE_PROFILES_FROM_CDN) is set; otherwise it POSTs a sync
     * request built by buildUpdateRequest. extra names profiles to load in addition to the known
     * ones.
     */
    public synchronized void updateProfiles(final ITypedCallback<String> resultCallback,
                                            final boolean addressBookRequest,
                                            boolean forceUpdate,
                                            boolean isUDMRequest,
                                            boolean full,
                                            String... extra) {
        if(!isUDMRequest && !forceUpdate){
            if(!isUpdatePeriodPassed()){
                resultCallback.onError(0, "Period not passed");
                return;
            }
        }
        saveLastUpdateTime();
        if (manager.application.getPreferences().getBoolean("DMA_USE_PROFILES_FROM_CDN", Flags.USE_PROFILES_FROM_CDN))
            loadProfilesFromCdn(ITypedCallback.NOOP,
                            false,
                            forceUpdate,
                            full,
                            Arrays.asList(extra));
        else {
            JSONObject jsonObject = buildUpdateRequest(extra, forceUpdate);
            BaseApplication.logInfo("jsonObject for update profiles: " + jsonObject);
            postProfileUpdate(resultCallback, addressBookRequest, forceUpdate, isUDMRequest, jsonObject, extra);
        }
    }

    /**
     * Same refresh with isUDMRequest fixed to false, so only forceUpdate bypasses the period
     * check.
     */
    public synchronized void updateProfilesSimple(final ITypedCallback<String> resultCallback,
                                                  final boolean addressBookRequest,
                                                  boolean forceUpdate,
                                                  boolean full,
                                                  String... extra){
        updateProfiles(resultCallback, addressBookRequest, forceUpdate, false, full, extra);
    }

    /**
     * Fetches the CDN listing from phone.address3 with a conditional GET on the stored ETag and
     * hands the parsed listing to requestProfileUpdates. The last body and its ETag are kept in
     * preferences: a 304 reuses the stored body, and any other status stores the new pair. A 304
     * with no stored body clears the ETag and reports onError(-2, ...).
     */
    public synchronized void loadProfilesFromCdn(final ITypedCallback<String> resCallback,
                                                 final boolean addressBookRequest,
                                                 boolean forceUpdate,
                                                 boolean full,
                                                 List<String> extraProfilesToLoad) {
        // The API host name, with a fixed domain suffix removed, is sent as the host parameter;
        // full=true is added only when full is set.
        String APIHost = RestClientConfiguration.getAPIServerHost(manager.application.getPreferences(), "phone_address");
        String absoluteUrl = EnvironmentUrls.onBackend("https://" + RestClientConfiguration.getStorageServerHost(manager.application,
                "phone_address3") + "/phone.address3?osVersion=" +
                Build.VERSION.RELEASE + "&host=" +
                APIHost.replace(".service-host.example", "") + (full ? "&full=true" : ""));
        HttpRequest2 connectionRequest = new HttpRequest2(HttpMethod.GET, absoluteUrl);

        String eTag = manager.application.getPreferences().getString("DMA_PROFILES_ETAG_KEY");

        BaseApplication.logInfo("CompanyProfileManager: etag in preferences=" + eTag);

        if (eTag != null) {
            connectionRequest.addHeader("If-None-Match", eTag);
        }

        connectionRequest.setParser(new StringResponseParser());
        // sendSync blocks the calling thread; a null response is reported as onError(-1, ...).
        HttpResponse res = manager.netConnection.sendSync(connectionRequest);
        if(res == null){
            resCallback.onError(-1, "No response from server");
            return;
        }
        eTag = (String) res.getHeaders().get("ETag".toLowerCase());
        BaseApplication.logInfo("responsecode for GET phone.address3=" + res.getStatusCode());
        JsonObjectParser parser = new JsonObjectParser();
        // On 304 (not modified) the stored response body is used below.
        if (res.getStatusCode() == 304) {
            BaseApplication.logInfo("phone.address3 not modified, using stored response");
        }

        try {
            String responseString;
            if (res.getStatusCode() == 304) {
                responseString = manager.application.getPreferences().getString("DMA_PROFILES_ETAG_VALUE", null);

                if (responseString == null) {
                    resCallback.onError(-2, "Response not change, but we don't have previous one, reset eTag");
                    manager.application.getPreferences().putString("DMA_PROFILES_ETAG_KEY", "");
                    return;
                }
            } else {
                // The new ETag and body are stored together, so a later 304 can be answered from
                // them.
                responseString = ((String) res.getBody());
                manager.application.getPreferences().putString("DMA_PROFILES_ETAG_KEY", eTag);
                manager.application.getPreferences().putString("DMA_PROFILES_ETAG_VALUE", responseString);
            }

            JSONObject jsonObject = parser.parseText(responseString);

            if (jsonObject == null) {
                resCallback.onError(0, "no data");
                return;
            }

            BaseApplication.logInfo("response object for phone.address3:" + jsonObject);
            requestProfileUpdates(jsonObject, resCallback, addressBookRequest, forceUpdate, extraProfilesToLoad);
        } catch (JSONException jsonException) {
            BaseApplication.logInfoException(jsonException);
            resCallback.onError(0, jsonException.getMessage());
        }
    }

    /**
     * Sends the sync request to phone.address2 asynchronously with retries enabled. A non-null
     * JSON reply is imported into a temporary store and merged by processUpdates, whose
     * newline-separated profile names are forwarded to resultCallback. A null body reports
     * onError(0, "no data"); a JSONException reports its message.
     */
    public synchronized void postProfileUpdate(final ITypedCallback<String> resultCallback,
                                        final boolean addressBookRequest,
                                        boolean forceUpdate,
                                        boolean isUDMRequest,
                                        JSONObject updatedItem,
                                        String... extra) {
        HttpRequest2 connectionRequest = new HttpRequest2(HttpMethod.POST, "/phone.address2");
        connectionRequest.setBody(updatedItem.toString());
        connectionRequest.setMaxRetries(true);
        connectionRequest.setParser(new JsonObjectParser());
        connectionRequest.setCallback(new ResponseCallback() {
            @Override
            public void onResponse(HttpResponse responseData) {
                JSONObject jsonObject = (JSONObject) responseData.getBody();
                if (jsonObject == null) {
                    resultCallback.onError(0, "no data");
                    return;
                }

                PhoneProfileStore store = new PhoneProfileStore(manager);
                try {
                    if (store.importProfiles(jsonObject)) {
                        processUpdates(store, addressBookRequest, false, false, new ITypedCallback<String>() {
                            @Override
                            public void onSucceed(String value) {
                                resultCallback.onSucceed(value);
                            }
                        });
                    }
                } catch (JSONException e) {
                    resultCallback.onError(0, e.getMessage());
                }
            }
        });

        manager.netConnection.sendAsync(connectionRequest);
    }

    /**
     * Method determines if enough time have passed since last contact book's update
     * @return true if update period passed
     */
    public boolean isUpdatePeriodPassed(){
        float coef = manager.application.getPreferences().getFloat("KEY_DEFAULT_PASSED_PERIOD_COEF_CPMS", 0.9f);
        long currentDate = System.currentTimeMillis();
        long lastUpdate = manager.application.getPreferences().getLong("CompanyProfileManagerState_lastUpdate", 0);
        // coef lets an update run before the full interval elapses. With the default 0.9 and the
        // default 82,800,000 ms interval, an update is due after about 74,520,000 ms (20.7 hours).
        // A missing last-update time reads as 0, so the first check passes.
        long timePassed = (long)(coef * getUpdateInterval());
        return currentDate - lastUpdate >= timePassed;
    }

    /**
     * Completes a CDN batch when the shared counter is exactly 0. It wraps the collected profiles
     * with the batch's version and bloomer values, imports them into updateState and merges them
     * through processUpdates. Each download response and the timeout call it; calls made while
     * downloads are still outstanding do nothing. A JSONException is printed, and resultCallback
     * is not called.
     */
    public final void finishProfileRequests(AtomicInteger currentCounter, JSONObject jsonUpdatedProfiles, JSONArray profilesForUpdate, PhoneProfileStore updateState, boolean addressBookRequest, final ITypedCallback<String> resultCallback) {
        if (currentCounter.get() == 0) {
            try {
                jsonUpdatedProfiles.put("profiles", profilesForUpdate);

                if (updateState.importProfiles(jsonUpdatedProfiles)) {
                    processUpdates(updateState, addressBookRequest, false, false, new ITypedCallback<String>() {
                        @Override
                        public void onSucceed(String value) {
                            if (resultCallback != null) {
                                resultCallback.onSucceed(value);
                            }
                        }
                    });
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            BaseApplication.logInfo("finish requested profiles from cdn");
        }
    }


    /**
     * Merges source's profiles into this store. For each profile, the files under "prefetch" (plus
     * the inbox view for one specific profile name) are prefetched unless predefined is set. The
     * prefetch callback then unmaps the phones of any stored profile with that name. A disabled
     * profile is dropped; otherwise its phones are mapped, its data is saved to the profile file
     * and a new entry is stored. A countdown over the source profiles runs onAllLoaded after the
     * last one is handled.
     */
    public void processUpdates(final PhoneProfileStore source,
                        final boolean addressBookRequest,
                        boolean skipRequestingBloomer,
                        boolean predefined,
                        final ITypedCallback<? super String> resultCallback){
        // Callbacks for phones whose lookup was waiting are queued here instead of run at once.
        // They execute in onAllLoaded after every profile has been applied, so getPhone sees the
        // new mapping.
        final LinkedList<Runnable> runnables = new LinkedList<Runnable>();

        for (Map.Entry<String, CompanyProfile> entry : source.profiles.entrySet()) {
            CompanyProfile profile = entry.getValue();
            manager.i("Got update: " + profile.getName() + " " + profile.getVersion());
        }

        // Runs when count reaches 0. It adopts source.version if positive and saves the address
        // book. It builds the merged profile names one per line (e.g. "A\nB\n") and starts
        // manager.syncProfiles on the executor unless this is an address book request. It then
        // runs the queued callbacks and the update notification before passing the list to
        // resultCallback.
        final ITypedCallback onAllLoaded = new ITypedCallback() {
            @Override
            public void onSucceed(Object value) {
                manager.i("update.version=" + source.version);
                if (source.version > 0) {
                    version = source.version;
                }
                saveConfiguration();

                String addressBook = "";

                for (CompanyProfile p : source.profiles.values()) {
                    addressBook += p.getName() + "\n";
                }

                if(!addressBookRequest) {
                    final String data = addressBook;
                    manager.execute(new Runnable() {
                        @Override
                        public void run() {
                            manager.syncProfiles(data, false);
                        }
                    });
                }

                final String addressBookData = addressBook;

                runnables.add(new Runnable() {
                    @Override
                    public void run() {
                        manager.i(addressBookData);
                        manager.notifyProfilesUpdated(addressBookData);
                    }
                });

                for (Runnable r : runnables) {
                    r.run();
                }

                resultCallback.onSucceed(addressBookData);
            }
        };

        // If source holds no profiles, count starts at 0, nothing decrements it, and onAllLoaded
        // (and with it resultCallback) is never reached.
        int
        total = source.profiles.entrySet().size();
        final AtomicInteger count   = new AtomicInteger(total);

        for (Map.Entry<String, CompanyProfile> entry : source.profiles.entrySet()) {
            final CompanyProfile value = entry.getValue();
            final String name = value.getName();
            manager.i("processing company"+name);

            // Captured before prefetching, so the callback can unmap every phone the previously
            // stored profile claimed, including numbers the new version no longer lists.
            final CompanyProfile existing = profiles.get(name);
            final JSONObject profileData = value.getProfileData();

            final HashSet<String> allFiles = new HashSet<String>();
            final String appRoot = value.getAppRoot();
            if (appRoot != null) {
                if (appRoot.startsWith("zip://")) {
                }
            }

            JSONArray prefetchList = profileData.optJSONArray("prefetch");
            if (prefetchList != null) {
                for (int i = 0, l = prefetchList.length(); i != l; ++i) {
                    allFiles.add(prefetchList.optString(i));
                }
            }

            value.getProfileViewUrl();

            // For this one profile name, the inbox view URL, resolved against the profile, is
            // prefetched too.
            if ("SUNY".equals(name)) {
                final String inboxViewUrl = profileData.optString("inbox-view", null);

                if (!TextUtils.isEmpty(inboxViewUrl)) {
                    allFiles.add(value.resolveUrl(inboxViewUrl));
                }
            }

            final ITypedCallback<Void> prefetchCallback = new ITypedCallback<Void>() {
                @Override
                public void onSucceed(Void result) {
                    if (existing != null) {
                        for (CompanyContactEntry e : existing.getEntries()) {
                            final String phoneNumber = e.getPhone();

                            if (phoneNumber != null) {
                                // Removing a pending list here hands its callbacks to the queued
                                // runnables, which resolve the phone again after the merge.
                                Object old = phones.remove(phoneNumber);

                                if (old instanceof LinkedList) {
                                    for (final ITypedCallback<CompanyContactEntry> callback : (LinkedList<ITypedCallback<CompanyContactEntry>>) old) {
                                        runnables.add(new Runnable() {
                                            @Override
                                            public void run() {
                                                callback.onSucceed(getPhone(phoneNumber));
                                            }
                                        });
                                    }
                                }
                                manager.i("removed companyies phone " + name + " phoneNumber="+phoneNumber);
                            }
                        }

                    }

                    final boolean disabled = value.getProfileData().optBoolean("disabled", false);
                    // A disabled profile is removed, its phones are not remapped, and it counts
                    // as loaded.
                    if (disabled) {
                        profiles.remove(name);
                        manager.i("removed company " + name + " because of disabled");
                        if (count.decrementAndGet() == 0) {
                            onAllLoaded.onSucceed(null);
                        }
                        return;
                    }

                    for (CompanyContactEntry e : value.getEntries()) {
                        final String phoneNumber = e.getPhone();
                        if (phoneNumber != null) {
                            // put returns the previous value. A LinkedList means lookups were
                            // waiting on this number, and their callbacks are queued for
                            // onAllLoaded.
                            Object old = phones.put(phoneNumber, name);

                            if (old instanceof LinkedList) {
                                for (final ITypedCallback<CompanyContactEntry> callback : (LinkedList<ITypedCallback<CompanyContactEntry>>) old) {
                                    runnables.add(new Runnable() {
                                        @Override
                                        public void run() {
                                            callback.onSucceed(getPhone(phoneNumber));
                                        }
                                    });
                                }
                            }
                        }
                    }

                    final File file = manager.getProfileFile(name);

                    // The full profile data goes to disk, while the entry stored in profiles
                    // carries only name, logo URL and version.
                    manager.saveProfile(file, profileData);

                    profiles.put(name, new CompanyProfile(manager,
                            name,
                            value.getLogoUrl(),
                            value.getVersion()));
                    manager.i("added to companies =" + name);

                    if (count.decrementAndGet() == 0) {
                        manager.i("Execute when all loaded");
                        onAllLoaded.onSucceed(null);
                    }
                }
            };

            // predefined skips the network prefetch and applies the profile immediately on this
            // thread.
            if (predefined) {
                prefetchCallback.onSucceed(null);
            } else {
                // The merge for this profile happens only when prefetchAll calls back, so profiles
                // can complete in any order; the shared countdown decides when all are done.
                manager.prefetchManager.prefetchAll(allFiles, prefetchCallback);
            }
        }
    }

    /**
     * Builds the phone.address2 request body: "sync-since" set to this store's version, a "query"
     * list of {name, sync} objects, and "me" set to the device's composite id. With no extra
     * names, every known profile is listed with its current version as sync, or 0 when forceUpdate
     * is set. Each extra name is then added with sync 0 to request its initial load. For example,
     * profiles {A at version 3} with no extra and no force give query [{name: A, sync: 3}].
     */
    public JSONObject buildUpdateRequest(
            String[] extra,
            boolean forceUpdate) {
        JSONObject jobj = new JSONObject();
        try {
            final long since = version;

            final JSONArray array = new JSONArray();

            // Request updates for all profiles
            if (extra == null || extra.length == 0) {
                for (Map.Entry<String, CompanyProfile> entry : profiles.entrySet()) {
                    JSONObject o = new JSONObject();
                    o.put("name", entry.getKey());
                    if (!forceUpdate) {
                        o.put("sync", entry.getValue().getVersion());
                    } else {
                        o.put("sync", 0);
                    }

                    array.put(o);
                    manager.i("Req update: " + entry.getKey() + " " + entry.getValue().getVersion() + " object.sync=" + o.get("sync"));
                }
            }

            // Request initial load for the specified profiles
            for (String name : extra) {
                JSONObject o = new JSONObject();
                o.put("name", name);
                o.put("sync", 0L);

                array.put(o);
                manager.i("Req update: " + name + " 0");
            }

            jobj.put("sync-since", since);
            jobj.put("query", array);

            jobj.put("me", DeviceIdentity.getCompositeId(manager.application));

        } catch (JSONException e) {
            // the request built so far is returned
        }
        return jobj;
    }

    /**
     * Downloads one portion of CDN listing entries ("n" name, "v" version, "u" URL) in parallel
     * and blocks the calling thread until they have answered. currentCounter starts at the portion
     * size; each response decrements it and calls finishProfileRequests, which acts at zero. A
     * 90-second timer on the main looper finishes with whatever has arrived if responses are still
     * missing.
     */
    public final void requestProfilesFromCdn(JSONArray profilesPropertiesArray,
                                        final ITypedCallback<String> callback,
                                        final boolean addressBookRequest,
                                        boolean forceUpdate,
                                        String version,
                                        String bloomer) {
        try {
            final int length = profilesPropertiesArray.length();
            final JSONArray profilesArrayNew = new JSONArray();
            final PhoneProfileStore updateState = new PhoneProfileStore(manager);
            final AtomicInteger currentCounter  = new AtomicInteger(length);

            final JSONObject jsonObject = new JSONObject();
            jsonObject.put("version",version);
            // These values from the listing are written into the wrapper, so importProfiles raises
            // the store version and requests the bloomer version from them.
            jsonObject.put("bloomer", bloomer);

            final Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A counter at or below zero means the batch has already finished.
                    if(currentCounter.get() <= 0){
                        return;
                    } else {
                        // The counter is forced to 0 so finishProfileRequests runs with the
                        // partial results. It is then set to -1, so late responses decrement it
                        // below zero and never trigger a second finish.
                        currentCounter.set(0);
                        finishProfileRequests(currentCounter, jsonObject, profilesArrayNew, updateState, addressBookRequest, callback);
                        currentCounter.set(-1);
                    }
                }
            }, 90000);

            for (int i = 0; i != length; ++i) {
                    final JSONObject dataObject = profilesPropertiesArray.getJSONObject(i);
                    String name = dataObject.optString("n");
                    Long   norigversion = dataObject.optLong("v");
                    String urlProfile = dataObject.optString("u");
                    BaseApplication.logInfo("requesting " + name + " profile from cdn with url=" + urlProfile + " version=" + version);

                    downloadCdnProfile(profilesArrayNew, currentCounter, urlProfile, norigversion, new ITypedCallback<JSONObject>() {
                        @Override
                        public void onSucceed(JSONObject result) {
                            finishProfileRequests(currentCounter, jsonObject, profilesArrayNew, updateState, addressBookRequest, callback);
                        }
                    });
            }


            // Polls every 5 ms until the counter is no longer positive, because every download
            // answered or the timer ran. An empty portion starts at 0 and returns at once without
            // any finish.
            while(currentCounter.get() > 0){
                Thread.sleep(5);
            }
        } catch (JSONException je) {
            BaseApplication.logInfoException(je);
            callback.onError(0, je.getMessage());
        } catch (InterruptedException e) {
            BaseApplication.logInfoException(e);
            callback.onError(0, e.getMessage());
        }
    }

    /**
     * Returns a live view of profiles rather than a copy: iteration and size follow later changes
     * to the map. AbstractCollection's add throws UnsupportedOperationException.
     */
    public Collection<CompanyProfile> getProfiles() {
        return new AbstractCollection<CompanyProfile>() {
            @Override
            public Iterator<CompanyProfile> iterator() {
                return profiles.values().iterator();
            }

            @Override
            public int size() {
                return profiles.size();
            }
        };
    }

    /**
     * Interval in ms stored in preferences under the server key, or DEFAULT_UPDATE_INTERVAL when
     * absent.
     */
    public Long getUpdateInterval(){
        return manager.application.getPreferences().getLong("UPDATE_INTERVAL_FROM_SERVER_CompanyProfileManagerState", DEFAULT_UPDATE_INTERVAL);
    }

    /**
     * Lookup without a callback. It returns the entry if the phone already maps to a loaded
     * profile, else null, and may start a download just as lookupPhone does.
     */
    public CompanyContactEntry getPhone(final String phone) {
        manager.i("getPhone phone="+phone+" callback null");
        return lookupPhone(phone, null);
    }

    /**
     * Resolves a phone's contact entry, using phones as a per-number state machine. Absent: if
     * manager.bloomerManager.isNotKnownCompany(phone) is true, the callback gets null at once;
     * otherwise a callback list is installed with putIfAbsent and a download starts. Pending list:
     * the callback is appended. Profile name: the entry comes from that profile, or, if the
     * profile is not loaded, the name is swapped for a callback list and a download starts. Null
     * is returned whenever the answer is not yet known.
     */
    public CompanyContactEntry lookupPhone(final String phone, ITypedCallback<CompanyContactEntry> ifFoundLater) {
        manager.i("getPhone="+phone);
        manager.i("phones list START");
        for (Map.Entry<String, Object> entry : phones.entrySet()){
            String k = entry.getKey();
            Object v = entry.getValue();
            manager.i("key = " + k);
            manager.i("value = " + v);
        }
        manager.i("phones list END");
        Object result;

        // putIfAbsent and replace can lose a race with another thread. The loop then rereads the
        // current value and retries, so the callback is added to whichever state won.
        do {
            result = phones.get(phone);
            manager.i("phones.get(phone)-> result = " + result);

            if (result == null) {
                manager.i("phones.get(phone)-> result == null START");
                  if(manager.bloomerManager.isNotKnownCompany(phone)) {
                      manager.i("bloomerManager.bloomerMightNotContain(phone) == true, ifFoundLater = " + ifFoundLater);
                      if (ifFoundLater != null)
                          ifFoundLater.onSucceed(null);
                      return null;
                  }
                final LinkedList<ITypedCallback<CompanyContactEntry>> m = new LinkedList<ITypedCallback<CompanyContactEntry>>();
                if (ifFoundLater != null)
                    m.add(ifFoundLater);

                // Only the thread whose list was inserted starts the download; a losing thread
                // loops and joins the existing list.
                Object ifAbsent = phones.putIfAbsent(phone, m);
                manager.i("ifAbsent = " + ifAbsent);
                if (ifAbsent == null) {
                    requestPhone(phone);
                    return null;
                }
                manager.i("phones.get(phone)-> result == null END");
            } else {
                manager.i("phones.get(phone)-> result != null START");
                if (result == NONE) {
                    manager.i("phones.get(phone)-> result == NONE");
                    return null;
                } else if (result instanceof LinkedList) {
                    manager.i("phones.get(phone)-> (result instanceof LinkedList)==true");

                    if (ifFoundLater != null) {
                        LinkedList<ITypedCallback<CompanyContactEntry>> o = (LinkedList<ITypedCallback<CompanyContactEntry>>) result;
                        // The list is copied rather than changed in place, so replace can detect a
                        // concurrent change by comparing against the old list.
                        LinkedList<ITypedCallback<CompanyContactEntry>> n = new LinkedList<ITypedCallback<CompanyContactEntry>>();
                        n.addAll(o);
                        n.add(ifFoundLater);
                        manager.i("phones.get(phone)-> before phones.replace");
                        if (!phones.replace(phone, o, n)) {
                            manager.i("phones.get(phone)-> before phones.replace -> continue");
                            continue;
                        }
                    }
                    manager.i("phones.get(phone)-> return null");
                    return null;
                } else {
                    manager.i("phones.get(phone)-> after (result instanceof LinkedList)");
                    final String profile = (String) result;
                    final CompanyProfile profile2 = getProfile2(profile);

                    // The phone maps to a name whose profile is not loaded here, so the number is
                    // looked up again.
                    if (profile2 == null) {
                        manager.i("phones.get(phone)-> getProfile((String) result) == null");
                        final LinkedList<ITypedCallback<CompanyContactEntry>> m = new LinkedList<ITypedCallback<CompanyContactEntry>>();
                        if (ifFoundLater != null)
                            m.add(ifFoundLater);
                        if (!phones.replace(phone, result, m)) {
                            continue;
                        }

                        requestPhone(phone);
                        return null;
                    } else {
                        manager.i("phones.get(phone)-> result != null END, before getPhoneInner()");
                        return findPhoneInProfile(profile, phone, ifFoundLater);
                    }
                }
            }
        } while(true);
    }

    /**
     * Scans the named profile's entries for an exact phone match. The result, possibly null, is
     * also passed to callback when one is given, so a waiting caller hears back on this path.
     */
    public final CompanyContactEntry findPhoneInProfile(final String profileName, String number, ITypedCallback<CompanyContactEntry> callback) {
        CompanyProfile localProfile = getProfile2(profileName);

        CompanyContactEntry s = null;

        if (localProfile != null) {
            for (CompanyContactEntry entry : localProfile.getEntries()) {
                if (number.equals(entry.getPhone())) {
                    s = entry;
                    break;
                }
            }
        }

        if(callback != null) {
            callback.onSucceed(s);
        }

        return s;
    }

    /**
     * Read-only form of lookupPhone. It returns an entry only when the phone already maps to a
     * profile name, and never queues a callback or starts a download.
     */
    public CompanyContactEntry getPhoneIfKnown(final String phone) {
        Object result = phones.get(phone);

        if (result == null) {
            return null;
        } else if (result == NONE) {
            return null;
        } else if (result instanceof LinkedList) {
            // still loading
            return null;
        } else {
            String profile = (String) result;

            return findPhoneInProfile(profile, phone, null);
        }
    }

    public CompanyProfile getProfile2(final String profile) {
        CompanyProfile result = profiles.get(profile);
        return result;
    }

    /**
     * Delivers a profile by name, returning a loaded one at once. Otherwise, unless
     * forceShowProfile is set, a refresh runs: a CDN listing restricted to this name, or the
     * regular sync. On success the callback reads the map, which may still hold nothing for the
     * name. With forceShowProfile, the profile is fetched directly through requestProfile.
     */
    public void loadProfile(final String profile, boolean forceShowProfile, final ITypedCallback<CompanyProfile> callback) {
        CompanyProfile localProfile = profiles.get(profile);

        if (localProfile != null) {
            callback.onSucceed(localProfile);
        } else if (!forceShowProfile){
            if (manager.application.getPreferences().getBoolean("DMA_USE_PROFILES_FROM_CDN", Flags.USE_PROFILES_FROM_CDN)) {
                List<String> profilesToLoad = new ArrayList<String>();
                profilesToLoad.add(profile);
                loadProfilesFromCdn(new ITypedCallback<String>() {
                    @Override
                    public void onSucceed(String value) {
                        callback.onSucceed(profiles.get(profile));
                    }
                }, false, false, false, profilesToLoad);
            } else {
                updateProfilesSimple(new ITypedCallback<String>() {
                    @Override
                    public void onSucceed(String value) {
                        callback.onSucceed(profiles.get(profile));
                    }
                }, false, false, false);
            }
        } else {
            requestProfile(profile, new ITypedCallback<CompanyProfile>() {
                @Override
                public void onSucceed(CompanyProfile value) {
                    callback.onSucceed(value);
                }
            });
        }
    }

    /**
     * Profile data passes through CompanyProfile.pickProfileData with the application before
     * import; the importers skip entries for which it returns null.
     */
    public final JSONObject parseProfileData(JSONObject profileData){
        return CompanyProfile.pickProfileData(manager.application, profileData);
    }

    /**
     * Imports a stored address book string without a commit notification.
     */
    public boolean importStreamContents(String streamContents){
        return importStreamCommitted(streamContents, ITypedCallback.NOOP);
    }

    public boolean importStreamCommitted(String streamContents, final ITypedCallback<String> whenCommitted) {
        return importConfigString(streamContents, whenCommitted);
    }


    /**
     * Applies a parsed configuration. When "profiles" is present, "format" (0 if missing) selects
     * the handling: 0 is a full profile payload, imported into a temporary store and merged by
     * processUpdates, the only branch that reaches whenCommitted. Format 2 adds profile entries
     * directly. Format 3 is the layout written by saveConfiguration and restores profile entries
     * and the phone map. Any other value throws IllegalStateException. Afterwards the version is
     * raised if the payload's is higher, and the bloomer version is requested.
     */
    public final boolean importJsonConfig(JSONObject jsonObject, final ITypedCallback<String> whenCommitted) throws JSONException {
        JSONArray profilesArray = jsonObject.optJSONArray("profiles");
        if (profilesArray != null) {
            int format = jsonObject.optInt("format");
            if (format == 0) {
                PhoneProfileStore store = new PhoneProfileStore(manager);
                boolean success = store.importProfiles(jsonObject);
                if (success) {
                    processUpdates(store, false, false, false, whenCommitted);
                    return success;
                }
            } else if (format == 2) {
                for (int i = 0, l = profilesArray.length(); i != l; ++i) {
                    JSONObject profileData = profilesArray.optJSONObject(i);
                    profileData = parseProfileData(profileData);
                    if (profileData != null) {
                        String profileName = profileData.optString("profile");
                        if (profileName != null) {
                            // The version defaults to this store's current version when the entry
                            // has none.
                            CompanyProfile profile = new CompanyProfile(manager, profileName, null, profileData.optLong("version", version));
                            String name = profile.getName();
                            if (name != null) {
                                profiles.put(name, profile);
                            }
                        }
                    }
                }
            } else if (format == 3) {
                for (int i = 0, l = profilesArray.length(); i != l; ++i) {
                    JSONObject o = profilesArray.optJSONObject(i);
                    if(o == null)
                        continue;
                    String profile = o.optString("profile");
                    String logoUrl = o.optString("logo");
                    String searchTitle = o.optString("search-title", null);
                    if (profile != null) {
                        CompanyProfile p = new CompanyProfile(manager, profile, logoUrl, o.optLong("version", version));
                        String name = p.getName();

                        p.setSearchTitle(searchTitle);

                        if (name != null) {
                            profiles.put(name, p);
                        }
                    }
                }
                JSONObject phonesJobj = jsonObject.optJSONObject("phones");
                if (phonesJobj != null) {
                    for (Iterator<String> iter = phonesJobj.keys(); iter.hasNext(); ) {
                        String key = iter.next();
                        String value = phonesJobj.optString(key);

                        // Saved phone entries are restored as plain profile names, replacing any
                        // pending state for the same number.
                        phones.put(key, value);
                    }
                }
            } else {
                throw new IllegalStateException();
            }
        }

        // The version only moves forward: a payload at 4 raises 3 to 4, while a payload at 2
        // leaves 3.
        if (version < jsonObject.optLong("version", version)) {
            version = jsonObject.optLong("version", version);
        }

        // optLong yields 0 when "bloomer" is missing, and that 0 is passed on as is.
        manager.bloomerManager.requestVersion(jsonObject.optLong("bloomer"));
        return true;
    }

    /**
     * A string that is not valid JSON clears every loaded profile and returns false; the phones
     * map is left untouched.
     */
    public boolean importConfigString(String downloaded, final ITypedCallback<String> whenCommitted) {
        try {
            JSONObject jobj = new JSONObject(downloaded);

            return importJsonConfig(jobj, whenCommitted);
        } catch (JSONException e) {
            profiles.clear();
        }

        return false;
    }

    /**
     * Accepts either a list under "profiles" or a single profile object. Each passes through
     * parseProfileData, and the resulting JsonCompanyProfile is keyed by name, with this store's
     * version as the default. Failure is signalled only by JSONException; otherwise true is
     * returned.
     */
    public boolean importProfiles(JSONObject jsonObject) throws JSONException  {
        JSONArray profilesArray = jsonObject.optJSONArray("profiles");
        if (profilesArray != null) {
            for (int i = 0, l = profilesArray.length(); i != l; ++i) {
                JSONObject profileData = profilesArray.optJSONObject(i);
                profileData = parseProfileData(profileData);

                if (profileData != null && profileData.optString("profile") != null) {
                    CompanyProfile profile = new JsonCompanyProfile(manager, profileData, version);
                    String         name    = profile.getName();

                    if (name != null) {
                        profiles.put(name, profile);
                    }
                }
            }
        } else {
            if (jsonObject.optString("profile") != null) {
                CompanyProfile profile = new JsonCompanyProfile(manager, jsonObject, version);
                String         name    = profile.getName();

                if (name != null) {
                    profiles.put(name, profile);
                }
            }
        }

        if (version < jsonObject.optLong("version", version)) {
            version = jsonObject.optLong("version", version);
        }

        manager.bloomerManager.requestVersion(jsonObject.optLong("bloomer"));
        return true;
    }

    /**
     * Decides which CDN listing entries to download and requests them in portions. An entry is
     * downloaded when its profile is unknown here and either flagged "a": 1 or named in
     * extraProfilesToLoad, or when the known version is lower than the listed "v". For example,
     * local version 5 with listed 7 is downloaded. Equal versions are skipped, as is an unknown
     * profile with "a": 0 that was not asked for.
     */
    public final void requestProfileUpdates(JSONObject responseObject, final ITypedCallback<String> resCallback, final boolean addressBookRequest, boolean forceUpdate, List<String> extraProfilesToLoad) {
        try {
            final String version = responseObject.optString("version");
            final String bloomer = responseObject.optString("bloomer");
            final JSONArray profilesArray = responseObject.optJSONArray("profiles");
            final JSONArray profilesArrayNew = new JSONArray();
            if (profilesArray != null && profilesArray.length() > 0) {

                final int length = profilesArray.length();
                for (int i = 0; i < length; i++) {
                    final JSONObject dataObject = profilesArray.getJSONObject(i);
                    final String name = dataObject.optString("n");
                    final Long origversion = dataObject.optLong("v");
                    final String urlProfile = dataObject.optString("u");
                    boolean preloaded = dataObject.optInt("a", 0) == 1;
                    boolean isProfileForLoading = extraProfilesToLoad != null && extraProfilesToLoad.contains(name);

                    CompanyProfile profile = profiles.get(name);
                    if(profile != null && origversion == profile.getVersion()){
                        BaseApplication.logInfo("skipping update profile " + name + " as versions are identical " + origversion);
                    } else
                    if (((profile == null) && (preloaded || isProfileForLoading))  || ((profile != null) && (profile.getVersion() < origversion))) {
                        BaseApplication.logInfo("requesting " + name + " profile from cdn with url=" + urlProfile + " version=" + origversion);
                        profilesArrayNew.put(dataObject);
                    } else {
                        BaseApplication.logInfo("skipping profile and it is not in preload: " + name);
                    }

                }
                int newCount = profilesArrayNew.length();
                BaseApplication.logInfo("will request " + newCount + " profiles from cdn");
                // Portions hold up to portionSize entries (preference, default 20) and are
                // requested one after another, each blocking in requestProfilesFromCdn; 45 entries
                // give portions of 20, 20 and 5.
                int portionSize = manager.application.getPreferences().getInt("DMA_CDN_UPDATE_PROFILE_PORTION_SIZE", 20);
                for (int i = 0; i <= (newCount / portionSize); i++) {
                    final JSONArray portion = new JSONArray();
                    for (int j = 0; j < portionSize; j++) {
                        int index = i * portionSize + j;
                        if (index < newCount) {
                            BaseApplication.logInfo("added profile to be downloaded: " + profilesArrayNew.get(index));
                            portion.put(profilesArrayNew.get(index));
                        }
                    }
                    requestProfilesFromCdn(portion, resCallback, addressBookRequest, forceUpdate, version, bloomer);
                }

                BaseApplication.logInfo("Requested " + newCount + " profiles from cdn");
            }
        } catch (JSONException je) {
            BaseApplication.logInfoException(je);
            resCallback.onError(0, je.getMessage());
        }
    }

    /**
     * Ends a lookup with no result: the phone's state is removed and each parked callback receives
     * null. A removed profile name or NONE triggers no callbacks.
     */
    public final void notifyPhoneMissing(String phone) {
        Object old = phones.remove(phone);
        if (old instanceof LinkedList) {
            for (final ITypedCallback<CompanyContactEntry> callback : (LinkedList<ITypedCallback<CompanyContactEntry>>) old) {
                callback.onSucceed(null);
            }
        }
    }
}
