/*
 * Extends the crash report with named string properties, carried in the stack-trace field as one
 * key=value line each. Every outgoing path (toMessage, toFile, toJson) first rewrites the stack
 * trace from the property map. Every incoming path (fromMessage, fromFile, fromJson) rebuilds the
 * map from the stack trace after the parent has loaded it.
 */
package com.hp.rum.mobile.rmactions;

import android.content.Context;
import android.os.Message;

import com.hp.rum.mobile.utils.RLog;
import com.hp.rum.mobile.utils.SystemHelpers;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Error message with custom properties.
 * To avoid creating an additional field, the properties are stored in the stack trace
 * as "key=value" lines.
 */
public class RMErrorMsg extends RMCrashMsg {
    private Map<String, String> customProperties;

    /**
     * Names that fail isValidString are logged and dropped; a repeated name replaces the earlier
     * value.
     */
    public void setCustomProperty(String name, String value) {
        if(!SystemHelpers.isValidString(name)) {
            RLog.log('e',"Empty property name, ignoring custom error property.");
            return;
        }
        if(customProperties == null) {
            customProperties = new HashMap<String, String>();
        }
        customProperties.put(name, value);
    }

    @Override
    public Message toMessage() {
        propertiesToStackTrace();
        RLog.log('i', "RMErrorMsg.toMessage: adding custom properties to message as stack trace: " + getStackTrace());
        Message msg = super.toMessage();
        return msg;
    }

    @Override
    public void fromMessage(Message msg) {
        super.fromMessage(msg);
        stackTraceToProperties();
        RLog.log('i',"RMErrorMsg.fromMessage: get custom properties from stack trace. got %s custom properties ",
                (customProperties==null)?0:customProperties.size());

    }

    /**
     * Replaces any existing stack trace without trimming; HashMap order decides line order, and an
     * empty or unset map yields an empty string.
     */
    private void propertiesToStackTrace() {
        StringBuilder sb = new StringBuilder();
        if(customProperties != null) {
            for (Map.Entry<String,String> entry: customProperties.entrySet()) {
                sb.append(entry.getKey()).append("=").append(entry.getValue()).append("\n");
            }
        }
        setStackTraceAsIs(sb.toString());
    }

    /**
     * Always starts a new map; each line splits at its first '=', so "a=b=c\nflag" gives a→"b=c"
     * and flag→"".
     */
    private void stackTraceToProperties() {
        customProperties = new HashMap<String, String>();
        String st = getStackTrace();
        if(SystemHelpers.isValidString(st)) {
            String[] lines = st.split("\n");

            for (String s:lines) {
                String[] keyval = s.split("=", 2);
                String key = keyval[0];
                String value = (keyval.length>1)?keyval[1]:"";
                customProperties.put(key, value);
            }
        }
    }

    @Override
    public boolean toFile(Context context) {
        propertiesToStackTrace();
        return super.toFile(context);
    }

    @Override
    public boolean fromFile(Context context) {
        // The map is rebuilt even when loading fails, from whatever stack trace the parent left in
        // place.
        boolean res = super.fromFile(context);
        stackTraceToProperties();
        return res;
    }

    @Override
    public JSONObject toJson() {
        propertiesToStackTrace();
        return super.toJson();
    }

    @Override
    protected boolean fromJson(JSONObject jsonObject) {
        boolean res = super.fromJson(jsonObject);
        stackTraceToProperties();
        return res;
    }
}
