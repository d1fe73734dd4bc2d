/*
 * Gathers what was measured for one user action: per-thread method, blocking and network
 * operations keyed by thread id, plus action id, sequence number, start time and duration. Callers
 * fill the thread map through getThreads, call normalize to make operation times relative to the
 * action start, then call toJson, which gzips and Base64-encodes the thread data into one string
 * field. The inner AnalysisState tracks whether the action has ended and how many network messages
 * have arrived, so the caller can decide when the analysis is ready to send; it also stores the
 * context and action names on the outer object.
 */
package com.hp.rum.mobile.threadobjects;

import android.util.Base64;

import com.hp.rum.mobile.rmservice.RMSettings;
import com.hp.rum.mobile.utils.RLog;
import com.hp.rum.mobile.utils.SystemHelpers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeepActionAnalysis implements Serializable{
	private long mUaId;
	private long mSeqNumber;
	private long mStartTime;
	private long mDuration;
    private Map<Long, ThreadInfo> mThreads;
    private AnalysisState mAnalysisState;

    /**
     * Starts at 1 and is pre-incremented, so the first call to incrementThreadSeqNumber returns 2.
     */
    private int threadSeqCounter = 1;

    private static final String UA_ID = "actionid";
    private static final String SEQUENCE_NUMBER = "ua_seq";
    private static final String START_TIME = "starttime";
    private static final String DURATION = "duration";
    private static final String CONTEXT_NAME = "ctx_name";
    private static final String ACTION_NAME  = "action_name";

    public DeepActionAnalysis(){
        mThreads = new HashMap<Long, ThreadInfo>();
        mAnalysisState = new AnalysisState(0);
    }
    
    public Map<Long,ThreadInfo> getThreads(){
    	return mThreads;
    }    
    
    public void setUaId(long id){
    	mUaId = id;
    }
    
    public long getUaId(){
    	return mUaId;
    }
    
	public void setSequenceNumber(long seqNumber) {
		mSeqNumber = seqNumber;
	}

    public void setStartTime(long start) {
        mStartTime = start;
    }
    
    public void setDuration(long duration) {
        mDuration = duration;
    }
    
    /**
     * Operations must already hold absolute times that share mStartTime's clock; after this call
     * their start times are offsets from the action start.
     */
    public void normalize(){
    	for (ThreadInfo t :mThreads.values()){
    		List<OperationInfo> methods = t.getMethods();
    		// Invalid entries are dropped before normalizing, so a start or end time of 0 is never
    		// turned into a large negative offset. Network entries are normalized without this
    		// check.
    		verify(methods);
    		for (OperationInfo operationInfo: methods){
    			operationInfo.normalize(mStartTime);
    		}

            List<OperationInfo> blockingMethods = t.getBlockingMethods();
            verify(blockingMethods);
    		for (OperationInfo operationInfo : blockingMethods){
    			operationInfo.normalize(mStartTime);
    		}
    		
    		List<NetworkInfo> network = t.getNetwork();
    		for (NetworkInfo networkInfo: network){
    			networkInfo.normalize(mStartTime);
    		}
    	}
    }

    //verify that the start time and end time are not 0.
    //verify that the duration (end time - start time) is positive
    private void verify(List<OperationInfo> operationsInfo) {
  
    	// Indices are gathered first and removed afterwards, because removing inside the scan
    	// would shift the later elements and skip one.
    	List<Integer> operationsIndexToBeRemoved = new ArrayList<Integer>();
    	for (int i=0;i<operationsInfo.size();i++) {
    		if ((operationsInfo.get(i).getStartTime() == 0)
    					|| (operationsInfo.get(i).getEndTime() == 0) 
    					|| (operationsInfo.get(i).getEndTime() - operationsInfo.get(i).getStartTime() < 0) ) {
    			operationsIndexToBeRemoved.add(i);
    			RLog.log('w', "Removing operation as start time or end time are missing or duration is negative. Operation details: %s", operationsInfo.get(i).asString());
    		}
    	}
    	
    	// Removing from the highest index down keeps the lower stored indices valid.
    	for (int i=operationsIndexToBeRemoved.size()-1;i>=0;i--) {
    		// The cast to int selects List.remove(int index) rather than remove(Object), which
    		// would look for an Integer element and remove nothing.
    		operationsInfo.remove((int)operationsIndexToBeRemoved.get(i));
    	}
	}

    @SuppressWarnings("unchecked")
    public JSONObject toJson(){
        JSONObject obj =  new JSONObject();
        try {
            obj.put(UA_ID, mUaId);
            obj.put(SEQUENCE_NUMBER, mSeqNumber);
            obj.put(START_TIME, mStartTime);
            obj.put(DURATION, mDuration);
            // Context and action names are sent only in debug builds or when the settings flag
            // equals "DATA".
            if (SystemHelpers.isDebug() || RMSettings.IS_DATA.equals("DATA")) {
                obj.put(CONTEXT_NAME, mCtxName);
                obj.put(ACTION_NAME , mActionName);
            }
            
            JSONArray threadsArr = new JSONArray();
            for (ThreadInfo thread : mThreads.values()){
                threadsArr.put(thread.toJson());
            }

            RLog.log('d', "ThreadsInfo:\n%s", threadsArr.toString(4));

            // The "threadsinfo" key is left out when there are no threads.
            if (threadsArr.length() >0) {
                // The pretty-printed text above is only for the log; the compact form is what gets
                // compressed.
                String zippedThreadsInfo = compressAndEncode(threadsArr.toString());
                obj.put("threadsinfo", zippedThreadsInfo);
            }
        }
        catch (JSONException | IOException e) {
           RLog.logWithException('w', e, "Failed to create Json object for DeepActionAnalysis object");
        }
        return obj;
    }

	public AnalysisState getAnalysisState() {
		return mAnalysisState;
	}
	
	public int incrementThreadSeqNumber(){
		return ++threadSeqCounter;
	}

    /**
     * An inner, non-static class, so setUserActionCompleted can write the outer object's context
     * and action names.
     */
    public class AnalysisState implements Serializable {
        private int mExpectedNetMessages, mNetMsgArrivalCount;
        private boolean mUserActionCompleted;
        private long mUserActionCompletedTS;

        public AnalysisState(int mNetMsgArrivalCount){
            this.mExpectedNetMessages = 0;
            this.mNetMsgArrivalCount = mNetMsgArrivalCount;
            mUserActionCompleted = false;
        }

        public boolean isCompleted(long now) {
            // The wait is 60 seconds from the moment the action was marked complete. Before that,
            // the timestamp is 0, so this flag is true, but the result stays false because the
            // action is not yet complete.
            boolean hasNetworkMessagesExpired = (now - mUserActionCompletedTS) > (60 * 1000);
            boolean isNetCountDone = mNetMsgArrivalCount >=  mExpectedNetMessages;
            if(mUserActionCompleted && !isNetCountDone && hasNetworkMessagesExpired){
                RLog.log('w', "UserAction completed but not all messages arrived (%s out of %s). Considered completed as already waited for %s second.",
                        mNetMsgArrivalCount,mExpectedNetMessages,(now - mUserActionCompletedTS)/(1000));
            }

            // Example: 3 messages expected, 2 arrived, completed at T. At T+30000 the result is
            // false; at T+61000 it is true, with a warning logged. With 3 of 3 arrived it is true
            // at once.
            return mUserActionCompleted && (isNetCountDone || hasNetworkMessagesExpired);
        }

        public void incNetArrivalCount(){
            mNetMsgArrivalCount ++;
        }

        public int getNetMsgArrivalCount(){
            return mNetMsgArrivalCount;
        }

        /**
         * Stamps the completion time used for the 60-second wait in isCompleted.
         */
        public void setUserActionCompleted(int expectedNetMessages, String ctxName, String actionName){
            this.mExpectedNetMessages = expectedNetMessages;
            mUserActionCompleted = true;
            mUserActionCompletedTS = System.currentTimeMillis();

            mCtxName = ctxName;
            mActionName = actionName;
        }

        public String toString(){
            String waitingNetMessage = "NA";
            if (mUserActionCompleted) {
            	waitingNetMessage = "" + mExpectedNetMessages;
            }
            // Gives for example "UserActionEnded=true, Network=2/3", or "…/NA" while the action is
            // still running.
            return "UserActionEnded=" + mUserActionCompleted + ", Network=" + mNetMsgArrivalCount + "/" + waitingNetMessage;
        }
    }

    /**
     * Set only through AnalysisState.setUserActionCompleted and read by toJson.
     */
    private String mCtxName;
    private String mActionName;
    
    public static String compressAndEncode(String text) throws IOException {
    	// Null or empty input is returned unchanged instead of producing a gzip header with no
    	// payload.
    	if (text == null || text.length() == 0)
    	{
    		return text;
    	}

        ByteArrayOutputStream os = new ByteArrayOutputStream();
        GZIPOutputStream gos = new GZIPOutputStream(os);
        gos.write(text.getBytes("UTF-8"));
        // Closing writes the gzip trailer; reading the buffer before close would give a truncated
        // stream.
        gos.close();
        byte[] compressed = os.toByteArray();
        // NO_WRAP keeps the Base64 text on one line so it fits into a single JSON string value.
        return new String(Base64.encode(compressed, Base64.NO_WRAP));
    }
	
}
