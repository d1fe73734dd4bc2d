package org.fenberex.norririx.messages;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.PowerManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.LruCache;

import androidx.core.app.NotificationCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.norririx.activities.InboxActivity;
import org.fenberex.norririx.activities.PopupActivity;
import org.fenberex.norririx.activities.ViewChatActivity;
import org.fenberex.norririx.activities.ViewProfileActivity;
import org.fenberex.norririx.app.BaseApplication;
import org.fenberex.norririx.app.DiscoverableSubsystem;
import org.fenberex.norririx.company.CompanyProfileManager;
import org.fenberex.norririx.util.ITypedCallback;
import org.fenberex.norririx.util.IconManager;
import org.fenberex.norririx.util.PowerUtils;
import org.fenberex.norririx.util.StreamUtils;
import org.fenberex.norririx.util.Utils;

import app.company.profile.CompanyProfile;
import app.notification2.MessageProfile;
import app.notification2.NotificationInfo;
import app.norririx.web.AppStrings;
import app.norririx.web.ResourceIds;

/**
 * Manages message reception, storage and notification.
 */
public class MessageManager extends DiscoverableSubsystem {
    public static final long[] vibratePattern = new long[] { 1000, 1000, 1000, 1000, 1000 };

    public LruCache<String, MessageProfile> cache;

    /**
     * keep total counts and IDs at top-level, but keep profile messages keyed by
     * their names
     */
    public JSONObject messageStore;

    public CompanyProfileManager companyProfiles;

    public IconManager iconManager;

    public final List<MessageListener> listeners = new ArrayList<MessageListener>();

    public final Object lock = new Object();

    @Override
    public void onMessage(final JSONObject json) {
        final String company = json.optString("from", "SUNY");
        companyProfiles.fetchProfile(company, new ITypedCallback<CompanyProfile>() {
            @Override
            public void onSucceed(final CompanyProfile result) {
                String type = json.optString("type", null);
                if ("web".equals(type) && result != null) {
                    showProfileNotification(json, result);
                } else {
                    if (result != null) {
                        try {
                            json.put("logo", result.getLogoUrl());
                        } catch (JSONException e) {
                        }
                    }
                    storeMessage(json, !"popup".equals(type));

                    if ("popup".equals(type) || "notification".equals(type) || "chat".equals(type)) {
                        NotificationInfo notificationInfo = new NotificationInfo(MessageManager.this, json);
                        showAlert(notificationInfo);
                    }
                }
            }
        });
    }

    /**
     * store or update message
     */
    public final void storeMessage(final JSONObject json, final boolean unread) {
        final String company = json.optString("from", "SUNY");
        CompanyProfile profile = companyProfiles.findProfile(company);
        if (profile == null) {
            return;
        }

        synchronized (lock) {
            MessageProfile messageProfile = cache.get(company);
            if (messageProfile == null) {
                messageProfile = new MessageProfile(this, company, null);
                messageProfile.setLogo(profile.getLogoUrl());
            }
            try {
                messageProfile.setLogo(profile.getLogoUrl());
                messageProfile.addMessage(json, unread);
                messageProfile.save();
                saveStore();
            } catch (JSONException e) {
            }
        }
        dispatchMessage(json);
    }

    // make sure to dispatch outside of lock
    public void dispatchMessage(final JSONObject json) {
        synchronized (listeners) {
            for (MessageListener ml : listeners) {
                ml.onMessageReceived(json);
            }
        }

    }

    public void dispatchUnreadChanged(String company, int id, boolean unread) {
        synchronized (listeners) {
            for (MessageListener ml : listeners) {
                ml.onUnreadChanged(company, id, unread);
            }
        }
    }

    public void dispatchRead(String company, int id) {
        synchronized (listeners) {
            for (MessageListener ml : listeners) {
                ml.onMessageRead(company, id);
            }
        }
    }

    public final void dispatchMessagesDeleted(String company) {
        synchronized (listeners) {
            for (MessageListener ml : listeners) {
                ml.onProfileMessagesCleared(company);
            }
        }
    }

    public void dispatchMessagesCleared(String company) {
        synchronized (listeners) {
            for (MessageListener ml : listeners) {
                ml.onProfileUpdated(company);
            }
        }

    }

    /**
     * implied read message that we just want put in the profile for the chat view
     */
    public void addLocalMessage(final String company, final String subject, final String html) {
        JSONObject json = new JSONObject();
        try {
            json.put("from", company);
            json.put("to", company);
            json.put("subject", subject);
            json.put("html", html);
            json.put("unread", false);
            synchronized (lock) {
                MessageProfile profile = cache.get(company);
                if (profile != null) {
                    profile.addReadMessage(json);
                }
            }
        } catch (JSONException e) {
        }
        dispatchMessage(json);
    }

    public void clearMessages(String company) {
        synchronized (lock) {
            MessageProfile messageProfile = cache.get(company);
            if (messageProfile != null) {
                messageProfile.markAllRead();
            }
        }
        dispatchMessagesCleared(company);
    }

    public MessageManager(Context context) {
        super(context, "MessageManager");
        int maxSize = application.getPreferences().getInt("DMA_DEFAULT_LRU_MAX_BLOCKS_MM", 128);
        cache = new MessageCache(maxSize * 1024);
    }

    public final void loadStore(BaseApplication app) {
        String contents = StreamUtils.getStreamContents(getStoreFile(app));
        if (contents != null) {
            try {
                messageStore = new JSONObject(contents);
            } catch (JSONException e) {
                getStoreFile(app).delete();
            }
        }
        // only start from an empty store when nothing could be loaded
        if (messageStore == null) {
            createEmptyStore();
        }
    }

    public void removeListener(MessageListener ml) {
        synchronized (listeners) {
            listeners.remove(ml);
        }
    }

    public void saveStore() {
        try {
            String contents = messageStore.toString(2);
            File storeFile1 = getStoreFile(application);
            try {
                FileOutputStream fos = new FileOutputStream(storeFile1);
                PrintWriter out2 = new PrintWriter(fos);
                out2.print(contents);
                out2.flush();
                out2.close();
                fos.flush();
                fos.close();
            } catch (IOException e) {
            }
        } catch (JSONException e) {
        }
        showNotification(null);
    }

    public void showAlert(final NotificationInfo notificationInfo) {
        String type = notificationInfo.getType();
        if ("popup".equals(type)) {
            application.runOnUiThread(new Runnable() {
                @SuppressWarnings("deprecation")
                @Override
                public void run() {
                    final PowerManager.WakeLock wl = application.getPowerManager().newWakeLock(
                            PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP,
                            "Acme.example popup screen lock");
                    try {
                        int timeout = application.getPreferences().getInt("DMA_WAKE_LOCK_TIMEOUT_MM", 5000);
                        if (timeout >= 0) {
                            wl.acquire(timeout);
                        }
                    } catch (Throwable t) {
                    }
                    if (notificationInfo.isVibrate()) {
                        notificationInfo.vibrate2();
                    }

                    if (notificationInfo.isSound()) {
                        notificationInfo.playSound();
                    }

                    PopupActivity.showPopupWithWakeUp(getCompanyProfiles(MessageManager.this), notificationInfo, true);

                    updateNotification(MessageManager.this, notificationInfo);
                }
            });
        } else if ("notification".equals(type) || "chat".equals(type)) {
            PowerUtils.getInstance().acquireWakeLock(application,
                    PowerManager.SCREEN_DIM_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP,
                    notificationInfo.getSubject(), SystemClock.uptimeMillis(), false);
            showNotification(notificationInfo);
        }
    }

    public final void showProfileNotification(final JSONObject json, final CompanyProfile result) {
        try {
            String bodyText = json.getString("text");
            final NotificationCompat.Builder builder = new NotificationCompat.Builder(application);
            String standardProfileUrl = ViewProfileActivity.getStandardProfileUrl(companyProfiles.application
                    .getApplicationContext()) + urlEncode(result.getName());
            Intent intent = ViewProfileActivity.createProfileIntent(companyProfiles, result, standardProfileUrl,
                    json.toString());
            PendingIntent contentIntent = PendingIntent.getActivity(application, 0, intent,
                    Utils.getPendingIntentFlag());

            final String logo = result.getLogoUrl();

            builder.setContentTitle(result.getName()).setContentText(bodyText).setSmallIcon(ResourceIds.dma_ic_stat_notify_lucy).setAutoCancel(true)
                    .setSound(Settings.System.DEFAULT_NOTIFICATION_URI).setVibrate(vibratePattern)
                    .setContentIntent(contentIntent);

            if (logo == null) {
                builder.setLargeIcon(BitmapFactory.decodeResource(application.getResources(), ResourceIds.dma_ic_launcher_lucy));
                application.getNotificationManager().notify(0, builder.build());
            } else {
                iconManager.getData(logo, new ITypedCallback<Bitmap>() {
                    @Override
                    public void onSucceed(Bitmap result) {
                        builder.setLargeIcon(result);
                        application.getNotificationManager().notify(0, builder.build());
                    }
                });
            }
        } catch (JSONException e1) {
            BaseApplication.logError(e1.getMessage());
        }

    }

    public static String urlEncode(String n) {
        try {
            n = URLEncoder.encode(n, "UTF-8");
            // URLEncoder encodes spaces as plus signs; use percent-encoding instead
            // and keep these characters literal
            n = n.replaceAll("\\+", "%20");
            n = n.replaceAll("\\%21", "!");
            n = n.replaceAll("\\%27", "'");
            n = n.replaceAll("\\%28", "(");
            n = n.replaceAll("\\%29", ")");
            n = n.replaceAll("\\%7E", "~");
        } catch (UnsupportedEncodingException e1) {
        }
        return n;
    }

    public final void showNotification(NotificationInfo newNotification) {
        synchronized (lock) {
            final NotificationCompat.Builder builder = new NotificationCompat.Builder(application);

            NotificationInfo ann = newNotification;
            List<JSONObject> noti = null;
            String logo = null;
            String banner_url = null;
            boolean done = false;

            try {
                int unread = messageStore.getInt("unreadInStore");
                if (unread == 0) {
                    application.getNotificationManager().cancel(1);
                    return;
                }

                if (unread == 1) {
                    if (newNotification == null) {
                        ann = findUnreadNotification(ann);
                        done = true;
                    } else {
                        done = false;
                    }
                    logo = ann.payload.optString("logo", null);
                    banner_url = ann.payload.optString("banner_url", null);
                    done = done && banner_url == null;
                    Intent popup = PopupActivity.createIntent(companyProfiles, ann);
                    // no popup for a sender whose profile is not cached: the inbox opens instead
                    builder.setContentTitle(ann.getSubject()).setContentText(ann.getMessage1()).setContentInfo(ann.getMessage3())
                            .setContentIntent(createPendingIntent(popup != null ? popup : InboxActivity.newIntent(application)));
                    if (!done) {
                        builder.setTicker(ann.getSubject());
                    }

                } else {
                    done = false;
                    noti = collectUnread();
                    String sender = null;
                    for (JSONObject json : noti) {
                        String jsonLogo = json.optString("logo");
                        String jsonBanner = json.optString("banner_url");
                        String from = json.optString("from");
                        if (sender == null) {
                            sender = from;
                            logo = jsonLogo;
                            banner_url = jsonBanner;
                        } else if (!sender.equals(from)) {
                            sender = null;
                            logo = null;
                            banner_url = null;
                            break;
                        }
                    }
                    builder.setContentTitle(application.getString(AppStrings.notification_text_unread_messages, noti.size()))
                            .setContentText(application.getString(AppStrings.notification_text_content));
                    if (newNotification != null) {
                        builder.setTicker(application.getString(AppStrings.notification_text_unread_messages, noti.size()));
                    }
                    Intent intent;
                    CompanyProfile profile = sender == null ? null : companyProfiles.findProfile(sender);
                    if (profile == null) {
                        intent = InboxActivity.newIntent(application);
                    } else {
                        intent = ViewChatActivity.createIntent(companyProfiles, profile);
                    }
                    builder.setContentIntent(createPendingIntent(intent));
                }

            } catch (JSONException e) {
                // the notification is still posted with what has been set so far
            }

            builder.setSmallIcon(ResourceIds.dma_ic_stat_notify_lucy);
            if (!done && ann != null) {
                if (ann.isSound()) {
                    builder.setSound(Settings.System.DEFAULT_NOTIFICATION_URI);
                }
                if (ann.isVibrate()) {
                    builder.setVibrate(vibratePattern);
                }
            }
            if (!TextUtils.isEmpty(banner_url)) {
                iconManager.getData(banner_url, new LogoNotificationCallback(builder, noti, logo));
            } else {
                notifyWithLogo(builder, logo, noti);
            }
        }
    }

    public void adjustUnreadCount(int unreadAdjust) throws JSONException {
        synchronized (lock) {
            if (messageStore == null) {
                loadStore(application);
            }
            int unreadTotal = messageStore.optInt("unreadInStore", 0) + unreadAdjust;
            if (unreadTotal < 0) {
                unreadTotal = 0;
            }
            messageStore.put("unreadInStore", unreadTotal);
        }

    }

    public final NotificationInfo findUnreadNotification(NotificationInfo ann) {
        if (ann == null) {
            for (CompanyProfile p : companyProfiles.getAllProfiles()) {
                MessageProfile cached = getProfileCache(p.getName());
                if (cached != null) {
                    JSONObject json = cached.getJson();
                    if (json != null) {
                        int unreadInProfile = json.optInt("unreadInProfile");
                        if (unreadInProfile != 0) {
                            JSONArray jsonArray = json.optJSONArray("messages");
                            if (jsonArray != null) {
                                for (int i = 0; i != jsonArray.length(); ++i) {
                                    JSONObject jsonObject = jsonArray.optJSONObject(i);
                                    if (jsonObject.optBoolean("unread")) {
                                        ann = new NotificationInfo(MessageManager.this, jsonObject);
                                        break;
                                    }
                                }
                            }
                            // at least one so fall out here
                            if (ann != null) {
                                break;
                            }
                        }
                    }
                }
            }
        }
        return ann;
    }

    public List<JSONObject> collectUnread() {
        List<JSONObject> noti = new ArrayList<JSONObject>();
        for (CompanyProfile p : companyProfiles.getAllProfiles()) {
            MessageProfile cached = getProfileCache(p.getName());
            if (cached != null) {
                JSONObject json = cached.getJson();
                if (json != null) {
                    int unreadInProfile = json.optInt("unreadInProfile");
                    if (unreadInProfile != 0) {
                        JSONArray jsonArray = json.optJSONArray("messages");
                        if (jsonArray != null) {
                            for (int i = 0; i != jsonArray.length(); ++i) {
                                JSONObject jsonObject = jsonArray.optJSONObject(i);
                                if (jsonObject.optBoolean("unread")) {
                                    noti.add(jsonObject);
                                }
                            }
                        }
                    }
                }
            }
        }
        return noti;
    }

    public final void notifyWithLogo(final NotificationCompat.Builder builder, final String logo, final List<JSONObject> noti) {
        if (logo == null) {
            builder.setLargeIcon(BitmapFactory.decodeResource(application.getResources(), ResourceIds.dma_ic_launcher_lucy));
            showSummaryNotification(builder, noti);
        } else {
            iconManager.getData(logo, new ITypedCallback<Bitmap>() {
                @Override
                public void onSucceed(Bitmap result) {
                    builder.setLargeIcon(result);
                    showSummaryNotification(builder, noti);
                }
            });
        }
    }

    public final PendingIntent createPendingIntent(Intent intent) {
        PendingIntent pending = PendingIntent.getActivity(application, 0, intent, Utils.getPendingIntentFlag());
        return pending;
    }

    public final void showSummaryNotification(NotificationCompat.Builder builder, List<JSONObject> noti) {
        Notification n;
        if (noti != null) {
            builder.setNumber(noti.size());
            n = builder.build();
        } else {
            n = builder.build();
        }
        n.defaults |= Notification.DEFAULT_LIGHTS;
        n.flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_SHOW_LIGHTS;
        application.getNotificationManager().notify(1, n);
    }

    public static File getMessageFile(String company, BaseApplication application) {
        File baseDir = new File(application.getConfiguration().getFilesDir(application));
        File messageDir = new File(baseDir, "messages.dir");
        messageDir.mkdirs();

        String encodedName = null;
        try {
            encodedName = Base64.encodeToString(company.getBytes("UTF-8"), Base64.URL_SAFE | Base64.NO_PADDING
                    | Base64.NO_WRAP);
        } catch (UnsupportedEncodingException e) {
        }
        return new File(messageDir, encodedName);
    }

    public static File getStoreFile(BaseApplication application) {
        return new File(application.getConfiguration().getFilesDir(application), "messages.json");
    }

    public MessageProfile getProfileCache(String company) {
        return cache.get(company);
    }

    @Override
    public void onStartup() {
        super.onStartup();
        loadStore(application);
        execute(new Runnable() {
            @Override
            public void run() {
                updateNotification(MessageManager.this, null);
            }
        });
    }

    public void clearProfileMessages(String company) {
        synchronized (lock) {
            MessageProfile profile = cache.get(company);
            if (profile != null) {
                profile.clear();
            }
        }
        dispatchMessagesDeleted(company);
    }

    public final void createEmptyStore() {
        messageStore = new JSONObject();
        try {
            messageStore.put("unreadInStore", 0);
            messageStore.put("nextIdInStore", 1);
        } catch (JSONException e) {
        }
        saveStore();
    }

    public abstract static class MessageListener {
        public abstract void onProfileUpdated(String share);

        public abstract void onProfileMessagesCleared(String company);

        public abstract void onMessageRead(String company, int id);

        public abstract void onUnreadChanged(String company, int id2, boolean b);

        public abstract void onMessageReceived(JSONObject json);
    }

    public static void updateNotification(MessageManager messageManager, NotificationInfo newNotification) {
        messageManager.showNotification(newNotification);
    }

    public static CompanyProfileManager getCompanyProfiles(MessageManager messageManager) {
        return messageManager.companyProfiles;
    }

    public class MessageCache extends LruCache<String, MessageProfile> {

        public MessageCache(int maxSize) {
            super(maxSize);
        }

        @Override
        public MessageProfile create(String key) {
            // read our json from disk
            File file = getMessageFile(key, application);
            if (file.exists()) {
                String contents = StreamUtils.getStreamContents(file);
                try {
                    JSONObject jo = new JSONObject(contents);
                    MessageProfile cp = new MessageProfile(MessageManager.this, key, jo);
                    return cp;
                } catch (JSONException e) {
                }
            }
            return null;
        }

        @Override
        public int sizeOf(String key, MessageProfile value) {
            return value.getSizeBytes();
        }
    }

    public class LogoNotificationCallback extends ITypedCallback<Bitmap> {
        public final NotificationCompat.Builder builder;

        public final List<JSONObject> notifications;

        public final String logo;

        public LogoNotificationCallback(NotificationCompat.Builder builder2, List<JSONObject> noti, String logo2) {
            this.builder = builder2;
            this.notifications = noti;
            this.logo = logo2;
        }

        @Override
        public void onSucceed(Bitmap result) {
            if (result != null) {
                builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(result));
                notifyWithLogo(builder, logo, notifications);
            }
        }
    }

    public JSONObject attachProfileMessages(JSONObject root, String company) throws JSONException {
        synchronized (lock) {
            MessageProfile cached = getProfileCache(company);
            if (cached != null) {
                root.put("messages", cached.getMessages());
                root.put("unreadInProfile", cached.getUnreadCount());
            } else {
                root.put("messages", new JSONArray());
                root.put("unreadInProfile", 0);
            }
            return root;
        }
    }

    public JSONObject attachUnreadCount(JSONObject root, String company) throws JSONException {
        synchronized (lock) {
            MessageProfile cached = getProfileCache(company);
            if (cached != null) {
                root.put("unreadInProfile", cached.getUnreadCount());
            } else {
                root.put("unreadInProfile", 0);
            }
            return root;
        }
    }

    public void markRead(String company, int id) {
        synchronized (lock) {
            MessageProfile cached = getProfileCache(company);
            if (cached != null) {
                cached.removeMessage(id);
            }
        }

        dispatchRead(company, id);
    }

    public void markUnread(String company, int id, boolean unread) {
        synchronized (lock) {
            MessageProfile cached = getProfileCache(company);
            if (cached != null) {
                cached.setUnreadById(id, unread);
            }
        }

        dispatchUnreadChanged(company, id, unread);
    }

    public int nextMessageId() throws JSONException {
        synchronized (lock) {
            int nextId = messageStore.getInt("nextIdInStore");
            messageStore.put("nextIdInStore", nextId + 1);
            return nextId;
        }
    }

    public void addListener(MessageListener ml) {
        synchronized (listeners) {
            listeners.add(ml);
        }
    }

}
