/*
 * Records one network request as an operation: method, URL, response start, response code, upload
 * and download sizes and a diagnostic string. It shifts the response start along with the start
 * time during normalization and adds these fields to the delimited line and the JSON.
 */
package com.hp.rum.mobile.threadobjects;

import com.hp.rum.mobile.utils.RLog;

import org.json.JSONException;
import org.json.JSONObject;

public class NetworkInfo extends OperationInfo {
	private String mNetworkMethod;
	private String mUrl;
	private long mResponseStart;
    private long uploadSize;
    private long downloadSize;
	private int mResponseCode;
    private String diagIntegration;

	public NetworkInfo(long start, long end, String networkMethod, String url, long reponseStart, int responseCode, long upSize, long downSize, String diag) {
		// Uses the two-argument parent constructor, so the action id and thread id stay 0.
		super(start, end);
		this.mNetworkMethod = networkMethod;
		this.mUrl = url;
		this.mResponseStart = reponseStart;
		this.mResponseCode = responseCode;
        this.uploadSize = upSize;
        this.downloadSize = downSize;
        this.diagIntegration = diag;
	}

	public int getResponseCode(){
		return mResponseCode;
	}
	
	/**
	 * Example: start 1000, end 1400, response start 1250, reference 900 gives start 100, duration
	 * 400 and response start 350.
	 */
	public void normalize(long startTime){
		super.normalize(startTime);
		mResponseStart -= startTime;
	}
	
	/**
	 * Gives "NET;;start;;duration;;method;;url;;respStart;;code;;up;;down;;diag". Null strings
	 * appear as "null".
	 */
	public String formatData(){
		StringBuilder data = new StringBuilder(super.formatData());
		data.append(mNetworkMethod).append(";;");
		data.append(mUrl).append(";;");
		data.append(mResponseStart).append(";;");
		data.append(mResponseCode).append(";;");
        data.append(uploadSize).append(";;");
        data.append(downloadSize).append(";;");
        data.append(diagIntegration);
		return "NET;;"+ data.toString(); 
	}

    public JSONObject objectToJson (){
        JSONObject obj = super.objectToJson();
        try {
            obj.put("mNetworkMethod",mNetworkMethod);
            obj.put("mUrl",mUrl);
            obj.put("mResponseStart",mResponseStart);
            obj.put("mResponseCode",mResponseCode);
            obj.put("uploadSize",uploadSize);
            obj.put("downloadSize",downloadSize);
            obj.put("diagIntegration",diagIntegration);
        }
        catch (JSONException e) {
            RLog.logErrorWithException("Failed to json NetworkInfo", e);
        }
        return obj;
    }
	
}
