/*
 * Builds the top-level report for one session: device, app, session and network details set
 * through setters, plus a list of per-action analyses. toJson writes these fields, the send time
 * and a format version, then each action's own JSON under "actions". The header strings describe
 * the ";;" field order of the per-operation lines in the action data, and their combined hash is
 * sent as the version.
 */
package com.hp.rum.mobile.threadobjects;

import com.hp.rum.mobile.utils.RLog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//starttime;;duration;;netmethod;;url;;respstart;;respcode

public class UserActionDataAnalysis {

	/**
	 * Hashed in the order method, blocking, network; changing any of these strings or that order
	 * changes the version number sent.
	 */
	public static final String NETWORK_HEADER_1 = "starttime;;duration;;netmethod;;url;;respstart;;respcode";
	public static final String METHOD_HEADER_1 = "starttime;;duration;;name";
	public static final String BLOCKING_HEADER_1 = "starttime;;duration;;name";

	//do not change the order(version 1).
	//do not change version 1.
	private static final int HEADERS_HASH_VERSION_1 = (METHOD_HEADER_1 + BLOCKING_HEADER_1 + NETWORK_HEADER_1).hashCode();
	/**
	 * JSON keys of the report's top-level fields.
	 */
	private static final String TIME = "session_start_time";
	private static final String VENDOR = "vendor";
	private static final String MODEL = "model";
	private static final String OS_NAME = "osname";
	private static final String OS_VER = "osver";
	private static final String DEVICE_ID = "deviceid";
	private static final String APP_VER_NAME = "appvername";
	private static final String APP_VER_CODE = "appvercode";
	private static final String SENT_TIME = "senttime";
	private static final String INFUSER_VER = "infuserver";
	private static final String APP_KEY = "rumappkey";
	private static final String SESSION_ID = "sesid";
	private static final String NET_TYPE = "nettype";
	private static final String CARRIER = "carrier";
	private static final String CH = "ch";
	/**
	 * Each entry becomes one element of the "actions" array, in the order added.
	 */
	private List<DeepActionAnalysis> mDeepActionAnalysisList;

    private String mDeviceId;
    private String mVendorName;
    private String mDeviceModel;
    private String mOsName;
    private String mOsVersion;
    private String mAppKey;
    private String mAppVersionName;
    private String mAppVersionCode;
    private String mInfuserVersion;
    private String ch;
    private String mSessionId;
    private long mTime;
    private String mNetworkType;
    private String mCarrier;

    public UserActionDataAnalysis(){
        mDeepActionAnalysisList = new ArrayList<DeepActionAnalysis>();
    }

    /**
     * Unset fields are passed to JSONObject.put as null, which org.json treats as removing the
     * key, so they are missing from the output.
     */
    public JSONObject toJson(){
        JSONObject obj =  new JSONObject();
        try {
            obj.put(APP_KEY,mAppKey);
            obj.put(DEVICE_ID,mDeviceId);
            obj.put(APP_VER_NAME,mAppVersionName);
            obj.put(APP_VER_CODE,mAppVersionCode);
            obj.put(VENDOR,mVendorName);
            obj.put(MODEL, mDeviceModel);
            // The send time is taken at serialization, so each call gives a fresh value.
            obj.put(SENT_TIME, System.currentTimeMillis());
            obj.put(OS_NAME,mOsName);
            obj.put(OS_VER,mOsVersion);
            obj.put(INFUSER_VER,mInfuserVersion);
            obj.put(CH,ch);
            obj.put(SESSION_ID,mSessionId);
            obj.put(TIME,mTime);
            obj.put(NET_TYPE,mNetworkType);
            obj.put(CARRIER,mCarrier);
            // This is the header hash, not a release number.
            obj.put("version", HEADERS_HASH_VERSION_1);
            JSONArray deepActionAnalysisArr = new JSONArray();
            for (DeepActionAnalysis deepActionAnalysis : mDeepActionAnalysisList){
                // Each action's toJson catches its own errors, so one failing action still adds an
                // element.
                deepActionAnalysisArr.put(deepActionAnalysis.toJson());
            }

            obj.put("actions", deepActionAnalysisArr);
        }
        catch (JSONException e) {
            RLog.logWithException('w',e, "Failed to serialize message to Json format");
        }
        return obj;
    }

    public void addDeepActionAnalysis(DeepActionAnalysis deepActionAnalysis) {
        mDeepActionAnalysisList.add(deepActionAnalysis);
    }

    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    public void setVendorName(String vendorName) {
        this.mVendorName = vendorName;
    }

    public void setDeviceModel(String deviceModel) {
        this.mDeviceModel = deviceModel;
    }

    public void setOsName(String osName) {
        this.mOsName = osName;
    }

    public void setOsVersion(String osVersion) {
        this.mOsVersion = osVersion;
    }

    public void setAppKey(String appKey) {
        this.mAppKey = appKey;
    }

    public void setAppVersionName(String appVersionName) {
        this.mAppVersionName = appVersionName;
    }

    public void setAppVersionCode(String appVersionCode) {
        this.mAppVersionCode = appVersionCode;
    }

    public void setmInfuserVersion(String infuserVersion) {
        this.mInfuserVersion = infuserVersion;
    }

    public void setCh(String ch) {
        this.ch = ch;
    }

    public void setSessionId(String sessionId) {
        this.mSessionId = sessionId;
    }

    public void setTime(long time) {
        this.mTime = time;
    }

    public void setNetworkType(String networkType) {
        this.mNetworkType = networkType;
    }

    public void setCarrier(String carrier) {
        this.mCarrier = carrier;
    }
}
