/*
 * Builds a URL by adding the logged user's profile values as query parameters, encrypting some of
 * them according to a crypt type. buildUrl stores the crypt type in a field, checks the URL and
 * the profile, and then asks buildEncryptedParams for the parameter map. That map comes from
 * buildParams, which reads the profile and preferences. buildKeyParams supplies the set of
 * parameter names to encrypt. Every helper that reads cryptType depends on buildUrl having set it
 * first.
 */
package app.urlparams;

import android.content.Context;
import android.net.Uri;

import com.valrobex.essential.security.core.enums.CryptBOType;
import com.valrobex.essential.security.data.business.CryptBO;
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesEnum;
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesManager;
import com.lanlevio.module.shared.profile.ProfileManagerFamily;
import com.lanlevio.module.shared.util.StringUtil;

import app.ui.helpers.CrashReporter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Appends the logged user's profile parameters (msisdn, socialsecno, planid, segment)
 * or a single accesskey token to a URL, encrypting the values for the given crypt type.
 **/
public class SignedUrlBuilder {
    /**
     * Used only to read the logged msisdn from shared preferences.
     */
    public Context context;
    /**
     * Set by each buildUrl call; buildParams, buildKeyParams and buildEncryptedParams branch on
     * it, so it must be set before they run.
     */
    public CryptBOType cryptType;

    public SignedUrlBuilder(Context context) {
        this.context = context;
    }

    /**
     * The map is a HashMap, so the order of the query parameters is not fixed.
     */
    public final void appendParams(Uri.Builder builder, Map<String, String> allResolvedParams) {
        for (Map.Entry<String, String> entry : allResolvedParams.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
    }

//-------------------------------------------------------------------------------------------//
//----------------------------------------- ENCRYPTED -----------------------------------------//
//-------------------------------------------------------------------------------------------//

    public final Map<String, String> buildEncryptedParams() {
        // For each plain parameter, encrypts the value only if its name is in buildKeyParams and
        // the type is one of the two listed; otherwise the plain value is kept.
        Map<String, String> map = new HashMap<>();

        try {
            for (Map.Entry<String, String> entry : buildParams().entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();

                // Only the key set of buildKeyParams is used here; its values are ignored.
                if (buildKeyParams().containsKey(key)) {
                    switch (cryptType) {
                        case TYPE_NEW_ALTER_PLAN:
                        case TYPE_CONFIRM_BENEFITS_REDEEM:
                            value = new CryptBO(cryptType).encryptPkcs5(value, Boolean.FALSE);
                            break;
                        default:
                            break;
                    }
                }
                map.put(key, value);
            }
        } catch (Exception e) {
            // An exception stops the loop, so the map holds only the entries added before the
            // failure.
            CrashReporter.recordException(e);
        }
        return map;
    }

//-------------------------------------------------------------------------------------------//
//---------------------------------------- NOT ENCRYPTED --------------------------------------//
//-------------------------------------------------------------------------------------------//

    public final String buildSessionToken() {
        // Joins five fields with "|": msisdn, digits-only document number, profile name, plan id
        // and a 14-digit timestamp. For example, msisdn 42 and plan 7 give
        // "42|<doc>|<profile>|7|<timestamp>".
        String sessionToken = "";

        final String loggedUserMsisdn = String.valueOf(getLoggedMsisdn());
        final String userProfileCpfCpnj = StringUtil.INSTANCE.removeAllSpecialCharacters(getSocialSecNo());
        String userProfilePlanCode = getPlanId();
        final String profileCode = getProfileCode();
        // The timestamp uses the device's current time and the default locale.
        final String dateTime = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date());

        sessionToken = sessionToken.concat(loggedUserMsisdn);
        sessionToken = sessionToken.concat("|" + userProfileCpfCpnj);
        sessionToken = sessionToken.concat("|" + profileCode);
        sessionToken = sessionToken.concat("|" + userProfilePlanCode);
        sessionToken = sessionToken.concat("|" + dateTime);

        return sessionToken;
    }

    public final Map<String, String> buildKeyParams() {
        String keyEncrypted = "";

        try {
            // If decryption fails, the key is empty, but the key names below are still returned.
            keyEncrypted = new CryptBO(cryptType).decryptKey();
        } catch (Exception e) {
            CrashReporter.recordException(e);
            keyEncrypted = "";
        }

        Map<String, String> map = new HashMap<>();

        // The key names match the parameter names that buildParams produces for the same type, so
        // each produced parameter is a candidate for encryption.
        if (cryptType.equals(CryptBOType.TYPE_CONFIRM_BENEFITS_REDEEM)) {
            map.put("accesskey", keyEncrypted);
        } else {
            map.put("msisdn", keyEncrypted);
            map.put("socialsecno", keyEncrypted);
            map.put("planid", keyEncrypted);
            map.put("segment", keyEncrypted);
        }
        return map;
    }

    public final long getLoggedMsisdn() {
        // Read as a long and then turned into text by the callers.
        return SharedPreferencesManager.getLong(context, SharedPreferencesEnum.KEY_LOGGED_MSISDN);
    }

    public final String getProfileCode() {
        return ProfileManagerFamily.getName();
    }

    public final Map<String, String> buildParams() {
        HashMap<String, String> map = new HashMap<>();

        // The redeem type sends a single session token; every other type sends four separate
        // profile fields.
        if (cryptType.equals(CryptBOType.TYPE_CONFIRM_BENEFITS_REDEEM)) {
            map.put("accesskey", buildSessionToken());
        } else {
            map.put("msisdn", String.valueOf(getLoggedMsisdn()));
            map.put("socialsecno", StringUtil.INSTANCE.removeAllSpecialCharacters(getSocialSecNo()));
            map.put("planid", getPlanId());
            map.put("segment", getSegment());
        }

        return map;
    }

    public final String getPlanId() {
        return ProfileManagerFamily.getPlanIdOrZero();
    }

    public final String getSegment() {
        return ProfileManagerFamily.getCustomerSegmentCode();
    }

    public final String getSocialSecNo() {
        return ProfileManagerFamily.getCpfCnpjOrZero();
    }

    /////////////////////////////////// V A L I D A T I O N ///////////////////////////////////////

    public String buildUrl(String h3gUrl, CryptBOType cryptType) {
        // Stored before any helper runs, because the helpers read the field rather than a
        // parameter.
        this.cryptType = cryptType;
        Uri.Builder uriBuilder = new Uri.Builder();

        // If this check fails or parsing throws, the empty builder is returned, not the given URL.
        if (isValidHost(h3gUrl) && isProfileComplete()) {
            try {
                uriBuilder = Uri.parse(h3gUrl).buildUpon();
                Map<String, String> allResolvedParams = buildEncryptedParams();

                appendParams(uriBuilder, allResolvedParams);
            } catch (Exception e) {
                CrashReporter.recordException(e);
            }
        }

        return uriBuilder.build().toString();
    }

    public final boolean isProfileComplete() {
        // Rejects an empty document number, an empty segment, and a plan id that is null, empty or
        // "0".
        return !getSocialSecNo().isEmpty() &&
                getPlanId() != null && !getPlanId().isEmpty() && !getPlanId().equals("0") &&
                !String.valueOf(getLoggedMsisdn()).isEmpty() &&
                !getSegment().isEmpty();
    }

    public final boolean isValidHost(String h3gUrl) {
        // Checks only for a null or empty string, not whether the URL has a valid host.
        return h3gUrl != null && !h3gUrl.isEmpty();
    }

}
