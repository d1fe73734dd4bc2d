/*
 * Records one blocking call on a thread as an operation with a name, adding that name to each form
 * the base class produces: the delimited line, the debug text, the Android Message bundle and the
 * JSON object. Each method first takes the parent's output and then appends the name, so the
 * parent's fields always come first.
 */
package com.hp.rum.mobile.threadobjects;

import android.os.Bundle;
import android.os.Message;

import com.hp.rum.mobile.utils.RLog;

import org.json.JSONException;
import org.json.JSONObject;

public class BlockingMethodInfo extends OperationInfo{
	
	private String mName;

	
	public BlockingMethodInfo(){
		
	}
	
	public BlockingMethodInfo(long uaId, long threadId, long startTime, long endTime, String name) {
		super(uaId,threadId,startTime, endTime);
		mName = name;
	}
	
	public String getName(){
		return mName;
	}
	
	/**
	 * The name is appended after the parent's "start;;duration;;" prefix, giving for example
	 * "BLOCKING;;200;;300;;name".
	 */
	public String formatData(){
		StringBuilder data = new StringBuilder(super.formatData());
		data.append(mName);
		return "BLOCKING;;"+ data.toString(); 
	}
	
	
	public String asString(){
		StringBuilder data = new StringBuilder(super.asString());
		data.append("Name="+mName+"\n");
		data.insert(0, "{\nType=BlockingMethodInfo\n");
		data.append("\n}");
		return data.toString();
	}
	
	@Override
	public Message toMessage(){
		Message msg = super.toMessage();
		Bundle data = msg.getData();
		data.putString("Name", mName);
		data.putString("ActionType", "Blocking");
		
		return msg;
	}
	
	public void fromMessage(Message msg){
		super.fromMessage(msg);
		Bundle data = msg.getData();
		mName= data.getString("Name");
	}

	/**
	 * The JSON key here is "mName", while the message bundle uses "Name".
	 */
	public JSONObject objectToJson (){
		JSONObject obj = super.objectToJson();
		try {
			obj.put("mName", mName);
		}
		catch (JSONException e) {
			RLog.logErrorWithException("Failed to json BlockingMethodInfo", e);
		}
		return obj;
	}

	
}
