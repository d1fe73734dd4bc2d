/*
 * Groups one thread's operations into three lists (methods, blocking methods, network calls) under
 * a normalized thread id. The lists are returned directly, so callers fill and filter them in
 * place. toJson flattens all three, in that order, into one array of delimited strings keyed by
 * the thread id.
 */
package com.hp.rum.mobile.threadobjects;

import com.hp.rum.mobile.utils.RLog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ThreadInfo {
	
	private List<OperationInfo> mMethods;
	private List<OperationInfo> mBlockingMethods;
	private List<NetworkInfo> mNetwork;
    private long mNormalizedThreadId;

	public ThreadInfo(long normalizedThreadId) {
        mNormalizedThreadId = normalizedThreadId;
		mMethods = new ArrayList<OperationInfo>();
		mBlockingMethods = new ArrayList<OperationInfo>();
		mNetwork = new ArrayList<NetworkInfo>();
	}
		
	public List<OperationInfo> getMethods(){
		return this.mMethods;
	}
	
	public List<OperationInfo> getBlockingMethods(){
		return this.mBlockingMethods;
	}
	
	public List<NetworkInfo> getNetwork(){
		return this.mNetwork;
	}

    public JSONObject toJson(){
        try{
            JSONArray arr = new JSONArray();
            for(OperationInfo methodInfo : mMethods){
                // The casts need every entry in the first list to be a MethodInfo and every entry
                // in the second to be a BlockingMethodInfo; any other type throws
                // ClassCastException, which the JSONException catch does not handle.
                arr.put(((MethodInfo)methodInfo).formatData());
            }

            for(OperationInfo blockingInfo : mBlockingMethods){
                arr.put(((BlockingMethodInfo)blockingInfo).formatData());
            }

            for(NetworkInfo networkInfo : mNetwork){
                arr.put(networkInfo.formatData());
            }

            JSONObject obj = new JSONObject();
            // Gives for example {"2": ["METHOD;;…", "BLOCKING;;…", "NET;;…"]}.
            obj.put(String.valueOf(mNormalizedThreadId), arr);
            return obj;
        }catch (JSONException e){
            RLog.logWithException('w', e, "Failed to create Json object for thread object");
            // On failure the thread contributes an empty object rather than stopping the whole
            // report.
            return new JSONObject();
        }

    }
}
