/*
 * Builds per-user-action timing trees from method, blocking-operation and network events, then
 * hands finished actions to a sender. Events arrive through handleMessage and handleNetworkMessage
 * and are grouped first by user-action id and then by thread inside a DeepActionAnalysis.
 * endUserAction fills in the final action data and marks it completed. flushMessagesToQueue or
 * sendReadyMessages then pulls every analysis whose state reports completion, removes it from the
 * in-process map and passes it to the sender. All of this state lives in the one process-wide
 * singleton.
 */
package com.hp.rum.mobile.rmservice;

import com.hp.rum.mobile.messagesender.executor.AnalysisMessageSender;
import com.hp.rum.mobile.messagesender.executor.AnalysisMessageSenderToFile;
import com.hp.rum.mobile.rmactions.EummNetMessage;
import com.hp.rum.mobile.rmactions.RMUserActionMsg;
import com.hp.rum.mobile.threadobjects.DeepActionAnalysis;
import com.hp.rum.mobile.threadobjects.MethodInfo;
import com.hp.rum.mobile.threadobjects.NetworkInfo;
import com.hp.rum.mobile.threadobjects.OperationInfo;
import com.hp.rum.mobile.threadobjects.ThreadInfo;
import com.hp.rum.mobile.utils.RLog;
import com.hp.rum.mobile.utils.UserActionIdUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AnalysisManager {
	/**
	 * Chosen once in the constructor: a server sender when RMSettings.IS_DATA equals "SERVER",
	 * otherwise a file sender.
	 */
	private AnalysisMessageSender analysisMessageSender;
	/**
	 * Holds in-progress analyses keyed by the user-action id found on incoming events. Entries
	 * leave the map only through getReadyUaList.
	 */
	private Map<Long,DeepActionAnalysis> uaActionsInProcessMap = new HashMap<Long, DeepActionAnalysis>();
	/**
	 * Volatile so the double-checked locking in getInstance publishes a fully constructed instance
	 * to other threads.
	 */
	private static volatile AnalysisManager instance ;
	
	private AnalysisManager()
	{
		analysisMessageSender = RMSettings.IS_DATA.equals("SERVER") ? new AnalysisMessageSender() : new AnalysisMessageSenderToFile();
	}
	
	public static AnalysisManager getInstance()
	{
		if(instance == null)
		{
			synchronized (AnalysisManager.class) {
				if(instance == null)
				{
					instance = new AnalysisManager();
				}
			}
			
		}
		return instance;
	}
		
	/**
	 * Gets or creates the analysis for the event's action and the ThreadInfo for its thread.
	 * Method events build a nesting-aware list: a start adds a new entry only when the last method
	 * is balanced, and otherwise only raises the last method's start/end counter. For example, if
	 * a nested start raises the counter to 2, the first end leaves 1 and is only logged, and the
	 * next end reaches 0 and sets the end time.
	 */
	public void handleMessage(OperationInfo operationInfo)
	{
		Long uaId = operationInfo.getUaId();
		Long threadId = operationInfo.getThreadId();
		DeepActionAnalysis deepActionAnalysis;
		if(!uaActionsInProcessMap.containsKey(uaId))
		{
			deepActionAnalysis = new DeepActionAnalysis();
			uaActionsInProcessMap.put(uaId,deepActionAnalysis);
		}
		else{
			deepActionAnalysis = uaActionsInProcessMap.get(uaId);
		}
		
		ThreadInfo threadInfo;
		if(!deepActionAnalysis.getThreads().containsKey(threadId))
		{
			threadInfo = new ThreadInfo(normalizeThreadId(deepActionAnalysis, threadId));
			deepActionAnalysis.getThreads().put(threadId,threadInfo);
		}
		else{
			threadInfo = deepActionAnalysis.getThreads().get(threadId);
		}
		
		if(operationInfo instanceof MethodInfo)
		{
			List<OperationInfo> actions = threadInfo.getMethods();
			if(actions.size() == 0)
			{
				actions.add(operationInfo);
			}
			else{
				MethodInfo method  = (MethodInfo)actions.get(actions.size()-1);
				if(operationInfo.getStartTime()>0)
				{
					if(method.getStartsMinusEnds()<=0)
					{
						actions.add(operationInfo);
						RLog.log('d',"AnalysisManager::Operation added: %s",operationInfo.asString());
					}
					else
					{
						method.incStartsMinusEnds();
						RLog.log('d',"AnalysisManager::Operation incStartsMinusEnds: %s",method.asString());
					}
				}
				else if(operationInfo.getEndTime()>0)
				{
					method.decStartsMinusEnds();
					if(method.getStartsMinusEnds()<=0)
					{
						// Ends reported by java.lang.Thread methods never set the end time, even
						// when they balance the counter.
						if (!((MethodInfo)operationInfo).getName().startsWith("java.lang.Thread")) {
							method.setEndTime(operationInfo.getEndTime());
							RLog.log('d',"AnalysisManager::Operation ended, (last end): %s",method.asString());
						}
					}
					else
					{
						RLog.log('d',"AnalysisManager::Operation ended, but this is not the last end: %s",method.asString());
					}
				}	
			}
		}
		else
		{
			// Non-method events go to the blocking list, which has no nesting counter. An end
			// event stamps its end time on every entry that is still open, not just the most
			// recent one.
			List<OperationInfo> actions = threadInfo.getBlockingMethods();
			if(operationInfo.getStartTime()>0)
			{
				actions.add(operationInfo);
				RLog.log('d',"AnalysisManager::Operation added: %s",operationInfo.asString());
			}
			else if(operationInfo.getEndTime()>0)
			{
				for(int i = actions.size()-1;i>=0;i--)
				{
					OperationInfo action = actions.get(i);
					if(action.getEndTime()==0)
					{
						action.setEndTime(operationInfo.getEndTime());
						RLog.log('d',"AnalysisManager::Operation closed: %s",operationInfo.asString());
					}
						
				}
			}
		}	
	}

	/**
	 * Network events are dropped unless the message carries all its data and its action is already
	 * tracked, so a network call never creates an analysis. It can, however, add a new thread
	 * entry to an existing one.
	 */
	public void handleNetworkMessage(EummNetMessage eummNetMessage) {
		if (eummNetMessage.isAllDataInMsg()) {
			Long uaId = eummNetMessage.getUaID();
			Long threadId = eummNetMessage.getThreadId();
			if (uaActionsInProcessMap.containsKey(uaId)) {
				DeepActionAnalysis deepActionAnalysis = uaActionsInProcessMap.get(uaId);
				ThreadInfo threadInfo;
				if (!deepActionAnalysis.getThreads().containsKey(threadId)) {
					threadInfo = new ThreadInfo(normalizeThreadId(deepActionAnalysis,threadId));
					deepActionAnalysis.getThreads().put(threadId, threadInfo);
				}
				threadInfo = deepActionAnalysis.getThreads().get(threadId);
				threadInfo.getNetwork().add(eumMsgToNetworkInfo(eummNetMessage));
				deepActionAnalysis.getAnalysisState().incNetArrivalCount();
				RLog.log('d',"Network operation added %s " , eummNetMessage.asString());
				
			}
		}
	}

	/**
	 * Thread 1 keeps its id; every other thread gets the next per-action sequence number, so
	 * thread ids are renumbered separately inside each action. A null threadId throws a
	 * NullPointerException when it is unboxed for the comparison.
	 */
	private long normalizeThreadId(DeepActionAnalysis deepActionAnalysis,Long threadId) {
		return (threadId == 1?threadId:deepActionAnalysis.incrementThreadSeqNumber());
	}
	
	/**
	 * Looks up the analysis by the message id, but stores a CRC-derived id on it. The duration is
	 * end minus start, so a start of 1000 and an end of 1450 give 450. Actions with no recorded
	 * events, such as launch, are not in the map and are ignored.
	 */
	public void endUserAction(RMUserActionMsg uaMsg)
	{
		if(uaActionsInProcessMap.size()==0) 
			return;
		
		Long uaId = uaMsg.getMsgId();
		long calculatedUaId = UserActionIdUtils.getActionIdCrc(uaMsg);
		DeepActionAnalysis deepActionAnalysis = uaActionsInProcessMap.get(uaId);
		if(deepActionAnalysis == null)
		{
			RLog.log('d',"No user action associated with Id. Probably Launch action. Ignoring...");
			return;
		}	
		deepActionAnalysis.setUaId(calculatedUaId);
		deepActionAnalysis.setSequenceNumber(uaMsg.getMessageSequence());
		deepActionAnalysis.setStartTime(uaMsg.getStartTime());
		deepActionAnalysis.setDuration(uaMsg.getEndTime()-uaMsg.getStartTime());
		deepActionAnalysis.getAnalysisState().setUserActionCompleted(uaMsg.getTotalRelatedUrls(),uaMsg.getContextName(),uaMsg.getControlName());
	}
	
	/**
	 * Both this method and sendReadyMessages remove ready analyses from the map before handing
	 * them over, so each completed action reaches the sender through only one of the two paths.
	 */
	public void flushMessagesToQueue()
	{
		List<DeepActionAnalysis> readyUaList = getReadyUaList(System.currentTimeMillis());
		RLog.log('d',"Enter sendReadyMessages. InProcess=%s, Ready=%s",uaActionsInProcessMap.size(),readyUaList.size());
		if(readyUaList.size()>0)
			analysisMessageSender.prepareAnalysisMessage(readyUaList);
	}
	
	public void sendReadyMessages()
	{
		List<DeepActionAnalysis> readyUaList = getReadyUaList(System.currentTimeMillis());
		RLog.log('d',"Enter sendReadyMessages. InProcess=%s, Ready=%s",uaActionsInProcessMap.size(),readyUaList.size());
		if(readyUaList.size()>0)
			analysisMessageSender.sendReadyMessages(readyUaList);
	}

	private NetworkInfo eumMsgToNetworkInfo(EummNetMessage eummNetMessage) {
		long startTime = eummNetMessage.getRequestTime(); 
		long endTime = eummNetMessage.getResponseEnd();
		String networkMethod = eummNetMessage.getClientMethod();
		String url = eummNetMessage.getDocumentLocationHref();
		long responseStart = eummNetMessage.getResponseStart();
		int responseCode = eummNetMessage.getResponseCode();
		NetworkInfo netInfo = new NetworkInfo(startTime, endTime, networkMethod, url, responseStart, responseCode, eummNetMessage.getRequestSize(), eummNetMessage.getResponseSize(), eummNetMessage.getDiagIntegration());
		return netInfo;
	}
	
	

	/**
	 * Collects completed keys first and removes them in a second loop, because removing from the
	 * map while its keySet iterator is active would throw ConcurrentModificationException.
	 */
	private List<DeepActionAnalysis> getReadyUaList(long now)
	{
		List<DeepActionAnalysis> readyUaList = new ArrayList<DeepActionAnalysis>();
		Long uaKey;
		DeepActionAnalysis deepActionAnalysis;
		DeepActionAnalysis.AnalysisState analysisState;
		List<Long> userActionsToBeRemoved =  new ArrayList<Long>();  
		for(Iterator<Long> iterator = uaActionsInProcessMap.keySet().iterator();iterator.hasNext();)
		{
			uaKey = iterator.next();
			deepActionAnalysis = uaActionsInProcessMap.get(uaKey);
			 analysisState = deepActionAnalysis.getAnalysisState();
			 if(analysisState.isCompleted(now)){
				 readyUaList.add(deepActionAnalysis);
				 userActionsToBeRemoved.add(uaKey);
			 }
		}
		for (Iterator<Long> iterator = userActionsToBeRemoved.iterator(); iterator.hasNext();) {
			uaKey = iterator.next();
			uaActionsInProcessMap.remove(uaKey);
		}
		return readyUaList;
	}	
}
