/*
 * Models one tracked async object as a node in a tree of operations, identified by the object's
 * hash code and tied to a UserAction, a parent and children keyed by that id. Identifying class
 * details are read once at construction. processAsync and endAsync raise and lower a processing
 * count; each rise from zero begins a new run, and UI update times are stored per run in
 * lastUiUpdates. State changes are passed on to an AsyncOperationTracking, and getAllAsyncTracking
 * gathers tracking JSON down the tree. Static helpers flatten a subtree and judge whether one
 * run's UI updates look repetitive.
 */
package com.hp.rum.mobile.useractions.dataobjects;

import com.hp.rum.mobile.compatibility.CompatibleJsonObject;
import com.hp.rum.mobile.rmservice.RMSettings;
import com.hp.rum.mobile.useractions.UserActionsManager;
import com.hp.rum.mobile.useractions.dataobjects.tracking.AsyncOperationTracking;
import com.hp.rum.mobile.utils.RLog;
import com.hp.rum.mobile.utils.SystemHelpers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;

public class AsyncOperation {

	/**
	 * Snapshot of the async object's hash, generic interfaces, class name, superclass and package,
	 * taken when the operation is built.
	 */
	public static class AsyncObjectInstanceInformation {
		private int hashCode;
		private Type[] genericInterfaces;
		private String className;
		private Class<?> superClass;
		private String packageName;

		public AsyncObjectInstanceInformation(Object asyncObjectInstance) {
			this.hashCode = asyncObjectInstance.hashCode();
			genericInterfaces = asyncObjectInstance.getClass().getGenericInterfaces();
			// Local classes use their canonical name when it is not null; all other classes use
			// getName.
			className = (asyncObjectInstance.getClass().isLocalClass() && asyncObjectInstance.getClass().getCanonicalName() != null ? asyncObjectInstance.getClass().getCanonicalName() : asyncObjectInstance.getClass().getName());
			superClass = asyncObjectInstance.getClass().getSuperclass();
			Package aoPackage = asyncObjectInstance.getClass().getPackage();
			if (aoPackage != null) {
				this.packageName = aoPackage.getName();
			} else {
				// An empty string stands in when the class has no Package, so callers need no null
				// check.
				packageName = "";
			}
		}

		public int getHashCode() {
			return hashCode;
		}

		public Type[] getGenericInterfaces() {
			return genericInterfaces;
		}

		public String getClassName() {
			return className;
		}

		public Class<?> getSuperClass() {
			return superClass;
		}

		public String getPackageName() {
			return packageName;
		}

	}

	private UserAction userAction = null;

	private AsyncOperation parent = null;

	/**
	 * Keyed by child id, which is the hash code, so two objects with equal hash codes share one
	 * slot; addChild relies on this to count restarts.
	 */
	private Map<Integer, AsyncOperation> children = new ConcurrentHashMap<Integer, AsyncOperation>();

	/**
	 * Maps a run number (startsCounter) to that run's UI update times; a sorted set keeps them
	 * ordered and folds equal timestamps into one.
	 */
	private Map<Integer, ConcurrentSkipListSet<Long>> lastUiUpdates = new ConcurrentHashMap<Integer, ConcurrentSkipListSet<Long>>();

	/**
	 * Changed only through increaseCounter and decreaseCounter; isRepetitiveOperation reads a
	 * value of exactly 1 as the operation still being active.
	 */
	private int counter = 0;
	private AsyncObjectInstanceInformation asyncObjectInstanceInformation;
	private Thread runningThread;
	private long startTime;
	private boolean uiFlag;
	private boolean removeOnEnd;
	/**
	 * Number of processAsync calls not yet matched by endAsync.
	 */
	private int processingCounter;
	private AsyncOperationTracking asyncOperationTracking;
	/**
	 * Current run number; it picks the lastUiUpdates bucket that new UI updates go into.
	 */
	private int startsCounter;
	private boolean alreadyProcessedOnce;
	private boolean isTransitive;
	
	public void setStartTime(long startTime) {
		this.startTime = startTime;
		asyncOperationTracking.setStartTime(startTime);
	}

	public boolean getUiFlag() {
		return uiFlag;
	}

	public void setUiFlag(boolean uiFlag) {
		this.uiFlag = uiFlag;
	}


	public boolean isRemoveOnEnd() {
		return removeOnEnd;
	}

	public void setRemoveOnEnd(boolean removeOnEnd) {
		this.removeOnEnd = removeOnEnd;
	}

	public AsyncObjectInstanceInformation getAsyncObjectInstanceInformation() {
		return this.asyncObjectInstanceInformation;
	}

	public Thread getRunningThread() {
		return runningThread;
	}

	public void setRunningThread(Thread runningThread) {
		this.runningThread = runningThread;
	}

	public AsyncOperation(Object asyncObjectInstance, Thread runningThread) {
		// An info object passed in is reused rather than reflected on; the tracking object still
		// receives the raw argument.
		if (asyncObjectInstance instanceof AsyncObjectInstanceInformation)
			asyncObjectInstanceInformation = ((AsyncObjectInstanceInformation) asyncObjectInstance);
		else
			this.asyncObjectInstanceInformation = new AsyncObjectInstanceInformation(asyncObjectInstance);
		this.runningThread = runningThread;
		// Default start time is construction time, which checkStartProcessingTimeDiff measures
		// from.
		this.startTime = System.currentTimeMillis();
		this.removeOnEnd = false;
		this.processingCounter = 0;
		this.asyncOperationTracking = new AsyncOperationTracking(asyncObjectInstance);
		this.startsCounter = 0;
		this.alreadyProcessedOnce = false;
		this.isTransitive=false;
	}

	public void printAsyncOperationWithRespectToTreeStructure(int depth) {
		if (SystemHelpers.isDebug()) {
			StringBuilder resultString = new StringBuilder();
			// Depth 0 gives one dash and depth n gives n + 1, so children appear indented under
			// their parent.
			for (int i = 0; i <= depth; i++) {
				resultString.append("-");
			}
			resultString
					.append("@@@@@")
					.append(this.getId())
					.append(" ui updates: ")
					.append((lastUiUpdates.isEmpty() ? "" : lastUiUpdates
							.toString()));
			RLog.log('d', resultString.toString());

			if (children != null) {
				for (AsyncOperation childAo : this.getChildren()) {
					childAo.printAsyncOperationWithRespectToTreeStructure(depth + 1);
				}
			}
		}
	}

	public boolean isTransitive() {
		// True only until the first processAsync, after which alreadyProcessedOnce stays set.
		return isTransitive && !alreadyProcessedOnce;
	}

	public void setTransitive(boolean isTransitive) {
		this.isTransitive = isTransitive;
	}

	public boolean isAsyncStillProcessing() {
		return processingCounter > 0;
	}

	public String toString() {
		
		String result = "";
		
		if (SystemHelpers.isDebug()) {
			
			StringBuilder interfaces = new StringBuilder();
			StringBuilder retVal = new StringBuilder();

			for (Type type : asyncObjectInstanceInformation.getGenericInterfaces()) {
				if (interfaces.length() > 0)
					interfaces.append(",");
				try{
					// The cast fails for parameterized interfaces such as Comparable<String>;
					// those are skipped by the empty catch.
					interfaces.append(((Class<?>)type).getName());
				}catch(Exception ignored){}
			}

			retVal.append(String.format("className=%s (hash=%s)", asyncObjectInstanceInformation.getClassName(),
					asyncObjectInstanceInformation.getHashCode()));
			
			if (interfaces.length() > 0)
				retVal.append(" i=" + interfaces.toString());
			
			Class<?> superClass = asyncObjectInstanceInformation.getSuperClass();
			if (superClass != null) {
				// java.lang.Object is left out because every class has it.
				if (!superClass.getName().equals("java.lang.Object")) // java
																		// object
																		// isn't
																		// helping
					retVal.append(" s=" + superClass.getName());
			}
			retVal.append(" ");
			retVal.append("threadName=" + runningThread.getName());
			retVal.append(" ");
			retVal.append("threadId=" + runningThread.getId());

			retVal.append("last ui updates size: ").append(numberOfUiUpdates());

			retVal.append("processing counter: ").append(processingCounter);

			retVal.append("UA: ").append(this.getUserAction() == null ? "null" : this.getUserAction().toShortString());

			result = retVal.toString();
		}

		return result;
	}


	/**
	 * Adds up the timestamps of all runs, not just the current one.
	 */
	private int numberOfUiUpdates() {
		int numberOfUiUpdates;
		if (lastUiUpdates.isEmpty()) {
			numberOfUiUpdates = 0;
		} else {
			numberOfUiUpdates = 0;
			for (Map.Entry<Integer, ConcurrentSkipListSet<Long>> entry : lastUiUpdates.entrySet()) {
				numberOfUiUpdates += entry.getValue().size();
			}
		}
		return numberOfUiUpdates;
	}

	public UserAction getUserAction() {
		return userAction;
	}

	public void setUserAction(UserAction ua) {
		this.userAction = ua;
	}

	public int getId() {
		return asyncObjectInstanceInformation.getHashCode();
	}

	public long getStartTime() {
		return this.startTime;
	}

	public void setParent(AsyncOperation parent) {

		this.parent = parent;

	}

	public AsyncOperation getParent() {
		return parent;
	}

	public AsyncOperation addChild(AsyncOperation child) {
		AsyncOperation retVal = null;
		// When a child with the same id exists, that child is returned and its startsCounter goes
		// up, so its later UI updates land in a fresh run bucket; only a new child is passed to
		// tracking.
		if ((retVal = children.get(child.getId())) == null) {
			children.put(child.getId(), child);
			retVal = child;
			asyncOperationTracking.addChild(child);
		} else {
			retVal.startsCounter++;
		}
		return retVal;
	}

	public void addUiUpdateTime(Long updateTime) {
		if (SystemHelpers.isDebug())
			RLog.log('d', "UA=%s , updateTime=%s", getUserAction() == null ? "null" : getUserAction().toShortString(), updateTime);
		// The bucket for the current run is made on its first UI update.
		if (lastUiUpdates.get(startsCounter) == null) {
			lastUiUpdates.put(startsCounter, new ConcurrentSkipListSet<Long>());
		}
		lastUiUpdates.get(startsCounter).add(updateTime);

		if (userAction != null) {
			// The second argument is the time since the user action began; for example, an update
			// at 1500 with a user action start of 1000 gives 500.
			asyncOperationTracking.updateTime(updateTime, updateTime - userAction.getStartTime());
		}
	}

	public Map<Integer, ConcurrentSkipListSet<Long>> getLastUiUpdates() {
		return lastUiUpdates;
	}

	/**
	 * Returns the largest last element across runs, or 0 when there are no runs; addUiUpdateTime
	 * creates each bucket together with its first timestamp.
	 */
	public Long getLastUiUpdate() {
		long result = 0;

		for (SortedSet<Long> lastUiUpdates : this.lastUiUpdates.values()) {
			if (lastUiUpdates.last() > result)
				result = lastUiUpdates.last();
		}

		return result;
	}

	public Iterator<Map.Entry<Integer, AsyncOperation>> getChildrenIterator() {
		return children.entrySet().iterator();
	}

	public boolean hasChildren() {
		return children != null && !children.isEmpty();
	}

	public Collection<AsyncOperation> getChildren() {
		return children.values();
	}

	public void increaseCounter() {
		this.counter++;
	}

	public void decreaseCounter() {
		this.counter--;
	}

	public int getCounter() {
		return this.counter;
	}

	public void increaseStartSCounter() {
		this.startsCounter++;
	}

	/**
	 * Null until the current run records its first UI update.
	 */
	public SortedSet<Long> getUiUpdatesOfCurrentRun() {
		return lastUiUpdates.get(startsCounter);
	}

	public static boolean isIgnoredAsync(AsyncObjectInstanceInformation asyncObjectInstance) {
		return RMSettings.classInSkipList(asyncObjectInstance.getClassName());
	}

	/**
	 * Lists the node first, then each child's subtree; the order among siblings follows
	 * ConcurrentHashMap iteration.
	 */
	public static Collection<AsyncOperation> getSubTreeOfDescendantsOperations(AsyncOperation ao) {
		List<AsyncOperation> result = new ArrayList<AsyncOperation>();

		result.add(ao);

		if (ao.hasChildren())
			for (AsyncOperation childAsync : ao.getChildren()) {
				result.addAll(getSubTreeOfDescendantsOperations(childAsync));
			}

		return result;
	}

	public static boolean isRepetitiveOperation(AsyncOperation ao, SortedSet<Long> lastUiUpdates) {
		boolean repetitive = false;

		// Case 0 falls into case 1, so fewer than two updates are never repetitive. With two, the
		// counter must be exactly 1 and the gap over 2000 ms: times 1000 and 3500 give 2500, which
		// counts. Three or more go to isFixedPattern.
		switch (lastUiUpdates.size()) {
			case 0: {
			}
			case 1: {
				break;
			}
			case 2: {
				boolean isOperationStillActive = ao.getCounter() == 1;
				long timeDifference = lastUiUpdates.last() - lastUiUpdates.first();
				repetitive = isOperationStillActive && timeDifference > 2000;
				break;
			}
			default: {
				repetitive = UserActionsManager.isFixedPattern(lastUiUpdates, null);
				break;
			}
		}
		return repetitive;
	}

	public Map<Integer, CompatibleJsonObject> getAllAsyncTracking() {
		Map<Integer, CompatibleJsonObject> result = new HashMap<Integer, CompatibleJsonObject>();
		CompatibleJsonObject asyncOperationTrackingJsonObject = this.asyncOperationTracking.getJsonObject();
		// A null JSON adds no entry for this node, but its children are still visited; entries are
		// keyed by tracking hash, so an equal hash overwrites.
		if (asyncOperationTrackingJsonObject != null) {
			result.put(this.asyncOperationTracking.getHash(), asyncOperationTrackingJsonObject);
		}
		// Walks the children registered with the tracking object, which addChild adds to only when
		// the child is new.
		for (AsyncOperation child : this.asyncOperationTracking.getChildren()) {
			result.putAll(child.getAllAsyncTracking());
		}
		return result;
	}

	public void startAsync() {
		asyncOperationTracking.startAsync();
	}

	public void processAsync() {
		alreadyProcessedOnce = true;
		// Each rise from 0 to 1 starts a new run: process, end, process moves startsCounter from 0
		// to 1 to 2. Updates made before any process go to bucket 0.
		if (processingCounter == 0)
			startsCounter++;
		processingCounter++;
		asyncOperationTracking.processAsync();
	}

	public void endAsync() {
		processingCounter--;
		asyncOperationTracking.endAsync();
	}

	// a process may start only after the user action reached its finish
	// state, so a wide time frame is given before it is considered too late.
	public boolean checkStartProcessingTimeDiff() {
		// Once processed, an operation never times out; before that it must begin within
		// RMSettings.OPERATION_TIMEOUT ms of startTime.
		return alreadyProcessedOnce || (System.currentTimeMillis() - startTime < RMSettings.OPERATION_TIMEOUT);
	}

	public AsyncOperationTracking getAsyncOperationTracking() {
		return asyncOperationTracking;
	}

}
