/*
 * Describes one candidate control, holding its type, its name and a score, plus a JSON object of
 * numeric features. generateParams builds those features, and generateControl puts everything into
 * one JSON object; params stays null until generateParams has run.
 */
package com.hp.rum.mobile.useractions.dataobjects.tracking;

import com.google.gson.JsonObject;
import com.hp.rum.mobile.utils.RLog;

public class ControlInMiraZo {
	private String controlType;
	private String controlName;
	private double score;
	private JsonObject params;
	
	
	public ControlInMiraZo(String controlType, String controlName, double score){
		this.controlType = controlType;
		this.controlName = controlName;
		this.score = score;
	}

	/**
	 * Exceptions are logged and the partly built object is still returned.
	 */
	public JsonObject generateControl(){
		JsonObject control = new JsonObject();
		try{
			control.addProperty("control", controlType);
			control.addProperty("controlName", controlName);
			control.addProperty("score", score);
			
			control.add("params", params);
		}
		catch(Exception e){
			RLog.logErrorWithException("General Error", e);
		}
		return control;
	}
	
/**
 * Each call replaces the whole params object; the values are written exactly as given, with no
 * checking of their range.
 */
public void generateParams(int hasSDKName,double location, int isRes, int isTab, int isMenu, int isTextView, int isImage, int hasContentDesc, int isActionBarItem, double textSize){
		
		params = new JsonObject();
		try{
		params.addProperty("hasSDKName", hasSDKName); //Has sdk name
		params.addProperty("location", location);
		
		params.addProperty("isRes", isRes);
		params.addProperty("isTab", isTab);
		params.addProperty("isMenu", isMenu);
		
		params.addProperty("isTextView", isTextView);
		params.addProperty("isImage", isImage);
		
		params.addProperty("hasContentDesc", hasContentDesc);
		
		params.addProperty("isActionBarItem", isActionBarItem);
		
		params.addProperty("textSize", textSize);
		}
	catch(Exception e){
		RLog.logErrorWithException("General Error", e);
	}
	}
}
