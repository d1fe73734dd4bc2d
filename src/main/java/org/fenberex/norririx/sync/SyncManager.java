/*
 * Keeps the device address book in step with company profiles by ensuring a dedicated account and
 * contact group exist, then building batches of ContentProviderOperation rows for each profile's
 * name, photo, phones, emails and addresses. syncProfiles starts the work by asking the platform
 * sync framework to run, or by re-arming an alarm aimed at SyncService; syncAll and syncContact do
 * the per-profile inserts and updates. Removals come from three places: a content observer that
 * catches contacts deleted by the user, server messages handled in onMessage, and
 * removeOrphanedContacts. Each removal may post a notice back to the server. When a permission or
 * the configuration flag is missing, the methods return early, or return -1 or null, instead of
 * failing.
 */
package org.fenberex.norririx.sync;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.OperationApplicationException;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.norririx.app.BaseApplication;
import org.fenberex.norririx.app.DiscoverableSubsystem;
import org.fenberex.norririx.app.OnAirManager;
import org.fenberex.norririx.company.CompanyAddress;
import org.fenberex.norririx.company.CompanyEmail;
import org.fenberex.norririx.company.CompanyPhone;
import app.company.profile.CompanyProfile;
import org.fenberex.norririx.company.CompanyProfileManager;
import org.fenberex.norririx.netconnection.RESTClient;
import org.fenberex.norririx.util.PermissionUtil;
import org.fenberex.norririx.util.PrefetchManager;
import org.fenberex.norririx.util.RequestFactory;
import org.fenberex.norririx.util.ResultCallback;

import app.core.sdk.client.NetRequest;
import app.net.response.EmptyStringParser;

/**
 * Mirrors company profiles into the system address book as raw contacts under one account of type
 * "lucy.me" named "NorriRix". Each raw contact stores the profile name in SYNC1, and lookup,
 * update and removal all find contacts by that value. Contact access re-checks runtime permissions
 * on every call because they can be revoked while the app is running.
 */
public class SyncManager extends DiscoverableSubsystem {
    /**
     * Gates the work on the on-air state: onStartup waits for it, and syncProfiles does nothing
     * while isOnAir reports false.
     */
    private OnAirManager onAirManager;
    /**
     * Supplies the profiles that syncAll iterates, receives removeProfile calls from the deletion
     * observer and from onMessage, and is where the constructor registers profileListener.
     */
    private CompanyProfileManager profileManager;
    private PrefetchManager prefetchManager;
    /**
     * Builds the POST request that notifyServerContactDeleted sends.
     */
    private RESTClient restClient;

    /**
     * Used only to look up and add the app's account in getOrCreateAccount and getAccount.
     */
    private AccountManager accountManager;
    /**
     * Every contacts query, batch and the observer registration go through this resolver.
     */
    private ContentResolver contentResolver;
    /**
     * Created once with this manager as its argument; the constructor registers it with
     * profileManager before any permission check, so it is registered even when contact access is
     * denied.
     */
    private final SyncProfileListener profileListener = new SyncProfileListener(this);

    public CompanyProfileManager getProfileManager() {
        return profileManager;
    }

    public SyncProfileListener getProfileListener() {
        return profileListener;
    }

    public OnAirManager getOnAirManager() {
        return onAirManager;
    }

    @Override
    public void onStartup() {
        // The account is created only after the on-air state is reached, and through execute
        // rather than inline. The returned account is discarded, because the call is made only for
        // its side effect of creating the account when none exists.
        onAirManager.whenOnAir(new Runnable() {
            @Override
            public void run() {
                execute(new Runnable() {
                    @Override
                    public void run() {
                        getOrCreateAccount();
                    }
                });
            }
        });
    }

    /**
     * Returns null in three cases: GET_ACCOUNTS is missing, the API level is 22 or lower and
     * AUTHENTICATE_ACCOUNTS is missing, or the configuration says accounts should not be created.
     * That last check also applies when an account already exists. Example: no accounts and
     * shouldCreateAccount true gives a new account; one account and shouldCreateAccount false
     * gives null.
     */
    private Account getOrCreateAccount() {
        if (!PermissionUtil.hasPermission(application, android.Manifest.permission.GET_ACCOUNTS)) {
            log("GET_ACCOUNTS permission is not granted. skip createOrGetAccount the account");
            return null;
        }

        // AUTHENTICATE_ACCOUNTS is checked only on API level 22 and below; newer levels skip this
        // check.
        if (Build.VERSION.SDK_INT <= 22 && !PermissionUtil.hasPermission(application, android.Manifest.permission.AUTHENTICATE_ACCOUNTS)) {
            log("AUTHENTICATE_ACCOUNTS permission is not granted. skip createOrGetAccount the account");
            return null;
        }

        Account[] accounts = accountManager.getAccountsByType("lucy.me");

        if (accounts.length == 0 && application.getConfiguration().shouldCreateAccount()) {
            Account account = new Account("NorriRix", "lucy.me");
            // addAccountExplicitly only succeeds for an app that owns the authenticator for this
            // account type. The auth token is stored right after, under the same account type used
            // as the token type.
            accountManager.addAccountExplicitly(account, "password", null);
            accountManager.setAuthToken(account, "lucy.me", "password");

            // Without WRITE_SYNC_SETTINGS the account is still created and returned, but its
            // syncable and auto-sync flags for the contacts authority are left at the platform
            // defaults.
            if (PermissionUtil.hasPermission(application, android.Manifest.permission.WRITE_SYNC_SETTINGS)) {
                ContentResolver.setIsSyncable(account, ContactsContract.AUTHORITY, 1);
                ContentResolver.setSyncAutomatically(account, ContactsContract.AUTHORITY, true);
            }

            return account;
        } else {
            // Reached either when accounts exist or when creation is disabled. The config check
            // comes first, so accounts[0] is read only when shouldCreateAccount is true, and in
            // that case accounts is non-empty.
            if (!application.getConfiguration().shouldCreateAccount()) {
                return null;
            }

            return accounts[0];
        }
    }

    /**
     * Unlike getOrCreateAccount, an existing account is returned here without consulting
     * shouldCreateAccount. Only when none exists does it fall through to the creating path, which
     * may still return null.
     */
    public Account getAccount() {
        if (!PermissionUtil.hasPermission(application, android.Manifest.permission.GET_ACCOUNTS)) {
            log("GET_ACCOUNTS permission is not granted. skip getting the account");
            return null;
        }

        Account[] accounts = accountManager.getAccountsByType("lucy.me");

        return accounts.length > 0 ? accounts[0] : getOrCreateAccount();
    }

    /**
     * profiles is handed to the sync adapter in the request extras, or to the alarm intent when a
     * sync is already busy. A null value means the extras stay empty and no fromProfiler flag is
     * set.
     */
    void syncProfiles(String profiles) {
        if (onAirManager.isOnAir()) {
            Bundle extras = new Bundle();

            if (profiles != null) {
                extras.putString("profiles", profiles);
                extras.putBoolean("fromProfiler", true);
            }

            // This runs before the account and permission checks, so the daily alarm is re-armed
            // even when no sync is requested. Both alarms use the same PendingIntent identity
            // (same action, class and request code 0). AlarmManager.set therefore replaces any
            // earlier alarm for it, and the 10-second retry below replaces the daily one.
            scheduleDailySync();

            Account account = getAccount();

            if (account == null) {
                return;
            }

            // isSyncActive and isSyncPending need READ_SYNC_STATS, so without it the method stops
            // after arming the daily alarm.
            if (!PermissionUtil.hasPermission(application, android.Manifest.permission.READ_SYNC_STATS)) {
                log("READ_SYNC_STATS permission is not granted.");
                return;
            }

            // 1000 * 10 = 10,000 ms, so a busy or queued sync gets a retry 10 seconds later with
            // the same profiles, instead of a second request stacked on top.
            if (ContentResolver.isSyncActive(account, ContactsContract.AUTHORITY) ||
                    ContentResolver.isSyncPending(account, ContactsContract.AUTHORITY)) {
                scheduleSync(1000 * 10, profiles);
            } else {
                // getAccount is called a second time here rather than reusing account; on this
                // path it returns an existing account.
                ContentResolver.requestSync(getAccount(), ContactsContract.AUTHORITY, extras);
            }
        }
    }

    private void scheduleDailySync() {
        scheduleSync(AlarmManager.INTERVAL_DAY, null);
    }

    /**
     * Wall-clock RTC time is used, so the alarm does not wake the device. Example:
     * scheduleDailySync passes INTERVAL_DAY, that is 86,400,000 ms after now. FLAG_UPDATE_CURRENT
     * makes the stored PendingIntent pick up the newest profiles extra; FLAG_IMMUTABLE is added
     * only from API 23, where that flag exists.
     */
    private void scheduleSync(long delay, String profiles) {
        Intent intent = new Intent("lucy.me.intent.syncLucyMeContacts");
        intent.setClassName(application.getApplicationContext(), SyncService.class.getName());
        intent.putExtra("profiles", profiles);
        PendingIntent pendingIntent = PendingIntent.getService(application, 0, intent,
                Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
        application.getAlarmManager().set(AlarmManager.RTC, Calendar.getInstance().getTimeInMillis() + delay, pendingIntent);
    }

    /**
     * Columns for the observer's scan of this account's raw contacts; the loop reads only _ID,
     * DELETED and SYNC1.
     */
    private static final String[] PROJECTION = new String[]{
            ContactsContract.RawContacts._ID,
            ContactsContract.RawContacts.CONTACT_ID,
            ContactsContract.RawContacts.ACCOUNT_NAME,
            ContactsContract.RawContacts.ACCOUNT_TYPE,
            ContactsContract.RawContacts.DELETED,
            ContactsContract.RawContacts.SYNC1
    };

    /**
     * Bound in order to the account_name and account_type placeholders of the observer's
     * selection.
     */
    private static final String[] ACCOUNT_ARGS = new String[]{
            "NorriRix",
            "lucy.me"
    };

    /**
     * The observer is registered only if GET_ACCOUNTS, both contacts permissions and the
     * configuration flag all hold at construction time. If any is missing, it is never registered
     * for this instance, even when the permission is granted later.
     */
    public SyncManager(Context context) {
        super(context, "SyncManager");

        profileManager.addProfileListener(profileListener);

        if (!PermissionUtil.hasPermission(application, android.Manifest.permission.GET_ACCOUNTS)) {
            return;
        }

        if (!PermissionUtil.hasPermission(application, android.Manifest.permission.WRITE_CONTACTS) || !PermissionUtil.hasPermission(application, android.Manifest.permission.READ_CONTACTS)
                || !application.getConfiguration().allowContactPermission()) {
            log("WRITE_CONTACT or READ_CONTACT permission is not granted.");
            return;
        }

        // Listens on all Data URIs, descendants included. The null handler means onChange is not
        // posted to a Handler.
        contentResolver.registerContentObserver(ContactsContract.Data.CONTENT_URI, true, new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange) {
                super.onChange(selfChange);

                if (!PermissionUtil.hasPermission(application, android.Manifest.permission.WRITE_CONTACTS) || !PermissionUtil.hasPermission(application, android.Manifest.permission.READ_CONTACTS)
                        || !application.getConfiguration().allowContactPermission()) {
                    log("WRITE_CONTACT or READ_CONTACT permission is not granted.");
                    return;
                }

                // A raw contact deleted through the normal contacts UI is kept with DELETED set to
                // 1 until its sync adapter removes it. This scan finds such rows for this account
                // and completes their removal.
                Cursor c = contentResolver.query(ContactsContract.RawContacts.CONTENT_URI, PROJECTION, "account_name=? AND account_type=?", ACCOUNT_ARGS, null);

                while (c.moveToNext()) {
                    int deleted = c.getInt(c.getColumnIndex(ContactsContract.RawContacts.DELETED));
                    if (deleted == 1) {
                        // SYNC1 holds the profile name, so the same value serves as the profile id
                        // for removeProfile and as the key for removeContact.
                        String id = c.getString(c.getColumnIndex("sync1"));

                        long rawId = c.getInt(c.getColumnIndex(ContactsContract.RawContacts._ID));
                        application.d("Contact was deleted : " + id);
                        // The profile is dropped locally first; removeContact then deletes the
                        // rows as a sync adapter and may notify the server.
                        profileManager.removeProfile(id);

                        // The failure is caught per row, so one failed deletion does not stop the
                        // scan of the remaining rows.
                        try {
                            removeContact(rawId, id);
                        } catch (Exception ex) {
                            BaseApplication.e(ex.getMessage());
                        }
                    }
                }

                c.close();
            }
        });
    }

    void addPhotoOperation(final ArrayList<ContentProviderOperation> operations, final long rawContactId, String path) {
        try {
            if (path.startsWith("asset://")) {
                addPhotoFromStream(operations, rawContactId, application.getAssets().open("platform" + path.substring("asset://".length())));
            } else {
                prefetchManager.fetch(path, new ResultCallback<InputStream>() {
                    @Override
                    public void onResult(InputStream result) {
                        addPhotoFromStream(operations, rawContactId, result);
                    }
                });
            }
        } catch (Exception e1) {
            logError(e1);
        }
    }

    /**
     * Chunks of 1024 bytes are copied into a 1 MiB ByteBuffer, then the filled part is copied out.
     * For example, 2,500 bytes are read as 1024, 1024 and 452, giving len 2500 and a 2,500-byte
     * array. More than 1,048,576 bytes makes put throw BufferOverflowException. The loop ends when
     * read returns 0 or -1. The stream is closed in every case, and close failures are ignored.
     */
    private byte[] readStream(InputStream stream) throws IOException {
        if (stream == null) return null;

        try {
            ByteBuffer buff = ByteBuffer.allocate(1024 * 1024);

            byte[] buffer = new byte[1024];
            int n = 0, len = 0;
            while ((n = stream.read(buffer)) > 0) {
                len += n;
                buff.put(buffer, 0, n);
            }

            buffer = new byte[len];
            buff.rewind();
            buff.get(buffer, 0, len);
            buff.clear();

            return buffer;
        } finally {
            try {
                stream.close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * A null stream produces no operation, and read errors are logged. The photo is only queued in
     * operations; nothing is written until the caller applies the batch.
     */
    private void addPhotoFromStream(ArrayList<ContentProviderOperation> operations, long rawContactId, InputStream stream) {
        if (!PermissionUtil.hasPermission(application, android.Manifest.permission.WRITE_CONTACTS)) {
            log("WRITE_CONTACT permission is not granted. Skip updatePhoto");
            return;
        }

        try {
            byte[] photo = readStream(stream);

            if (photo == null) return;

            operations.add(ContentProviderOperation
                    .newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValue(ContactsContract.Data.RAW_CONTACT_ID, rawContactId)
                    .withValue(ContactsContract.Data.MIMETYPE,
                            ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Photo.PHOTO, photo).build());
        } catch (Exception e1) {
            logError(e1);
        }
    }

    /**
     * statement must contain exactly two placeholders, bound in order to the raw contact id and
     * value. When read access is missing the method returns true, so callers take their update
     * branch, and addUpdate does its own write check.
     */
    boolean hasMatchingData(long rawContactId, String statement, String value) {
        if (!PermissionUtil.hasPermission(application, android.Manifest.permission.READ_CONTACTS) || !application.getConfiguration().allowContactPermission()) {
            log("READ_CONTACT permission is not granted.");
            return true;
        }

        String selection = statement;

        Cursor mail = contentResolver.query(ContactsContract.Data.CONTENT_URI, null, selection, new String[]{String.valueOf(rawContactId), value}, null);

        boolean result = mail.getCount() > 0;

        mail.close();

        return result;
    }

    /**
     * Matches value against DATA1 on any Data row of the raw contact, whatever its MIME type.
     */
    boolean hasData(long rawContactId, String value) {
        return hasMatchingData(rawContactId, String.format("%s = ? and %s = ?", ContactsContract.Data.RAW_CONTACT_ID, ContactsContract.Data.DATA1), value);
    }

    /**
     * selection must have two placeholders, bound to the raw contact id and argument. values is
     * applied to every Data row that matches when the batch runs.
     */
    void addUpdate(ArrayList<ContentProviderOperation> operations, long rawContactId, ContentValues values, String selection, String argument) {
        if (!PermissionUtil.hasPermission(application, android.Manifest.permission.WRITE_CONTACTS)) {
            log("WRITE_CONTACT permission is not granted.");
            return;
        }

        try {
            operations.add(ContentProviderOperation
                    .newUpdate(ContactsContract.Data.CONTENT_URI)
                    .withValues(values)
                    .withSelection(selection, new String[]{String.valueOf(rawContactId), argument}).build());
        } catch (Exception e1) {
            logError(e1);
        }
    }

    /**
     * Only the label is rewritten. The row is found by its address text in DATA1, so a changed
     * address text matches nothing and updates no row.
     */
    void addAddressUpdate(ArrayList<ContentProviderOperation> operations, long rawContactId, CompanyAddress address) {
        ContentValues values = new ContentValues();
        values.put(ContactsContract.CommonDataKinds.StructuredPostal.LABEL, address.getLabel());

        String selection = String.format("%s = ? and %s = ?",
                ContactsContract.Data.RAW_CONTACT_ID, ContactsContract.Data.DATA1);
        addUpdate(operations, rawContactId, values, selection, address.getAddress());
    }

    /**
     * Checks whether the raw contact has a Data row whose _ID equals value; addGroupMembership
     * passes the group id here.
     */
    boolean hasRawContactId(long rawContactId, long value) {
        return hasMatchingData(rawContactId, String.format("%s = ? and %s = ?", ContactsContract.Data.RAW_CONTACT_ID, ContactsContract.Data._ID), String.valueOf(value));
    }

    /**
     * Only the email's LABEL changes; the address itself is the match key in DATA1.
     */
    void addEmailUpdate(ArrayList<ContentProviderOperation> operations, long rawContactId, String email, String type) {
        ContentValues values = new ContentValues();
        values.put(ContactsContract.CommonDataKinds.Email.LABEL, type);

        String selection = String.format("%s = ? and %s = ?",
                ContactsContract.Data.RAW_CONTACT_ID, ContactsContract.Data.DATA1);
        addUpdate(operations, rawContactId, values, selection, email);
    }

    /**
     * Null or empty emails are ignored. A matching DATA1 leads to a label update; otherwise a new
     * row is inserted with TYPE_CUSTOM and the label in DATA3, the column that holds the custom
     * label for email rows.
     */
    void addEmail(ArrayList<ContentProviderOperation> operations, long rawContactId, String email, String type) throws RemoteException, OperationApplicationException {
        if (!TextUtils.isEmpty(email)) {
            if (hasData(rawContactId, email)) {
                addEmailUpdate(operations, rawContactId, email, type);
            } else {
                operations.add(ContentProviderOperation
                        .newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValue(ContactsContract.Data.RAW_CONTACT_ID, rawContactId)
                        .withValue(ContactsContract.Data.MIMETYPE,
                                ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Email.TYPE,
                                ContactsContract.CommonDataKinds.Email.TYPE_CUSTOM)
                        .withValue(ContactsContract.CommonDataKinds.Email.DATA, email)
                        .withValue(ContactsContract.CommonDataKinds.Email.DATA3, type)
                        .build());
            }
        }
    }

    /**
     * Anything up to the last colon is dropped, so "tel:123" becomes "123" and "123" stays as is.
     * The stripped number is the DATA1 match key, and only the label is updated.
     */
    void addPhoneUpdate(ArrayList<ContentProviderOperation> operations, long rawContactId, CompanyPhone phone) {
        String newPhone = phone.getNumber();

        int idx = newPhone.lastIndexOf(':');
        if (idx != -1) {
            newPhone = newPhone.substring(idx + 1);
        }

        ContentValues values = new ContentValues();
        values.put(ContactsContract.CommonDataKinds.Phone.LABEL, phone.getLabel());

        String selection = String.format("%s = ? and %s = ?",
                ContactsContract.Data.RAW_CONTACT_ID, ContactsContract.Data.DATA1);
        addUpdate(operations, rawContactId, values, selection, newPhone);
    }

    /**
     * Strips the phone's URI, not its number, up to the last colon, then looks for a Data row
     * whose DATA1 equals the result.
     */
    boolean hasPhone(long rawContactId, CompanyPhone phone) {
        String url = phone.getUri();
        int idx = url.lastIndexOf(':');
        if (idx != -1) {
            url = url.substring(idx + 1);
        }

        return hasMatchingData(rawContactId, String.format("%s = ? and %s = ?",
                ContactsContract.Data.RAW_CONTACT_ID, ContactsContract.Data.DATA1), url);
    }

    /**
     * phoneIndex 0 gets TYPE_MAIN and every later phone TYPE_CUSTOM. For example, three visible
     * phones give MAIN, CUSTOM, CUSTOM. A label goes into DATA3 only when it is non-empty. A
     * number that is empty after stripping is skipped.
     */
    void addPhone(ArrayList<ContentProviderOperation> operations, long rawContactId, CompanyPhone phone, int phoneIndex) {
        String url = phone.getNumber();
        int idx = url.lastIndexOf(':');
        if (idx != -1) {
            url = url.substring(idx + 1);
        }

        if (!TextUtils.isEmpty(url)) {
            if (hasPhone(rawContactId, phone)) {
                addPhoneUpdate(operations, rawContactId, phone);
            } else {
                ContentProviderOperation.Builder builder = ContentProviderOperation
                        .newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValue(ContactsContract.Data.RAW_CONTACT_ID, rawContactId)
                        .withValue(ContactsContract.Data.MIMETYPE,
                                ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Phone.DATA, url)
                        .withValue(ContactsContract.CommonDataKinds.Phone.TYPE,
                                phoneIndex == 0 ? ContactsContract.CommonDataKinds.Phone.TYPE_MAIN
                                        : ContactsContract.CommonDataKinds.Phone.TYPE_CUSTOM);

                if (!TextUtils.isEmpty(phone.getLabel())) {
                    builder.withValue(ContactsContract.CommonDataKinds.Phone.DATA3, phone.getLabel());
                }

                operations.add(builder.build());
            }
        }
    }

    /**
     * Same query as hasData: any Data row of the raw contact whose DATA1 equals value.
     */
    boolean hasEmail(long rawContactId, String value) {
        return hasMatchingData(rawContactId, String.format("%s = ? and %s = ?", ContactsContract.Data.RAW_CONTACT_ID, ContactsContract.Data.DATA1), value);
    }

    /**
     * Empty addresses are skipped. If the address text already appears in some DATA1 of the raw
     * contact, only its label is updated. Otherwise a custom-type postal row is inserted with the
     * label in DATA3 and the text in DATA1.
     */
    void addAddress(ArrayList<ContentProviderOperation> operations, long rawContactId, CompanyAddress address) {
        if (!TextUtils.isEmpty(address.getAddress())) {
            if (hasEmail(rawContactId, address.getAddress())) {
                addAddressUpdate(operations, rawContactId, address);
            } else {
                operations.add(ContentProviderOperation
                        .newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValue(ContactsContract.Data.RAW_CONTACT_ID, rawContactId)
                        .withValue(ContactsContract.Data.MIMETYPE,
                                ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.StructuredPostal.TYPE,
                                ContactsContract.CommonDataKinds.StructuredPostal.TYPE_CUSTOM)
                        .withValue(ContactsContract.CommonDataKinds.StructuredPostal.DATA3, address.getLabel())
                        .withValue(ContactsContract.CommonDataKinds.StructuredPostal.DATA1, address.getAddress())
                        .build());
            }
        }
    }

    /**
     * Matches on account type and SYNC1 only, not account name, and returns the first row's _ID.
     * The result is -1 when no row matches or access is not allowed; syncContact treats any value
     * at or below 0 as not found.
     */
    long findRawContactId(String id) {
        if (!PermissionUtil.hasPermission(application, android.Manifest.permission.WRITE_CONTACTS) || !PermissionUtil.hasPermission(application, android.Manifest.permission.READ_CONTACTS)
                || !application.getConfiguration().allowContactPermission()) {
            log("WRITE_CONTACT or READ_CONTACT permission is not granted.");
            return -1;
        }

        String selection = String.format("%s = ? and %s = ?", ContactsContract.RawContacts.ACCOUNT_TYPE, ContactsContract.RawContacts.SYNC1);

        Cursor cursor = contentResolver.query(ContactsContract.RawContacts.CONTENT_URI, null, selection, new String[]{"lucy.me", id}, null);

        long rawContactId = -1;

        if (cursor.moveToNext()) {
            rawContactId = cursor.getLong(cursor.getColumnIndex(ContactsContract.RawContacts._ID));
        }

        cursor.close();

        return rawContactId;
    }

    /**
     * Returns the _ID of the first group with this account type, or -1 when there is none or read
     * access is missing.
     */
    long findGroupId() {
        if (!PermissionUtil.hasPermission(application, android.Manifest.permission.READ_CONTACTS) || !application.getConfiguration().allowContactPermission()) {
            log("READ_CONTACT permission is not granted.");
            return -1;
        }

        String selection = String.format("%s = ?", ContactsContract.Groups.ACCOUNT_TYPE);

        Cursor c = contentResolver.query(ContactsContract.Groups.CONTENT_URI, null, selection, new String[]{"lucy.me"}, null);

        long id = -1;

        if (c.moveToNext()) {
            id = c.getLong(c.getColumnIndex(ContactsContract.Groups._ID));
        }

        c.close();

        return id;
    }

    /**
     * The raw contact and its two data rows are inserted in one batch. The new raw contact id is
     * then read back by querying SYNC1, scoped to the account by the URI parameters. The result is
     * -1 when access is missing or the batch or query throws.
     */
    long insertContact(String name, String id, String url, String mimeType, long lastModified) {
        if (!PermissionUtil.hasPermission(application, android.Manifest.permission.WRITE_CONTACTS) || !PermissionUtil.hasPermission(application, android.Manifest.permission.READ_CONTACTS)
                || !application.getConfiguration().allowContactPermission()) {
            log("WRITE_CONTACT or READ_CONTACT permission is not granted.");
            return -1;
        }

        log("LUCY_SYNC adding contact:" + name);

        name = name.replaceAll("'", "\\'");
        ArrayList<ContentProviderOperation> operations = new ArrayList<ContentProviderOperation>();
        // AGGREGATION_MODE_SUSPENDED keeps the provider from merging this raw contact into other
        // contacts. SYNC1 stores id, which is the key that every lookup and removal in this class
        // uses.
        operations.add(ContentProviderOperation
                .newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, "NorriRix")
                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, "lucy.me")
                .withValue(ContactsContract.RawContacts.AGGREGATION_MODE, ContactsContract.RawContacts.AGGREGATION_MODE_SUSPENDED)
                .withValue(ContactsContract.RawContacts.SYNC1, id).build());

        // Back reference 0 fills RAW_CONTACT_ID with the id produced by the first operation in the
        // batch, so this row attaches to the raw contact inserted just before it.
        operations.add(ContentProviderOperation
                .newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0).withValue(ContactsContract.Data.MIMETYPE,
                        ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, name).build());

        // This custom row stores id in DATA1, name in DATA2, url in DATA3 and lastModified in
        // DATA12; needsUpdate later compares a profile's version against DATA12.
        operations.add(ContentProviderOperation
                .newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0).withValue(ContactsContract.Data.MIMETYPE,
                        mimeType)
                .withValue(ContactsContract.Data.DATA1, id)
                .withValue(ContactsContract.Data.DATA2, name)
                .withValue(ContactsContract.Data.DATA3, url)
                .withValue(ContactsContract.Data.DATA12, lastModified)
                .build());

        try {
            contentResolver.applyBatch(ContactsContract.AUTHORITY, operations);

            long rawContactId = -1;

            Uri rawContactUri = ContactsContract.RawContacts.CONTENT_URI.buildUpon()
                    .appendQueryParameter(ContactsContract.RawContacts.ACCOUNT_NAME, "NorriRix")
                    .appendQueryParameter(ContactsContract.RawContacts.ACCOUNT_TYPE, "lucy.me")
                    .build();

            // Look up the id of the new raw contact by its sync1 value
            Cursor cursor = contentResolver.query(rawContactUri, new String[]{ContactsContract.RawContacts._ID, ContactsContract.RawContacts.SYNC1}, ContactsContract.RawContacts.SYNC1 + " = ?", new String[]{id}, null);

            // If several raw contacts share the same SYNC1, the first one the cursor returns is
            // used.
            if (cursor.moveToNext()) {
                rawContactId = cursor.getLong(0);
            }

            cursor.close();

            return rawContactId;
        } catch (Exception ex) {
            logError(ex);
            return -1;
        }
    }

    /**
     * A membership row is queued only when hasRawContactId finds no existing Data row for the
     * group id. The row goes into the caller's batch and is not applied here.
     */
    void addGroupMembership(ArrayList<ContentProviderOperation> operations, long rawContactId, long groupId) {
        if (!PermissionUtil.hasPermission(application, android.Manifest.permission.WRITE_CONTACTS) || !PermissionUtil.hasPermission(application, android.Manifest.permission.READ_CONTACTS)
                || !application.getConfiguration().allowContactPermission()) {
            log("WRITE_CONTACT or READ_CONTACT permission is not granted.");
            return;
        }

        if (!hasRawContactId(rawContactId, groupId)) {
            operations.add(ContentProviderOperation
                    .newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValue(ContactsContract.Data.RAW_CONTACT_ID, rawContactId)
                    .withValue(ContactsContract.Data.MIMETYPE,
                            ContactsContract.CommonDataKinds.GroupMembership.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.GroupMembership.GROUP_ROW_ID, groupId)
                    .build());
        }
    }

    /**
     * If no group exists, one is created as visible and titled with the account name, then looked
     * up again. A failed insert is only logged, so the result can still be -1. Access problems
     * also return -1.
     */
    public long getOrCreateGroupId() {
        if (!PermissionUtil.hasPermission(application, android.Manifest.permission.WRITE_CONTACTS) || !PermissionUtil.hasPermission(application, android.Manifest.permission.READ_CONTACTS)
                || !application.getConfiguration().allowContactPermission()) {
            log("WRITE_CONTACT or READ_CONTACT permission is not granted.");
            return -1;
        }

        long groupId = findGroupId();
        if (groupId < 0) {
            ArrayList<ContentProviderOperation> operations = new ArrayList<ContentProviderOperation>();
            operations.add(ContentProviderOperation
                    .newInsert(ContactsContract.Groups.CONTENT_URI)
                    .withValue(ContactsContract.Groups.TITLE, "NorriRix")
                    .withValue(ContactsContract.Groups.GROUP_VISIBLE, true)
                    .withValue(ContactsContract.Groups.ACCOUNT_NAME, "NorriRix")
                    .withValue(ContactsContract.Groups.ACCOUNT_TYPE, "lucy.me").build());

            try {
                contentResolver.applyBatch(ContactsContract.AUTHORITY, operations);
            } catch (Exception ex) {
                logError(ex);
            }

            groupId = findGroupId();
        }
        return groupId;
    }

    /**
     * An existing raw contact whose stored version is current is left untouched. A stale one is
     * deleted without a server notice and reinserted, so every data row is rebuilt. After that,
     * group, photo, phones, emails and addresses are collected into one batch and applied once.
     * Failures are logged and not rethrown.
     */
    public void syncContact(CompanyProfile contact, long groupId) {
        if (!PermissionUtil.hasPermission(application, android.Manifest.permission.WRITE_CONTACTS) || !PermissionUtil.hasPermission(application, android.Manifest.permission.READ_CONTACTS)
                || !application.getConfiguration().allowContactPermission()) {
            log("WRITE_CONTACT or READ_CONTACT permission is not granted.");
            return;
        }

        long rawContactId = findRawContactId(contact.getName());

        try {
            // This covers both not found (-1) and an id of 0.
            if (rawContactId <= 0) {
                rawContactId = insertProfile(contact);
            } else {
                if (needsUpdate(contact, rawContactId)) {
                    removeContact(rawContactId, contact.getName(), false);
                    rawContactId = insertProfile(contact);
                } else {
                    return;
                }
            }

            if (rawContactId > 0) {
                ArrayList<ContentProviderOperation> operations = new ArrayList<ContentProviderOperation>();

                addGroupMembership(operations, rawContactId, groupId);

                if (!TextUtils.isEmpty(contact.getLogoUrl())) {
                    addPhotoOperation(operations, rawContactId, contact.getLogoUrl());
                }

                // Counts only the phones actually passed to addPhone, so the first visible phone
                // with a URI becomes TYPE_MAIN even when hidden phones come before it.
                int phoneIndex = 0;

                for (CompanyPhone phone : contact.getPhones()) {
                    if (phone.getUri() != null && !phone.isHidden()) {
                        addPhone(operations, rawContactId, phone, phoneIndex++);
                    }
                }

                for (CompanyEmail email : contact.getEmails()) {
                    addEmail(operations, rawContactId, email.getEmail(), email.getLabel());
                }

                for (CompanyAddress address : contact.getAddresses()) {
                    addAddress(operations, rawContactId, address);
                }

                try {
                    contentResolver.applyBatch(ContactsContract.AUTHORITY, operations);
                } catch (Exception ex) {
                    logError(ex);
                }
            }
        } catch (Exception ex) {
            logError(ex);
        }
    }

    /**
     * The profile's DATA12 value is compared with contact.getVersion(). For example, a stored 5
     * with version 6 returns true, and version 5 returns false. A missing row or a failed query
     * leaves lastModified null, which also returns true. Missing access returns false.
     */
    private boolean needsUpdate(CompanyProfile contact, long rawContactId) {
        if (!PermissionUtil.hasPermission(application, android.Manifest.permission.WRITE_CONTACTS) || !PermissionUtil.hasPermission(application, android.Manifest.permission.READ_CONTACTS)
                || !application.getConfiguration().allowContactPermission()) {
            log("WRITE_CONTACT or READ_CONTACT permission is not granted.");

            return false;
        }

        Long lastModified = null;

        Cursor data = null;
        try {
            data = contentResolver.query(ContactsContract.Data.CONTENT_URI, new String[]{ContactsContract.Data.DATA1, ContactsContract.Data.DATA12},
                    String.format("%s = ? and %s = ?",
                            ContactsContract.Data.MIMETYPE, ContactsContract.Data.RAW_CONTACT_ID),
                    new String[]{"vnd.android.cursor.item/vnd.lucy.profile", String.valueOf(rawContactId)}, null);


            if (data.moveToNext()) {
                int lastModifiedIndex = data.getColumnIndex(ContactsContract.Data.DATA12);

                if (lastModifiedIndex > -1) {
                    lastModified = data.getLong(lastModifiedIndex);
                }
            }
        } catch (Exception e) {
            logError(e);
        } finally {
            if (data != null) {
                data.close();
            }
        }

        if (lastModified == null || contact.getVersion() > lastModified) {
            return true;
        }

        return false;
    }

    /**
     * With now true, every profile is considered and profileNames is ignored. Otherwise
     * profileNames is split on newlines, so "A\nB" gives {A, B}, and only those names sync. An
     * empty or null list syncs none. The group id is resolved once, before the loop, and shared by
     * all profiles.
     */
    void syncAll(String profileNames, boolean now) {
        try {
            Collection<CompanyProfile> profiles = profileManager.getAllProfiles();
            HashSet<String> names = null;
            if (!now && !TextUtils.isEmpty(profileNames)) {
                names = new HashSet<String>(Arrays.asList(profileNames.split("\n")));
            }

            long groupId = getOrCreateGroupId();

            for (CompanyProfile profile : profiles) {
                if (!now && (names == null || !names.contains(profile.getName()))) continue;

                // By operator precedence this reads as (saving set to never and no force flag) or
                // contact creation disabled in the configuration. The second condition alone skips
                // every profile.
                if ("never".equals(profile.getProfileData().optString("addressBookSave")) && !isForceSync(profile.getName())
                        || !application.getConfiguration().shouldCreateContacts()) continue; // skip profiles that must not be saved to the address book

                log("SYNC:" + profile.getName());
                syncContact(profile, groupId);
            }
        } catch (Exception e) {
            logError(e);
        }
    }

    /**
     * The profile name is passed both as the display name and as the SYNC1 key. The version
     * becomes DATA12, the value needsUpdate compares against.
     */
    public long insertProfile(CompanyProfile contact) {
        return insertContact(contact.getName(), contact.getName(), contact.getProfileViewUrl(), "vnd.android.cursor.item/vnd.lucy.profile", contact.getVersion());
    }

    /**
     * Deletes every raw contact of this account, reading the name from SYNC1 and passing it to
     * removeContact with the server notice enabled. No filter is applied. Any exception is logged
     * and rethrown as a RuntimeException, and the cursor is closed either way.
     */
    public void removeOrphanedContacts() {
        if (!PermissionUtil.hasPermission(application, android.Manifest.permission.WRITE_CONTACTS) || !PermissionUtil.hasPermission(application, android.Manifest.permission.READ_CONTACTS)
                || !application.getConfiguration().allowContactPermission()) {
            log("WRITE_CONTACT or READ_CONTACT permission is not granted.");
            return;
        }

        Cursor cursor = null;
        try {
            Uri removeUri = ContactsContract.RawContacts.CONTENT_URI.buildUpon()
                    .appendQueryParameter(ContactsContract.RawContacts.ACCOUNT_NAME, "NorriRix")
                    .appendQueryParameter(ContactsContract.RawContacts.ACCOUNT_TYPE, "lucy.me")
                    .build();

            cursor = contentResolver.query(removeUri,
                    new String[]{ContactsContract.RawContacts._ID, ContactsContract.RawContacts.SYNC1},
                    null, null, null);

            boolean needsNext = cursor != null && cursor.moveToFirst();

            if (needsNext) {
                int idIdx = cursor.getColumnIndex(ContactsContract.RawContacts._ID);
                int syncIdx = cursor.getColumnIndex(ContactsContract.RawContacts.SYNC1);

                while (needsNext) {
                    long contactId = cursor.getLong(idIdx);
                    String name = cursor.getString(syncIdx);

                    removeContact(contactId, name);

                    needsNext = cursor.moveToNext();
                }
            }
        } catch (Exception e) {
            logError(e);
            if (e instanceof  RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * The request body for the profile is encrypted by the application before sending. The POST
     * runs asynchronously with retries, and its empty-string response is not awaited here.
     */
    private void notifyServerContactDeleted(String profileName) {
        log("Send contact was deleted to server: " + profileName);
        JSONObject request = RequestFactory.forProfile(profileName);
        JSONObject crypted = application.encriptJson(request);

        NetRequest<String> httpRequest = restClient.createRequest(NetRequest.Method.POST, "/phone.resp", new EmptyStringParser());
        httpRequest.setJsonBody(crypted.toString());
        httpRequest.executeAsyncWithRetries();
    }

    private void removeContact(long rawContactId, String profileName) throws Exception {
        removeContact(rawContactId, profileName, true);
    }

    /**
     * Both deletes run in one batch: every Data row of rawContactId, then the account's raw
     * contacts whose SYNC1 equals profileName. The caller_is_syncadapter parameter makes the
     * provider remove those rows outright instead of marking them DELETED. Because the second
     * delete selects by name, it can still remove rows when rawContactId is -1. Batch failures
     * propagate to the caller.
     */
    private void removeContact(long rawContactId, String profileName, boolean notifyServer) throws Exception {
        if (!PermissionUtil.hasPermission(application, android.Manifest.permission.WRITE_CONTACTS) || !PermissionUtil.hasPermission(application, android.Manifest.permission.READ_CONTACTS)
                || !application.getConfiguration().allowContactPermission()) {
            log("WRITE_CONTACT or READ_CONTACT permission is not granted.");
            return;
        }

        log("LUCY_SYNC removing contact:" + profileName);
        ArrayList<ContentProviderOperation> operations = new ArrayList<ContentProviderOperation>();

        operations.add(ContentProviderOperation.newDelete(ContactsContract.Data.CONTENT_URI)
                .withSelection(String.format("%s = ?", ContactsContract.Data.RAW_CONTACT_ID),
                        new String[]{String.valueOf(rawContactId)}
                ).build());

        operations.add(ContentProviderOperation.newDelete(
                ContactsContract.RawContacts.CONTENT_URI.buildUpon()
                        .appendQueryParameter(ContactsContract.CALLER_IS_SYNCADAPTER, "true")
                        .build()).withSelection(
                String.format("%s = ? and %s = ? and %s = ?",
                        ContactsContract.RawContacts.ACCOUNT_NAME, ContactsContract.RawContacts.ACCOUNT_TYPE,
                        ContactsContract.RawContacts.SYNC1), new String[]{"NorriRix", "lucy.me", profileName}
        ).build());

        ContentProviderResult[] results = contentResolver.applyBatch(ContactsContract.AUTHORITY, operations);

        if (results != null) {
            for (ContentProviderResult r : results) {
                log("result of deletion:" + r);

                // When notifyServer is set, the server is told at most once per call, and only if
                // some delete in the batch removed at least one row.
                if (notifyServer && r.count != null && r.count > 0) {
                    notifyServerContactDeleted(profileName);
                    break;
                }
            }
        }
    }

    /**
     * Handles only the profile-linkage remove action; any other message, or one missing action or
     * sub-action, goes to the superclass. Each listed profile is removed from profileManager, its
     * raw contact is deleted, and the server is notified. That notice is sent whatever
     * removeContact found, and removeContact may already have sent its own.
     */
    @Override
    public void onMessage(JSONObject data) {
        try {
            String action = data.getString("action");
            String subAction = data.getString("sub-action");

            if (action.equals("phone.profile.linkage") && subAction.equals("remove")) {
                JSONArray profiles = data.getJSONArray("profiles");

                for (int i = 0; i < profiles.length(); i++) {
                    // Each entry must be a string; a non-string value throws ClassCastException,
                    // which the JSONException handler does not catch.
                    String profileName = (String) profiles.get(i);

                    application.d("Company profile name for removing:" + profileName);
                    profileManager.removeProfile(profileName);

                    long rawContactId = findRawContactId(profileName);
                    try {
                        removeContact(rawContactId, profileName);
                    } catch (Exception e) {
                        BaseApplication.e(e.getMessage());
                    }

                    notifyServerContactDeleted(profileName);
                }
            } else {
                super.onMessage(data);
            }
        } catch (JSONException e) {
            super.onMessage(data);
            BaseApplication.e(e.getMessage());
        }
    }

    /**
     * Stores a per-profile flag under a key built from a fixed prefix and the profile name.
     * Nothing in this class clears it.
     */
    public void setForceSync(String profile) {
        application.getPreferences().putBoolean("PROFILE_FORCE_SYNC_PREFIX_" + profile, true);
    }

    /**
     * Defaults to false. A true value lets syncAll save a profile whose addressBookSave is never.
     */
    public boolean isForceSync(String profile) {
        return application.getPreferences().getBoolean("PROFILE_FORCE_SYNC_PREFIX_" + profile, false);
    }
}
