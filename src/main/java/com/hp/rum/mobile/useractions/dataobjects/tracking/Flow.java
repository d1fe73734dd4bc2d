/*
 * Builds the JSON objects that record one tracing event (a flow). Every overload writes the
 * action, the time and durationDiff, plus a stack trace taken from ConfigUtils. The overloads
 * differ in their extra fields: one adds userActionPossibleUpdate, another adds asyncId and
 * incomingStackSize. getJsonStackTrace builds a similar stack array from the current thread.
 */
package com.hp.rum.mobile.useractions.dataobjects.tracking;

import com.hp.rum.mobile.compatibility.CompatibleJsonArray;
import com.hp.rum.mobile.compatibility.CompatibleJsonObject;
import com.hp.rum.mobile.compatibility.CompatibleJsonPrimitive;
import com.hp.rum.mobile.rmservice.RMSettings;
import com.hp.rum.mobile.utils.ConfigUtils;

public class Flow {
	
	public static CompatibleJsonObject generateFlow(String action, long flowTime, long durationDiff){
		CompatibleJsonObject flow = new CompatibleJsonObject();
		
		flow.addProperty("action", action);
		flow.addProperty("flowTime", flowTime);
		flow.addProperty("durationDiff", durationDiff);
		
		flow.add("stackTrace", ConfigUtils.getJsonStackTrace());
		
		return flow;
	}
	
	/**
	 * Used by AsyncOperationTracking.updateTime; it records the user-action time that the update
	 * might apply.
	 */
	public static CompatibleJsonObject generateFlow(String action, long flowTime, long durationDiff, long userActionPossibleUpdate){
		CompatibleJsonObject flow = new CompatibleJsonObject();
		
		flow.addProperty("action", action);
		flow.addProperty("flowTime", flowTime);
		flow.addProperty("durationDiff", durationDiff);
		
		flow.add("stackTrace", ConfigUtils.getJsonStackTrace());
		
		flow.addProperty("userActionPossibleUpdate", userActionPossibleUpdate);
		
		return flow;
	}
	
	/**
	 * The increaseByAsyncId argument is stored under the key "asyncId", whichever kind of change
	 * it describes.
	 */
	public static CompatibleJsonObject generateFlow(String action,long flowTime, long durationDiff, int increaseByAsyncId,  int incomingStackSize){
		CompatibleJsonObject flow = new CompatibleJsonObject();
		
		flow.addProperty("action", action);
		flow.addProperty("flowTime", flowTime);
		flow.addProperty("durationDiff", durationDiff);
		
		flow.addProperty("asyncId", increaseByAsyncId); 

		flow.addProperty("incomingStackSize", incomingStackSize);
		
		flow.add("stackTrace", ConfigUtils.getJsonStackTrace());
		
		return flow;
	}
	
	@SuppressWarnings("unused")
	public static CompatibleJsonArray getJsonStackTrace(){
		CompatibleJsonArray elements = new CompatibleJsonArray();
		
		// With tracing off, the array holds a single marker string in place of frames.
		if(RMSettings.ENABLE_TRACING){
			StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
			String className;
			for(StackTraceElement element : stackTrace){
				className = element.getClassName();
				// Classes accepted by ConfigUtils.filterClass are left out; each remaining frame
				// becomes "class.method:line", for example "a.B.run:42".
				if(!ConfigUtils.filterClass(className)){
					int lineNumber = element.getLineNumber();
					String methodName = element.getMethodName();

					elements.add(new CompatibleJsonPrimitive(className + "." + methodName + ":" + lineNumber));
				}
			}
		} else
			elements.add(new CompatibleJsonPrimitive("ENABLE_TRACING is false"));
		
		return elements;
	}
	
}
