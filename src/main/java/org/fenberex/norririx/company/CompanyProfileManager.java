/*
 * Manages company profiles on top of a PhoneProfileStore: it loads the address book and predefined
 * profiles at configure time, answers lookups by name or phone, and pulls updates when the server
 * or a scheduled send asks. Each profile is also kept as a file in profiles.dir, named "v1_" plus
 * the URL-safe Base64 of its name and holding encoded JSON; older unprefixed files are still read.
 * Two LRU caches sit in front of those files, profileCache with a four-field summary and
 * fullProfileCache with the whole object, both filled from disk on a miss. saveProfile refreshes
 * the summary, importProfiles also drops the full entry, and removeProfile clears both.
 */
package org.fenberex.norririx.company;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.util.LruCache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.fenberex.norririx.app.BaseApplication;
import org.fenberex.norririx.app.ValueReportingSubsystem;
import org.fenberex.norririx.netconnection.NetConnection;
import org.fenberex.norririx.util.ITypedCallback;
import org.fenberex.norririx.util.PrefetchManager;
import org.fenberex.norririx.util.StreamUtils;
import org.fenberex.norririx.util.preferences.PreferencesHolder;

import app.company.profile.CompanyContactEntry;
import app.company.profile.CompanyProfile;
import app.company.profile.PhoneProfileStore;
import app.norririx.web.Flags;

public class CompanyProfileManager extends ValueReportingSubsystem {
    public static interface ProfileUpdateListener {
        public void onProfilesUpdated(HashSet<String> profiles);
    }

    public static interface ProfileSyncListener {
        public  void onSyncRequested(String secret, boolean pingAll);
    }

    public static final String ADDRESS_BOOK_FILE_NAME = "address_book.json";

    public static File getAddressBookFile(BaseApplication app){
        return new File(app.getConfiguration().getFilesDir(app), ADDRESS_BOOK_FILE_NAME);
    }

    public PrefetchManager prefetchManager;

    public BloomerManager bloomerManager;

    /**
     * Shared by findCompanyByPhone and findProfile: the first miss in either gets one repeated
     * lookup, and no later miss is retried for the manager's lifetime.
     */
    public boolean retried = false;

    /**
     * Guarded by its own monitor in add, remove and notify.
     */
    public final List<ProfileUpdateListener> profileListeners = new ArrayList<ProfileUpdateListener>();

    public NetConnection netConnection = NetConnection.getInstance(application);

    /**
     * Optional; syncProfiles does nothing while it is null.
     */
    public ProfileSyncListener syncListener;
    /**
     * Holds up to 400 entries, since LruCache counts each entry as 1 unless sizeOf is overridden.
     * On a miss create builds the summary from the disk file; with no readable file it returns an
     * empty object, which LruCache stores, so get never returns null and an absent profile stays
     * cached as {} until removed or evicted.
     */
    public LruCache<String, JSONObject> profileCache = new LruCache<String, JSONObject>(400){
        @Override
        public JSONObject create(String profile) {
            logInfo("creating JSON object for key=" + profile);
            JSONObject json = readProfileJson(profile);
            JSONObject result = new JSONObject();
            try{
                if (json != null){
                    // optString turns a missing key into "", so a summary built from a file always
                    // has all four keys.
                    result.put("profile", json.optString("profile"));
                    result.put("logo", json.optString("logo"));
                    result.put("search-title", json.optString("search-title"));
                    result.put("version", json.optString("version"));

                }
            }catch (JSONException e){
                BaseApplication.logInfo("exception while load profile " +profile +"  ex=" + e);
            }

            return result;
        }
    };
    /**
     * create returns null when no file exists; LruCache then stores nothing, so each miss for an
     * absent profile rereads the disk.
     */
    public LruCache<String, JSONObject> fullProfileCache = new LruCache<String, JSONObject>(400){
        @Override
        public JSONObject create(String profile) {
            logInfo("creating JSON object long for key=" + profile);
            JSONObject json = readProfileJson(profile);
            return json;
        }
    };

    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms, one day.
     */
    public static final Long refreshInterval = 24 * 60 * 60 * 1000l;

    /**
     * Main store; loadPredefinedProfiles builds a temporary second store and merges it into this
     * one.
     */
    public final PhoneProfileStore profileStore = new PhoneProfileStore(this);

    public final PreferencesHolder preferences;

    public CompanyProfileManager(final Context context) {
        super(context, "CompanyProfileManager", "<unused url>");

        // Mode 0 is Context.MODE_PRIVATE.
        preferences = new PreferencesHolder(application.getSharedPreferences("UserDataManager", 0));
    }

    @Override
    public boolean doSend(Object wantToSend) throws Exception {
        // The stored preference overrides the flag default; when it is false the send only returns
        // true.
        boolean needToLoad = application.getPreferences().getBoolean("DMA_USE_PROFILES_FROM_CDN", Flags.useProfilesFromCdn);
        if (needToLoad){
            logInfo("inside doSend before updateFullCDN");
            profileStore.loadProfilesFromCdn(null, false, false, false, null);
            // The timestamp is recorded only after a CDN load.
            saveLastUpdate(System.currentTimeMillis());
        }
        return true;
    }

    @Override
    public Object wantToSend() {
        // Never declines, so this class adds no condition of its own on when doSend runs.
        return Boolean.TRUE;
    }

    @Override
    public void configure() {
        super.configure();

        // Contents are either plain or start with "v1_", in which case the rest goes through
        // BaseApplication.decode; a decode failure drops the whole book.
        String bookData = StreamUtils.getStreamContents(getAddressBookFile(application));
        logInfo("address_book found="+ bookData);

        if (bookData != null){
            if (bookData.startsWith("v1_")){
                // replaceFirst takes a regex, but "v1_" has no special characters, so only the
                // leading prefix is removed.
                String s = bookData.replaceFirst("v1_", "");
                try {
                    bookData = BaseApplication.decode(s);
                } catch (UnsupportedEncodingException e) {
                    bookData = null;
                    BaseApplication.logInfo("failed to load address_book");
                }
            }
            if (bookData != null){
                profileStore.importStreamContents(bookData);
            }
        }
        // Sent whether or not a book was found.
        application.debugBroadcast("ADDRESS BOOK LOADED");
        // force=true applies predefined profiles only when they are newer than the store.
        if (isFirstLaunch()) loadPredefinedProfiles(true);
    }

    public Collection<CompanyProfile> getAllProfiles(){
        return profileStore.getProfiles();
    }

    public CompanyContactEntry getCompanyByPhone(final String phoneNumber){
        return fetchCompanyByPhone(phoneNumber, null);
    }

    public CompanyContactEntry fetchCompanyByPhone(final String phoneNumber, ITypedCallback<CompanyContactEntry> callback){
        return profileStore.lookupPhone(phoneNumber, callback);
    }

    public CompanyContactEntry findCompanyByPhone(final String phoneNumber){
        // Uses only what the store already knows, with no callback; the retry repeats the same
        // call once.
        CompanyContactEntry entry = profileStore.getPhoneIfKnown(phoneNumber);

        if (entry == null && !retried){
            retried = true;
            entry = profileStore.getPhoneIfKnown(phoneNumber);
        }

        return entry;
    }

    public CompanyProfile findProfile(final String companyName){
        CompanyProfile profile = profileStore.getProfile2(companyName);
        if (profile == null && !retried){
            retried = true;
            profile = profileStore.getProfile2(companyName);
        }
        return profile;
    }

    public void fetchProfile(final String companyName, final ITypedCallback<CompanyProfile> callback){
        fetchProfileOptions(companyName, false, callback);
    }

    public void fetchProfileOptions(final String companyName, boolean forceShow, final ITypedCallback<CompanyProfile> callback){
        profileStore.loadProfile(companyName, forceShow, callback);
    }

    public void fetchProfileFromUrl(final String url, final ITypedCallback<CompanyProfile> callback){
        profileStore.getProfileFromUrl(url, callback);
    }

    public void removeProfile(String companyName) {
        // The store, both caches, the "v1_" file and any legacy unprefixed file are cleared.
        profileStore.removeCompany(companyName);
        profileCache.remove(companyName);
        fullProfileCache.remove(companyName);
        // Any failure while building or deleting the files is only logged; the store and caches
        // are already cleared by then.
        try{
            File f = getProfileFile(companyName);
            if (f != null) f.delete();
            File lf = getLegacyProfileFile(companyName);
            if (lf != null) lf.delete();
        }
        catch (Throwable e){
            BaseApplication.logInfo("Cannot remove profile file: "+e);
        }
    }

    public void syncProfiles(String secret, boolean pingAll) {
        if (syncListener != null){
            syncListener.onSyncRequested(secret, pingAll);
        }
    }

    public void refreshAddressBook(ITypedCallback<String> callback, boolean pingAll) {
        profileStore.updateProfiles(callback, false, true, false, pingAll);
    }

    public void notifyProfilesUpdated(String senderNumbers) {
        if (!TextUtils.isEmpty(senderNumbers)){
            // Sender numbers arrive newline-separated and the set drops duplicates; null or empty
            // input notifies no one.
            HashSet<String> updated = new HashSet<String>(Arrays.asList(senderNumbers.split("\n")));
            // Listeners run on the caller's thread under the list lock; a listener must not add or
            // remove listeners inside its callback, since the list is being iterated.
            synchronized (profileListeners){
                for (ProfileUpdateListener updateListener : profileListeners){
                    updateListener.onProfilesUpdated(updated);
                }
            }
        }
    }

    public void addProfileListener(ProfileUpdateListener listener) {
        synchronized (profileListeners){
            profileListeners.add(listener);
        }
    }

    public void removeProfileListener(ProfileUpdateListener listener) {
        synchronized (profileListeners){
            profileListeners.remove(listener);
        }
    }

    public File getProfileFile(final String company) {
        // Creates profiles.dir on every call so the returned file's parent exists.
        File f = new File(application.getConfiguration().getFilesDir(application), "profiles.dir");
        f.mkdirs();
        String fn = null;
        try {
            // URL-safe Base64 keeps '/' out of the name. Example: "ab" is UTF-8 bytes 0x61 0x62,
            // Base64 "YWI" without padding, giving the file v1_YWI.
            fn = "v1_" + Base64.encodeToString(company.getBytes("UTF-8"), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        } catch (UnsupportedEncodingException e) {
        }
        return new File(f, fn);
    }

    /**
     * Same name without the prefix; readProfileJson parses these files as plain JSON, not encoded
     * text.
     */
    public File getLegacyProfileFile(String company) {
        File f = new File(application.getConfiguration().getFilesDir(application), "profiles.dir");
        f.mkdirs();
        String fn = null;
        try {
            fn = Base64.encodeToString(company.getBytes("UTF-8"), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        } catch (UnsupportedEncodingException e) {
        }
        return new File(f, fn);
    }

    public JSONObject getCachedProfileJson(final String profile){
        // Never null: a missing profile yields the empty object built by create.
        return profileCache.get(profile);
    }

    /**
     * Returns the full object, or null when no file exists, and as a side effect refreshes the
     * summary cache from it.
     */
    public JSONObject getFullProfileJson(final String profile){
        JSONObject json = fullProfileCache.get(profile);
        JSONObject result = new JSONObject();
        try{
            if (json != null){
                result.put("profile", json.optString("profile"));
                result.put("logo", json.optString("logo"));
                result.put("search-title", json.optString("search-title"));
                result.put("version", json.optString("version"));
                profileCache.put(profile, result);
            }
        }catch (JSONException e){
            BaseApplication.logInfo("exception while load profile " +profile +"  ex=" + e);
        }

        return json;
    }

    public void clearFullCache(){
        // Only the full cache is cleared; summaries stay.
        fullProfileCache.evictAll();
    }

    public PreferencesHolder getPreferences() {
        return preferences;
    }

    /**
     * Imports the company profiles of a JSON file (one profile object, or an array of them): each object that names
     * its "profile" is stored as that company's profile. True when at least one was stored.
     */
    public boolean importProfiles(File file) throws JSONException {
        String text = StreamUtils.getStreamContents(file);
        if (text == null) {
            return false;
        }
        // A single top-level value is wrapped in a one-element array; entries that are not
        // objects, or that have an empty profile name, are skipped.
        Object json = new JSONTokener(text).nextValue();
        JSONArray profiles = json instanceof JSONArray ? (JSONArray) json : new JSONArray().put(json);
        boolean imported = false;
        for (int i = 0; i < profiles.length(); i++) {
            JSONObject profileJson = profiles.optJSONObject(i);
            if (profileJson != null && !TextUtils.isEmpty(profileJson.optString("profile"))) {
                saveProfile(getProfileFile(profileJson.optString("profile")), profileJson);
                // Dropping the stale full entry makes the next getFullProfileJson reread the new
                // file; saveProfile has already refreshed the summary.
                fullProfileCache.remove(profileJson.optString("profile"));
                imported = true;
            }
        }
        return imported;
    }

    /**
     * The summary goes into profileCache before the file is written, so it changes even if the
     * write fails. The file holds BaseApplication.encode of the JSON text, which readProfileJson
     * reverses with decode.
     */
    public void saveProfile(final File profileFile, final JSONObject profileJson) {
        try{

            final String jsonString = profileJson.toString();
            JSONObject miniProfile = new JSONObject();
            miniProfile.put("profile", profileJson.optString("profile"));
            miniProfile.put("logo", profileJson.optString("logo"));
            miniProfile.put("search-title", profileJson.optString("search-title"));
            miniProfile.put("version", profileJson.optString("version"));
            profileCache.put(profileJson.optString("profile"), miniProfile);

            FileOutputStream fos = new FileOutputStream(profileFile);
            // PrintWriter swallows write errors, so the IOException handler only sees a failure to
            // open the file.
            PrintWriter pw = new PrintWriter(fos);
            pw.print(BaseApplication.encode(jsonString));
            pw.flush();
            pw.close();

        }catch (IOException e){
            BaseApplication.logError("exception in storing profile=" + e);
        }
        catch (JSONException e1) {
            BaseApplication.logError("exception in storing profile=" + e1);
        }
    }

    public final JSONObject readProfileJson(final String company) {
        logInfo("loading JSON object for key=" + company);
        // Logs every frame of the current call stack on each load.
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        for(StackTraceElement e : stack){
            logInfo(e.toString());
        }
        // The "v1_" file wins; if it exists but fails to decode or parse, null is returned without
        // trying the legacy file.
        File f = getProfileFile(company);
        if (f.exists()){
            String contents = StreamUtils.getStreamContents(f);
            try {
                contents = BaseApplication.decode(contents);
                return new JSONObject(contents);
            } catch (JSONException e) {
                BaseApplication.logError("exception in retrieving profile JSONException=" + e);
            } catch (UnsupportedEncodingException e) {
                BaseApplication.logError("exception in retrieving profile decoding error=" + e);
            } catch (IllegalArgumentException e){
                BaseApplication.logError("load profile; decoding error: "+e.getLocalizedMessage()+"; toDecode: "+contents);
            }
        }
        else{
            // A legacy file that fails to parse yields null with nothing logged.
            File lf = getLegacyProfileFile(company);
            if (lf.exists()){
                String contents = StreamUtils.getStreamContents(lf);
                try {
                    return new JSONObject(contents);
                } catch (JSONException e) {
                }
            }
        }

        return null;
    }

    @Override
    public void onStartup() {
        super.onStartup();
        isFirstLaunch();
    }

    /**
     * The version is the "time" field of asset local/config.json, 0 if absent. With force false
     * the profiles are always applied, with force true only when newer than the store. Example:
     * store 100, time 90, so force true skips and force false applies. Malformed config or
     * predefined JSON is ignored and nothing is applied.
     */
    public final void loadPredefinedProfiles(boolean force) {
        String predefinedJsonBD = getPredefinedJson(application);
        if (predefinedJsonBD != null){
            // Profiles go into a separate store first and are merged into profileStore through
            // processUpdates.
            PhoneProfileStore update = new PhoneProfileStore(this);
            try{
                String bd = StreamUtils.getStreamContents(StreamUtils.openAsset(application, "asset:///local/config.json"));
                JSONObject boj = new JSONObject(bd);
                long time = boj.optLong("time");
                update.version = time;
                if (!force || time > profileStore.version){
                    logInfo("loading update from predefined as update.verion=" + update.version+" and state.version=" + profileStore.version+" and loaded="+force);
                    update.importProfiles(new JSONObject(predefinedJsonBD));
                    profileStore.processUpdates(update, false, true, true, new ITypedCallback<Object>() {
                        @Override
                        public void onSucceed(Object result) {
                            for (CompanyProfile profile : profileStore.getProfiles()){
                                logInfo("Predefined: " + profile.getName());
                            }
                            application.debugBroadcast("PREDEFINED LOADED");
                        }
                    });
                }
                else{
                    logInfo("not loading update from predefined as update.verion=" + update.version+" and state.version=" + profileStore.version+" and loaded="+force);
                }
            }catch(JSONException e){

            }
        }
    }

    public static String getPredefinedJson(BaseApplication app){
        return app.getConfiguration().getPredefinedJsonContent(app);
    }

    @Override
    public Long provideDefaultUpdateInterval() {
        // 23 × 60 × 60 × 1000 = 82,800,000 ms.
        return 23 * 60 * 60 * 1000l;
    }

    @Override
    public void onMessage(JSONObject jsonObject) {
        // Only "update" and "force_update" are handled; the second also asks for images. A message
        // without a "profiles" array is ignored.
        String cmd = jsonObject.optString("cmd");
        if ("update".equals(cmd)){
            JSONArray array = jsonObject.optJSONArray("profiles");
            if (array != null){
                logInfo("updating profiles - "+array);
                requestProfiles(array, false);
            }
        }
        if ("force_update".equals(cmd)){
            JSONArray array = jsonObject.optJSONArray("profiles");
            if (array != null){
                logInfo("updating profiles - "+array);
                requestProfiles(array, true);
            }
        }
    }

    public void requestProfiles(JSONArray array, boolean withImage) {
        requestProfileUpdates(array, withImage, false, false);
    }

    /**
     * Elements are either plain names, which are always requested, or objects mapping names to
     * server versions, which are requested only when there is no local profile or its version is
     * lower. LinkedHashSet drops duplicates and keeps first-seen order. Example: ["acme",
     * {"acme":3,"beta":2}] with local beta at 2 requests only acme.
     */
    public void requestProfileUpdates(JSONArray array, boolean withImage, boolean fromUDM, boolean full) {
        LinkedHashSet<String> set = new LinkedHashSet<String>();
        for (int i = 0; i != array.length(); ++i){
            JSONObject obj = array.optJSONObject(i);
            if (obj == null){
                String profile = array.optString(i);
                if (profile != null )
                    set.add(profile);
            } else {
                Iterator<String> key = obj.keys();
                while (key.hasNext()) {
                    String profile = key.next();
                    // optLong turns a missing or non-numeric value into 0.
                    long version = obj.optLong(profile);

                    // findProfile may use up the shared one-time retry.
                    CompanyProfile cp = findProfile(profile);
                    BaseApplication.logInfo("companyProfile "+profile+" check for update required "+cp);
                    if (cp == null || cp.getVersion() < version){
                        if (cp != null) BaseApplication.logInfo("companyProfile  "+profile+"  version "+cp.getVersion()+" less then current from server:"+version);
                        else BaseApplication.logInfo("companyProfile "+profile+" is null, so try to update");
                        set.add(profile);
                    }
                }
            }
        }
        // No update call is made when nothing qualified; results go to the NOOP callback.
        if (!set.isEmpty()){
            profileStore.updateProfiles(ITypedCallback.NOOP, false, withImage, fromUDM, full, set.toArray(new String[set.size()]));
        }
    }

    @Override
    public void onPackageReplaced() {
        super.onPackageReplaced();
        // force=true, so after an app update only predefined data newer than the store is applied.
        loadPredefinedProfiles(true);
    }
}
