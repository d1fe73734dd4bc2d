/*
 * Extends the base crash message with device, activity-context, control, gesture and session
 * fields, and moves them between an Android Message Bundle and a JSONObject. Each conversion first
 * lets the superclass do its part and then reads or writes the same twenty keys. A new field
 * therefore needs a key constant and a line in each of toMessage, fromMessage, toJson and
 * fromJson. Fields with no initializer stay null until a setter or a conversion fills them.
 */
package com.hp.rum.mobile.rmactions;

import android.os.Bundle;
import android.os.Message;

import com.hp.rum.mobile.utils.RLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Class used to route a message from the apk to
 * the server.
 */
public class EumCrashMsg extends RMCrashMsg{
    /**
     * These keys are shared by the Bundle and JSON forms. Renaming one changes the key in both, so
     * sender and receiver must agree.
     */
    private static final String BATTERY_LEVEL = "batterylevel";
	private static final String FREE_DISK_SPACE = "freediskspace";
	private static final String FREE_MEMORY = "freememory";
	private static final String PHONE_ORIENTATION = "phoneorientation";
	private static final String DEVICE_ID = "deviceid";
	private static final String APP_VER_CODE = "appvercode";
	private static final String ACT_CTX_TYPE = "actcontexttype";
	private static final String ACT_CTX_NAME = "actcontextname";
	private static final String ACT_CTX_ID = "actcontextid";
	private static final String ACT_CTRL_TYPE = "actcontroltype";
	private static final String ACT_CTRL_NAME = "actcontrolname";
	private static final String ACT_CTRL_ID = "actcontrolid";
	private static final String GESTURE_NAME = "gesturename";
	private static final String GESTURE_PROPS = "gestureprops";
	private static final String PHONE_LANGUAGE = "phonelanguage";
	private static final String CONTEXT_SEQ_ID = "contextsequenceid";
	private static final String SESSION_START_TIME = "sessionstarttime";
	/**
	 * Unlike its neighbours, this key is the short name "ua_seq". That is the same name
	 * EummEventMsg uses in its header list.
	 */
	private static final String ACTION_SEQUENCE_ID = "ua_seq";
	private static final String UNAUTHORIZED_PERMISSIONS = "unauthorizedpermissions";
	private static final String CH = "ch";

    /**
     * These fields start as null. toMessage stores the null in the Bundle, and JSONObject.put with
     * a null value leaves the key out of the JSON.
     */
    private String batteryLevel;
    private String freeDiskSpace;
    private String freeMemory;
    private String phoneOrientation;
    private String deviceId;
    private String appVersionCode;
    private String actContextType;
    private String actContextName;
    private String actContextId;
    private String actControlType;
    private String actControlName;
    private String actControlId;
    private String gestureName;
    private String gestureProperties;
    /**
     * These four start as "" and actionSequenceId starts as "-1", so they have a value even if no
     * setter is called. fromMessage or fromJson can still replace them with null or "".
     */
    private String phoneLanguage             = "";
    private String contextSequenceId;
    private String sessionStartTime          = "";
    private String ch                        = "";
    private String actionSequenceId          = "-1";
    private String unAuthorizedPermissions   = "";

	/**
	 * All setters store the value exactly as given, with no checks. Null is accepted and flows
	 * into both serialized forms.
	 */
	public void setBatteryLevel(String batteryLevel) {
		this.batteryLevel = batteryLevel;
	}

	public void setFreeDiskSpace(String freeDiskSpace) {
		this.freeDiskSpace = freeDiskSpace;
	}

	public void setFreeMemory(String freeMemory) {
		this.freeMemory = freeMemory;
	}

	public void setPhoneOrientation(String phoneOrientation) {
		this.phoneOrientation = phoneOrientation;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setAppVersionCode(String appVersionCode) {
		this.appVersionCode = appVersionCode;
	}

	public void setActContextType(String actContextType) {
		this.actContextType = actContextType;
	}

	public void setActContextName(String actContextName) {
		this.actContextName = actContextName;
	}

	public void setActContextId(String actContextId) {
		this.actContextId = actContextId;
	}

	public void setActControlType(String actControlType) {
		this.actControlType = actControlType;
	}

	public void setActControlName(String actControlName) {
		this.actControlName = actControlName;
	}

	public void setActControlId(String actControlId) {
		this.actControlId = actControlId;
	}

	public void setGestureName(String gestureName) {
		this.gestureName = gestureName;
	}

	public void setGestureProperties(String gestureProperties) {
		this.gestureProperties = gestureProperties;
	}
	
	public void setPhoneLanguage(String phoneLanguage) {
    	this.phoneLanguage = phoneLanguage;
    }

    public void setContextSequenceId(String contextSequenceId) {
    	this.contextSequenceId = contextSequenceId;
    }
    
    public void setSessionStartTime(String sessionStartTime) {
    	this.sessionStartTime = sessionStartTime;
    }

    public void setActionSequenceId(String actionSequenceId) {
    	this.actionSequenceId = actionSequenceId;
    }

	public void setUnAuthorizedPermissions(String unAuthorizedPermissions) {
        this.unAuthorizedPermissions = unAuthorizedPermissions;
    }

    public void setCh(String ch) {
        this.ch = ch;
    }

    /**
     * Builds on the base Message and writes into the Bundle returned by getData. That Bundle is
     * the Message's own, so the entries travel with msg without calling setData again.
     */
    @Override
	public Message toMessage() {
		Message msg = super.toMessage();
		Bundle bundle = msg.getData();

		bundle.putString(BATTERY_LEVEL, batteryLevel);
		bundle.putString(FREE_DISK_SPACE, freeDiskSpace);
		bundle.putString(FREE_MEMORY, freeMemory);
		bundle.putString(PHONE_ORIENTATION, phoneOrientation);
		bundle.putString(DEVICE_ID, deviceId);
		bundle.putString(APP_VER_CODE, appVersionCode);
		bundle.putString(ACT_CTX_TYPE, actContextType);
		bundle.putString(ACT_CTX_NAME, actContextName);
		bundle.putString(ACT_CTX_ID, actContextId);
		bundle.putString(ACT_CTRL_TYPE, actControlType);
		bundle.putString(ACT_CTRL_NAME, actControlName);
		bundle.putString(ACT_CTRL_ID, actControlId);
		bundle.putString(GESTURE_NAME, gestureName);
		bundle.putString(GESTURE_PROPS, gestureProperties);
		bundle.putString(PHONE_LANGUAGE, phoneLanguage);
        bundle.putString(CONTEXT_SEQ_ID, contextSequenceId);
        bundle.putString(SESSION_START_TIME, sessionStartTime);
        bundle.putString(ACTION_SEQUENCE_ID, actionSequenceId);
        bundle.putString(UNAUTHORIZED_PERMISSIONS, unAuthorizedPermissions);
        bundle.putString(CH, ch);
		return msg;
	}
	
	@Override
	public void fromMessage(Message msg) {
    	super.fromMessage(msg);
		Bundle bundle = msg.getData();	
		batteryLevel = bundle.getString(BATTERY_LEVEL);
		freeDiskSpace = bundle.getString(FREE_DISK_SPACE);
		freeMemory = bundle.getString(FREE_MEMORY);
		phoneOrientation = bundle.getString(PHONE_ORIENTATION);
		deviceId = bundle.getString(DEVICE_ID);
		appVersionCode = bundle.getString(APP_VER_CODE);
		actContextType = bundle.getString(ACT_CTX_TYPE);
		actContextName = bundle.getString(ACT_CTX_NAME);
		actContextId = bundle.getString(ACT_CTX_ID);
		actControlType = bundle.getString(ACT_CTRL_TYPE);
		actControlName = bundle.getString(ACT_CTRL_NAME);
		actControlId = bundle.getString(ACT_CTRL_ID);
		gestureName = bundle.getString(GESTURE_NAME);
		gestureProperties = bundle.getString(GESTURE_PROPS);
		phoneLanguage = bundle.getString(PHONE_LANGUAGE);
        contextSequenceId = bundle.getString(CONTEXT_SEQ_ID);
        sessionStartTime = bundle.getString(SESSION_START_TIME);
        actionSequenceId = bundle.getString(ACTION_SEQUENCE_ID);
        unAuthorizedPermissions = bundle.getString(UNAUTHORIZED_PERMISSIONS);
        ch = bundle.getString(CH);
	}

    /**
     * Debug output goes through toJson, so what is printed matches the serialized JSON exactly.
     */
    @Override
    public JSONObject objectToJson() {
        return toJson();
    }

    @Override
    public JSONObject toJson() {
        // If the superclass returns null, null is returned unchanged with nothing added. A
        // JSONException partway through is logged as a warning, and the object is returned holding
        // only the keys put before the failure.
        JSONObject s = super.toJson();
        if (s != null) {
            try {
                s.put(BATTERY_LEVEL, batteryLevel);
                s.put(FREE_DISK_SPACE, freeDiskSpace);
                s.put(FREE_MEMORY, freeMemory);
                s.put(PHONE_ORIENTATION, phoneOrientation);
                s.put(DEVICE_ID, deviceId);
                s.put(APP_VER_CODE, appVersionCode);
                s.put(ACT_CTX_TYPE, actContextType);
                s.put(ACT_CTX_NAME, actContextName);
                s.put(ACT_CTX_ID, actContextId);
                s.put(ACT_CTRL_TYPE, actControlType);
                s.put(ACT_CTRL_NAME, actControlName);
                s.put(ACT_CTRL_ID, actControlId);
                s.put(GESTURE_NAME, gestureName);
                s.put(GESTURE_PROPS, gestureProperties);
                s.put(PHONE_LANGUAGE, phoneLanguage);
                s.put(CONTEXT_SEQ_ID, contextSequenceId);
                s.put(SESSION_START_TIME, sessionStartTime);
                s.put(ACTION_SEQUENCE_ID, actionSequenceId);
                s.put(UNAUTHORIZED_PERMISSIONS, unAuthorizedPermissions);
                s.put(CH, ch);
            } catch (JSONException e) {
                RLog.logWithException('w', e, "Failed to serialize message to Json format");
            }
        }
        return s;

    }

    @Override
    protected boolean fromJson(JSONObject jsonObject) {
        boolean superSetValue = super.fromJson(jsonObject);
        boolean success = false;
        if (superSetValue) {
            // optString returns "" for a missing key, so fields that were null before toJson come
            // back as "". For example, a JSON object without "ua_seq" sets actionSequenceId to ""
            // rather than the "-1" default.
            this.batteryLevel = jsonObject.optString(BATTERY_LEVEL);
            this.freeDiskSpace = jsonObject.optString(FREE_DISK_SPACE);
            this.freeMemory = jsonObject.optString(FREE_MEMORY);
            this.phoneOrientation = jsonObject.optString(PHONE_ORIENTATION);
            this.deviceId = jsonObject.optString(DEVICE_ID);
            this.appVersionCode = jsonObject.optString(APP_VER_CODE);
            this.actContextType = jsonObject.optString(ACT_CTX_TYPE);
            this.actContextName = jsonObject.optString(ACT_CTX_NAME);
            this.actContextId = jsonObject.optString(ACT_CTX_ID);
            this.actControlType = jsonObject.optString(ACT_CTRL_TYPE);
            this.actControlName = jsonObject.optString(ACT_CTRL_NAME);
            this.actControlId = jsonObject.optString(ACT_CTRL_ID);
            this.gestureName = jsonObject.optString(GESTURE_NAME);
            this.gestureProperties = jsonObject.optString(GESTURE_PROPS);
            this.contextSequenceId = jsonObject.optString(CONTEXT_SEQ_ID);
            this.phoneLanguage = jsonObject.optString(PHONE_LANGUAGE);
            this.sessionStartTime = jsonObject.optString(SESSION_START_TIME);
            this.actionSequenceId = jsonObject.optString(ACTION_SEQUENCE_ID);
            this.unAuthorizedPermissions = jsonObject.optString(UNAUTHORIZED_PERMISSIONS);
            this.ch = jsonObject.optString(CH);
            success = true;
        }
        return success;
    }

}
