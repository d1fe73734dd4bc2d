/*
 * Records a debug-only trace of one user action: fields copied from a UserAction, a timestamped
 * list of flow events, the child async operations and the async trackings not tied to a child.
 * Nearly every method does nothing unless SystemHelpers.isDebug() is true, and the collections
 * exist only if RMSettings.ENABLE_TRACING was also true when the object was built. beginUserAction
 * comes first, because it sets startTime and stores the UserAction that later refreshes read.
 * Flows, children and non-connected asyncs are added while the action runs. endUserActionTracking
 * then refreshes the fields and passes this object to UserActionTrackingManager, which later calls
 * getUserActionTracking to build the JSON report.
 */
package com.hp.rum.mobile.useractions.dataobjects.tracking;

import com.hp.rum.mobile.compatibility.CompatibleJsonArray;
import com.hp.rum.mobile.compatibility.CompatibleJsonObject;
import com.hp.rum.mobile.rmservice.RMSettings;
import com.hp.rum.mobile.useractions.dataobjects.AsyncOperation;
import com.hp.rum.mobile.useractions.dataobjects.UserAction;
import com.hp.rum.mobile.utils.SystemHelpers;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * <p/>
 * This is the user action tracking modifier. Each user action will hold an
 * instance of this tracking modifier. It collects the flows, child asyncs and
 * non-connected asyncs of the user action.
 * <p/>
 */

public class UserActionTracking {

	/**
	 * Identifying text copied from the UserAction; getJsonObject joins these into the report's
	 * "name".
	 */
	String contextId, contextName, gestureName, controlID, controlName, controlType;
	
	/**
	 * beginUserAction sets endTime equal to startTime, so the reported duration is 0 until
	 * updateUserActionTime moves endTime.
	 */
	long startTime, endTime;
	
	long id;

    /**
     * Null unless both debug and tracing were on at construction, which is why addChild and
     * removeChild check for null.
     */
    Set<AsyncOperation> children;

    CompatibleJsonArray flows;

    UserAction userAction;

	/**
	 * Keyed by AsyncOperationTracking.getHash(); a tracking with a hash already present is merged
	 * into the stored one rather than replacing it.
	 */
	Map<Integer, AsyncOperationTracking> nonConnectedAsyncs;
	

	/**
	 * C'tor of the User action tracking modifier.
	 */
	public UserActionTracking() {
		// Both flags must hold here; if either is off, the collections stay null and the methods
		// that use them rely on the same flag checks.
		if (SystemHelpers.isDebug()) {
			if(RMSettings.ENABLE_TRACING) {
				children = new HashSet<AsyncOperation>();
				flows = new CompatibleJsonArray();
				nonConnectedAsyncs = new ConcurrentHashMap<Integer, AsyncOperationTracking>();
			}
		}

    }
	
	private void addFlow(String message){
		if (SystemHelpers.isDebug()) {
			if(RMSettings.ENABLE_TRACING) {

				long currentTime = System.currentTimeMillis();
				// The third value is the time since startTime only for the "updateTime" message,
				// e.g. startTime 1000 and now 1250 give 250; every other message records 0.
				flows.add(Flow.generateFlow(message, currentTime, "updateTime".equals(message)? currentTime - startTime : 0));
			}
		}
	}
	
	private void addFlow(String message, int asyncId, int count){
		if (SystemHelpers.isDebug()) {
			if(RMSettings.ENABLE_TRACING) {
				long currentTime = System.currentTimeMillis();
				// Same rule as the one-argument overload, with the async id and count added to the
				// flow entry.
				flows.add(Flow.generateFlow(message, currentTime, "updateTime".equals(message)? currentTime - startTime : 0, asyncId, count));
			}
		}
	}
	
	public void beginUserAction(UserAction userAction){
		if (SystemHelpers.isDebug()) {
			if(RMSettings.ENABLE_TRACING) {
				this.contextId = userAction.getContextId();
				this.controlName = userAction.getControlName();
				this.controlID = userAction.getControlId();
				this.controlType = userAction.getControlType();
				this.contextName = userAction.getContextName();
				this.gestureName = userAction.getGestureName();
				this.startTime = userAction.getStartTime(); 
				this.endTime = this.startTime; 
				this.id = userAction.getId();
				// Kept so updateUserActionData can re-read the fields later, after the action may
				// have been merged or changed.
				this.userAction = userAction;
				addFlow("beginUserAction");
			}
		}
	}
	
	public void endUserAction(){
		// This and the three incoming-counter methods below have no flag checks of their own;
		// addFlow applies them.
		addFlow("endUserAction");
	}
	
	public void increaseIncoming(int asyncId, int count){
		addFlow("increaseIncoming", asyncId, count);
	}
	
	public void decreaseIncoming(int asyncId, int count){
		addFlow("decreaseIncoming", asyncId, count);
	}
	
	public void clearIncoming(int asyncId, int count){
		addFlow("clearIncoming", asyncId, count);
	}
	
    
    public void mergeUserAction(){
    	if (SystemHelpers.isDebug()) {
    		addFlow("mergeUserAction");
			// Re-reads the fields because a merge can change the stored action's context, control
			// or start time.
			updateUserActionData();
    	}
    }

	/**
	 * Refreshes the copied fields from the stored UserAction; endTime and id are not re-read here.
	 */
	private void updateUserActionData(){
		if (SystemHelpers.isDebug()) {
			if(RMSettings.ENABLE_TRACING) {
				// userAction is null if beginUserAction never ran with tracing on.
				if (userAction != null) {
					this.contextId = userAction.getContextId();
					this.controlName = userAction.getControlName();
					this.controlID = userAction.getControlId();
					this.controlType = userAction.getControlType();
					this.contextName = userAction.getContextName();
					this.gestureName = userAction.getGestureName();
					this.startTime = userAction.getStartTime();
				}
			}
		}
	}

    /**
     * Add a child async operation
     *
     * @param asyncOperation
     */
    public void addChild(AsyncOperation asyncOperation) {
		if(children != null){
			children.add(asyncOperation);
		}
    }

	/**
	 * Remove a child async operation
	 *
	 * @param asyncID
	 */
	public void removeChild(int asyncID) {
		if(children != null){
			// Linear scan that removes at most the first child whose id matches; removing through
			// the iterator avoids a ConcurrentModificationException.
			Iterator<AsyncOperation> iterator = children.iterator();
			while(iterator.hasNext()){
				AsyncOperation next = iterator.next();
				if(next.getId() == asyncID){
					iterator.remove();
					break;
				}
			}
		}
	}
	
    /**
     * The name has the form "<context>-<gesture> on <type> - <control>"; removeSpecialCharacters
     * is applied to the context, gesture and control names but not to the control type.
     */
    public CompatibleJsonObject getJsonObject(CompatibleJsonArray asyncTracking, CompatibleJsonObject familyTree){
		CompatibleJsonObject result = new CompatibleJsonObject();
		result.addProperty("name", SystemHelpers.removeSpecialCharacters(contextName)+"-"+SystemHelpers.removeSpecialCharacters(gestureName)+" on "+controlType+" - "+ SystemHelpers.removeSpecialCharacters(controlName));
		result.addProperty("userActionID", id);
		result.addProperty("duration", endTime-startTime);
		result.addProperty("startTime", startTime);
		result.addProperty("endTime", endTime);
		result.add("flows", flows);
		result.add("asyncs", asyncTracking);
		// getNonConnectedAsyncs returns an empty array, not null, when tracing is off.
		result.add("nonConnectedAsyncs", getNonConnectedAsyncs());
		result.add("familyTree", familyTree);
		
		return result;
	}
    
    public void endUserActionTracking(){
    	if (SystemHelpers.isDebug()) {
    		// The fields are refreshed before storing because the manager keeps this object and
    		// serialises it later.
    		updateUserActionData();
			UserActionTrackingManager.getInstance().storeUserAction(this);
    	}
    }

  
	/**
	 * Returns null unless both flags are on. Otherwise it collects the tracking of every child
	 * into one map, builds a family tree rooted at a "UserAction" node and passes both to
	 * getJsonObject.
	 */
	public CompatibleJsonObject getUserActionTracking(){
		CompatibleJsonObject retVal = null;
		if(SystemHelpers.isDebug()){
			if(RMSettings.ENABLE_TRACING) {

				Map<Integer, CompatibleJsonObject> trackingMap = new HashMap<Integer, CompatibleJsonObject>();
				CompatibleJsonArray familyTree = new CompatibleJsonArray();
				Iterator<AsyncOperation> iterator = children.iterator();
				while (iterator.hasNext()) {
					AsyncOperation asyncOperation = iterator.next();
					// Keys returned by different children can coincide; putAll keeps the entry
					// from the child visited last, and HashSet iteration order is unspecified.
					trackingMap.putAll(asyncOperation.getAllAsyncTracking());
					familyTree.add(asyncOperation.getAsyncOperationTracking().getFamilyTree());
				}

				CompatibleJsonObject myFamilyTree = new CompatibleJsonObject();
				myFamilyTree.addProperty("me", "UserAction");
				myFamilyTree.add("children", familyTree);


				CompatibleJsonArray trackingMapValues = new CompatibleJsonArray();
				Iterator<CompatibleJsonObject> it = trackingMap.values().iterator();
				while(it.hasNext()){
					CompatibleJsonObject val = it.next();
					trackingMapValues.add(val);
				}

				retVal = getJsonObject(trackingMapValues, myFamilyTree);
			}
		}
		return retVal;
    }
  
	
	public void updateUserActionTime( long endTime){
		if (SystemHelpers.isDebug()) {
			// Only the debug flag is checked, so endTime is updated even when tracing is off.
			this.endTime = endTime;
		}
	}

	/**
	 * Adds a not-connected async to the user action, merging it with an
	 * existing one that has the same hash.
	 *
	 * @param asyncOperationTracking
	 */
	public void addNonConnectedAsyncs(AsyncOperationTracking asyncOperationTracking){
		if (SystemHelpers.isDebug()) {
			if(RMSettings.ENABLE_TRACING) {
				// A tracking with the same hash as a stored one is merged into the stored one, so
				// the map holds one entry per hash.
				AsyncOperationTracking existingAsyncTracing = nonConnectedAsyncs.get(asyncOperationTracking.getHash());
				if(existingAsyncTracing != null){
					existingAsyncTracing.mergeWithExistingTrackingObject(asyncOperationTracking);
				}else {
					nonConnectedAsyncs.put(asyncOperationTracking.getHash(), asyncOperationTracking);
				}
			}
		}

	}


	/**
	 * Returns a JSON array describing all unconnected asyncs and their tracking data
	 */
	private CompatibleJsonArray getNonConnectedAsyncs(){
		CompatibleJsonArray result = new CompatibleJsonArray();
		if(SystemHelpers.isDebug()) {
			if(RMSettings.ENABLE_TRACING){
				Collection<AsyncOperationTracking> nonConnectedAsyncsObjects = nonConnectedAsyncs.values();
				for(AsyncOperationTracking asyncOperationTracking : nonConnectedAsyncsObjects){
					CompatibleJsonObject asyncOperationTrackingJsonObject = asyncOperationTracking.getJsonObject();
					// Trackings whose getJsonObject returns null are left out of the array.
					if(asyncOperationTrackingJsonObject != null) {
						result.add(asyncOperationTrackingJsonObject);
					}
				}
			}
		}
		return result;
	}
}
