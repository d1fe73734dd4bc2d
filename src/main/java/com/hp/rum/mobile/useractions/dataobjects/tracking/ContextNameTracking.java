/*
 * Collects the naming details chosen for a user action (action name, context name, control type
 * and id) plus a JSON array describing the controls found on screen, and serializes them through
 * getJsonObject. Every string field starts empty, so a field that is never set appears as an empty
 * string.
 */
package com.hp.rum.mobile.useractions.dataobjects.tracking;

import com.google.gson.JsonObject;
import com.hp.rum.mobile.compatibility.CompatibleJsonArray;
import com.hp.rum.mobile.compatibility.CompatibleJsonObject;
import com.hp.rum.mobile.utils.RLog;

public class ContextNameTracking {
	private String userActionName ="";
	private String contextName = "";
	private String controlType = "";
	private String controlId="";
	private CompatibleJsonArray controlsOnScreen = new CompatibleJsonArray();

	public ContextNameTracking(){
		
	}
	
	public void addContextName(String contextName){
		this.contextName = contextName;
	}
	
	public void addUAName(String uaName){
		this.userActionName = uaName;
	}
	
	public void addControlType(String controlType){
		this.controlType = controlType;
	}
	
	public void addControlId(String controlId){
		this.controlId = controlId;
	}
	
	/**
	 * Controls keep the order in which they were added.
	 */
	public void addControl(JsonObject json){
		controlsOnScreen.add(json);
	}
	
	public CompatibleJsonObject getJsonObject(){
		CompatibleJsonObject result = new CompatibleJsonObject();
		try{
			result.addProperty("userActionName",this.userActionName);
			// The control type is written under "userActionType" and the control id under
			// "userActionID".
			result.addProperty("userActionType", this.controlType);
			result.addProperty("userActionID", this.controlId);
			result.addProperty("contextName", this.contextName);
			
			result.add("controls", controlsOnScreen);
		}
		catch(Exception e){
			RLog.logErrorWithException("General Error", e);
		}
		return result;
	}
	
	public String getUserActionName(){
		return userActionName;
	}
	
	public String getContextName(){
		return contextName;
	}
}
