/*
 * Records one method call on a thread as an operation with a name. It carries an open-call counter
 * that callers adjust as nested starts and ends of the same method arrive, and it adds the name to
 * the delimited line, debug text, message bundle and JSON forms that the base class builds.
 */
package com.hp.rum.mobile.threadobjects;

import android.os.Bundle;
import android.os.Message;

import com.hp.rum.mobile.utils.RLog;

import org.json.JSONException;
import org.json.JSONObject;

public class MethodInfo extends OperationInfo{
	
	/**
	 * Begins at 1 for the start event that created the object; each matching start increments it
	 * and each end decrements it, so 0 means every start has been closed.
	 */
	private int startsMinusEnds;
	private String mName;

	
	public MethodInfo(){
		startsMinusEnds = 1;
	}
	
	public MethodInfo(long uaId, long threadId, long startTime, long endTime, String name) {
		super(uaId,threadId,startTime, endTime);
		startsMinusEnds = 1;
		mName = name;
	}
	
	public int getStartsMinusEnds(){
		return startsMinusEnds;
	}
	
	public void incStartsMinusEnds(){
		startsMinusEnds++;
	}
	
	public void decStartsMinusEnds(){
		startsMinusEnds--;
	}
	
	
	public String getName(){
		return mName;
	}
	
	public String formatData(){
		StringBuilder data = new StringBuilder(super.formatData());
		data.append(mName);
		return "METHOD;;"+ data.toString(); 
	}
	
	
	public String asString(){
		StringBuilder data = new StringBuilder(super.asString());
		data.append("Name="+mName+"\n");
		data.append("startsMinusEnds="+startsMinusEnds+"\n");
		// The identity hash code lets separate entries with the same name be told apart in debug
		// output.
		data.append("hashcode="+ hashCode() + "\n");
		data.insert(0, "{\nType=MethodInfo\n");
		data.append("\n}");
		return data.toString();
	}
	
	@Override
	public Message toMessage() {
		Message msg = super.toMessage();
		Bundle data = msg.getData();
		data.putString("Name", mName);
		data.putString("ActionType", "Method");
		return msg;
	}

	public void fromMessage(Message msg) {
		super.fromMessage(msg);
		Bundle data = msg.getData();
		mName= data.getString("Name");
	}

	/**
	 * Unlike BlockingMethodInfo, the JSON uses the key "Name" and adds ActionType, as the message
	 * bundle does.
	 */
	public JSONObject objectToJson (){
		JSONObject obj = super.objectToJson();
		try {
			obj.put("Name", mName);
			obj.put("ActionType", "Method");
		}
		catch (JSONException e) {
			RLog.logErrorWithException("Failed to json MethodInfo",e);
		}
		return obj;
	}

}
