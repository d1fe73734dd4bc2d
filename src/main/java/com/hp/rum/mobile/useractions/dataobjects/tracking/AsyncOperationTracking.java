/*
 * Keeps a debug-only record of one asynchronous object: its hash and class name, its start and end
 * times, its child operations and a JSON array of flow events. The constructor fills these fields
 * only in debug builds, so elsewhere children and flows stay null, and addChild checks for that.
 * Each lifecycle method appends a flow event, but only when debug and RMSettings.ENABLE_TRACING
 * are both on. getJsonObject serializes this record, and getFamilyTree recurses through the
 * children's own tracking objects.
 */
package com.hp.rum.mobile.useractions.dataobjects.tracking;

import com.hp.rum.mobile.compatibility.CompatibleJsonArray;
import com.hp.rum.mobile.compatibility.CompatibleJsonObject;
import com.hp.rum.mobile.rmservice.RMSettings;
import com.hp.rum.mobile.useractions.dataobjects.AsyncOperation;
import com.hp.rum.mobile.utils.SystemHelpers;

import java.util.HashSet;

public class AsyncOperationTracking {
	private int hash;
	private String className;
	
	private long startTime;
	private long endTime;
	private HashSet<AsyncOperation> children;
	
	private CompatibleJsonArray flows;
	
	public AsyncOperationTracking(Object obj){
		
		if(SystemHelpers.isDebug()){
			// When given an AsyncObjectInstanceInformation, the class name and hash it reports are
			// used in place of those of the wrapper object itself.
			this.className = (obj instanceof AsyncOperation.AsyncObjectInstanceInformation) ? ((AsyncOperation.AsyncObjectInstanceInformation) obj).getClassName() : obj.getClass().getName();
			this.hash = (obj instanceof AsyncOperation.AsyncObjectInstanceInformation) ? ((AsyncOperation.AsyncObjectInstanceInformation) obj).getHashCode() : obj.hashCode();
			
			this.flows = new CompatibleJsonArray();
			
			this.startTime = System.currentTimeMillis();
			this.children = new HashSet<AsyncOperation>();
			// End time starts equal to start time, so the reported duration is 0 until updateTime
			// moves it.
			this.endTime = this.startTime;
		}
	}
	
	public HashSet<AsyncOperation> getChildren() {
		return children;
	}

	public void addChild(AsyncOperation asyncOperation){
		if(children != null)
			children.add(asyncOperation);
	}
	

	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}
	
	public int getHash() {
		return hash;
	}
	
	public void startAsync(){
		addFlow("startAsync");
	}
	
	public void forceDetach(){
		addFlow("forceDetachAsync");
	}
	
	public void endAsync(){
		addFlow("endAsync");
	}
	
	public void processAsync(){
		addFlow("processAsync");
	}
	
	public void loadHybridPage(){
		addFlow("loadHybrid");
	}
	
	/**
	 * The flow is logged on every call, but the end time only grows: with endTime 500, a new value
	 * of 400 leaves it at 500.
	 */
	public void updateTime(long newEndtime, long userActionPossibleUpdate ){
		addFlow("updateTime", userActionPossibleUpdate);
		if (endTime < newEndtime){
		  endTime = newEndtime;
		}
		
	}
		
	private void addFlow(String action, long userActionPossibleUpdate){
		if(SystemHelpers.isDebug() && RMSettings.ENABLE_TRACING){
			long currentTime = System.currentTimeMillis();
			
			// durationDiff is the time since startTime only for "updateTime"; for example, start
			// 1000 and now 1300 give 300. Any other action gets 0.
			flows.add(Flow.generateFlow(action, currentTime, ("updateTime".equals(action)) ? currentTime - startTime : 0, userActionPossibleUpdate));
		}
	}
	
	private void addFlow(String action){
		if(SystemHelpers.isDebug() && RMSettings.ENABLE_TRACING){
			long currentTime = System.currentTimeMillis();
			
			// Every caller in this class passes an action other than "updateTime", so durationDiff
			// is 0 here.
			flows.add(Flow.generateFlow(action, currentTime, ("updateTime".equals(action)) ? currentTime - startTime : 0));
		}
	}
	
	public CompatibleJsonObject getJsonObject(){
		CompatibleJsonObject result = new CompatibleJsonObject();
		
		result.addProperty("hash", hash);
		result.addProperty("className", className);
		result.addProperty("startTime", startTime);
		result.addProperty("endTime", endTime);
		result.addProperty("duration", endTime - startTime);
		
		result.add("flows", flows);
		return result;
	}
	

	/**
	 * Builds a nested JSON tree where each node's "me" is "hash:className" and "children" holds
	 * each child's own tree, reached through its tracking object.
	 */
	public CompatibleJsonObject getFamilyTree(){
		CompatibleJsonArray familyTreeNodes = new CompatibleJsonArray();
		
		if(children != null && !children.isEmpty()){
			for(AsyncOperation child : children){
				familyTreeNodes.add(child.getAsyncOperationTracking().getFamilyTree());
			}
		}
		
		CompatibleJsonObject myFamilyTree = new CompatibleJsonObject();
		myFamilyTree.addProperty("me", hash + ":" + className);
		myFamilyTree.add("children", familyTreeNodes);
		
		return myFamilyTree;
	}
	

	/**
	 * Appends the other record's flow events after this one's; no other field is merged.
	 */
	public void mergeWithExistingTrackingObject(AsyncOperationTracking anotherTracking) {
		
		flows.addAll(anotherTracking.flows);
	}
}
