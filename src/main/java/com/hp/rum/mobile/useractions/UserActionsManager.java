package com.hp.rum.mobile.useractions;

import android.os.Message;

import com.hp.rum.mobile.hooks.uihooks.ActivityHooks;
import com.hp.rum.mobile.rmservice.EumMonitorServiceAPI;
import com.hp.rum.mobile.rmservice.RMSettings;
import com.hp.rum.mobile.threadobjects.BlockingMethodInfo;
import com.hp.rum.mobile.threadobjects.MethodInfo;
import com.hp.rum.mobile.useractions.dataobjects.AsyncOperation;
import com.hp.rum.mobile.useractions.dataobjects.UserAction;
import com.hp.rum.mobile.useractions.dataobjects.tracking.AsyncOperationTracking;
import com.hp.rum.mobile.utils.ConfigUtils;
import com.hp.rum.mobile.utils.RLog;
import com.hp.rum.mobile.utils.SystemHelpers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Random;
import java.util.Set;
import java.util.SortedSet;
import java.util.Stack;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * This class manages the association between user actions and OS threads.
 * It should hold a list of user actions associated with all related threads.
 */
public class UserActionsManager {

    /**
     * volatile is needed for the double-checked locking in getInstance, so no thread sees a partly
     * constructed manager.
     */
    private static volatile UserActionsManager instance = null;

    /**
     * This guards the userActions snapshot in killAll against the timeout scan.
     */
    private final Object synchronizer = new Object();
    private static Random random = new Random();

    // mapping of the user actions by id
    private ConcurrentHashMap<Long, UserAction> userActions;
    // mapping of async operations and threads 
    private ConcurrentHashMap<Thread, AsyncOperation> asyncOperationsByThreads;
    // mapping of async operations by their object hash code
    private ConcurrentHashMap<Integer, AsyncOperation> asyncOperationsById;
    // mapping of activity ids to user actions
    private ConcurrentHashMap<String, Long> userActionsIdsByActivityName;
    // list of active user actions in the current thread, used because of the lack of implicit membership on android
    // as soon as an activity starts in the onResume method, if any previous activity existed and didn't get an onPause
    // this list is used so we can try to detect and merge the activities with each other before being sent
    private Stack<UserAction> incomingUserActionsIds;
    // parent user agent
    private UserActionManagerAgent agent;
    // the current user action is the active one
    private UserAction currentActiveUserAction;
    // the last active user action
    private UserAction lastActiveUserAction;
    // the async operation currently processing on the main thread
    private AsyncOperation currentAsyncOperation;
    //async operation object for tracking, cleared only once the async operation is no longer processing
    private AsyncOperation currentAsyncOperationForTracking;
    //map between context id or hash and widget containing the item
    private Map<Integer,String> ItemsToWidget;

    //merges  similar UA's
    private UserActionMerger userActionMerger;

    //used to determine UA message sequence
    public int userActionSequenceNumber = 1;

    /**
     * returns a collection of all of the ids of the user actions that started incoming while
     * the current UA is active
     * @return a list of user action ids
     */
    public Collection<UserAction>  getIncomingUserActionsIds() {
        // A copy is returned, so callers cannot change the stack and see no later pushes.
        return new ArrayList<UserAction>(incomingUserActionsIds);
    }

    /**
     * accessor for the currentActiveUserAction variable
     * @return currentActiveUserAction
     */
    public UserAction getCurrentActiveUserAction() {
        return currentActiveUserAction;
    }

    /**
     * accessor for the currentAsyncOperation variable
     * @return currentAsyncOperation
     */
    public AsyncOperation getCurrentAsyncOperation() {
        return currentAsyncOperation;
    }

    /**
     * accessor for the userActions variable
     * @return userActions
     */
    public Collection<UserAction> getUserActions() {
        // This is a live view that reflects later puts and removals.
        return userActions.values();
    }

    /**
     * accessor for the userActionsIdsByActivityName variable
     * @return userActionsIdsByActivityName
     */
    public ConcurrentHashMap<String, Long> getUserActionsIdsByActivityName() {
        return userActionsIdsByActivityName;
    }

    /**
     * accessor for the lastActiveUserAction variable
     * @return lastActiveUserAction
     */
    public UserAction getLastActiveUserAction() {
        return lastActiveUserAction;
    }

    /**
     * accessor for the asyncOperationsByThreads variable
     * @return asyncOperationsByThreads
     */
    public ConcurrentHashMap<Thread, AsyncOperation> getAsyncOperationsByThreads() {
        return asyncOperationsByThreads;
    }

    /**
     * accessor for the asyncOperationsById variable
     * @return asyncOperationsById
     */
    public ConcurrentHashMap<Integer, AsyncOperation> getAsyncOperationsById() {
        return asyncOperationsById;
    }

    /**
     * returns the UserActionManagerAgent that the UserActionsManager created
     * @return agent
     */
    public UserActionManagerAgent getAgent() {
        return agent;
    }

    /**
     * returns the only instance possible of the UserActionsManager class
     * before returning the instance - if the instance is null then we initialize it ( double-checked locking pattern )
     * @return instance
     */
    public static UserActionsManager getInstance() {
        if (instance == null) {
            synchronized (UserActionsManager.class) {
                if (instance == null) {
                    instance = new UserActionsManager();
                }
            }
        }
        return instance;
    }

    /**
     * checks if the async operation related to the given async hashcode is still processing
     * @param asyncOperationHash the async hashcode
     * @return true if the async operation still processing
     */
    public boolean isAsyncStillProcessing(int asyncOperationHash) {
        boolean result;
        // An unknown hash counts as not processing.
        AsyncOperation asyncOperation = asyncOperationsById.get(asyncOperationHash);
        result = asyncOperation != null && asyncOperation.isAsyncStillProcessing();
        return result;
    }


    /**
     * method that kills all of the user actions that are associated with life cycles
     */
    public void killAll() {
        Map<Long,UserAction> allUserActions = new HashMap<Long,UserAction>();
        // The snapshot and the clear happen under the lock. The kills then run outside it, and
        // killUserAction's own removal finds nothing left.
        synchronized (synchronizer) {
            allUserActions.putAll(userActions);
            userActions.clear();
        }

        for(Entry<Long,UserAction> uaEntry : allUserActions.entrySet())
        {
            UserAction userAction = uaEntry.getValue();
            // duration of the ua is set to zero to indicate that it was killed this way
            RLog.log('d', "killing user action: %s and setting its duration to zero", userAction.toShortString());
            userAction.setTimedOut(true);
            // The end time equals the start time, so a killed user action is sent with a duration
            // of zero.
            userAction.setEndTime(userAction.getStartTime());
            // removing the UA
            killUserAction(userAction, true);
        }

        // resetting data structures in the manager
        incomingUserActionsIds.clear();

        // zeroing the last and current active user actions
        lastActiveUserAction = null;
        // These resets run once, also when there are no user actions to kill.
        currentActiveUserAction = null;
    }

    /**
     * Running this method periodically, checks to see if user actions were timed out or finished.
     *
     * <p>
     * - a user action can only be removed when there aren't any processes left using it,
     * e.g number of thread objects = 0
     * we make sure that every thread object is related to only <b>one</b> user action
     * </p>
     * <p>
     * process:
     * 1. we check for timed out user actions ( according to the user action timeout as defined in the RMSettings )
     * 2. we then check if there are still processes left in each user action, if so we move on.
     *    if there isn't, we remove the user action from the SDK's data structure and send it
     * </p>
     *
     * @throws java.lang.Throwable
     *
     */
    public void checkUserActionForTimeout() throws Throwable {

        // This lock is held for the whole scan, so killAll cannot clear userActions midway.
        // checkUserActionFinished also takes the manager's own monitor inside it.
        synchronized(synchronizer) {
            RLog.log('d', "Check user action timeout triggered! %s pending activities", userActions.size());

            Date now = new Date();
            // we check for timeout first
            for (UserAction ua : userActions.values()) {
                // The age is measured from the start time. Passing USER_ACTION_TIMEOUT only marks
                // the user action, and removal happens in checkUserActionFinished.
                long duration = now.getTime() - ua.getStartTime();
                if (duration > RMSettings.USER_ACTION_TIMEOUT) {
                    RLog.log('w', "User action %s has timed out! removing.",ua.toShortString());
                    ua.setTimedOut(true);

                }

                RLog.log('d', "Going to scan User Action: %swith current time: %s for time out. User action structure:", ua.toShortString(), ua.getEndTime());
                ua.printStructuredTree();

                // Finished child subtrees are dropped from the manager maps and from the user
                // action. This is what lets the child count reach zero.
                Iterator<Map.Entry<Integer, AsyncOperation>> iter = ua.getChildrenIterator();
                while (iter.hasNext()) {
                    Map.Entry<Integer, AsyncOperation> next = iter.next();
                    AsyncOperation asyncOperationChild = next.getValue();
                    if (checkDescendantsAsyncOperationsFinished(asyncOperationChild)) {
                        removeAsyncOperationFromUAManagerMaps(asyncOperationChild);
                        iter.remove();
                    }
                }

                ConcurrentSkipListSet<Long> lastUiUpdates = ua.getLastUiUpdates();
                RLog.log('d', " user action temp operations update time: " + lastUiUpdates.toString());

                // check if repetitive operation if there is no operation on going in parallel
                if( (ua.isTimedOut() || ua.getChildren().isEmpty()) && lastUiUpdates.size() > 0) {
                    // The repetitive-update analysis runs only when the user action has timed out
                    // or has no children left. It also needs at least one recorded UI update.
                    TreeSet<Long> repetitiveOperationsSuspects = new TreeSet<Long>();
                    int i = 0;
                    for (Iterator<Long> iterator = lastUiUpdates.descendingIterator(); iterator.hasNext();) {
                        Long updateTime = iterator.next();
                        // The descending iterator yields the three latest update times. Later
                        // elements are only counted and never added.
                        if (i < 3) {
                            repetitiveOperationsSuspects.add(updateTime);
                        }
                        i++;
                    }
                    // lastUiUpdates is a set, so fewer than three suspects means fewer than three
                    // distinct update times. The end time is then simply the latest update.
                    if (repetitiveOperationsSuspects.size() < 3) {
                        long oldDuration = ua.getDuration();
                        ua.updateEndTime(lastUiUpdates.last());
                        long newDuration = ua.getDuration();
                        RLog.log('d', "userAction(%s) new time: old:%s new:%s durationDiff:%s", ua.getId(), oldDuration, newDuration, newDuration - oldDuration);

                    } else {
                        CalculationMeasurements calculationMeasurements = new CalculationMeasurements();
                        if(isFixedPattern(repetitiveOperationsSuspects, calculationMeasurements)) {
                            long previousItem = lastUiUpdates.last();
                            boolean getFirst = true;
                            boolean userActionTimeUpdated = false;
                            long candidateUpdateTime = 0;
                            boolean updateTimeSkipped = false;
                            boolean addMoreTimesToStatisticsBaseline = true;
                            // The walk below accepts a gap when it differs from the average by at
                            // most maxDeviation. With an average of 100 that is 20, since 100/5 is
                            // long division. One out-of-pattern gap is only remembered as a
                            // candidate. A second one before a matching gap ends the search, and
                            // the end time becomes the remembered candidate. Example, assuming
                            // isFixedPattern accepts the three latest times: updates 900, 1000,
                            // 1160, 1300, 1400, 1500. The gaps 100 and 100 match. The gap 140
                            // deviates by 40, so 1160 becomes the candidate. The gap 160 deviates
                            // again, so the end time becomes 1160.
                            double maxDeviation = calculationMeasurements.getAverageOfDiffs()/5L;

                            for (Iterator<Long> iterator = lastUiUpdates.descendingIterator(); iterator.hasNext();) {
                                // The latest update is already held in previousItem, so it is
                                // skipped and every later step compares two neighbouring times.
                                if (getFirst) iterator.next();
                                getFirst = false;

                                final Long updateTime = iterator.next();
                                RLog.log('d', "CALC: %s max deviation: %s", Math.abs((previousItem - updateTime) - calculationMeasurements.getAverageOfDiffs()), maxDeviation);
                                // The iteration is descending, so previousItem - updateTime is the
                                // positive gap to the next later update.
                                if ( Math.abs((previousItem - updateTime) - calculationMeasurements.getAverageOfDiffs()) > maxDeviation) {

                                    // we could already skipped one update, if that occurs once more
                                    // we set the user action end time to the last updated skipped
                                    if (updateTimeSkipped) {
                                        ua.updateEndTime(candidateUpdateTime);
                                        userActionTimeUpdated = true;
                                        break;
                                    } else {
                                        // After the first skip the baseline is frozen for the rest
                                        // of the walk, even if later gaps match again.
                                        updateTimeSkipped = true;
                                        addMoreTimesToStatisticsBaseline = false;
                                        candidateUpdateTime = updateTime;
                                    }

                                } else {
                                    // we no longer extend the statistical baseline if the time difference is different
                                    // than the previous times taken into calculation
                                    if (!repetitiveOperationsSuspects.contains(updateTime)) {
                                        // A matching gap outside the initial three suspects
                                        // cancels a pending skip. So two deviations only end the
                                        // search when no matching gap lies between them.
                                        updateTimeSkipped = false;
                                        candidateUpdateTime = 0L;

                                        if (addMoreTimesToStatisticsBaseline) {
                                            repetitiveOperationsSuspects.add(updateTime);
                                            RLog.log('d', "new suspects: " + repetitiveOperationsSuspects.toString());
                                            // The returned flag is ignored here. The call is made
                                            // only to refresh the average in
                                            // calculationMeasurements from the enlarged baseline.
                                            isFixedPattern(repetitiveOperationsSuspects, calculationMeasurements);
                                            // This is one sixth instead of one fifth. With an
                                            // average of 100 the accepted deviation drops from 20
                                            // to 16.
                                            maxDeviation = calculationMeasurements.getAverageOfDiffs()/6L; // the bigger the suspects base line the less deviation we accept
                                        }
                                    }
                                }
                                previousItem = updateTime;

                            }

                            // When no second deviation ends the walk, the end time falls back to
                            // the single skipped candidate. Without one, it falls back to the
                            // earliest update.
                            if (!userActionTimeUpdated) {
                                // no second deviation found: fall back to the skipped candidate or the earliest update
                                if (candidateUpdateTime == 0) candidateUpdateTime = lastUiUpdates.first();
                                RLog.log('d', " user action actual time: "+candidateUpdateTime);
                                ua.updateEndTime(candidateUpdateTime);
                            }
                        } else {
                            long oldDuration = ua.getDuration();
                            ua.updateEndTime(lastUiUpdates.last());
                            long newDuration = ua.getDuration();
                            RLog.log('d', "userAction(%s) new time: old:%s new:%s durationDiff:%s", ua.getId(), oldDuration, newDuration, newDuration - oldDuration);
                        }

                    }
                }

            }

            // going over all of the user actions and checking if they been finished / time out / need to be sent
            List<UserAction> userActionList = new ArrayList<UserAction>(userActions.values());
            // A copy is iterated because checkUserActionFinished may remove entries through
            // killUserAction.
            for (UserAction ua : userActionList) {

                // checking if the user action has finished and removing it if it has
                checkUserActionFinished(ua);
            }
        }

    }

    /**
     * returns the user action related to the given ID
     * @param userActionID - the user action ID
     * @return user action
     */
    public UserAction getUserActionByID(long userActionID) {
        UserAction userAction;
        userAction = userActions.get(userActionID);
        return userAction;
    }

    /**
     * create aysnc operation from hybrid time  and report it
     * @param existingAsyncObject the async Operation
     * @param startTime the start time
     * @param endTime the end time
     */
    public void addAsyncOperationFromHybrid(Object existingAsyncObject, long startTime, long endTime){
        // The hybrid report is attached only when the object's hash maps to a known operation.
        AsyncOperation asyncOperation = asyncOperationsById.get(existingAsyncObject.hashCode());
        if(asyncOperation != null){
            UserAction userAction = asyncOperation.getUserAction();
            // This uses a random UUID and is never put into asyncOperationsById. It is reachable
            // only through the user action.
            AsyncOperation randomAsyncOperation = new AsyncOperation(UUID.randomUUID(), Thread.currentThread());
            userAction.relateAsyncOperation(randomAsyncOperation);
            randomAsyncOperation.increaseCounter();
            randomAsyncOperation.setStartTime(startTime);
            // The single UI update marks the end. Example: a start of 1000 and an end of 1250 give
            // a duration of 250.
            randomAsyncOperation.addUiUpdateTime(endTime);
            RLog.log('d', "updating UA %s with async %s duration %s", userAction.getId(),
                    randomAsyncOperation.getId(), endTime - startTime);
        } else {
            RLog.log('w', "Unable to find async operation %s to connect this hybrid reporting to", existingAsyncObject.hashCode());
        }
    }

    /**
     * This method is used by  considering an  operation related and link it to a specific known user action, this is specifically helpful for UIs related
     * to the world of widgets
     * @param asyncObject - the async operation object
     * @param userActionID - the user action that we consider this async to be related to
     */
    public void createAsyncForSpecificUserAction(Object asyncObject, long userActionID) {
        AsyncOperation ao;
        RLog.log('d', "creating and connecting async: %s to specific user action: %s", asyncObject.hashCode(), userActionID);
        // get user action associated with user action ID
        UserAction userAction = userActions.get(userActionID);
        if(userAction != null ){
            RLog.log('d', "async: %s was connected to user action: %s", asyncObject.hashCode(), userActionID);
            ao = new AsyncOperation(asyncObject, Thread.currentThread());
            ao.increaseCounter();
            // The returned instance is stored, keyed by its own id.
            ao = userAction.relateAsyncOperation(ao);
            asyncOperationsById.put(ao.getId(), ao);
        } else {
            RLog.log('w', "Unable to find user action: %s", userActionID);
        }
    }

    /**
     * Returning true if all of the async operations in the ua tree has finished else false
     * @param asyncOperation - the async operation to check
     * @return true if all of the descendants have finished
     */
    private boolean checkDescendantsAsyncOperationsFinished(AsyncOperation asyncOperation) {
        // Children are checked depth first and removed from this operation's child map and the
        // manager maps as soon as their own subtree has finished.
        if (asyncOperation.hasChildren()) {
            Iterator<Map.Entry<Integer, AsyncOperation>> iter = asyncOperation.getChildrenIterator();
            while (iter.hasNext()) {
                Map.Entry<Integer, AsyncOperation> next = iter.next();
                AsyncOperation asyncOperationChild = next.getValue();
                if (checkDescendantsAsyncOperationsFinished(asyncOperationChild)) {
                    iter.remove();
                    removeAsyncOperationFromUAManagerMaps(asyncOperationChild);
                }
            }
        }

        // This is re-tested after the loop, so an operation whose children were all just removed
        // is judged as a leaf in the same pass.
        if (!asyncOperation.hasChildren()) {
            if (!asyncOperation.getLastUiUpdates().isEmpty()) {
                RLog.log('i', "AsyncOperation: %s, UI updates: %s, Start time: %s", asyncOperation.getId(),
                        asyncOperation.getLastUiUpdates().toString(), asyncOperation.getStartTime());
            }

            // This incremental timeout needs at least one UI update. It holds when the latest
            // update is older than OPERATION_TIMEOUT.
            boolean isIncrementalTimedOut = !asyncOperation.getLastUiUpdates().isEmpty() && (System.currentTimeMillis() - asyncOperation.getLastUiUpdate()) > RMSettings.OPERATION_TIMEOUT;
            boolean isTotalTimedOut = asyncOperation.getUserAction().isTimedOut();

            // The user action timed out while this operation was still updating recently. The
            // operation is dropped without passing its times on, except when its async object is a
            // Message.
            if (isTotalTimedOut && !isIncrementalTimedOut && !Message.class.getName().equals(asyncOperation.getAsyncObjectInstanceInformation().getClassName())) {
                RLog.log('i', "AsyncOperation: %s has reached total time(%s) out and didn't reach incremental time out(%s), ignoring!!!", asyncOperation.toString(), RMSettings.USER_ACTION_TIMEOUT, RMSettings.OPERATION_TIMEOUT);
                return true;
            } else if(isTotalTimedOut || isIncrementalTimedOut) {
                //here we need to propagate time to it's parent before getting removed:
                if (!asyncOperation.getLastUiUpdates().isEmpty()) {


                    // Each sorted set of update times is propagated separately, as one time per
                    // set.
                    for(SortedSet<Long> lastUiUpdates: asyncOperation.getLastUiUpdates().values()) {
                        Long timeToPropagate = null;

                        // A repetitive series contributes its earliest time, so repeated refreshes
                        // do not stretch the measured duration. Otherwise the latest time is used.
                        if (!AsyncOperation.isRepetitiveOperation(asyncOperation, lastUiUpdates)) {
                            timeToPropagate = lastUiUpdates.last();
                        } else {
                            timeToPropagate = lastUiUpdates.first();
                        }
                        // A top-level operation passes its time to the user action itself. A
                        // nested one passes it to its parent, which in turn propagates it when it
                        // finishes.
                        if (asyncOperation.getParent() == null) {
                            UserAction userAction = asyncOperation.getUserAction();
                            long userActionStartTime = asyncOperation.getUserAction().getStartTime();
                            long oldDuration = 0L;
                            if (userAction.getLastUiUpdates().size() > 0) {
                                oldDuration = userAction.getLastUiUpdates().last() - userActionStartTime;
                            }
                            userAction.addUpdateTime(timeToPropagate);
                            long newDuration = userAction.getLastUiUpdates().last() - userActionStartTime;
                            RLog.log('i', " Propagating time to user action: %s old duration: %s new duration: %s", timeToPropagate, oldDuration, newDuration);
                        } else {
                            long oldDuration = 0L;
                            if (asyncOperation.getParent().getLastUiUpdates().size() > 0) {
                                oldDuration = asyncOperation.getParent().getLastUiUpdate() - asyncOperation.getStartTime();
                            }
                            asyncOperation.getParent().increaseStartSCounter();
                            asyncOperation.getParent().addUiUpdateTime(timeToPropagate);
                            long newDuration = asyncOperation.getParent().getLastUiUpdate() - asyncOperation.getStartTime();
                            RLog.log('i', " Propagating time: %s, to asyncOperation: %s old duration: %s new duration: %s", timeToPropagate, asyncOperation.getParent().toString(), oldDuration, newDuration);
                        }
                    }
                }
                // true tells the caller to remove this operation from its parent's children and
                // from the manager maps.
                return true;
            }
        }

        // This is reached when the operation still has children or neither timeout applies, so it
        // stays in the tree.
        return false;
    }

    /**
     * will return true of the given last updates contains a fixed pattern
     * @param lastUiUpdates the last updates to check
     * @param calcMesure optional output to get the calculation mesurementts
     * @return true  if has a fixed pattern
     *
     */
    public static boolean isFixedPattern(SortedSet<Long> lastUiUpdates, CalculationMeasurements calcMesure) {
        // The input must hold at least two elements. An empty set fails at the first next() call,
        // and a single element leaves no diffs, so the division below is by zero. Callers in this
        // class pass at least three.
        List<Long> lastUiUpdatedDiff = new ArrayList<Long>(lastUiUpdates.size()-1);
        long previousItem = lastUiUpdates.iterator().next();
        boolean firstTime = true;
        for (Long currentItem : lastUiUpdates) {
            if (!firstTime) {
                lastUiUpdatedDiff.add(currentItem - previousItem);
                previousItem = currentItem;
            }
            firstTime = false;
        }

        long sum = 0L;
        for(final Long updateTime : lastUiUpdatedDiff) {
            sum+=updateTime;
        }

        // Example: updates 1000, 1100, 1200, 1310 give diffs 100, 100, 110, a sum of 310 and a
        // long average of 103.
        long average = sum / lastUiUpdatedDiff.size();

        sum = 0L;
        long maxDeviation = 0L;
        for(final Long updateTimeDiff : lastUiUpdatedDiff) {
            maxDeviation = Math.max(updateTimeDiff, maxDeviation);
            // The compound assignment truncates each squared deviation into the long sum. In the
            // example the deviations -3, -3 and 7 give 9 + 9 + 49 = 67.
            sum += Math.pow(updateTimeDiff - average , 2);
        }

        // sum and size are both integral, so this is long division before the square root. In the
        // example 67/3 = 22 and the square root is about 4.69.
        final double standardDeviation = Math.sqrt(sum / lastUiUpdatedDiff.size());
        RLog.log('i', " average of diff: %s, standardDeviation: %s", average , standardDeviation);

        // calcMesure may be null. The average is written only when an output object is given.
        if(calcMesure!=null) {
            calcMesure.setAverageOfDiffs(average);
        }

        // All three tests must hold. In the example 4.69 < 103/8 = 12 passes the first one. The
        // other two depend on the RMSettings thresholds.
        boolean result = standardDeviation < (average / 8L) && standardDeviation < RMSettings.STD_THRESHOLD && average > RMSettings.PATTERN_AVERAGE_DIFF_THRESHOLD;

        RLog.log('d',"is fixed pattern: " + result);

        return result;
    }

    /**
     * will set the last update of UI to the async operation the current thread is related to
     * @param newEndTime - the new end time
     */
    public void updateCurrentAsyncOperationEndTime(long newEndTime) {
        // The field is read once, so the null check and the update use the same operation even if
        // another thread resets the field in between.
        AsyncOperation temp = currentAsyncOperation;
        if (temp != null) {
            if (SystemHelpers.isDebug()) {
                long oldDuration = 0;
                if(temp.getUiUpdatesOfCurrentRun()!=null && temp.getUiUpdatesOfCurrentRun().size()>0) {
                    oldDuration = temp.getUiUpdatesOfCurrentRun().last() - temp.getStartTime();
                }

                long newDuration = (newEndTime - temp.getStartTime());

                RLog.log('d', "A change in the UI has been detected, related to ua: %s, updating time of async operation: %s (old duration: %s new duration: %s) durationDiff: %s userActionPossibleUpdate: %s", temp.getUserAction().toShortString(), temp.toString(), oldDuration, newDuration, newDuration-oldDuration, newEndTime - temp.getUserAction().getStartTime());
            }
            temp.addUiUpdateTime(newEndTime);
        } else {
            final Thread currentThread = Thread.currentThread();
            RLog.log('d', "A change in the UI has been detected, but it's not related to any user action. threadId=%s", currentThread.getId());
        }
    }

    /**
     * will set the end time of the user action related to the given unique ID, user actions seperated from threads
     * for user actions such as javascript
     * @param newEndTime - the new end time
     * @param userActionID - the user action ID
     * @return - true if we found the user action, else false
     */
    public boolean updateUserActionEndTimeByID(long newEndTime, long userActionID){
        boolean bActionTimeUpdated = false;
        // An unknown id changes nothing and returns false.
        final UserAction userAction = userActions.get(userActionID);
        if (userAction != null) {
            long oldDuration = userAction.getEndTime() - userAction.getStartTime();            
            long newDuration = (newEndTime - userAction.getStartTime());
            RLog.log('d', "Javascript UI change was detected, updating time of user action: %s (old duration: %s new duration: %s) durationDiff: %s", userAction.toShortString(), oldDuration, newDuration, newDuration-oldDuration);
            userAction.updateEndTime(newEndTime);
            bActionTimeUpdated = true;
        }
        return  bActionTimeUpdated;
    }

    /**
     * will set the end time of the current active user action
     * @param newEndTime - the new end time
     */
    public void updateCurrentActiveUserActionEndTime(long newEndTime){
        // This takes a single read of the active user action, for the same reason as in
        // updateCurrentAsyncOperationEndTime.
        UserAction temp = currentActiveUserAction;
        if (temp != null) {
            long oldDuration = temp.getEndTime() - temp.getStartTime();
            long newDuration = (newEndTime - temp.getStartTime());
            RLog.log('d', "A change in the UI has been detected, updating time of user action: %s (old duration: %s new duration: %s) durationDiff: %s", temp.toShortString(), oldDuration, newDuration, newDuration-oldDuration);
            temp.updateEndTime(newEndTime);
        } else {
            final Thread currentThread = Thread.currentThread();
            RLog.log('d', "A change in the UI has been detected, but it's not related to any user action. threadId=%s", currentThread.getId());
        }
    }

    /**
     * returns true if there is a user action in process
     * @return true if there is a user action in process
     */
    public boolean isUserActionInProcess() {
        return (currentActiveUserAction != null);
    }

    /**
     * return true if there is an user action with name Launch
     * @return true if there is an user action with name Launch
     */
    public boolean checkAlreadyLaunched() {
        for (Entry<Long, UserAction> entry : userActions.entrySet()) {
            final UserAction userAction = entry.getValue();
            // This compares the gesture name, while checkUserActionFinished tests the context id
            // for "Launch".
            if( userAction.getGestureName().equals("Launch") ) {
                return true;
            }
        }
        return false;
    }

    /**
     * starts a new user action, if there is a user action in the down state then the next user actions
     * will be added to a list and each time one user action finished we move on its next sibling
     * @param pUserAction - the user action that occurred beginning with its timing, containing participating ids
     * @throws java.lang.Throwable
     */
    public void beginUserAction(UserAction pUserAction) throws Throwable {

        RLog.log('d', "Enter, userAction=%s", pUserAction);
        RLog.log('d', "Begin user action $$, userAction=%s stack=%s", pUserAction.toShortString(), incomingUserActionsIds.size());

        // starting the user action manager agent if he hasn't been started already by a scan call
        if (agent.getStatus() == UserActionManagerAgent.Status.STOPPED) {
            // The agent is started lazily by the first user action if it is still stopped.
            agent.start();
        }

        final long userActionId = pUserAction.getId();

        // adding the user activity incoming list
        RLog.log('d', "There are %s user activity started in list (will be %s)", incomingUserActionsIds.size(), incomingUserActionsIds.size() + 1);

        int currAysncHashcode;

        // -1 marks that no async operation is currently processing on the main thread.
        if (currentAsyncOperation != null) {
            currAysncHashcode = currentAsyncOperation.getId();
        } else {
            currAysncHashcode = -1;
        }

        // This is called before the push, so the depth passed is the stack size before this entry,
        // 0 for the first one.
        pUserAction.increaseIncoming(currAysncHashcode, incomingUserActionsIds.size());

        // The new user action is stacked even when it is merged below. A later
        // endCurrentActiveUserAction then pops it instead of ending the user action it was merged
        // into.
        incomingUserActionsIds.push(pUserAction);

        // ## Merging user actions
        // checking if there is a current active user action, so we could merge the activities
        if (currentActiveUserAction != null){
            // Merged user actions are not put into userActions, get no message sequence number and
            // get no activity-name mapping.
            RLog.log('i',"Pending current active user action in process: %s\nNew user action: %s\nStack before merge: %s",currentActiveUserAction.toShortString(),pUserAction.toShortString(),incomingUserActionsIds.size()-1);
            userActionMerger.merge(currentActiveUserAction,pUserAction);
            pUserAction.mergeTracking();
        } else {
            // assigning the next message sequence number to the new active user action
            pUserAction.setMessageSequence(userActionSequenceNumber++);
            // mapping the activity id to the user action id so when leaving the activity we would know
            // it's the current activity and be able to end it's user action
            userActionsIdsByActivityName.put(ActivityHooks.getActivityNameWithRespectToFlags(pUserAction.getContextId(),pUserAction.getFlags()), userActionId);
            RLog.log('i',"UserAction set to active: %s",pUserAction.toString());
            RLog.log('d', "UserActionStart=> %s, %s, %s, %s, %s, %d - (%d) ", pUserAction.getContextName(), pUserAction.getGestureName(), pUserAction.getControlType(), pUserAction.getControlName(), pUserAction.getGestureProps(), (pUserAction.getEndTime() - pUserAction.getStartTime()), pUserAction.getId());
            // currentActiveUserAction must be assigned before handleTransitiveAsyncs, which moves
            // operations onto it.
            currentActiveUserAction = pUserAction;
            // Only user actions that become active are registered here and later picked up by the
            // timeout scan.
            userActions.put(userActionId, pUserAction);

            handleTransitiveAsyncs();

            pUserAction.beginUserAction();
            // This is a percentage. 0 or less never selects, and 100 always selects without
            // drawing a random number.
            int probabilityPercent = ConfigUtils.deepAnalysisFactor();
            if(probabilityPercent>0 && (probabilityPercent ==100 || doDeepAnalysis(probabilityPercent))){
                pUserAction.setDeepAnalysisCandidate(true);
                // The start is reported with the user action's own start time rather than the
                // current time.
                reportClientActionStart(1L, pUserAction.getId(), pUserAction.getStartTime());
            }

            ScreenContextManager.getInstance().updateScreenContextFromUserAction(pUserAction);

        }

    }

    private void handleTransitiveAsyncs() {
        // Transitive operations are collected first and moved afterwards. Operations without a
        // user action are left where they are.
        Collection<AsyncOperation> transitives = new ArrayList<AsyncOperation>();
        for (Entry<Integer, AsyncOperation> async : asyncOperationsById.entrySet()) {
            AsyncOperation ao = async.getValue();
            if (ao.isTransitive()) {
                transitives.add(ao);
            }
        }
        for (AsyncOperation asyncOperation : transitives) {
            UserAction userAction = asyncOperation.getUserAction();
            if (userAction != null) {
                RLog.log('d', "asyncOperation %s is being transferred to the current active user action", asyncOperation.getId());
                // This runs only from beginUserAction after currentActiveUserAction has been set,
                // so the target is never null there.
                userAction.removeThread(asyncOperation);
                asyncOperation.setUserAction(currentActiveUserAction);
                currentActiveUserAction.relateAsyncOperation(asyncOperation);
                // The start is reset so the moved operation is measured from the new user action's
                // start.
                asyncOperation.setStartTime(currentActiveUserAction.getStartTime());
            }
        }
    }

    private boolean doDeepAnalysis(int probability){
        // nextInt(100) returns 0 to 99, so a probability of 50 selects 50 of 100 values.
        int rnd = random.nextInt(100);
        boolean doThis = rnd<probability;
        RLog.log('d', String.format("doDeepAnalysis: probability=%s, rnd=%s, do=%s",probability,rnd,doThis));
        return doThis;
    }


    /**
     * ends the current active user action, for example when invoked from an on onPause
     */
    public void endCurrentActiveUserAction() throws Throwable {
        endCurrentActiveUserAction(false);
    }

    /**
     * ends the current active user action, for example when invoked from an on onPause
     * @param force - if to force end the active user action
     */
    public synchronized void endCurrentActiveUserAction(boolean force) throws Throwable {
        // This locks on the manager instance, not on synchronizer.
        if (currentActiveUserAction == null) {
            RLog.log('d', "End user action invoked , but there was no active user action, last user action was: %s, Printing stack trace:",(lastActiveUserAction == null)?" No previous user action":lastActiveUserAction.toShortString());
        } else {

            RLog.log('d', "End user action $$, userAction=%s stack=%s", currentActiveUserAction.toShortString(), incomingUserActionsIds.size());

            // This is the id of the async still tracked on the main thread, or -1 when there is
            // none, matching the convention in beginUserAction.
            int currAysncHashcode;
            if (currentAsyncOperationForTracking != null) {
                currAysncHashcode = currentAsyncOperationForTracking.getId();
            } else {
                currAysncHashcode = -1;
            }

            // only popping the user activities out if there is an id to pop out
            if (incomingUserActionsIds.size() > 1 && !force) {
                // With more than one stacked entry and no force, only one nesting level is popped
                // and the user action stays active. Example: beginUserAction pushes 1, a
                // main-thread async resumes it and pushes 2, and that async's end pops back to 1.
                // Only the next end really ends the user action.
                final UserAction ua = incomingUserActionsIds.peek();
                ua.decreaseIncoming(currAysncHashcode, incomingUserActionsIds.size());
                lastActiveUserAction = ua;
                RLog.log('d', "There are %s user activity started in list, poping up activity %s", incomingUserActionsIds.size(), ua.toShortString());
                incomingUserActionsIds.pop();
            } else { // otherwise , we clear everything and send it
                // A forced end or the last stacked entry clears the whole stack and ends the user
                // action.
                currentActiveUserAction.clearIncoming(currAysncHashcode, incomingUserActionsIds.size());
                incomingUserActionsIds.clear();
                RLog.log('i',"User action %s stopped being active. ", currentActiveUserAction.toShortString());
                if(currentActiveUserAction.isDeepAnalysisCandidate()){
                    reportClientActionEnd(1L,currentActiveUserAction.getId());
                }
                // lastActiveUserAction is set before the active reference is cleared.
                // addNonConnectedAsync and cameraMicStarted fall back to it.
                lastActiveUserAction = currentActiveUserAction;
                currentActiveUserAction.endUserAction();
                currentActiveUserAction = null;
            }
        }
    }

    /**
     *
     * @param objectWaitingOn - the object waiting on message in processing.
     * @param newObject -  processed object
     */
    public void startAsyncAndProcessFromAnotherThread(Object objectWaitingOn, Object newObject) {
        final Thread currentThread = Thread.currentThread();
        AsyncOperation ao = new AsyncOperation(newObject, currentThread);
        RLog.log('d', "Enter AsyncOp: %s", ao.toString());

        // The lookup uses the hash code of the object being waited on, which is the key used in
        // asyncOperationsById.
        AsyncOperation notifierAsyncOperation = asyncOperationsById.get(objectWaitingOn.hashCode());
        if (notifierAsyncOperation != null) {
            UserAction ua = notifierAsyncOperation.getUserAction();
            if (ua != null) {
                final Thread notifierOriginThread = notifierAsyncOperation.getRunningThread();
                RLog.log('i', "AsyncOp was created on thread: %s that is connected to ua: %s, relating async(id): %s", notifierOriginThread.getName() + " " + notifierOriginThread.getId(), ua.toShortString(), ao.getId());

                //the current thread is the main thread, we should do the same way as the ui update
                if (SystemHelpers.isMainThread(currentThread)) {
                    // On the main thread the operation hangs directly under the user action, which
                    // is made active again. This pushes the stack, and the matching end on the
                    // main thread pops it.
                    ao = ua.relateAsyncOperation(ao);
                    connectAsyncOperationToMainThread(ao);
                } else {
                    // we connect the current async as a child of the notifier async
                    // and add it to the dictionary of the thread, just like before
                    ao = notifierAsyncOperation.addChild(ao);
                    // Off the main thread the operation becomes a child of the notifier, and the
                    // current thread is mapped to it. Later async work started on this thread then
                    // attaches below it.
                    ao.setParent(notifierAsyncOperation);
                    ao.setUserAction(notifierAsyncOperation.getUserAction());
                    asyncOperationsByThreads.put(currentThread, ao);
                }
                // The instance returned by relateAsyncOperation or addChild, not necessarily the
                // one built above, is stored and started.
                asyncOperationsById.put(ao.getId(), ao);

                if (ua.isDeepAnalysisCandidate()) {
                    reportClientActionStart(currentThread.getId(), ua.getId());
                }

                // Here start and processing happen in one step, because the work already runs on
                // this thread.
                ao.startAsync();
                ao.processAsync();

                return;
            }
        }

        // no notifier object or no user action associated with the object
        RLog.log('d', "AsyncOp id: %s was not connected to any UA", ao.getId());
        // Without a notifier or user action the operation is only tracked under the last active
        // user action.
        ao.startAsync();
        ao.processAsync();
        addNonConnectedAsync(ao.getAsyncOperationTracking());

    }

    /**
     * mark an asyncOperation associated the the given asyncObject as transitive
     * @param asyncOperationObject the async object we wish to mark
     */
    public void setAsyncTransitive(Object asyncOperationObject) {
        final int asyncHashCode = asyncOperationObject.hashCode();
        final AsyncOperation asyncOperation = asyncOperationsById.get(asyncHashCode);
        if(asyncOperation!=null){
            RLog.log('d', "marking asyncOperation %s as transitive", asyncOperation);
            asyncOperation.setTransitive(true);
        } else {
            RLog.log('d', "there is no mapping for async: %s", asyncHashCode);
        }

    }


    /**
     * Called by the android API Hooks so we can associate this operation with current running user action / time
     * @param asyncOperationObject - the async operation object that has an implementation, such as an anonymous class instance
     * @param userAction - a specific active user action related to the async to be processed
     * @return true if the user action was associated with the async object
     */
    public boolean startAsyncOperation(Object asyncOperationObject, UserAction userAction) {
        AsyncOperation ao;
        final Thread currentThread = Thread.currentThread();
        boolean handled = false;

        if( !AsyncOperation.isIgnoredAsync(new AsyncOperation.AsyncObjectInstanceInformation(asyncOperationObject))) {
            ao = new AsyncOperation(asyncOperationObject, currentThread);
            RLog.log('d', "Enter AsyncOp: %s", ao.toString());


            // An operation is related directly only when it is created on the thread the user
            // action runs its UI on.
            if (userAction != null && userAction.getUiThread() == ao.getRunningThread()) {
                RLog.log('d', "There is active user action(id)  %s , relating async(id) %s to it", userAction.getId(),ao.getId());
                ao = userAction.relateAsyncOperation(ao);
                ao.increaseCounter();
                ao.startAsync();
                asyncOperationsById.put(ao.getId(), ao);
                handled = true;
            } else {
                // there isn't an active user action, but there still could be an ongoing one in another thread of which it started,
                // so no actual user action "is" active per-say
                // we search for an async operation related to the running thread,
                // if found, we relate this async operation to the same user action
                ao.increaseCounter();
                RLog.log('d', "No active user action , searching in pending...");

                AsyncOperation relatedAsyncOperation = null;

                RLog.log('d',"Checking if current thread is main... ao = %s",ao.toString());
                // Main-thread operations never search the thread map. Without a matching user
                // action they stay unconnected.
                if (!SystemHelpers.isMainThread(currentThread)) {
                    RLog.log('d',"Current thead is not main - checking for related threads ao=%s",ao.toString());
                    // This may also purge a thread mapping whose user action is no longer
                    // registered.
                    relatedAsyncOperation = getAsyncOperationByRelatingRunningThread(currentThread);
                }

                if (relatedAsyncOperation != null) {
                    RLog.log('i', "AsyncOp was created on thread: %s that is connected to ua: %s, relating async(id): %s", currentThread.getName() + " " + currentThread.getId(), relatedAsyncOperation.getUserAction().toShortString(), ao.getId());
                    // we connect the current async as a child of the related async
                    ao = relatedAsyncOperation.addChild(ao);
                    ao.setParent(relatedAsyncOperation);
                    ao.setUserAction(relatedAsyncOperation.getUserAction());
                    ao.startAsync();
                    // Only connected operations are put into asyncOperationsById, so later process
                    // and end calls can find them by hash.
                    asyncOperationsById.put(ao.getId(), ao);
                    handled = true;
                } else {
                    // there isn't any active user action related to the processes thread, could happen if the user action timed out for example so moving on
                    RLog.log('d', "AsyncOp id: %s was not connected to any UA", ao.getId());
                    ao.startAsync();
                    addNonConnectedAsync(ao.getAsyncOperationTracking());
                }
            }
        }
        else {
            // Ignored objects create no operation at all, and the method returns false.
            RLog.log('d', "Package %s is defined to be ignored", asyncOperationObject.getClass().getPackage().getName());
        }
        return handled;
    }

    /**
     * Called by the android API Hooks so we can associate this operation with current running user action / time
     * @param asyncOperationObject - the async operation object that has an implementation, such as an anonymous class instance
     * @return true if the user action was associated with the async object
     */
    public boolean startAsyncOperation(Object asyncOperationObject) {
        return startAsyncOperation(asyncOperationObject, currentActiveUserAction);
    }

    /**
     * handling the situation when there isn't any current user action and someone started some operation. An example would be an html call
     * this way we keep track so the next time there will be an active user action we could see if this operation finished or not
     * @param asyncOperationTracking     async operation tracking
     */
    public void addNonConnectedAsync(AsyncOperationTracking asyncOperationTracking) {
        if (lastActiveUserAction != null) {
            lastActiveUserAction.addNonConnectedAsyncs(asyncOperationTracking);
        }
        else {
            RLog.log('w', "Unable to track async object hash: %s - the lastUserAction is null", asyncOperationTracking.getHash());
        }
    }

    /**
     * This method is called when an async object is being processed
     * @param asyncOperationObject the async object the's been processed
     */
    public void processAsyncOperation(Object asyncOperationObject) {

        final Thread currentThread = Thread.currentThread();

        AsyncOperation ao = new AsyncOperation(asyncOperationObject, currentThread);
        RLog.log('d', "Enter asyncOperationObject=%s", ao.toString());

        AsyncOperation.AsyncObjectInstanceInformation asyncObjectInstanceInformation = ao.getAsyncObjectInstanceInformation();
        if (AsyncOperation.isIgnoredAsync(ao.getAsyncObjectInstanceInformation())) {
            RLog.log('d', "Package %s is defined to be ignored",asyncObjectInstanceInformation.getPackageName());
        }
        else if(!asyncOperationsById.containsKey(asyncObjectInstanceInformation.getHashCode())){
            // An unknown object is processed only so it can be tracked, and it is never attached
            // to a user action.
            ao.processAsync();

            // this async will not be responsible for any ui update
            addNonConnectedAsync(ao.getAsyncOperationTracking());

            if( SystemHelpers.isMainThread(currentThread)){
                // case of a thread that is not related to any user actions ( out of our reach )
                RLog.log('d', "AsyncOp=%s is not related to any ua and is trying to update ui, ignoring!",ao.getId());
            } else {
                // case of a sub-sub async object ( trying to process a nonexistent reference )
                RLog.log('d', "AsyncOp=%s is not connected to any ua and not processing ui thread, ignoring...",ao.getId());
            }

        } else {
            AsyncOperation ao1 = asyncOperationsById.get(asyncObjectInstanceInformation.getHashCode());

            // The operation is detached when too much time passed between its start and its first
            // processing. It is removed from the maps and from its user action.
            if ( !ao1.checkStartProcessingTimeDiff()) {
                RLog.log('d', "AsyncOp=%s is being detached, it's been too long from the time it started to its first processing", ao1.getId());
                removeAsyncOperationFromUAManagerMaps(ao1);
                UserAction userAction = ao1.getUserAction();
                if (userAction != null) {
                    userAction.removeThread(ao1);
                }
            } else {

                UserAction ua = ao1.getUserAction();

                if (ua.isDeepAnalysisCandidate()) {
                    reportClientActionStart(currentThread.getId(), ua.getId());
                }

                RLog.log('d', "Processing AsyncOp=%s ,", ao1.toString());
                ao1.processAsync();

                // On the main thread the operation becomes the current one and its user action is
                // resumed. This pushes the stack, and endAsyncOperationWithoutThreadAnalysis pops
                // it.
                if (SystemHelpers.isMainThread(currentThread)) {
                    currentAsyncOperation = ao1;
                    currentAsyncOperationForTracking = ao1;
                    connectAsyncOperationToMainThread(ao1);
                } else {
                    Thread oldThread = ao1.getRunningThread();
                    RLog.log('d', "Changing thread for ao: " + ao1.toString() + " from " + oldThread.getId() + " to " + currentThread.getId());
                    // The operation moves to the worker thread, and the thread is mapped so async
                    // work created there becomes its children.
                    ao1.setRunningThread(currentThread);
                    // we add the current thread to the mapping so it could have childs later on
                    asyncOperationsByThreads.put(currentThread, ao1);
                }
            }
        }

    }

    private void connectAsyncOperationToMainThread(AsyncOperation ao) {
        RLog.log('d', "Begin user action $$, userAction=%s stack=%s", ao.getUserAction().toShortString(), incomingUserActionsIds.size());
        // this async will be responsible for the ui update
        RLog.log('i', "User action %s is set back to active! (user actions in stack: %s)", ao.getUserAction().toShortString(), incomingUserActionsIds.size());
        RLog.log('d', "ao=%s, ao.ua=%s", ao, ao.getUserAction());
        // resuming the use acton related to the object
        currentActiveUserAction = ao.getUserAction();
        // this is the start of the user activity
        currentActiveUserAction.increaseIncoming(ao.getId(), incomingUserActionsIds.size());
        incomingUserActionsIds.push(currentActiveUserAction);
        RLog.log('i', "%s User actions in incomingUserActions stack", incomingUserActionsIds.size());

    }


    /**
     * Determines if a processed async operation finished or not:
     * - end the async operation and decrease it's counter by one
     * - if it ends on the main thread, the current active user action is ended
     * - if the async operation is no longer processing, it is detached from the running thread, and removed
     *   from the maps if it's a Message or set to be removed on end
     * @param asyncObjectInstance     Object that has come to the end of its lifecycle
     * @return the user action related to the async object, null if there is none
     * @throws java.lang.Throwable
     */
    public UserAction endAsyncOperationWithoutThreadAnalysis(Object asyncObjectInstance) throws Throwable {
        UserAction ua = null;
        final Thread currentThread = Thread.currentThread();

        AsyncOperation.AsyncObjectInstanceInformation asyncObjectInstanceinfo;

        // Callers may pass a prebuilt information object instead of the raw async object.
        if(asyncObjectInstance instanceof AsyncOperation.AsyncObjectInstanceInformation){
            asyncObjectInstanceinfo = (AsyncOperation.AsyncObjectInstanceInformation)asyncObjectInstance;
        }
        else {
            asyncObjectInstanceinfo = new AsyncOperation.AsyncObjectInstanceInformation(asyncObjectInstance);
        }

        RLog.log('d', "Enter asyncOperationObject=%s thread=%s id=%s", asyncObjectInstanceinfo.getHashCode(), currentThread.getName(), currentThread.getId());

        if (AsyncOperation.isIgnoredAsync(asyncObjectInstanceinfo)) {
            RLog.log('d', "Package %s is defined to be ignored",asyncObjectInstanceinfo.getPackageName());
        }
        else {
            ua = getUserActionByThreadObject(asyncObjectInstanceinfo);

            if (ua == null) {
                RLog.log('d', "No user actions are associated with thread object : " + asyncObjectInstanceinfo.getHashCode());
                generateEndAsyncTracking(asyncObjectInstance);
            } else {
                AsyncOperation ao = asyncOperationsById.get(asyncObjectInstanceinfo.getHashCode());

                if (ao != null) {
                    ao.endAsync();

                    ao.decreaseCounter();

                    RLog.log('d', "Found user action: %s associated with AsyncOP: %s",ua.getId(), ao.toString());

                    // case that the async operation is related to 2 thread: the UI thread and the running thread
                    // 1. the user actions that is attached to the UI thread is supposed to be the active one
                    // 2. the thread is attached to it's own spot to later on search for childs
                    if (SystemHelpers.isMainThread(currentThread)) {
                        currentAsyncOperation = null;
                        RLog.log('i', "AsyncOp(AsyncTask)(id)=%s is trying to update UI (on the main thread), duration of UA:%s isn't being updated", ao.getId(), ao.getUserAction().toShortString());
                        // The end of a main-thread processing pops one stack level through a
                        // non-forced end.
                        endCurrentActiveUserAction();
                        // Tracking is kept while the operation is still processing, even though
                        // currentAsyncOperation is already cleared.
                        if (!ao.isAsyncStillProcessing()) {
                            currentAsyncOperationForTracking = null;
                        }
                    }
                    if (!ao.isAsyncStillProcessing()) {
                        RLog.log('d', "DeAttach thread=%s id=%s", currentThread.getName(), currentThread.getId());

                        asyncOperationsByThreads.remove(currentThread);
                        // The raw object's hash is used for Message instances. Android recycles
                        // Message objects, so a stale entry would otherwise attach a reused
                        // instance to this user action.
                        if(asyncObjectInstance instanceof Message){
                           AsyncOperation removedAsync = asyncOperationsById.remove(asyncObjectInstance.hashCode());
                            if (removedAsync != null) {
                                RLog.log('d', "Detaching asyncOperationObject=%s of type Message from ua:%s: as it can be reused", asyncObjectInstance.hashCode(), removedAsync.getUserAction().getId());
                            }
                        }
                        // The flag is set by setAsyncForRemovalOnEnd and is honoured only once the
                        // operation no longer processes.
                        if (ao.isRemoveOnEnd()) {
                            RLog.log('d', "removing ao=%s, it's set to be removed on endAsync", ao.getId());
                            asyncOperationsById.remove(ao.getId());
                        }
                    }
                } else {
                    // No operation under this hash while the user action was found means it was
                    // removed between the two lookups.
                    RLog.log('w', "AsyncOperation is null, this might be ok or it might indicate a problem.");
                    generateEndAsyncTracking(asyncObjectInstance);
                }
            }
        }
        return  ua;
    }

    /**
     * Ends the given async operation and reports the end of the async for deep analysis candidates
     * @param asyncObjectInstance     Object that has come to the end of its lifecycle
     * @throws java.lang.Throwable
     */
    public void endAsyncOperation(Object asyncObjectInstance) throws Throwable {
        UserAction ua = endAsyncOperationWithoutThreadAnalysis(asyncObjectInstance);
        if (ua != null && ua.isDeepAnalysisCandidate()) {
            RLog.log('d', "Reporting end of async=%s", asyncObjectInstance.toString());
            reportClientActionEnd(Thread.currentThread().getId(), ua.getId());
        } else {
            RLog.log('d', "Async not deep analysis candidate (async=%s)", asyncObjectInstance.toString());
        }
    }

    /**
     * Ends the given async operation without reporting it for deep analysis
     * @param asyncObjectInstance     Object that has come to the end of its lifecycle
     * @throws java.lang.Throwable
     */
    public void endAsyncOperationFromWait(Object asyncObjectInstance) throws Throwable {
        endAsyncOperationWithoutThreadAnalysis(asyncObjectInstance);
    }

    private void generateEndAsyncTracking(Object asyncObjectInstance) {
        // Unconnected ends are tracked only in debug builds.
        if (SystemHelpers.isDebug()) {
            AsyncOperationTracking asyncOperationTracking = new AsyncOperationTracking(asyncObjectInstance);
            asyncOperationTracking.endAsync();
            addNonConnectedAsync(asyncOperationTracking);
        }
    }

    /**
     * This method returns the user action related with a thread using it's id
     * @param threadId - the id of the thread (can be retrieved from Thread by using thread.getId())
     * @return user action related to the thread, null if not found
     */
    public UserAction getUserActionByRelatingRunningThread(long threadId) {
        // This is a linear scan, and the first thread with the given id wins.
        UserAction ua = null;
        Set<Entry<Thread, AsyncOperation>> entries = asyncOperationsByThreads.entrySet();
        for (Entry<Thread, AsyncOperation> entry : entries) {
            final Thread key = entry.getKey();
            if( key.getId() == threadId ) {
                ua = entry.getValue().getUserAction();
                return ua;
            }
        }
        return ua;
    }

    /**
     * setting the given async id to be removed on next endAsync
     * @param asyncObjectForRemovalOnEnd the async to remove on next end
     */
    public void setAsyncForRemovalOnEnd(Object asyncObjectForRemovalOnEnd) {
        AsyncOperation asyncOperation = asyncOperationsById.get(asyncObjectForRemovalOnEnd.hashCode());
        if (asyncOperation != null) {
            RLog.log('d', "setting ao=%s for removal on next end", asyncOperation.getId());
            asyncOperation.setRemoveOnEnd(true);
        }
        else {
            RLog.log('w', "unable to set for removal on end, ao=%s isn't linked to any user action.", asyncObjectForRemovalOnEnd.hashCode());
        }

    }

    /**
     * we interrupt the current active user action ( or the last one if there is no active one )
     * when camera or mic started
     */
    public void cameraMicStarted() throws Throwable {
        // stopping current active user action if exists
        RLog.log('d', "camera or microphone started stop current user Actions");
        // With no active user action, the last active one is interrupted instead.
        UserAction ua = currentActiveUserAction;
        if (ua==null) {
            ua = lastActiveUserAction;
        }
        if(ua==null){
            RLog.log('d', "No Active or last user action, camera or microphone open discard");
        } else {
            interruptUserAction(ua);
        }
    }

    /**
     * stops the current active user actions,
     * if there is an active user action then it removes its related async operations
     * and ends it
     */
    public void interruptCurrentUserAction() throws Throwable {
        if (currentActiveUserAction!=null) {
           interruptUserAction(currentActiveUserAction);
        }
    }

    /**
     * method for interrupting user actions:
     * - removes async operations from all maps in the manager
     * - force ends the current active user action if there is one
     * @param ua - the user action to interrupt
     */
    public void interruptUserAction(UserAction ua) throws Throwable {
        RLog.log('d', "interrupt started for user action: %s id: %s", ua.toShortString(),ua.getId());
        // removing all related threads from the Manager's map
        for(AsyncOperation asyncOperation : ua.getRelatedThreads()) {
            RLog.log('d', "removing asyncOperation : " + asyncOperation.getId());
            removeAsyncOperationFromUAManagerMaps(asyncOperation);
        }

        // Whatever user action is currently active is force-ended, not only ua.
        if(isUserActionInProcess()) {
            endCurrentActiveUserAction(true);
        }
    }

    /**
     * method for interrupting all user actions:
     * - removes async operations from all maps in the manager
     * - force ends the current active user action if there is one
     */
    public void interruptAllUserActions() throws Throwable {
             // This is a live view of userActions. Interrupting does not remove entries from it.
             Collection<UserAction> userActions = getUserActions();
            for (UserAction ua: userActions) {
                 interruptUserAction(ua);
            }
     }



    private void removeAsyncOperationFromUAManagerMaps(AsyncOperation ao) {
        if( ao != null ) {
            // An operation removed while still processing is reported as ended for deep analysis,
            // so its start is not left open.
            if (ao.isAsyncStillProcessing()) {
                RLog.log('w', "Removing async operation: %s while it's still in processing", ao.getId());
                if (ao.getUserAction().isDeepAnalysisCandidate()) {
                    reportClientActionEnd(ao.getRunningThread().getId(), ao.getUserAction().getId());
                }
            }

            asyncOperationsByThreads.remove(ao.getRunningThread());
            asyncOperationsById.remove(ao.getId());
        }
        else{
            RLog.log('e', "asyncOperation is null while trying to remove the async from the maps");
        }
    }
    /**
     * This method returns the user action related with a given thread object
     * @param threadObjectInformation - thread object instance information
     * @return user action related to the thread, null if not found
     */
    private UserAction getUserActionByThreadObject(AsyncOperation.AsyncObjectInstanceInformation threadObjectInformation){
        UserAction ua;
        if(asyncOperationsById.containsKey(threadObjectInformation.getHashCode())) {
            AsyncOperation ao = asyncOperationsById.get(threadObjectInformation.getHashCode());
            ua = ao.getUserAction();
        }
        else{
            ua = null;
        }
        return ua;
    }

    /**
     * This method returns the async operation related with a given thread
     * @param runningThread - thread object instance information
     * @return async operation related to the thread, null if not found
     */
    private AsyncOperation getAsyncOperationByRelatingRunningThread(Thread runningThread) {
        if (asyncOperationsByThreads.containsKey(runningThread)) {
            AsyncOperation operation = asyncOperationsByThreads.get(runningThread);
            final UserAction ua = operation.getUserAction();
            // ConcurrentHashMap.contains tests values, not keys. So this asks whether the
            // operation's user action is still registered.
            if (userActions.contains(ua)) {
                return operation;
            }

            // there is no user action related to the given async operation,
            // we must have missed deleting it from the current mapping before, clearing the zombie from both maps
            RLog.log('d', "%s is a zombie asyncOperation related to ua %s , remove thread %s pointing to it!", new Object[]{operation.hashCode(), ua.toShortString(), runningThread.hashCode()});
            // The orphaned operation is removed from both maps so later lookups on this thread
            // stop finding it.
            asyncOperationsById.remove(operation.getId());
            asyncOperationsByThreads.remove(runningThread);
        }
        return null;
    }

    /**
     * remove the async that is linked to the given runnable from all relevant maps
     * @param runnable the runnable to remove
     */
    public void forceDeAttachAsyncOperation(Object runnable) {
        final Thread currentThread = Thread.currentThread();
        RLog.log('d', "got RemoveCallbacks/loadUrl call for Runnable=%s thread=%s id=%s", runnable.hashCode(), currentThread.getName(), currentThread.getId());
        final AsyncOperation ao = asyncOperationsById.get(runnable.hashCode());
        if(ao!=null) {
            removeAsyncOperationFromUAManagerMaps(ao);
            ao.getAsyncOperationTracking().forceDetach();
        } else {
            RLog.log('w', "there is no ao with this hash: %s", runnable.hashCode());
        }

    }

    /**
     * This method is used by the agent in order to determine if more work on the collected user actions needs to be done
     * @param ua - the user action we wish to check if has finished
     * @throws java.lang.Throwable
     */
    private synchronized void checkUserActionFinished(UserAction ua) throws Throwable {
        // The child count is read before any branch runs and is used only in the last branch.
        int numberOfRelatedThreads = ua.getChildren().size();
        RLog.log('d', "Checking if user action %s has finished, %s processes left", ua.toShortString(), numberOfRelatedThreads);
        // A user action already killed, for example by killAll, is skipped.
        if(userActions.containsKey(ua.getId()) == false ){
            RLog.log('d', "User action %s is not in user actions list", ua);
        }
        else if (ua.isTimedOut() && ua.getContextId().equals("Launch") && userActions.size()==1 && ua.getDuration() == 0L) {
            // A timed-out Launch that is the only user action and has zero duration is discarded
            // without being sent.
            RLog.log('d', "Removing timed out Launch with duration=0...");
            killUserAction(ua, false);
            lastActiveUserAction = null;
            currentActiveUserAction = null;
        } else if(ua.isTimedOut() && currentActiveUserAction == ua){
            RLog.log('d', "ua:%s is currently active, forcing end of ua!", ua.toShortString());
            // An active timed-out user action is only force-ended in this round. A later scan
            // kills it once it is no longer active.
            endCurrentActiveUserAction(true);

        } else {
            // if the user action time has extended to the max or there are no threads left,
            // ** and the user action is not the one currently active ** ,
            // we remove it
            if (((numberOfRelatedThreads == 0) && (ua != currentActiveUserAction)) || ua.isTimedOut()) {
                killUserAction(ua, true);
                RLog.log('d'," userActionsIdsByActivityName: " + userActionsIdsByActivityName);
            }
            RLog.log('d', "User action(id) %s has not finished (%s AsyncObjects left)", ua.getId(), ua.getRelatedThreads().size());
        }

    }

    public void killUserAction(UserAction ua, boolean doSend) {
        RLog.log('i', "User action %s has ended with duration: %s" + (ua.isTimedOut() ? " (Timedout : " + RMSettings.USER_ACTION_TIMEOUT + ")" : ""), ua.toShortString(), ua.getDuration());
        RLog.log('d', "UserAction=> %s, %s, %s, %s, %s, %d - (%d)", ua.getContextName(), ua.getGestureName(), ua.getControlType(), ua.getControlName(), ua.getGestureProps(), (ua.getEndTime() - ua.getStartTime()), ua.getId());
        // The user action is removed from the map first, so lookups by id stop finding it while it
        // is being sent.
        userActions.remove(ua.getId());

        ua.setReadyForSending(true);
        ua.endTracking();
        if(doSend) {
            // The message is sent only when doSend is true. The Launch discard and nothing else
            // passes false.
            EumMonitorServiceAPI.updateUaMsg(ua.getId(), ua);
        }

        for( AsyncOperation ao : ua.getRelatedThreads() ) {
            removeAsyncOperationFromUAManagerMaps(ao);
        }
        // Every activity name that still maps to this user action id is removed.
        Iterator<Entry<String, Long>> iter = userActionsIdsByActivityName.entrySet().iterator();
        while (iter.hasNext()) {
            if (ua.getId() == iter.next().getValue()) {
                iter.remove();
            }
        }
        // This is called last, after the related operations have been removed from the manager's
        // maps.
        ua.removeAllRelatedAsyncOperations();
    }

    public void addItemsToWidgetMap(int mapHashCode,String widgetName){
        ItemsToWidget.put(mapHashCode,widgetName);
    }

    public boolean isItemRelatedToWidget(int mapHashCode){
        return ItemsToWidget.containsKey(mapHashCode);
    }

    public String getWidgetContextName(int mapHashCode){
        return ItemsToWidget.get(mapHashCode);
    }

    public void removeItemToWidgetMapping(int mapHashCode) {
        ItemsToWidget.remove(mapHashCode);
    }

    public void sendBackgroundMessage(UserAction backgroundMessage){
        // Background messages share the counter with active user actions, so sequence numbers stay
        // unique across both.
        backgroundMessage.setMessageSequence(userActionSequenceNumber++);
        EumMonitorServiceAPI.updateUaMsg(backgroundMessage.getId(), backgroundMessage);

    }

    /**
     * The next active user action or background message starts again at 1.
     */
    public void resetUserActionSequence() {
        userActionSequenceNumber = 1;
    }


    private UserActionsManager() {
        userActions = new ConcurrentHashMap<Long, UserAction>();
        asyncOperationsByThreads = new ConcurrentHashMap<Thread, AsyncOperation>();
        asyncOperationsById = new ConcurrentHashMap<Integer, AsyncOperation>();
        userActionsIdsByActivityName = new ConcurrentHashMap<String, Long>();
        incomingUserActionsIds = new Stack<UserAction>();
        agent = new UserActionManagerAgent();
        currentActiveUserAction = null;
        lastActiveUserAction = null;
        currentAsyncOperation = null;
        currentAsyncOperationForTracking = null;
        ItemsToWidget = new HashMap<Integer, String>();
        userActionMerger = new UserActionMerger();
    }

    /**
     * Returns the name of the first calling method outside of the com.hp.rum.mobile. package
     * This method will also trim off the HP_WRAP_ prefix.
     *
     * @return name of the first calling method outside of the mobile RUM sdk
     */
    private static String getCallingMethod() {

        java.lang.StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        // The first two frames are skipped. Frames of com.hp.rum.mobile. classes, including this
        // method's, are skipped by the prefix test below.
        int i = 2;
        String s;
        while(i < stack.length) {
            String cls = stack[i].getClassName();
            if(cls.startsWith("com.hp.rum.mobile.")) {
                ++i;
                continue;
            }
            String methodName = stack[i].getMethodName();
            // Only the first occurrence is removed, e.g. "HP_WRAP_onClick" becomes "onClick".
            if(methodName.indexOf(HP_WRAP) != -1) {
                    methodName = methodName.replaceFirst(HP_WRAP,"");
            }
            int lineNumber = stack[i].getLineNumber();
            // This produces for example "com.example.Foo.bar(42)". A line number of 0 or less
            // gives empty parentheses.
            s = String.format("%s.%s(%s)",cls,methodName,(lineNumber>0)?lineNumber:"");
            return s;
        }
        // This is returned when every remaining frame belongs to the SDK.
        s = "unknown";
        return s;
    }

    public void reportClientActionStart(long thid, long uaid) {
        final String caller = getCallingMethod();
        // A start message carries the current time as start and 0 as end.
        final MethodInfo methodInfo = new MethodInfo(uaid, thid, System.currentTimeMillis(), 0, caller);
        EumMonitorServiceAPI.sendAnalysisMessage(methodInfo);
    }

    public void reportClientActionStart(long thid, long uaid, long uaStartTime) {
        final String caller = getCallingMethod();
        // Same as above, but with the user action's recorded start time instead of now.
        final MethodInfo methodInfo = new MethodInfo(uaid, thid, uaStartTime, 0, caller);
        EumMonitorServiceAPI.sendAnalysisMessage(methodInfo);
    }

    public void reportClientActionEnd(long thid, long uaid) {
        final String caller = getCallingMethod();
        // An end message carries 0 as start and the current time as end.
        final MethodInfo methodInfo = new MethodInfo(uaid, thid, 0, System.currentTimeMillis(), caller);
        EumMonitorServiceAPI.sendAnalysisMessage(methodInfo);
    }

    public void reportBlockingActionStart() {

        final Thread running = Thread.currentThread();

        UserAction ua = null;
        if (asyncOperationsByThreads.containsKey(running)) {
            final AsyncOperation ao = asyncOperationsByThreads.get(running);
            // A thread whose operation no longer processes reports nothing. An unmapped thread
            // leaves ua null and reports nothing either.
            if(!ao.isAsyncStillProcessing()) {
                return;
            }
            ua = ao.getUserAction();
        }

        final long thid = running.getId();

        if(ua!=null && ua.isDeepAnalysisCandidate()) {
            final String caller = getCallingMethod();
            final BlockingMethodInfo blockingMethodInfo = new BlockingMethodInfo(ua.getId(), thid, System.currentTimeMillis(), 0, caller);
            EumMonitorServiceAPI.sendAnalysisMessage(blockingMethodInfo);
        }
    }

    public void reportBlockingActionEnd() {
        final long thid = Thread.currentThread().getId();
        reportBlockingActionEnd(thid);
    }

    public void reportBlockingActionEnd(long thid, UserAction ua) {
        if( ua.isDeepAnalysisCandidate() ) {
            final BlockingMethodInfo blockingMethodInfo = new BlockingMethodInfo(ua.getId(), thid, 0, System.currentTimeMillis(), null);
            EumMonitorServiceAPI.sendAnalysisMessage(blockingMethodInfo);
        }
    }


    public void reportBlockingActionEnd(long thid) {

        UserAction ua = getUserActionByRelatingRunningThread(thid);

        if(ua!=null) {
            reportBlockingActionEnd(thid,ua);
        }
    }

    /**
     * Simple class to return calculation measurements
     *
     */
    public static class CalculationMeasurements {

        private long averageOfDiffs;

        /**
         * The constructor is private, but the enclosing class can still create instances, as the
         * timeout scan does.
         */
        private CalculationMeasurements() {
            // hide the constructor, nobody can create an instance of that class
        }


        public long getAverageOfDiffs() {
            return averageOfDiffs;
        }

        public void setAverageOfDiffs(long averageOfDiffs) {
            this.averageOfDiffs = averageOfDiffs;
        }
    }

    private static final String HP_WRAP = "HP_WRAP_";

}
