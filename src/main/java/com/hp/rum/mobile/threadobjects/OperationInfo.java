/*
 * Base type for timed operations. It holds absolute start and end times plus action and thread
 * ids, and it converts these to offsets, to a ";;"-delimited line, to debug text, to an Android
 * Message and back, and to JSON. Subclasses call each parent method first and then add their own
 * fields, so the parent's fields lead every form.
 */
package com.hp.rum.mobile.threadobjects;

import android.os.Bundle;
import android.os.Message;

import com.hp.rum.mobile.rmactions.Debuggable;
import com.hp.rum.mobile.utils.RLog;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class OperationInfo implements Debuggable {
	private long mStartTime;
	private long mEndTime;
	/**
	 * Set only by normalize; it stays 0 until then, so formatData before normalize reports a
	 * duration of 0.
	 */
	private long mDuration;
	
	private long mUaId;
	private long mThreadId;
	
	/**
	 * Used as the "what" code of every Message built by toMessage.
	 */
	public static final int ANALYSIS_MSG = 9;
	public static final String MESSAGE_TYPE = "ANALYSIS_MSG";
	
	public OperationInfo() {}

    @Override
    public String getDebuggableType(){
        return MESSAGE_TYPE;
    }


	public OperationInfo(long start, long end){
		this.mStartTime = start;
		this.mEndTime = end;
	}
	
	
	public OperationInfo(long uaId, long threadId, long startTime, long endTime){
		this.mUaId = uaId; 
		this.mThreadId = threadId;
		this.mStartTime = startTime;
		this.mEndTime = endTime;
	}
	
	public long getStartTime() {
		return mStartTime;
	}

	public long getEndTime() {
		return mEndTime;
	}

    public void setStartTime(long start){
        this.mStartTime = start;
    }

    public void setEndTime(long end){
        this.mEndTime = end;
    }
	
	/**
	 * The duration must be computed before the start is shifted. Example: start 5200, end 5500,
	 * reference 5000 gives duration 300 and start 200. The end time stays absolute.
	 */
	public void normalize(long startTime){
		mDuration = mEndTime - mStartTime;
		mStartTime -= startTime;
		// Bad values are only logged; the operation is kept and still serialized.
		if(mDuration <0|| mStartTime  <0){
			RLog.log('e', "Invalid operation info after normalization: refTime:%s, mDuration:%s, mStartTime: %s", startTime, mDuration, mStartTime);
		}
	}
	
	/**
	 * Gives "start;;duration;;", for example "200;;300;;"; subclasses append their fields after
	 * it.
	 */
	public String formatData() {
		String startTimeStr = mStartTime + ";;";
		String durationStr = mDuration + ";;";
		return startTimeStr + durationStr;
	}
	
	public String asString(){
		String uaId = "UaId="+mUaId+"\n";
		String threadId = "ThreadId="+mThreadId+"\n";
		String start = "StartTime="+mStartTime+"\n";
		String end = "EndTime="+mEndTime+"\n";
		return uaId+threadId+start+end;
	}

	public long getUaId() {
		return mUaId;
	}

	public long getThreadId() {
		return mThreadId;
	}
	
	public Message toMessage(){
		// No target handler is set here; the caller must route the message itself.
		Message msg = Message.obtain(null, ANALYSIS_MSG,0, 0);
		Bundle data = new Bundle();
		//push to bundle
		data.putLong("UaId", mUaId);
		data.putLong("ThreadId", mThreadId);
		data.putLong("StartTime", mStartTime);
		data.putLong("EndTime", mEndTime);
		msg.setData(data);
		return msg;
		
	}
	
	/**
	 * Reads the same four keys toMessage writes; the duration is not carried, so it stays 0 until
	 * normalize runs.
	 */
	public void fromMessage(Message msg){
		Bundle data = msg.getData();
		mUaId= data.getLong("UaId");
		mThreadId = data.getLong("ThreadId");
		mStartTime= data.getLong("StartTime");
		mEndTime = data.getLong("EndTime");
	}

	public JSONObject objectToJson(){

		JSONObject obj = new JSONObject();
		try {
			obj.put("UaId",mUaId);
			obj.put("ThreadId",mThreadId);
			obj.put("StartTime",mStartTime);
			obj.put("EndTime",mEndTime);
            obj.put("DEBUGGABLE_TYPE",getDebuggableType());
		}catch (JSONException e){
			RLog.logErrorWithException("Failed to json OperationInfo", e);
		}
		return obj;
	}

}
