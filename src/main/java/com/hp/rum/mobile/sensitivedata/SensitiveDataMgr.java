package com.hp.rum.mobile.sensitivedata;

import android.util.Base64;

import com.hp.rum.mobile.compatibility.Compatibility;
import com.hp.rum.mobile.rmservice.RMSettings;
import com.hp.rum.mobile.utils.RLog;
import com.hp.rum.mobile.utils.SystemHelpers;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Pattern-to-replacement maps for general, SDK and crash text, plus URL mask patterns, are built
 * once when the class loads. A map stays null when its setting is absent.
 */
public class SensitiveDataMgr {

    private static String mLogTag = RMSettings.LOG_TAG_PREFIX + ".SensitiveDataMgr";
    /*
     * Separate maps for sensitive data and sensitive crash data
     */
    private static Map<Pattern, String> sensitiveCrashData = null;
    private static Map<Pattern, String> sensitiveData = null;
    private static Map<Pattern, String> sdkSensitiveData = null;

    private static List<Pattern> maskUrls = null;

    static {
        //Initialize sensitive data map.
        if (RMSettings.SENSITIVE_DATA != null) {
            sensitiveData = decodeSensitiveData(RMSettings.SENSITIVE_DATA);
        } else {
            RLog.logTag('d', mLogTag, "No sensitive data");
        }

        if (RMSettings.SDK_SENSITIVE_DATA != null) {
            sdkSensitiveData = decodeSensitiveData(RMSettings.SDK_SENSITIVE_DATA);
        } else {
            RLog.logTag('d', mLogTag, "No SDK sensitive data");
        }

        //Initialize sensitive crash data map.
        if (RMSettings.SENSITIVE_CRASH_DATA != null) {
            sensitiveCrashData = decodeSensitiveData(RMSettings.SENSITIVE_CRASH_DATA);
        } else {
            RLog.logTag('d', mLogTag, "No crash sensitive data");
        }

        if (RMSettings.MASK_URLS != null) {
            // MASK_URLS holds one regex per line, and each line is compiled separately.
            final String[] mUrls = RMSettings.MASK_URLS.split("\n");
            maskUrls = new ArrayList<Pattern>(mUrls.length);
            for (final String url : mUrls) {
                maskUrls.add(Pattern.compile(url));
            }
        }
    }

    /**
     * Obfuscate a debug message.
     * @param instr - string to obfuscate.
     * @return string that was processed to mask sensitive parts.
     */
    public static String obfuscate(String instr) {
        return obfuscateStr(instr, sensitiveData);
    }
    /**
     * Obfuscate a crash message no matter if sensitive message or not.
     * @param crashMessage - crash message as String to be obfuscated.
     * @return String The given message with sensitive data replaced with mask string.
     */
    public static String obfuscateCrashMessage(String crashMessage) {
        return obfuscateStr(crashMessage, sensitiveCrashData);
    }

    /**
     * Obfuscate a debug message if includes sensitive data.
     * @param instr - string to obfuscate.
     * @return string that was processed to mask sensitive parts.
     */
    public static String obfuscateSdk(String instr) {
        return obfuscateStr(instr, sdkSensitiveData);
    }


    /**
     * Obfuscate url if matches one of the maskUrls RegExp
     * @param url - url to obfuscate.
     * @return url that was processed to mask sensitive parts.
     */
    public static String obfuscateUrl(String url) {
        // Only the first pattern that finds a match is applied. Within it, only the first match is
        // used, and each participating capture group becomes a single "*". Example: "token=([^&]*)" on
        // "a?token=abc&x=1" gives "a?token=*&x=1".
        if (maskUrls != null) {
            for (Pattern p : maskUrls) {
                Matcher m = p.matcher(url);
                if (m.find()) {
                    StringBuilder s = new StringBuilder();
                    int nGroups = m.groupCount();
                    int index = 0;
                    for (int i = 1; i <= nGroups; i++) {
                        int start = m.start(i);
                        int end = m.end(i);
                        if (start < 0) {
                            continue;
                        }
                        // Groups are copied from left to right, so text between groups is kept and
                        // each group's text is dropped.
                        if (start > index) {
                            s.append(url.substring(index, start));
                        }
                        s.append("*");
                        index = end;
                    }
                    if (index < url.length())
                    {
                        s.append(url.substring(index));
                    }

                    url = s.toString();
                    // The loop stops after the first finding pattern even when it has no groups,
                    // in which case the URL is rebuilt unchanged.
                    break;
                }
            }
        }

        return url;
    }

    /**
     * Deserializes sensitive data map from byte array, decodes Base64 string to byte array.
     * @param encodedSensitiveData - serialized and Base 64 encoded sensitive data byte array to
     * be mapped to a Map.
     * @return sensitive data map
     */
    @SuppressWarnings("unchecked")
    private static Map<Pattern, String> decodeSensitiveData(String encodedSensitiveData) {

        Map<Pattern, String> sensitiveDataMap = new HashMap<Pattern, String>();

        try {
            byte[] data = null;
            try
            {
                data = Base64.decode(encodedSensitiveData.getBytes(), Base64.DEFAULT);
            }
            catch (RuntimeException ex)
            {
                // "Stub!" marks the platform stub where Base64 is unavailable, so decoding falls
                // back to Compatibility. Any other runtime failure leaves data null, and an empty
                // map is returned.
                if (ex.getMessage().contains("Stub!"))
                {
                    //We're probably in a unit test, let's use the compatibility method
                    RLog.log('e', "THIS LOG MESSAGE SHOULD ONLY APPEAR IN UNIT TESTS");
                    data = Compatibility.decode();
                }
                else
                {
                    RLog.logErrorWithException("Sensitive data decoding failed", ex);
                }
            }

            if (data == null) {
                return sensitiveDataMap;
            }

            ByteArrayInputStream bais = new ByteArrayInputStream(data);
            ObjectInputStream ois = new ObjectInputStream(bais);
            // The payload must deserialize to a map from regex string to replacement. Stream
            // errors are logged and the map is returned empty, since entries are added only after
            // reading.
            final Map<String, String> strSdMap = (Map<String, String>) ois.readObject();
            ois.close();
            for (final Map.Entry<String, String> item : strSdMap.entrySet()) {
                final Pattern detect = Pattern.compile(item.getKey());
                final String replace = item.getValue();
                RLog.logTag('d', mLogTag, "Adding sensitive data item: {%s}, {%s}", item.getKey(),
                        item.getValue());
                sensitiveDataMap.put(detect, replace);
            }
        } catch (ClassNotFoundException e) {
            RLog.logTagWithException('e', mLogTag, e, "Failed to deserialize sensitive data map!");
        } catch (IOException e) {
            RLog.logTagWithException('e', mLogTag, e, "Failed to deserialize sensitive data map!");
        }

        return sensitiveDataMap;
    }

    /**
     * Obfuscate any given string.
     * @param inStr - string to be obfuscated
     * @param sensitiveDataMap - patterns to detect mapped to their replacement strings
     * @return The given message with sensitive data replaced with mask string.
     * if no obfuscation was done returns identicale string
     */
    private static String obfuscateStr(final String inStr, final Map<Pattern, String> sensitiveDataMap) {
        // Input failing isValidString comes back as an empty string, not unchanged.
        if (!SystemHelpers.isValidString(inStr)) {
            return "";
        }
        String res = inStr;

        // A null map and an empty map behave the same: the input is returned as is.
        if (sensitiveDataMap == null || (sensitiveDataMap != null && sensitiveDataMap.size() == 0)) {
            return res;
        }

        RLog.logTag('d', mLogTag, "Obfuscating %s", inStr);

        // Each pattern runs on the output of the previous one. HashMap order is unspecified, so
        // overlapping patterns can give different results.
        for (final Map.Entry<Pattern, String> item : sensitiveDataMap.entrySet()) {
            // This log tests matches() on the original input, while masking uses find() on the
            // current result. A logged false can therefore still mask.
            RLog.logTag('d', mLogTag, "Trying match on: %s match? %s", item.getKey().toString(),
                    item.getKey().matcher(inStr).matches());

            final Matcher match = item.getKey().matcher(res);
            if (match.find()) {
                // The replacement follows Matcher.replaceAll rules, so "$" and "\" in it are
                // treated specially.
                final String obfuscate = match.replaceAll(item.getValue());
                RLog.logTag('d', mLogTag, "%s is obfuscated to %s", res, obfuscate);
                res = obfuscate;
            }
        }
        return res;
    }
}
