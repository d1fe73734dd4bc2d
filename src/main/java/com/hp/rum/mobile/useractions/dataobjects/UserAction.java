/*
 * Models one captured user action as a message, together with the asynchronous operations linked
 * to it, the timestamps of UI updates, where it was captured (UI thread, stack trace, invoking
 * function name) and a set of flags. relateAsyncOperation registers each operation in the children
 * map under its id, marks the action as long-duration and reports it to a UserActionTracking.
 * getRelatedThreads expands each direct child into its whole descendant subtree. The tracking
 * methods forward to that same UserActionTracking; endTracking does so only in debug builds. The
 * end time only ever moves forward through updateEndTime.
 */
package com.hp.rum.mobile.useractions.dataobjects;

import com.hp.rum.mobile.rmactions.RMUserActionMsg;
import com.hp.rum.mobile.useractions.dataobjects.tracking.AsyncOperationTracking;
import com.hp.rum.mobile.useractions.dataobjects.tracking.UserActionTracking;
import com.hp.rum.mobile.utils.RLog;
import com.hp.rum.mobile.utils.SystemHelpers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;

public class UserAction extends RMUserActionMsg {
	
	private boolean timedOut = false;
	/**
	 * Keyed by AsyncOperation.getId(); being a ConcurrentHashMap, the values view returned by
	 * getChildren can be iterated while other calls put, remove or clear entries, without a
	 * ConcurrentModificationException.
	 */
	public Map<Integer, AsyncOperation> children = new ConcurrentHashMap<Integer, AsyncOperation>();
	
	/**
	 * Sorted ascending and set-based, so adding the same timestamp twice keeps only one copy.
	 */
	private ConcurrentSkipListSet<Long> lastUiUpdates = new ConcurrentSkipListSet<Long>(); 
	private int flags = 0;
	
	private boolean hasPredefinedControlName = false;
	private boolean hasPredefinedContextName = false;
	private boolean hasPredefinedControlType = false;
	
	private boolean isDeepAnalysisCandidate = false;
	/**
	 * Absolute value of the high 64 bits of a random UUID; setId can replace it later.
	 */
	private long id =Math.abs(UUID.randomUUID().getMostSignificantBits());
	
	private UserActionTracking userActionTracking = new UserActionTracking();
	private Thread uiThread;
	private StackTraceElement[] stackTrace;
	private String origInvokingFunctionName;
	
	protected UserAction(){
		super();
	}
	
	/**
	 * The constructors differ only in what they receive; any argument left out stays null for the
	 * stack trace and empty for the invoking function name.
	 */
	public UserAction(Thread uiThread){
		this();
		this.uiThread = uiThread;
		this.stackTrace=null;
		this.origInvokingFunctionName="";
	}
	
	public UserAction(Thread uiThread, StackTraceElement[] stackTrace){
		this();
		this.uiThread = uiThread;	
		this.stackTrace = stackTrace;
		this.origInvokingFunctionName="";
	}
	
	public UserAction(Thread uiThread, StackTraceElement[] stackTrace, String origInvokingFunctionName){
		this();
		this.uiThread = uiThread;	
		this.stackTrace = stackTrace;
		this.origInvokingFunctionName = origInvokingFunctionName;
	}	
	
	public Thread getUiThread(){
		return this.uiThread;
	}
	
	/**
	 * Only extends the action: with endTime 1000, a value of 900 does nothing, while 1200 sets the
	 * end time and also forwards 1200 to the tracking object.
	 */
	public void updateEndTime(long fakeEndTime){
		if (fakeEndTime > this.endTime){
			setEndTime(fakeEndTime);
			userActionTracking.updateUserActionTime(fakeEndTime);
		}
	}
	
	
	/**
	 * Builds a new list on each call by adding every direct child's descendant subtree from
	 * AsyncOperation's static helper, and returns it as a read-only view.
	 */
	public Collection<AsyncOperation> getRelatedThreads(){
		List<AsyncOperation> relatedAsyncOperations = new ArrayList<AsyncOperation>();
			
		for (AsyncOperation asyncOperation : getChildren()){
			relatedAsyncOperations.addAll(AsyncOperation.getSubTreeOfDescendantsOperations(asyncOperation));
		}
		
		return Collections.unmodifiableCollection(relatedAsyncOperations);
	}
	
	public Iterator<Map.Entry<Integer, AsyncOperation>> getChildrenIterator(){
		return children.entrySet().iterator();
	}
	
	/**
	 * Returns the map's live values view, so later links and removals show through it.
	 */
	public Collection<AsyncOperation> getChildren(){
		return children.values();
	}	
	
	public boolean isTimedOut() {
		return timedOut;
	}
	public void setTimedOut(boolean timedOut) {
		this.timedOut = timedOut;
	}

	public StackTraceElement[] getStackTrace(){
		return this.stackTrace;
	}
	
	public String getOriginalInvokingFunctionName(){
		return this.origInvokingFunctionName;
	}
	
	public void setOriginalInvokingFunctionName(String value){
		this.origInvokingFunctionName =value;
	}
	
	public void addUpdateTime(Long value){
		lastUiUpdates.add(value);
	}
	
	public ConcurrentSkipListSet<Long> getLastUiUpdates(){
		return this.lastUiUpdates;
	}
	
	public void removeAllRelatedAsyncOperations(){
		children.clear();
	}
	
	/**
	 * The back-reference and the tracking entry are set before the duplicate check, so even a
	 * re-linked operation is recorded. If the id is already present, the stored instance gets its
	 * start counter increased and is returned, and the passed-in instance is marked not to be
	 * removed on end; callers should keep using the returned instance. Any link, new or repeated,
	 * marks the action as long-duration.
	 */
	public AsyncOperation relateAsyncOperation(AsyncOperation asyncOperation){
		AsyncOperation temp = asyncOperation;
		asyncOperation.setUserAction(this);
		userActionTracking.addChild(asyncOperation);
		if (children.containsKey(asyncOperation.getId())){
			temp = children.get(asyncOperation.getId());
			temp.increaseStartSCounter();
			RLog.log('d',"async operation %s is being linked again to the same user action %s", asyncOperation.getId(), this.toShortString());
			asyncOperation.setRemoveOnEnd(false);
		} else {
			children.put(asyncOperation.getId(), asyncOperation);	
		}
		setIsLongDuration(true);
		return temp;
	}
	
	public boolean isDeepAnalysisCandidate(){
		return this.isDeepAnalysisCandidate;
	}
	
	public void setDeepAnalysisCandidate(boolean value){
		this.isDeepAnalysisCandidate = value;
	}
	
	/**
	 * The map entry is looked up by the operation's hashCode(), while the tracking child is
	 * removed by getId().
	 */
	public void removeThread(AsyncOperation asyncOperation){
		children.remove(asyncOperation.hashCode());
		userActionTracking.removeChild(asyncOperation.getId());
	}
	
	/**
	 * Prints nothing outside debug builds; each direct child prints its own subtree starting at
	 * depth 0.
	 */
	public void printStructuredTree(){
		if (SystemHelpers.isDebug()){
			if (children != null){
				for (AsyncOperation operation : getChildren()){
					operation.printAsyncOperationWithRespectToTreeStructure(0);
				}
			}
		}
	}
	
	@Override
	public String toString() {
		String retVal =asString();
		retVal += "\nUnique id:" +getId();
		retVal += "\n IsDeepAnalysisCandidate: "+isDeepAnalysisCandidate();
		return retVal;
	}
	
	public String toShortString(){
		return getControlType() + " " + getControlName() + " " + getGestureProps() + " " + getGestureName() + " "
				+ String.format(" (unique: %s hash: %s isLong:%s)", this.getId(), this.getMsgId(), this.isLongDuration());
	}
	
	/**
	 * For example, start 1000 and end 1450 give 450.
	 */
	public long getDuration(){
		return getEndTime() - getStartTime();
	}
	
	@Override
	public void setEndTime(long endTime){
		super.setEndTime(endTime);
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}
	
	public boolean getHasPredefinedControlName() {
		return hasPredefinedControlName;
	}
	
	public void setHasPredefinedControlName(boolean hasPredefinedControlName) {
		this.hasPredefinedControlName = hasPredefinedControlName;
	}
	
	public boolean getHasPredefinedControlType() {
	  return hasPredefinedControlType;
	}
	
	public void setHasPredefinedControlType(boolean hasPredefinedControlType) {
	  this.hasPredefinedControlType = hasPredefinedControlType;
	}
	
	public boolean getHasPredefinedContextName() {
		return hasPredefinedContextName;
	}
	
	public void setHasPredefinedContextName(boolean hasPredefinedContextName) {
		this.hasPredefinedContextName = hasPredefinedContextName;
	}
	
	// Tracking related methods
	
	public void beginUserAction(){
			// The tracking methods below only forward to userActionTracking, which holds the
			// begin, merge and end state.
			userActionTracking.beginUserAction(this);
	}
	
	public void mergeTracking(){
		userActionTracking.mergeUserAction();
	}
	
	public void endUserAction(){
			userActionTracking.endUserAction();
	}
	
	/**
	 * Passes the async id together with the size of the incoming stack after the change;
	 * decreaseIncoming does the same, while clearIncoming passes the size before the clear.
	 */
	public void increaseIncoming(int increaseByAsyncId, int incomingStackSizeAfter){
			userActionTracking.increaseIncoming(increaseByAsyncId, incomingStackSizeAfter);
	}
	
	public void decreaseIncoming(int decreaseByAsyncId, int incomingStackSizeAfter){
			userActionTracking.decreaseIncoming(decreaseByAsyncId, incomingStackSizeAfter);
	}
	
	public void clearIncoming(int clearByAsyncId, int incomingStackSizeBefore){
			userActionTracking.clearIncoming(clearByAsyncId, incomingStackSizeBefore);
	}
	
	/**
	 * Tracking is finished only in debug builds; in other builds the call has no effect.
	 */
	public void endTracking(){
		if(SystemHelpers.isDebug()){
			userActionTracking.endUserActionTracking();
		}
	}
	
	public void addNonConnectedAsyncs(AsyncOperationTracking asyncOperationTracking){
		userActionTracking.addNonConnectedAsyncs(asyncOperationTracking);
	}
	
	/**
	 * Replaces the whole flag value rather than combining it with the bits already stored.
	 */
	public void setFlags(int flag) {
		flags = flag;
	}
	
	public int getFlags() {
		return flags;
	}

}
