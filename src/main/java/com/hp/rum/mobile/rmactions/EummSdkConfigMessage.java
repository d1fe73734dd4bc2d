/*
 * Carries one SDK configuration rule between components as an android.os.Message whose what field
 * is SDK_CONFIG_MSG: a type code plus a name, two patterns and an optional URL pattern. toMessage
 * packs the fields into the message Bundle under the public key constants. fromMessage reads them
 * back and at once registers the rule with URLParamFormatter or RMParametersExtractor, so building
 * an instance from a Message has that side effect. objectToJson and asString only describe the
 * fields.
 */
package com.hp.rum.mobile.rmactions;

import android.os.Bundle;
import android.os.Message;

import com.hp.rum.mobile.ParameterExtraction.RMParametersExtractor;
import com.hp.rum.mobile.ParameterExtraction.URLParamFormatter;
import com.hp.rum.mobile.utils.RLog;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class EummSdkConfigMessage implements Debuggable {

    /**
     * Type codes stored in configType; fromMessage acts on codes 1 to 4 and registers nothing for
     * any other value.
     */
    public static final byte UNMASK_URL_PARAM = 1;
    public static final byte EXTRACTED_POST_PARAM = 2;
    public static final byte EXTRACTED_REQUEST_HEADER_PARAM = 3;
    public static final byte EXTRACTED_RESPONSE_HEADER_PARAM = 4;
    public static final byte EXTRACTED_COOKIE_PARAM = 5;

    //Public final values for message Type classification
    public static final String MESSAGE_TYPE = "SDK_CONFIG_MSG";
    /**
     * Used as the what field of the Message built by toMessage.
     */
    public static final int SDK_CONFIG_MSG = 11;

    public static final String CONFIG_TYPE = "config_type";
    public static final String NAME = "name";
    public static final String PATTERN1 = "pattern1";
    public static final String PATTERN2 = "pattern2";
    public static final String URL_PATTERN = "url_pattern";

    private byte configType;
    private String name;
    private String pattern1;
    private String pattern2;
    private String urlPattern;

    @Override
    public String getDebuggableType() {
        return MESSAGE_TYPE;
    }

    public EummSdkConfigMessage(byte type, String name, String pattern1, String pattern2,
                                String urlPattern) {
        this.configType = type;
        this.name = name;
        this.pattern1 = pattern1;
        this.pattern2 = pattern2;
        this.urlPattern = urlPattern;
    }

    /**
     * Decoding here also registers the carried rule, as fromMessage does.
     */
    public EummSdkConfigMessage(Message msg) {
        fromMessage(msg);
    }

    public Message toMessage() {
        // No target handler is set and arg1 and arg2 are zero; only the Bundle carries data.
        Message msg = Message.obtain(null, SDK_CONFIG_MSG, 0, 0);
        Bundle b = msg.getData();
        b.putByte(CONFIG_TYPE, configType);
        b.putString(NAME, name);
        b.putString(PATTERN1, pattern1);
        b.putString(PATTERN2, pattern2);
        b.putString(URL_PATTERN, urlPattern);
        return msg;
    }

    @Override
    public JSONObject objectToJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(CONFIG_TYPE, configType);
            jsonObject.put(NAME, name);
            jsonObject.put(PATTERN1, pattern1);
            jsonObject.put(PATTERN2, pattern2);
            jsonObject.put(URL_PATTERN, urlPattern);
            jsonObject.put("DEBUGGABLE_TYPE", getDebuggableType());
        } catch (JSONException e) {
            RLog.logErrorWithException("Failed to json EummSdkConfigMessage", e);
        }
        return jsonObject;
    }

    public String asString() {
        // configType is a byte, so %s prints its number, for example type=3.
        return String.format("type=%s, name=%s, pattern1=%s, pattern2=%s, url=%s", configType, name,
                pattern1, pattern2, urlPattern);
    }

    public void fromMessage(Message msg) {
        Bundle b = msg.getData();
        configType = b.getByte(CONFIG_TYPE);
        name = b.getString(NAME);
        pattern1 = b.getString(PATTERN1);
        pattern2 = b.getString(PATTERN2);
        urlPattern = b.getString(URL_PATTERN);

        RLog.log('d', "Got configuration message: type=%s, name=%s, pattern1=%s, pattern2=%s, url=%s",
                configType, name, pattern1, pattern2, urlPattern);

        // Unmask rules use only name; post rules pass pattern1 as given with null in place of a
        // second pattern; header rules wrap pattern1 in a line pattern and pass pattern2.
        switch (configType) {
            case UNMASK_URL_PARAM:
                URLParamFormatter.getInstance().addParam(name);
                break;
            case EXTRACTED_POST_PARAM:
                // A non-null urlPattern is wrapped in a one-element list, while null is passed on
                // as null.
                if (urlPattern != null) {
                    RMParametersExtractor.addPostParam(name, pattern1, null, Arrays.asList(urlPattern));
                } else {
                    RMParametersExtractor.addPostParam(name, pattern1, null, null);
                }
                break;
            case EXTRACTED_REQUEST_HEADER_PARAM:
                if (urlPattern != null) {
                    // pattern1 is placed into a regular expression: X-Id gives ^X-Id: (.*)$, whose
                    // group captures the text after the colon and space. pattern1 is not escaped,
                    // so regex characters in it keep their meaning.
                    RMParametersExtractor.addRequestParam(name, "^" + pattern1 + ": (.*)$", pattern2,
                            Arrays.asList(urlPattern));
                } else {
                    RMParametersExtractor.addRequestParam(name, "^" + pattern1 + ": (.*)$", pattern2,
                            null);
                }
                break;
            case EXTRACTED_RESPONSE_HEADER_PARAM:
                if (urlPattern != null) {
                    // Same pattern construction as for request headers, registered as a response
                    // header rule.
                    RMParametersExtractor.addResponseParam(name, "^" + pattern1 + ": (.*)$", pattern2,
                            Arrays.asList(urlPattern));
                } else {
                    RMParametersExtractor.addResponseParam(name, "^" + pattern1 + ": (.*)$", pattern2,
                            null);
                }
                break;
            default:
        }
    }
}
