/*
 * Exposes company profiles, their messages and per-profile preferences to a Cordova web page, and
 * pushes change events back to it. A "subscribe" call stores the page's callback and starts a
 * background thread that sends an initial snapshot. Two listener objects, registered in initialize
 * and removed in onDestroy, then forward profile and message changes through sendEvent on that
 * same stored callback. Most other actions do their work only when runOnEventThread is true;
 * otherwise they return ASYNC_POOL without touching any manager. selectedProfile, set by
 * "subscribe", decides whether later snapshots from putProfiles include a fully "loaded" profile.
 */
package org.fenberex.norririx.webview;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaArgs;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaWebView;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.norririx.app.BaseApplication;
import org.fenberex.norririx.app.InjectingRef;
import org.fenberex.norririx.company.CompanyProfileManager;
import org.fenberex.norririx.messages.MessageManager;
import org.fenberex.norririx.userdata.UserDataManager;
import org.fenberex.norririx.util.ITypedCallback;
import org.fenberex.norririx.util.ProfileLauncher;
import org.fenberex.norririx.util.preferences.PreferencesHolder;

import app.company.profile.CompanyContactEntry;
import app.company.profile.CompanyProfile;
import app.norririx.web.Flags;
import app.call.AbstractCallReceiver;
import app.device.info.UserDataProvider;

public class ProfilePlugin extends SubscribePlugin  {

    /**
     * Holds the callback of the last "askOverlayPermission" call so onActivityResult can answer it
     * once the settings screen returns.
     */
    public CallbackContext callbackContext;
    public CompanyProfileManager profileManager;
    /**
     * Preferences are read and written through this manager, and profile-update notifications come
     * from it, while profile lookups use profileManager.
     */
    public CompanyProfileManager preferenceProfileManager;
    public MessageManager messageManager;
    public UserDataManager userDataManager;

    /**
     * Rebuilds the whole profile snapshot with putProfiles on every update, ignoring which ids
     * changed. It sends nothing until a page has subscribed.
     */
    public class ProfilesUpdateListener implements CompanyProfileManager.ProfileUpdateListener {
        @Override
        public void onProfilesUpdated(HashSet<String> profileIds) {
            if(null != ProfilePlugin.this.subscribeCallback) {
                JSONObject event = new JSONObject();
                try {
                    event.put("event", "profilesupdated");
                    // A JSONException here is swallowed, so the event may go out with only some of
                    // its fields filled in.
                    putProfiles(event);
                } catch (JSONException e) {
                }
                sendEvent(event);
            }
        }
    }

    /**
     * Maps each message-manager callback to an event name the page listens for; the names don't
     * always match the callback, e.g. onMessageRead sends "onmessageremoved" and onProfileUpdated
     * sends "onreadall". Every handler skips the event while subscribeCallback is null, because
     * sendEvent dereferences it.
     */
    public class MessageEventListener extends MessageManager.MessageListener {
        @Override
        public void onProfileMessagesCleared(String profile) {
            if(null != ProfilePlugin.this.subscribeCallback) {
                JSONObject event = new JSONObject();
                try {
                    event.put("event", "onremoveall");
                    event.put("profile", profile);
                } catch (JSONException e) {
                }
                sendEvent(event);
            }
        }

        @Override
        public void onUnreadChanged(String profile, int id, boolean unread) {
            if(null != ProfilePlugin.this.subscribeCallback) {
                JSONObject event = new JSONObject();
                try {
                    event.put("event", "readunreadchanged");
                    event.put("profile", profile);
                    event.put("id", id);
                    event.put("unread", unread);
                } catch (JSONException e) {
                }
                sendEvent(event);
            }
        }

        @Override
        public void onMessageRead(String profile, int id) {
            if(null != ProfilePlugin.this.subscribeCallback) {
                JSONObject event = new JSONObject();
                try {
                    event.put("event", "onmessageremoved");
                    event.put("profile", profile);
                    event.put("id", id);
                } catch (JSONException e) {
                }
                sendEvent(event);
            }
        }

        @Override
        public void onMessageReceived(JSONObject message) {
            if(null != ProfilePlugin.this.subscribeCallback) {
                JSONObject event = new JSONObject();
                try {
                    event.put("event", "onmessagereceived");
                    event.put("message", message);
                } catch (JSONException e) {
                }
                sendEvent(event);
            }
        }

        @Override
        public void onProfileUpdated(String profile) {
            if(null != ProfilePlugin.this.subscribeCallback) {
                JSONObject event = new JSONObject();
                try {
                    event.put("event", "onreadall");
                    event.put("profile", profile);
                } catch (JSONException e) {
                }
                sendEvent(event);
            }
        }
    }

    public MessageEventListener messageListener = new MessageEventListener();

    public CompanyProfileManager.ProfileUpdateListener profilesListener = new ProfilesUpdateListener();

    /**
     * Makes a shallow copy: top-level keys are new, but nested objects and arrays are shared with
     * src. This gives attachProfileMessages a separate top-level object to work on instead of the
     * profile's own data. A null src yields an empty object.
     */
    public final JSONObject copyJson(JSONObject src) throws JSONException {
        final JSONObject copy = new JSONObject();
        if(null != src) {
            for (Iterator<String> i = src.keys(); i.hasNext(); ) {
                final String key = i.next();
                copy.put(key, src.opt(key));
            }
        }
        return copy;
    }

    /**
     * Written on the subscribe thread and read by putProfiles from listener callbacks; an empty or
     * null value means no "loaded" entry is produced.
     */
    public String selectedProfile = null;

    @Override
    public ExecutionMode executeAction(String action, final CordovaArgs args, final CallbackContext callback, boolean runOnEventThread) throws JSONException {
        if("subscribe".equals(action)) {
            // The callback is stored before the thread starts, so listener events can reach it
            // even before the "onsubscribed" snapshot is sent.
            this.subscribeCallback = callback;

            new Thread(new Runnable() {
                @Override
                public void run() {
                    JSONObject event = new JSONObject();
                    try {
                        // The first argument chooses which profile putProfiles expands into
                        // "loaded" for this and every later snapshot.
                        selectedProfile = args.optString(0);
                        event.put("event", "onsubscribed");
                        UserDataProvider provider = new UserDataProvider(cordova.getActivity());
                        JSONObject data = provider.toJson(true, true);
                        event.put("user", data);
                        putProfiles(event);
                    } catch (JSONException jsonException) {
                    }
                    sendEvent(event);
                }
            }).start();

            return ExecutionMode.ASYNC;
        } else if("getByName".equals(action)) {
            final String profile = args.optString(0);
            // An unknown name answers with an empty object rather than an error, so the page must
            // test for missing fields.
            final CompanyProfile cp = profileManager.findProfile(profile);
            if(cp != null) {
                callback.success(messageManager.attachProfileMessages(copyJson(cp.getProfileData()), cp.getName()));
            } else {
                callback.success(new JSONObject());
            }
        } else if("getByPhone".equals(action)) {
            final String phone = args.optString(0);
            final CompanyContactEntry cp = profileManager.getCompanyByPhone(phone);
            if(null != cp) {
                // The contact entry found by phone carries its owning profile in profile2, and the
                // reply is built from that profile exactly as in "getByName".
                callback.success(messageManager.attachProfileMessages(copyJson(cp.profile2.getProfileData()), cp.profile2.getName()));
            }else {
                callback.success(new JSONObject());
            }
        } else if("removeMessage".equals(action)) {
            if(runOnEventThread) {
                final String profile = args.optString(0);
                final int msgID = args.optInt(1);
                messageManager.markRead(profile, msgID);
                callback.success();
            } else {
                return ExecutionMode.ASYNC_POOL;
            }
        } else if("removeAllMessages".equals(action)) {
            if(runOnEventThread) {
                final String profile = args.optString(0);
                messageManager.clearProfileMessages(profile);
                callback.success();
            } else {
                return ExecutionMode.ASYNC_POOL;
            }
        } else if("readUnreadMessage".equals(action)) {
            if(runOnEventThread) {
                final String profile = args.optString(0);
                final int msgID = args.optInt(1);
                final boolean unread = args.optBoolean(2);
                messageManager.markUnread(profile, msgID, unread);
                callback.success();
            } else {
                return ExecutionMode.ASYNC_POOL;
            }
        } else if("postChat".equals(action)) {
            if(runOnEventThread) {
                final String profile = args.optString(0);
                final String message = args.optString(1);
                final String destination = args.optString(2);
                messageManager.addLocalMessage(profile, message, destination);
                callback.success();
            } else {
                return ExecutionMode.ASYNC_POOL;
            }
        } else if("readAll".equals(action)) {
            if(runOnEventThread) {
                final String profile = args.optString(0);
                messageManager.clearMessages(profile);
                callback.success();
            } else {
                return ExecutionMode.ASYNC_POOL;
            }
        } else if("getPrefs".equals(action)) {
            if(runOnEventThread) {
                // A profile that has never been saved comes back as "{}" from getPrefsJson, giving
                // an empty object.
                JSONObject result = new JSONObject(getPrefsJson(args.optString(0)));
                callback.success(result);
            } else {
                return ExecutionMode.ASYNC_POOL;
            }
        } else if("setPrefs".equals(action)) {
            if(runOnEventThread) {
                String profile = args.optString(0);
                // The "DMA Start" profile merges the incoming keys into what is already stored,
                // while every other profile has its stored object replaced whole. Example: stored
                // {"a":1,"lang":"en"} plus incoming {"lang":"es"} saves {"a":1,"lang":"es"}, then
                // switches the language to "es".
                if("DMA Start".equalsIgnoreCase(profile)) {
                    final JSONObject prefs = args.optJSONObject(1);
                    JSONObject all = new JSONObject(getPrefsJson("DMA Start"));
                    for(Iterator<String> keys = prefs.keys(); keys.hasNext();) {
                        final String key = keys.next();
                        all.putOpt(key, prefs.get(key));
                    }
                    preferenceProfileManager.getPreferences().putString(profile, all.toString());
                    callback.success();
                    // The page is answered before the locale change runs, so the change happens
                    // after success has been sent.
                    if(!TextUtils.isEmpty(prefs.optString("lang"))) {
                        final String code = prefs.optString("lang");
                        setLanguage(code);
                    }
                } else {
                    final JSONObject prefs = args.optJSONObject(1);
                    preferenceProfileManager.getPreferences().putString(profile, prefs.toString());
                    // Only the replace-whole path notifies userDataManager; the "DMA Start" merge
                    // path does not.
                    userDataManager.onPrefsChanged(false);
                    callback.success();
                }
            } else {
                return ExecutionMode.ASYNC_POOL;
            }
        } else if("getPrefsInFile".equals(action)) {
            if (runOnEventThread) {
                final String file = args.optString(0);
                final String name = args.optString(1);
                final String type = args.optString(2);
                final String value = readTypedPref(file, name, type);
                callback.success(value);
            } else {
                return ExecutionMode.ASYNC_POOL;
            }
        } else if("setPrefsInFile".equals(action)) {
            if(runOnEventThread) {
                final String file = args.optString(0);
                final String name = args.optString(1);
                final Object val = args.opt(2);
                final String type = args.optString(3);
                writeTypedPref(file, name, val, type);
                callback.success();
            } else {
                return ExecutionMode.ASYNC_POOL;
            }
        } else if ("checkIfOverlayPermissionGranted".equals(action)) {
            // Below Android M overlays need no runtime grant, so the answer there is always
            // "true".
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    && !Settings.canDrawOverlays(cordova.getActivity())) {
                 callback.success("false");
            } else  {
                 callback.success("true");
            }
            return ExecutionMode.SYNC;

        } else if("askOverlayPermission".equals(action)) {
            // ACTION_MANAGE_OVERLAY_PERMISSION
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + cordova.getActivity().getPackageName()));
            this.callbackContext = callback;
            // Request code 11 ties this launch to the check in onActivityResult.
            cordova.startActivityForResult(this, intent, 11);
            return ExecutionMode.ASYNC;

        } else if("getMiTelcelId".equals(action)) {
            if(runOnEventThread) {
                // Always answers with an empty string.
                callback.success("");
            } else {
                return ExecutionMode.ASYNC_POOL;
            }
        } else if("clearOutgoingCallCounters".equals(action)) {
            // Resets the call counters and then falls through to the final return with no reply to
            // the callback.
            AbstractCallReceiver.resetSameCallCounters(app);
        } else if("startSmsRetriever".equals(action)) {
                // The SMS receiver is optional, so it is looked up reflectively
                try {
                    Class<?> cls = Class.forName("org.fenberex.norririx.sms.DMASMSBroadcastReceiver");
                    // The method is looked up as static, which is why invoke below passes null as
                    // the receiver.
                    Method method = cls.getDeclaredMethod("startSMSRetriever", Context.class, ITypedCallback.class);
                    ITypedCallback<String> cb = new ITypedCallback<String>() {
                        @Override
                        public void onSucceed(String result) {
                            try {
                                // The callback may already have been answered or released; any
                                // Throwable from replying is discarded so it can't escape into the
                                // retriever.
                                BaseApplication.logInfo("Retrieve sms message:" + result);
                                callback.success(result);
                            }catch (Throwable ignore){}
                        }

                        @Override
                        public void onError(int errCode, String errMessage) {
                            BaseApplication.logInfo("Error in SMSRetriever:" + errMessage);
                            callback.error(errCode);
                        }
                    };
                    method.invoke(null, app, cb);

                }catch (Throwable t) {
                    // A missing class or method, or an exception thrown inside startSMSRetriever,
                    // all end here and reach the page as the throwable's text.
                    t.printStackTrace();
                    callback.error(t.toString());
                }

                return ExecutionMode.ASYNC;

        } else if("onSkipClick".equals(action)) {
            if(runOnEventThread) {
                final String login = args.optString(0);
                // Records the skip time for the given login through ProfileLauncher, using the
                // application context.
                ProfileLauncher.saveSkipEventTime(app, login);
                callback.success();
            } else {
                return ExecutionMode.ASYNC_POOL;
            }
        }

        return ExecutionMode.WRONG;
    }

    /**
     * Reads one value as a string, choosing the shared-preferences file by the library flag
     * instead of defFile when it is set. Missing numeric or boolean keys give their defaults, e.g.
     * an absent "Int" key returns "0". An unrecognised type is read as a string.
     */
    public final String readTypedPref(String defFile, String name, String type) {
        SharedPreferences sp = app.getSharedPreferences(Flags.USE_LIBRARY_PREFERENCES ? "NorriRixLibrary_preferences" : defFile, Context.MODE_PRIVATE);
        PreferencesHolder holder = new PreferencesHolder(sp);
        switch (type) {
            case "String":{ return holder.getString(name); }
            case "Int":{ return Integer.toString(holder.getInt(name, 0)); }
            case "Long":{ return Long.toString(holder.getLong(name, 0)); }
            case "Float":{ return Float.toString(holder.getFloat(name, 0f)); }
            case "Boolean":{ return Boolean.toString(holder.getBoolean(name, false)); }
        }
        return holder.getString(name);
    }

    /**
     * Writes one typed value into the same file readTypedPref would read. "Long" and "Float"
     * accept any Number, so an Integer 3 stored as "Long" becomes 3L, while "Int" and "Boolean"
     * need a value of exactly that boxed type. Unknown types are stored as strings.
     */
    public final void writeTypedPref(String defFile, String name, Object val, String type) {
        SharedPreferences sp = app.getSharedPreferences(Flags.USE_LIBRARY_PREFERENCES ? "NorriRixLibrary_preferences" : defFile, Context.MODE_PRIVATE);
        PreferencesHolder holder = new PreferencesHolder(sp);
        switch (type) {
            case "String":{  holder.putString(name, (String)val); break; }
            case "Int":{  holder.putInt(name, (int)val); break; }
            case "Long":{  holder.putLong(name, ((Number)val).longValue()); break; }
            case "Float":{  holder.setFloat(name, ((Number)val).floatValue()); break; }
            case "Boolean":{ holder.putBoolean(name, (boolean)val); break; }
            default: holder.putString(name, (String)val);
        }
    }

    /**
     * Returns the stored JSON for a profile; a missing entry gives "{}", and text that fails to
     * parse leaves the empty object created before the try block.
     */
    public static JSONObject getProfilePrefs(Context context, String profile) {
        CompanyProfileManager manager = InjectingRef.getManager(context.getApplicationContext()).get(CompanyProfileManager.class);
        JSONObject result = new JSONObject();
        try {
            result = new JSONObject(manager.getPreferences().getString(profile, "{}"));
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
        return result;
    }

    /**
     * Replaces the profile's stored preferences whole, with no merge and no change notification.
     */
    public static void saveProfilePrefs(Context context, String profile, JSONObject prefs) {
        CompanyProfileManager manager = InjectingRef.getManager(context.getApplicationContext()).get(CompanyProfileManager.class);
        manager.getPreferences().putString(profile, prefs.toString());
    }

    public final String getPrefsJson(String profile) {
        return preferenceProfileManager.getPreferences().getString(profile, "{}");
    }

    /**
     * Fills out with "profiles", an array with one entry per profile holding its name, logo,
     * search title and unread count. When selectedProfile names a profile that exists, it also
     * adds "loaded": that profile's full data with messages, logo and parsed preferences attached.
     * The "loaded" key is left out when selectedProfile is empty or has no matching profile.
     */
    public final void putProfiles(JSONObject out) throws JSONException {
        if(!TextUtils.isEmpty(selectedProfile)) {
            final CompanyProfile profile = profileManager.findProfile(selectedProfile);
            if (profile != null) {
                final JSONObject selected = messageManager.attachProfileMessages(copyJson(profile.getProfileData()), profile.getName());
                selected.put("logo", profile.getLogoUrl());
                // The stored preferences string is parsed here, so malformed stored text throws
                // JSONException to the caller.
                selected.put("prefs", new JSONObject(getPrefsJson(profile.getName())));
                out.put("loaded", selected);
            }
        }

        JSONArray profilesArray = new JSONArray();
        for(CompanyProfile profile : profileManager.getAllProfiles()) {
            final JSONObject profileObject = new JSONObject();
            profileObject.put("profile", profile.getName());
            profileObject.put("logo", profile.getLogoUrl());
            profileObject.put("search-title", profile.getSearchTitle());
            profilesArray.put(messageManager.attachUnreadCount(profileObject, profile.getName()));
        }
        out.put("profiles", profilesArray);
    }

    @Override
    public void initialize(CordovaInterface cordova, CordovaWebView webView) {
        super.initialize(cordova, webView);
        // The listeners are registered after super.initialize and removed in onDestroy, so events
        // flow only while the plugin is alive.
        messageManager.addListener(messageListener);
        preferenceProfileManager.addProfileListener(profilesListener);
    }

    /**
     * Does nothing when the requested locale already equals the default, e.g. a second call with
     * "es" after a first one. Otherwise it changes the process default, updates the activity's
     * base resources and stores the code under "dma_language".
     */
    public void setLanguage(String lang) {
        Locale newLocale = new Locale(lang);
        if(!Locale.getDefault().equals(newLocale)) {
            Locale.setDefault(newLocale);
            Configuration config = new Configuration();
            config.locale = newLocale;
            cordova.getActivity().getBaseContext().getResources().updateConfiguration(config, cordova.getActivity().getBaseContext().getResources().getDisplayMetrics());
            app.getPreferences().putString("dma_language", lang);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == 11) {
            // Answers "ok" for any resultCode, so the reply shows only that the settings screen
            // closed, not whether permission was granted.
            this.callbackContext.success("ok");
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onDestroy() {
        // Unregisters both listeners before super.onDestroy, so no event is sent through a
        // callback belonging to a destroyed plugin.
        preferenceProfileManager.removeProfileListener(profilesListener);
        messageManager.removeListener(messageListener);
        super.onDestroy();
    }
}
