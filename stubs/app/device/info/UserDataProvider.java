// Stand-in for NorriRix's UserDataProvider (another maker's SDK; not in the tree): what a profile page is told about
// the user and the device, plus the details the caller adds.
package app.device.info;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import org.fenberex.norririx.app.InjectingRef;
import org.fenberex.norririx.userdata.SIM;

import java.util.Iterator;
import java.util.Locale;

public class UserDataProvider {
    private final Context context;
    private final JSONObject details;

    public UserDataProvider(Context context) {
        this(context, null);
    }

    public UserDataProvider(Context context, JSONObject details) {
        this.context = context;
        this.details = details;
    }

    public JSONObject toJson(boolean withDevice, boolean withSim) {
        JSONObject json = new JSONObject();
        try {
            json.put("id", DeviceIdentity.getCompositeId(context));
            json.put("locale", Locale.getDefault().toString());
            if (withDevice) {
                json.put("model", Build.MODEL);
                json.put("os", "android " + Build.VERSION.RELEASE);
            }
            if (withSim) {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                json.put("simOperator", tm == null ? "" : String.valueOf(tm.getSimOperator()));
                json.put("simCountry", tm == null ? "" : String.valueOf(tm.getSimCountryIso()));
            }
            if (details != null) {
                for (Iterator<String> keys = details.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    json.put(key, details.get(key));
                }
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }

    /**
     * The device owner's own card (the contacts' "me" profile): "name", "phones" and "emails", each present when the
     * profile holds it; without a profile or the permission to read it, an empty object. Its callers all pass true
     * (the SDK's meaning of the flag is not in the tree); the profile is read either way.
     */
    public JSONObject getMeJson(boolean full) {
        JSONObject me = new JSONObject();
        JSONArray phones = new JSONArray();
        JSONArray emails = new JSONArray();
        String[] columns = {ContactsContract.Data.MIMETYPE, ContactsContract.Data.DATA1};
        try (Cursor cursor = context.getContentResolver().query(
                ContactsContract.Profile.CONTENT_URI.buildUpon().appendPath(ContactsContract.Contacts.Data.CONTENT_DIRECTORY).build(),
                columns, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                String type = cursor.getString(0);
                String value = cursor.getString(1);
                if (ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE.equals(type)) {
                    me.put("name", value);
                } else if (ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE.equals(type)) {
                    phones.put(value);
                } else if (ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE.equals(type)) {
                    emails.put(value);
                }
            }
            if (phones.length() > 0) {
                me.put("phones", phones);
            }
            if (emails.length() > 0) {
                me.put("emails", emails);
            }
        } catch (SecurityException | IllegalArgumentException e) {
            // no permission to read the owner's profile, or no contacts provider: nothing is known of the user
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return me;
    }

    /** The NorriRix application's SIM subsystem. */
    public SIM getSim() {
        return InjectingRef.getManager(context).get(SIM.class);
    }
}
